/*
 * Supplies ArticleDetailPresenter objects to Dagger. get makes one through the empty constructor,
 * then sets the navigator via BasePresenter_MembersInjector and homeRepository via
 * ArticleDetailPresenter_MembersInjector, base class first. Providers are read on each get, so any
 * scoping comes from them.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ArticleDetailPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Static, so an instance can be built and injected from two providers without keeping the
   * factory; each call returns a new presenter.
   */
  public static ArticleDetailPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    ArticleDetailPresenter instance = new ArticleDetailPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    ArticleDetailPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static ArticleDetailPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new ArticleDetailPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Skips injection, leaving navigator and homeRepository null until something injects them.
   */
  public static ArticleDetailPresenter newArticleDetailPresenter() {
    return new ArticleDetailPresenter();
  }
}
