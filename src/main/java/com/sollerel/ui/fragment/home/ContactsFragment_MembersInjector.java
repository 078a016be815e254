/*
 * Supplies a ContactsFragment's injected fields through Dagger's MembersInjector. injectMembers
 * pulls one value from each of the three providers held since construction. It sets the presenter
 * and app preferences through the static BaseFragment helpers, then sets the session through
 * injectSession. The static create factory does the same as the constructor.
 */
package com.sollerel.ui.fragment.home;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.home.ContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public ContactsFragment_MembersInjector(
      Provider<ContactsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new ContactsFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the package-private session field directly, so the field must not become private and
   * this class must share the fragment's package.
   */
  public static void injectSession(ContactsFragment instance, Session session) {
    instance.session = session;
  }
}
