/*
 * Sets the navigator and the home repository on a SearchPresenter that already exists, taking one
 * value from each Provider per injectMembers call.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SearchPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SearchPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // The navigator is declared on BasePresenter, so it is set through that class's injector
    // before the subclass field.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Shared with SearchPresenter_Factory, which calls it after constructing a presenter. It writes
   * the package-visible field directly, so that field cannot be private.
   */
  public static void injectHomeRepository(SearchPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
