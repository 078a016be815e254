/*
 * Fills the two injected fields of BaseDialog from the providers it was built with. injectMembers
 * asks each provider for a value on every call, and the static per-field setters let the injectors
 * of subclasses reuse the same assignment, since the fields are declared in BaseDialog and
 * appPreferences is reachable only from within this package.
 */
package com.sollerel.ui.dialog;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseDialog_MembersInjector(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BaseDialog_MembersInjector(appNavigatorProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // appNavigator is assigned before appPreferences, and each provider's get() is called once per
    // injection.
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppNavigator(BaseDialog instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectAppPreferences(BaseDialog instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
