/*
 * Fills the dependencies of a LoginPresenter that already exists. injectMembers reads one value
 * from each provider and writes it into the matching field, starting with the navigator held in
 * BasePresenter. LoginPresenter_Factory also calls the static per-field setters, so both routes
 * write the same fields in the same way. The setters assign the presenter's package-private fields
 * directly, which works only because this class is in LoginPresenter's package.
 */
package com.sollerel.ui.presenter.auth;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public LoginPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new LoginPresenter_MembersInjector(navigatorProvider, appPreferencesProvider, sessionProvider, authenticationRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each call fetches new values, so injecting the same presenter twice replaces every field
    // with what the providers return the second time.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  /**
   * This is a plain assignment with no null check; a null argument leaves the field null.
   */
  public static void injectAppPreferences(LoginPresenter instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSession(LoginPresenter instance, Session session) {
    instance.session = session;
  }

  /**
   * The repository is the object callDoLogin calls, so this setter must run before any login
   * attempt.
   */
  public static void injectAuthenticationRepository(LoginPresenter instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}
