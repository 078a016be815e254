/*
 * Creates AddSectionPresenter for Dagger with three dependencies. get builds the presenter through
 * its no-argument constructor and sets the base-class navigator. It then sets the home and
 * authentication repositories through the static setters of AddSectionPresenter_MembersInjector,
 * so both ways of building the presenter write fields the same way. Each get pulls a value from
 * every provider; whether that is a new object depends on the provider.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSectionPresenter_Factory implements Factory<AddSectionPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AddSectionPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public AddSectionPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Static, so an instance can be built from any three providers without keeping a factory object.
   * The order is the base-class member first, then the presenter's own two fields.
   */
  public static AddSectionPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    AddSectionPresenter instance = new AddSectionPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AddSectionPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    AddSectionPresenter_MembersInjector.injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
    return instance;
  }

  public static AddSectionPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AddSectionPresenter_Factory(navigatorProvider, homeRepositoryProvider, authenticationRepositoryProvider);
  }

  /**
   * Injects nothing, so all three dependencies stay null until something injects them.
   */
  public static AddSectionPresenter newAddSectionPresenter() {
    return new AddSectionPresenter();
  }
}
