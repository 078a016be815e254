/*
 * Builds MostAndRecentlyPagesPresenter instances for Dagger. get creates one with the no-argument
 * constructor, then injects the navigator through the base-class injector and the home repository
 * through the presenter's own injector, in that order. Each get asks both providers for a value,
 * so any scoping comes from the providers.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostAndRecentlyPagesPresenter_Factory implements Factory<MostAndRecentlyPagesPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public MostAndRecentlyPagesPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MostAndRecentlyPagesPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static MostAndRecentlyPagesPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    MostAndRecentlyPagesPresenter instance = new MostAndRecentlyPagesPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MostAndRecentlyPagesPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static MostAndRecentlyPagesPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new MostAndRecentlyPagesPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Returns a bare presenter whose navigator and homeRepository are still null, so the caller must
   * inject members before using it.
   */
  public static MostAndRecentlyPagesPresenter newMostAndRecentlyPagesPresenter() {
    return new MostAndRecentlyPagesPresenter();
  }
}
