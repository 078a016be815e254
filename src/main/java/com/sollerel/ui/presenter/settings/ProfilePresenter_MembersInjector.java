/*
 * Fills the injected fields of a ProfilePresenter that has already been constructed. The two
 * Providers are captured when this object is built, and each injectMembers call takes a new value
 * from each one. The navigator goes through the BasePresenter injector, and the authentication
 * repository is written straight into the presenter's field.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ProfilePresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ProfilePresenter_MembersInjector(navigatorProvider, authenticationRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  /**
   * Static, so a factory or another injector can set the field without holding Provider instances.
   * It assigns the field directly, so that field must be visible from this package.
   */
  public static void injectAuthenticationRepository(ProfilePresenter instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}
