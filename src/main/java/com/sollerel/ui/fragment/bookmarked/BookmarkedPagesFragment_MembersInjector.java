/*
 * Dagger members injector for BookmarkedPagesFragment. It holds providers for the presenter, app
 * preferences and session. injectMembers takes one value from each provider. The presenter and
 * preferences go to the base fragment's static helpers, and the session goes into the fragment's
 * own field.
 */
package com.sollerel.ui.fragment.bookmarked;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkedPagesFragment_MembersInjector implements MembersInjector<BookmarkedPagesFragment> {
  private final Provider<BookMarkedPagesPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public BookmarkedPagesFragment_MembersInjector(
      Provider<BookMarkedPagesPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BookmarkedPagesFragment> create(
      Provider<BookMarkedPagesPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new BookmarkedPagesFragment_MembersInjector(presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BookmarkedPagesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // The session must be in place before bindData, which reads the user from it.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the package-visible session field directly, which is why that field is not private.
   */
  public static void injectSession(BookmarkedPagesFragment instance, Session session) {
    instance.session = session;
  }
}
