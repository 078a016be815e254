/*
 * Dagger members injector that sets a NotificationFragment's presenter and AppPreferences through
 * the static setters of BaseFragment_MembersInjector.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.settings.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Each injectMembers call asks the providers again, so the provider's scope decides whether
    // the objects are shared or new.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
