/*
 * Fills the two injectable fields of an existing NewsDetailPresenter: the navigator declared in
 * the base presenter and the home repository declared in NewsDetailPresenter. injectMembers asks
 * each stored provider for a value on every call. injectHomeRepository is static so
 * NewsDetailPresenter_Factory can apply the same assignment after it constructs a presenter
 * itself.
 */
package com.sollerel.ui.presenter.news_and_polls;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailPresenter_MembersInjector implements MembersInjector<NewsDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewsDetailPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<NewsDetailPresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new NewsDetailPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Direct field write with no checks.
   */
  public static void injectHomeRepository(
      NewsDetailPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
