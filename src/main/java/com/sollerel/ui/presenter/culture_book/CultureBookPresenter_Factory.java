/*
 * Builds CultureBookPresenter for Dagger. get() creates a new presenter and injects the navigator,
 * then the repository, through the members-injector helpers before returning it.
 * newCultureBookPresenter returns one with neither field set.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CultureBookPresenter_Factory implements Factory<CultureBookPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public CultureBookPresenter_Factory(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Every call constructs a new presenter; nothing in this class caches one.
   */
  @Override
  public CultureBookPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static CultureBookPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    CultureBookPresenter instance = new CultureBookPresenter();
    // Base navigator first, then the subclass repository, matching the order in
    // CultureBookPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    CultureBookPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static CultureBookPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new CultureBookPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Both navigator and homeRepository stay null on this instance until injected.
   */
  public static CultureBookPresenter newCultureBookPresenter() {
    return new CultureBookPresenter();
  }
}
