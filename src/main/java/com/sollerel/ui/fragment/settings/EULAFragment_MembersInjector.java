/*
 * Supplies an EULAFragment's dependencies. injectMembers gets one presenter and one AppPreferences
 * from the providers stored at construction. It passes each one to its matching base-fragment
 * helper, so the fragment receives exactly these two values per call.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.settings.EULAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EULAFragment_MembersInjector implements MembersInjector<EULAFragment> {
  private final Provider<EULAPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public EULAFragment_MembersInjector(
      Provider<EULAPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<EULAFragment> create(
      Provider<EULAPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new EULAFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  /**
   * The presenter is handed over before the preferences. A fresh get() is made on each provider
   * every time this runs.
   */
  @Override
  public void injectMembers(EULAFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
