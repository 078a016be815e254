/*
 * Injects a LoginFragment's three dependencies. The presenter and preferences go into fields
 * declared on BaseFragment, through that class's injector helpers. The validator is assigned here
 * directly because LoginFragment declares it. All values come from Dagger providers supplied at
 * creation.
 */
package com.sollerel.ui.fragment.auth;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Validator;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.auth.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Validator> validatorProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Validator> validatorProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Validator> validatorProvider) {
    return new LoginFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, validatorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // The base-class fields are filled first, then the subclass's own validator.
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Public and static so a component can set the validator without building this injector; the
   * package-private field is reachable because both classes share a package.
   */
  public static void injectValidator(LoginFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
