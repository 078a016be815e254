/*
 * Creates LoginPresenter instances: each get() or provideInstance call constructs the presenter
 * with its empty constructor and then fills the inherited navigator and the three field-injected
 * dependencies from their providers. The field writes go through the static setters of
 * LoginPresenter_MembersInjector, so this factory and that injector share one assignment path.
 * create and the constructor only store the providers; no provider is read until get() runs.
 */
package com.sollerel.ui.presenter.auth;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public LoginPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call draws a fresh value from all four providers, so whether instances are shared
    // depends on how those providers are built.
    return provideInstance(navigatorProvider, appPreferencesProvider, sessionProvider, authenticationRepositoryProvider);
  }

  public static LoginPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    LoginPresenter instance = new LoginPresenter();
    // The navigator field is declared in BasePresenter, so its setter comes from that class's
    // injector; the other three come from LoginPresenter's own injector.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LoginPresenter_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    LoginPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    LoginPresenter_MembersInjector.injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new LoginPresenter_Factory(navigatorProvider, appPreferencesProvider, sessionProvider, authenticationRepositoryProvider);
  }

  /**
   * Skips all injection, so the presenter's three own dependency fields stay null until something
   * injects them.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
