/*
 * Injects dependencies into a BookMarkedPagesPresenter that already exists. injectMembers pulls
 * one navigator and one home repository from the stored providers and writes them into the
 * base-class field and the presenter's own field. The static setter assigns the package-private
 * field directly, so the factory in the same package can use it too.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMarkedPagesPresenter_MembersInjector implements MembersInjector<BookMarkedPagesPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public BookMarkedPagesPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<BookMarkedPagesPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new BookMarkedPagesPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(BookMarkedPagesPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * This is a plain field assignment; a null repository is stored as given.
   */
  public static void injectHomeRepository(BookMarkedPagesPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
