/*
 * Injects the navigator and HomeRepository into an ArticlePresenter that already exists, from two
 * Dagger providers. injectMembers calls get() on each provider per call; the static
 * injectHomeRepository is also used by ArticlePresenter_Factory.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ArticlePresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<ArticlePresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new ArticlePresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // The base presenter's shared injector sets the navigator before the subclass field is
    // written.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectHomeRepository(
      ArticlePresenter instance, HomeRepository homeRepository) {
    // Writes the field directly, so ArticlePresenter.homeRepository must stay reachable from this
    // package.
    instance.homeRepository = homeRepository;
  }
}
