/*
 * Produces BookMarkedQuestionPresenter instances. provideInstance constructs the presenter and
 * then writes the navigator inherited from BasePresenter and the home repository, each fetched
 * from its provider at that moment. get() calls provideInstance, so every call returns a newly
 * built presenter.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMarkedQuestionPresenter_Factory implements Factory<BookMarkedQuestionPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public BookMarkedQuestionPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public BookMarkedQuestionPresenter get() {
    // Both providers are read again on each call, so any sharing of the navigator or the
    // repository comes from the providers themselves.
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static BookMarkedQuestionPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    BookMarkedQuestionPresenter instance = new BookMarkedQuestionPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // homeRepository is written through the presenter's own injector, while the navigator uses
    // BasePresenter's.
    BookMarkedQuestionPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static BookMarkedQuestionPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new BookMarkedQuestionPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Builds a presenter with no dependency set, so its homeRepository field stays null until it is
   * injected.
   */
  public static BookMarkedQuestionPresenter newBookMarkedQuestionPresenter() {
    return new BookMarkedQuestionPresenter();
  }
}
