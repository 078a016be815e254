/*
 * Dagger members injector for BookmarkedQuestionFragment. It holds providers for the presenter,
 * app preferences and session. injectMembers takes one value from each provider. The presenter and
 * preferences go to the base fragment's static helpers, and the session goes into the fragment's
 * own field.
 */
package com.sollerel.ui.fragment.bookmarked;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.bookmarked.BookMarkedQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkedQuestionFragment_MembersInjector implements MembersInjector<BookmarkedQuestionFragment> {
  private final Provider<BookMarkedQuestionPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public BookmarkedQuestionFragment_MembersInjector(
      Provider<BookMarkedQuestionPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BookmarkedQuestionFragment> create(
      Provider<BookMarkedQuestionPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new BookmarkedQuestionFragment_MembersInjector(presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BookmarkedQuestionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // The session must be set before bindData, which reads the current user from it.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the package-visible session field directly, so that field cannot be private.
   */
  public static void injectSession(BookmarkedQuestionFragment instance, Session session) {
    instance.session = session;
  }
}
