/*
 * Injects an existing MostAndRecentlyPagesPresenter. injectMembers reads each provider once per
 * call and sets the base-class navigator before the presenter's homeRepository field.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MostAndRecentlyPagesPresenter_MembersInjector implements MembersInjector<MostAndRecentlyPagesPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public MostAndRecentlyPagesPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<MostAndRecentlyPagesPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new MostAndRecentlyPagesPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(MostAndRecentlyPagesPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Static and also called by the factory's provideInstance, so both construction and later
   * injection set the field the same way. The direct field write depends on sharing the
   * presenter's package.
   */
  public static void injectHomeRepository(MostAndRecentlyPagesPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
