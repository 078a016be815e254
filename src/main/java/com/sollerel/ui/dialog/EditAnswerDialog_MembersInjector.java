/*
 * Injects an EditAnswerDialog with the same two dependencies as BaseDialog, delegating to
 * BaseDialog's injector helpers because both fields are declared there. create and the constructor
 * only store the providers, and a value is fetched from each provider on every injectMembers call.
 */
package com.sollerel.ui.dialog;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAnswerDialog_MembersInjector implements MembersInjector<EditAnswerDialog> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public EditAnswerDialog_MembersInjector(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<EditAnswerDialog> create(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new EditAnswerDialog_MembersInjector(appNavigatorProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(EditAnswerDialog instance) {
    // Nothing specific to EditAnswerDialog is injected; its repository, answer and company id come
    // through setters.
    BaseDialog_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    BaseDialog_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
