/*
 * Fills the injectable fields of an AddPollPresenter that already exists, as opposed to the
 * factory, which also constructs it. injectMembers pulls one value from each of its four
 * providers. It writes them in a fixed order: the navigator through the base presenter's injector,
 * then the home repository, the session and the authentication repository. The static setters are
 * shared with AddPollPresenter_Factory. They assign the presenter's fields directly, which works
 * only because those fields are visible within this package.
 */
package com.sollerel.ui.presenter.polls;

import com.sollerel.core.Session;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPollPresenter_MembersInjector implements MembersInjector<AddPollPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AddPollPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface, not on
   * this concrete class.
   */
  public static MembersInjector<AddPollPresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AddPollPresenter_MembersInjector(
        navigatorProvider,
        homeRepositoryProvider,
        sessionProvider,
        authenticationRepositoryProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites whatever the fields held, so
   * injecting the same presenter twice replaces the first set of dependencies.
   */
  @Override
  public void injectMembers(AddPollPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null repository is stored as given.
   */
  public static void injectHomeRepository(
      AddPollPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  /**
   * The session is stored as given, with no null check, just like the other setters.
   */
  public static void injectSession(
      AddPollPresenter instance, Session session) {
    instance.session = session;
  }

  /**
   * The authentication repository is stored as given; this class does not read it after
   * assignment.
   */
  public static void injectAuthenticationRepository(
      AddPollPresenter instance, AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}
