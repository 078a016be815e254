/*
 * Injects a KnowMoreSubmitDialog with BaseDialog's navigator and preferences, reusing BaseDialog's
 * injector helpers since both fields are declared there. The providers are stored at construction,
 * and each injectMembers call asks both of them for a value and assigns the navigator before the
 * preferences.
 */
package com.sollerel.ui.dialog;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowMoreSubmitDialog_MembersInjector
    implements MembersInjector<KnowMoreSubmitDialog> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public KnowMoreSubmitDialog_MembersInjector(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<KnowMoreSubmitDialog> create(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new KnowMoreSubmitDialog_MembersInjector(appNavigatorProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(KnowMoreSubmitDialog instance) {
    // No fields of the subclass itself are injected, only the inherited ones.
    BaseDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseDialog_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
