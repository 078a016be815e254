/*
 * Sets the injected fields of an ArticleDetailPresenter that already exists, taking each value
 * from a Dagger Provider. injectMembers calls get() on both providers on every call and writes the
 * navigator, then the repository.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailPresenter_MembersInjector
    implements MembersInjector<ArticleDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Only keeps the two providers; nothing is fetched until injectMembers runs.
   */
  public ArticleDetailPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<ArticleDetailPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new ArticleDetailPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleDetailPresenter instance) {
    // The navigator is declared on the base presenter, so its shared injector sets it, and it is
    // set before the subclass field.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectHomeRepository(
      ArticleDetailPresenter instance, HomeRepository homeRepository) {
    // A direct field write, so homeRepository must stay visible to this package; making it private
    // breaks this line.
    instance.homeRepository = homeRepository;
  }
}
