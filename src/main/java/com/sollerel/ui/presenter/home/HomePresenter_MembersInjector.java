/*
 * Completes an already constructed HomePresenter by setting its navigator and its authentication
 * repository, taking one fresh value from each provider per injectMembers call. The navigator is
 * set through BasePresenter_MembersInjector because that field belongs to the base class. The
 * static injectAuthenticationRepository is reused by HomePresenter_Factory.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public HomePresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new HomePresenter_MembersInjector(navigatorProvider, authenticationRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  /**
   * Plain field assignment on the package-private field; a second call replaces the first value,
   * and nothing here rejects null.
   */
  public static void injectAuthenticationRepository(HomePresenter instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}
