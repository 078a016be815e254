/*
 * Dagger members-injector for NewsDetailFragment. It holds three providers and, on each
 * injectMembers call, takes one value from each: the presenter and app preferences go through the
 * base fragment's injector, and the session is written by injectSession. The static methods let
 * other injectors set the same fields without an instance of this class.
 */
package com.sollerel.ui.fragment.news;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.news_and_polls.NewsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a NewsDetailFragment: presenter and preferences through the base injector, then the
 * session.
 */
public final class NewsDetailFragment_MembersInjector
    implements MembersInjector<NewsDetailFragment> {
  /**
   * Providers rather than values are kept, so get() is called again on every injection and scoping
   * decides whether the instance is shared.
   */
  private final Provider<NewsDetailPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<NewsDetailPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<NewsDetailFragment> create(
      Provider<NewsDetailPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new NewsDetailFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // Fields declared in BaseFragment go through its injector; the field declared in
    // NewsDetailFragment is set last.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so NewsDetailFragment.session must stay non-private and in this
   * package.
   */
  public static void injectSession(NewsDetailFragment instance, Session session) {
    instance.session = session;
  }
}
