/*
 * Supplies VoteSubmitDialog with the navigator and preferences fields it inherits from BaseDialog.
 * Each assignment goes through BaseDialog's injector helpers, with the value drawn from a Dagger
 * provider.
 */
package com.sollerel.ui.dialog;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteSubmitDialog_MembersInjector implements MembersInjector<VoteSubmitDialog> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public VoteSubmitDialog_MembersInjector(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<VoteSubmitDialog> create(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VoteSubmitDialog_MembersInjector(appNavigatorProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(VoteSubmitDialog instance) {
    // Injection works on a live instance, so it has to finish before any dialog code reads these
    // two fields.
    BaseDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseDialog_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
