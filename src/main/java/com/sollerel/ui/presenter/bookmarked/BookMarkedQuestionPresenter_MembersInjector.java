/*
 * Fills a BookMarkedQuestionPresenter that already exists with a navigator and a home repository,
 * as Dagger member injection. injectMembers takes one value from each provider on every call. It
 * hands the navigator to the base-class injector before it sets the repository, so base-class
 * members are in place first.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMarkedQuestionPresenter_MembersInjector implements MembersInjector<BookMarkedQuestionPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public BookMarkedQuestionPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<BookMarkedQuestionPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new BookMarkedQuestionPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(BookMarkedQuestionPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Static, so other code can set the repository on an instance without creating an injector. It
   * writes the field directly, so the field must be visible from this package.
   */
  public static void injectHomeRepository(BookMarkedQuestionPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
