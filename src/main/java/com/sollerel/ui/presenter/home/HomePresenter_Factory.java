/*
 * Produces HomePresenter instances for Dagger. provideInstance constructs the presenter with its
 * no-argument constructor, sets the navigator through the base-class injector, and then sets the
 * authentication repository through HomePresenter_MembersInjector. get() forwards the stored
 * providers to provideInstance, create() is the static way to build the factory, and
 * newHomePresenter() skips injection entirely.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public HomePresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(navigatorProvider, authenticationRepositoryProvider);
  }

  public static HomePresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // Each provider is asked again on every call, so repeated get() calls give distinct presenters
    // whose dependencies are whatever the providers return at that moment.
    HomePresenter instance = new HomePresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HomePresenter_MembersInjector.injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new HomePresenter_Factory(navigatorProvider, authenticationRepositoryProvider);
  }

  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
