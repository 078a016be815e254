/*
 * Fills the injected fields of a SearchFragment from four providers. The presenter and app
 * preferences, which are declared on the base fragment, are set through the base fragment's
 * injector. The navigator and session are then written straight into the fragment's
 * package-visible fields. Each injectMembers call asks every provider for a value, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.presenter.settings.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<Session> sessionProvider) {
    return new SearchFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, appNavigatorProvider, sessionProvider);
  }

  /**
   * The session set here is read by the fragment's bindData, so injection has to finish before the
   * view is bound.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static so the same assignment can be made without building an injector.
   */
  public static void injectAppNavigator(SearchFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectSession(SearchFragment instance, Session session) {
    instance.session = session;
  }
}
