/*
 * Supplies an ArticleDetailFragment with a presenter, app preferences and a session, each taken
 * from a provider held since construction. injectMembers calls get on all three providers every
 * time and fills the base fragment's fields first through the base injector, then sets the session
 * through injectSession.
 */
package com.sollerel.ui.fragment.culture_book;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.culture_book.ArticleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<ArticleDetailPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public ArticleDetailFragment_MembersInjector(Provider<ArticleDetailPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory returning a new injector over the given providers; it does the same as calling
   * the constructor.
   */
  public static MembersInjector<ArticleDetailFragment> create(
      Provider<ArticleDetailPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new ArticleDetailFragment_MembersInjector(presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // Base class fields are set through the base injector's static methods, so this class only
    // handles the session it declares itself.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the session straight into the fragment's field; callers may use it on its own to
   * replace the session without going through a provider.
   */
  public static void injectSession(ArticleDetailFragment instance, Session session) {
    instance.session = session;
  }
}
