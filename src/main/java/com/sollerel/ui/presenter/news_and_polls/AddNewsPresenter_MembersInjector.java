/*
 * Injects dependencies into an AddNewsPresenter that already exists instead of creating one.
 * injectMembers reads each of the three stored providers once, assigning the navigator through the
 * base injector and the two repositories through this class's static setters.
 * AddNewsPresenter_Factory calls the same static setters after it constructs a presenter, so both
 * paths write the same fields in the same way.
 */
package com.sollerel.ui.presenter.news_and_polls;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewsPresenter_MembersInjector implements MembersInjector<AddNewsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AddNewsPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  public static MembersInjector<AddNewsPresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AddNewsPresenter_MembersInjector(
        navigatorProvider, homeRepositoryProvider, authenticationRepositoryProvider);
  }

  @Override
  public void injectMembers(AddNewsPresenter instance) {
    // Each call pulls a new value from every provider, so injecting the same presenter twice can
    // replace its dependencies with different objects if the providers are unscoped.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  /**
   * Assigns directly to the presenter's field, storing whatever is passed without checks.
   */
  public static void injectHomeRepository(
      AddNewsPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectAuthenticationRepository(
      AddNewsPresenter instance, AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}
