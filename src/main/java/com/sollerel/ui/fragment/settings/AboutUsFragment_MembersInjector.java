/*
 * Supplies an AboutUsFragment's dependencies. injectMembers takes one presenter and one
 * AppPreferences from the providers handed to create or the constructor. It passes both to the
 * base-fragment injection helpers, which assign them to the fragment.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.settings.AboutUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AboutUsFragment_MembersInjector(
      Provider<AboutUsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<AboutUsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AboutUsFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  /**
   * Each call asks both providers for a value again. Whether fragments share one presenter or
   * preferences instance therefore depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AboutUsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
