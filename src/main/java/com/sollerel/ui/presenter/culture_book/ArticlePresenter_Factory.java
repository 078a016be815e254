/*
 * Builds ArticlePresenter for Dagger. get() calls provideInstance, which creates a new presenter
 * and injects the navigator and then the repository before returning it, so the caller receives it
 * fully set. newArticlePresenter skips injection entirely.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ArticlePresenter_Factory(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Each call goes through provideInstance, which constructs a new presenter with new.
   */
  @Override
  public ArticlePresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static ArticlePresenter provideInstance(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    ArticlePresenter instance = new ArticlePresenter();
    // Uses the same helpers and order as ArticlePresenter_MembersInjector: base navigator first,
    // then the subclass repository.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    ArticlePresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static ArticlePresenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new ArticlePresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Returns a presenter whose navigator and homeRepository stay null until something injects them.
   */
  public static ArticlePresenter newArticlePresenter() {
    return new ArticlePresenter();
  }
}
