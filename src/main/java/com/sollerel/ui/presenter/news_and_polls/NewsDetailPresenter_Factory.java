/*
 * Creates NewsDetailPresenter instances for Dagger. provideInstance constructs one with the
 * no-argument constructor, then sets the navigator through the base-presenter injector and the
 * home repository through NewsDetailPresenter_MembersInjector. Each get() builds a new presenter
 * and calls get() on both providers, so whether callers share one presenter depends on how the
 * component wraps this factory, not on this class.
 */
package com.sollerel.ui.presenter.news_and_polls;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewsDetailPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static NewsDetailPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    NewsDetailPresenter instance = new NewsDetailPresenter();
    // Navigator first because it lives in the base presenter; both values are taken from their
    // providers at this moment, not earlier.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewsDetailPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static NewsDetailPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new NewsDetailPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Bare construction with neither dependency set; callers inject before use.
   */
  public static NewsDetailPresenter newNewsDetailPresenter() {
    return new NewsDetailPresenter();
  }
}
