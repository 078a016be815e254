/*
 * Fills a HomeFragment's injected fields from three providers. injectMembers first runs the
 * base-class injections for the presenter and appPreferences, then sets this class's own
 * appPreferences and session fields. AppPreferences is requested from its provider twice, so
 * whether both fields hold one object depends on how that provider is scoped.
 */
package com.sollerel.ui.fragment.home;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory that does the same job as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new HomeFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class fields are set before this class's own fields.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class is in the same
   * package as HomeFragment.
   */
  public static void injectAppPreferences(
      HomeFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSession(HomeFragment instance, Session session) {
    instance.session = session;
  }
}
