/*
 * Sets the presenter and app preferences of a ViewEmployeeDetailsFragment, both fields of the base
 * fragment, by delegating to the base fragment's injector. Each injectMembers call asks both
 * providers for a value, and their scoping decides whether the same instances come back. Unlike
 * the search screen's injector, it writes nothing declared on the fragment itself.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.settings.EmployeeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEmployeeDetailsFragment_MembersInjector implements MembersInjector<ViewEmployeeDetailsFragment> {
  private final Provider<EmployeeDetailsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ViewEmployeeDetailsFragment_MembersInjector(
      Provider<EmployeeDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ViewEmployeeDetailsFragment> create(
      Provider<EmployeeDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ViewEmployeeDetailsFragment_MembersInjector(
        presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ViewEmployeeDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
