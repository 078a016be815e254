/*
 * Fills an AddPollFragment's presenter and app preferences from two providers, handing both
 * assignments to the base fragment's static helpers, so it sets no fields of its own.
 */
package com.sollerel.ui.fragment.polls;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.polls.AddPollPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPollFragment_MembersInjector implements MembersInjector<AddPollFragment> {
  private final Provider<AddPollPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AddPollFragment_MembersInjector(
      Provider<AddPollPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static factory; the providers are held and only resolved, one get() each, when injectMembers
   * runs.
   */
  public static MembersInjector<AddPollFragment> create(
      Provider<AddPollPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AddPollFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AddPollFragment instance) {
    // Presenter first, then preferences, matching the base fragment's two injection points.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
