/*
 * Builds a fully wired AddNewsPresenter for Dagger by calling the no-argument constructor and then
 * setting the navigator, home repository and authentication repository through the static setters
 * of the base-presenter and AddNewsPresenter members injectors. get() goes through
 * provideInstance, so each call creates a new presenter and takes a value from each provider; any
 * caching is left to the providers or to how the component wraps this factory.
 */
package com.sollerel.ui.presenter.news_and_polls;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewsPresenter_Factory implements Factory<AddNewsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AddNewsPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AddNewsPresenter get() {
    return provideInstance(
        navigatorProvider, homeRepositoryProvider, authenticationRepositoryProvider);
  }

  public static AddNewsPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    // The presenter receives its dependencies as fields, not as constructor parameters, so
    // construction and injection are two steps; reusing the injectors' static setters keeps each
    // assignment in one place.
    AddNewsPresenter instance = new AddNewsPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AddNewsPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    AddNewsPresenter_MembersInjector.injectAuthenticationRepository(
        instance, authenticationRepositoryProvider.get());
    return instance;
  }

  public static AddNewsPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AddNewsPresenter_Factory(
        navigatorProvider, homeRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Returns an instance whose navigator and repositories are not assigned here; the caller must
   * inject them before use.
   */
  public static AddNewsPresenter newAddNewsPresenter() {
    return new AddNewsPresenter();
  }
}
