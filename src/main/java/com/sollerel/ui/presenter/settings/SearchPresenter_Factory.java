/*
 * Builds SearchPresenter instances for injection. get constructs a presenter with the no-argument
 * constructor, then sets the inherited navigator and the home repository from their Providers.
 * Each call makes a new object and calls both Providers again.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SearchPresenter_Factory(
      Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Static, so callers that hold their own Providers can build a presenter without a factory
   * instance. Field injection follows construction because SearchPresenter's constructor takes no
   * arguments.
   */
  public static SearchPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    SearchPresenter instance = new SearchPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    SearchPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SearchPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Returns a presenter with no fields set, so the caller must inject them before use.
   */
  public static SearchPresenter newSearchPresenter() {
    return new SearchPresenter();
  }
}
