/*
 * Creates PollsDetailPresenter instances. get() delegates to provideInstance, which constructs the
 * presenter and then sets its navigator through the base injector and its home repository through
 * PollsDetailPresenter_MembersInjector. Each provideInstance call reads both providers once.
 * newPollsDetailPresenter returns a presenter with neither field set.
 */
package com.sollerel.ui.presenter.polls;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollsDetailPresenter_Factory implements Factory<PollsDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public PollsDetailPresenter_Factory(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public PollsDetailPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static PollsDetailPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    // The constructor body is empty, so the fields stay null until the two injections below have
    // run.
    PollsDetailPresenter instance = new PollsDetailPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Shares its setter with the members injector, so factory-built and member-injected presenters
    // get the same field assignment.
    PollsDetailPresenter_MembersInjector.injectHomeRepository(
        instance, homeRepositoryProvider.get());
    return instance;
  }

  public static PollsDetailPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new PollsDetailPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Skips injection, so calling getPollsDetails on the result before setting homeRepository would
   * fail on a null reference.
   */
  public static PollsDetailPresenter newPollsDetailPresenter() {
    return new PollsDetailPresenter();
  }
}
