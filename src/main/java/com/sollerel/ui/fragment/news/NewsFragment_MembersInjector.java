/*
 * Fills a NewsFragment's injected fields from three providers: the presenter and app preferences
 * go through the base fragment's static helpers, then the session goes through its own helper.
 * Each injectMembers call asks every provider for one get(), so whether instances are shared
 * depends on how each provider is bound.
 */
package com.sollerel.ui.fragment.news;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.news_and_polls.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory around the constructor; the providers are stored, not resolved, until
   * injectMembers runs.
   */
  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new NewsFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Base-class fields are filled before the fragment's own session field.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so NewsFragment.session must stay non-private for this assignment
   * to compile.
   */
  public static void injectSession(NewsFragment instance, Session session) {
    instance.session = session;
  }
}
