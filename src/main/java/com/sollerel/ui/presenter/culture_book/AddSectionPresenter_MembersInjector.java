/*
 * Sets the navigator, home repository and authentication repository on an AddSectionPresenter
 * created elsewhere. injectMembers takes one value from each provider per call and applies them in
 * a fixed order, base class first. AddSectionPresenter_Factory also uses the two static setters,
 * so the fields are written the same way whether the presenter is built here or only injected.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSectionPresenter_MembersInjector implements MembersInjector<AddSectionPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AddSectionPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  public static MembersInjector<AddSectionPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AddSectionPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * A second call replaces all three fields with fresh provider values, because nothing checks
   * whether they were already set.
   */
  @Override
  public void injectMembers(AddSectionPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  public static void injectHomeRepository(AddSectionPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  /**
   * Writes the field directly, so it must be visible from this package.
   */
  public static void injectAuthenticationRepository(AddSectionPresenter instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}
