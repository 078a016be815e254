/*
 * Builds NewsPresenter instances for Dagger in two steps: the no-argument constructor, then three
 * field assignments. The navigator is set through the base-presenter injector, and the session and
 * home repository through NewsPresenter_MembersInjector's static setters. get() forwards the
 * stored providers to provideInstance, which calls each provider's get() once per presenter, so
 * every call makes a new presenter unless the component caches this factory.
 */
package com.sollerel.ui.presenter.news_and_polls;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewsPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewsPresenter get() {
    return provideInstance(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  public static NewsPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    // The session must be assigned before isCachingENabled runs, because that method reads it
    // directly.
    NewsPresenter instance = new NewsPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    NewsPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static NewsPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new NewsPresenter_Factory(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  /**
   * Returns a presenter with none of its three dependencies set.
   */
  public static NewsPresenter newNewsPresenter() {
    return new NewsPresenter();
  }
}
