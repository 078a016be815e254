/*
 * Produces BookMarkedPagesPresenter instances by constructing one and then writing the inherited
 * navigator and the home repository, each taken from its provider. get() calls the static
 * provideInstance, so both routes build a new presenter on every call. The repository write reuses
 * the injector's static setter.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMarkedPagesPresenter_Factory implements Factory<BookMarkedPagesPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public BookMarkedPagesPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public BookMarkedPagesPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static BookMarkedPagesPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // The navigator is set through BasePresenter's injector because the field is declared in that
    // class; homeRepository is set through this presenter's own injector.
    BookMarkedPagesPresenter instance = new BookMarkedPagesPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BookMarkedPagesPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static BookMarkedPagesPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new BookMarkedPagesPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Returns a presenter with neither dependency set, so homeRepository stays null.
   */
  public static BookMarkedPagesPresenter newBookMarkedPagesPresenter() {
    return new BookMarkedPagesPresenter();
  }
}
