/*
 * Fills the navigator and preferences fields that ProfileReminderDialog inherits from BaseDialog,
 * with values from Dagger providers held since construction. A component calls injectMembers on a
 * dialog that is already built, and create is the factory that yields this injector.
 */
package com.sollerel.ui.dialog;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileReminderDialog_MembersInjector
    implements MembersInjector<ProfileReminderDialog> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ProfileReminderDialog_MembersInjector(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ProfileReminderDialog> create(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ProfileReminderDialog_MembersInjector(appNavigatorProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileReminderDialog instance) {
    // Each provider is asked again on every call, so whether dialogs share one navigator or one
    // preferences object depends on how those providers are scoped.
    BaseDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseDialog_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
