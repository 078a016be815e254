/*
 * Dagger members injector that fills TopSpeakFragment's injected fields from four providers.
 * injectMembers sets the presenter and preferences through the base fragment's injector, then sets
 * the fragment's own navigator and session. Each provider is asked for a value every time a
 * fragment instance is injected.
 */
package com.sollerel.ui.fragment.home;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.presenter.home.TopSpeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopSpeakFragment_MembersInjector implements MembersInjector<TopSpeakFragment> {
  private final Provider<TopSpeakPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<Session> sessionProvider;

  public TopSpeakFragment_MembersInjector(Provider<TopSpeakPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<TopSpeakFragment> create(
      Provider<TopSpeakPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<Session> sessionProvider) {
    return new TopSpeakFragment_MembersInjector(presenterProvider, appPreferencesProvider,
        appNavigatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(TopSpeakFragment instance) {
    // The presenter and preferences belong to BaseFragment, so they are set through its static
    // helpers.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The field is assigned directly, so appNavigator must stay non-private and in this package.
   */
  public static void injectAppNavigator(TopSpeakFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectSession(TopSpeakFragment instance, Session session) {
    instance.session = session;
  }
}
