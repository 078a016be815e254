/*
 * Creates AddPollPresenter instances for the dependency graph. The constructor only stores four
 * providers. Each get() passes them to provideInstance, which builds the presenter with its
 * no-argument constructor and then sets its fields. The navigator is set through the base
 * presenter's injector; the home repository, session and authentication repository are set through
 * AddPollPresenter_MembersInjector's static setters. Every provideInstance call asks each provider
 * for a value once, so whether presenters share these objects depends on how the providers are
 * scoped. create is the static way to build the factory, and newAddPollPresenter skips injection
 * entirely.
 */
package com.sollerel.ui.presenter.polls;

import com.sollerel.core.Session;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPollPresenter_Factory implements Factory<AddPollPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AddPollPresenter_Factory(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AddPollPresenter get() {
    return provideInstance(
        navigatorProvider,
        homeRepositoryProvider,
        sessionProvider,
        authenticationRepositoryProvider);
  }

  public static AddPollPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // The fields are written only after construction returns, so the constructor must not read any
    // injected field or it will see null.
    AddPollPresenter instance = new AddPollPresenter();
    // The navigator goes through the base presenter's injector, and it is set before the three
    // subclass fields.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // These static setters are the same ones AddPollPresenter_MembersInjector.injectMembers uses,
    // so both ways of creating a presenter fill the fields identically.
    AddPollPresenter_MembersInjector.injectHomeRepository(
        instance, homeRepositoryProvider.get());
    AddPollPresenter_MembersInjector.injectSession(
        instance, sessionProvider.get());
    AddPollPresenter_MembersInjector.injectAuthenticationRepository(
        instance, authenticationRepositoryProvider.get());
    return instance;
  }

  /**
   * This is only a wrapper around the constructor; no provider is read until get() is called.
   */
  public static AddPollPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AddPollPresenter_Factory(
        navigatorProvider,
        homeRepositoryProvider,
        sessionProvider,
        authenticationRepositoryProvider);
  }

  /**
   * Returns a presenter whose navigator, repositories and session are all still null; the caller
   * must inject them before calling any method that uses them.
   */
  public static AddPollPresenter newAddPollPresenter() {
    return new AddPollPresenter();
  }
}
