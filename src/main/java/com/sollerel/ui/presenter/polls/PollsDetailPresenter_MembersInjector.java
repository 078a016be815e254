/*
 * Fills the navigator and home repository of a PollsDetailPresenter that already exists. It reads
 * each provider once per injectMembers call. The static injectHomeRepository setter is also called
 * by PollsDetailPresenter_Factory.
 */
package com.sollerel.ui.presenter.polls;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollsDetailPresenter_MembersInjector
    implements MembersInjector<PollsDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public PollsDetailPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<PollsDetailPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new PollsDetailPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * The navigator is set through the base presenter's injector first, then the repository; values
   * already in the fields are overwritten.
   */
  @Override
  public void injectMembers(PollsDetailPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * This is a direct, package-level field write with no null check.
   */
  public static void injectHomeRepository(
      PollsDetailPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
