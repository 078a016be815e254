/*
 * Fills a CultureBookFragment's injected fields as a Dagger MembersInjector. Each injectMembers
 * call takes one value from each Provider, sets the presenter and app preferences through the
 * BaseFragment helpers, and then sets the session. The three providers are fixed in the
 * constructor, and the static create factory builds the injector the same way.
 */
package com.sollerel.ui.fragment.culture_book;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.culture_book.CultureBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureBookFragment_MembersInjector
    implements MembersInjector<CultureBookFragment> {
  private final Provider<CultureBookPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public CultureBookFragment_MembersInjector(
      Provider<CultureBookPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<CultureBookFragment> create(
      Provider<CultureBookPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new CultureBookFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CultureBookFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the package-private session field directly, so that field must stay non-private and
   * this class must stay in the fragment's package.
   */
  public static void injectSession(CultureBookFragment instance, Session session) {
    instance.session = session;
  }
}
