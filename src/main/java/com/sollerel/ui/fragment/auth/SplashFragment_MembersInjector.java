/*
 * Injects SplashFragment's presenter and preferences through BaseFragment's injector helpers, and
 * sets its own session field directly. Each value comes from a Dagger provider held since
 * construction.
 */
package com.sollerel.ui.fragment.auth;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.auth.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public SplashFragment_MembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new SplashFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // startSplash reads the presenter, the preferences and the session, so injection has to finish
    // before bindData runs.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Public and static so a component can set the session without an injector instance; the
   * package-private field is reachable from this package.
   */
  public static void injectSession(SplashFragment instance, Session session) {
    instance.session = session;
  }
}
