/*
 * Fills the injected fields of an ArticlesListFragment from three Dagger providers. The presenter
 * and app preferences go through BaseFragment_MembersInjector, and the session is assigned
 * straight to the fragment's package-visible field. Each injectMembers call takes a fresh get()
 * from every provider, so the scope of each binding decides whether instances are shared.
 */
package com.sollerel.ui.fragment.culture_book;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.culture_book.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesListFragment_MembersInjector
    implements MembersInjector<ArticlesListFragment> {
  private final Provider<ArticlePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public ArticlesListFragment_MembersInjector(
      Provider<ArticlePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ArticlesListFragment> create(
      Provider<ArticlePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new ArticlesListFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ArticlesListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Possible only because session has package access and this class shares the fragment's package.
   */
  public static void injectSession(ArticlesListFragment instance, Session session) {
    instance.session = session;
  }
}
