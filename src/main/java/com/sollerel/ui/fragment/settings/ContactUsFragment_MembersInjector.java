/*
 * Supplies a ContactUsFragment's dependencies. Its presenter and AppPreferences come from two
 * providers fixed at construction. injectMembers hands them to the shared base-fragment helpers,
 * so this fragment is wired the same way as the other settings screens.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.settings.ContactUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector
    implements MembersInjector<ContactUsFragment> {
  private final Provider<ContactUsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ContactUsFragment_MembersInjector(
      Provider<ContactUsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<ContactUsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ContactUsFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  /**
   * Both providers are queried on every call. Injecting the same fragment twice replaces both
   * values with whatever the providers return then.
   */
  @Override
  public void injectMembers(ContactUsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}
