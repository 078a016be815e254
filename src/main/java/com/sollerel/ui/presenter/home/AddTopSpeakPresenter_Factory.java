/*
 * Builds AddTopSpeakPresenter instances for Dagger. get() creates a presenter through its
 * no-argument constructor and then fills its fields from three providers: the navigator through
 * the base-class injector, and the home repository and session through
 * AddTopSpeakPresenter_MembersInjector. The static helpers build the factory, build a presenter
 * straight from providers, or build one with no injection at all.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTopSpeakPresenter_Factory implements Factory<AddTopSpeakPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public AddTopSpeakPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AddTopSpeakPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider, sessionProvider);
  }

  public static AddTopSpeakPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider) {
    // Each call asks every provider again, so each get() returns a new presenter. The navigator is
    // set first, before the presenter's own fields.
    AddTopSpeakPresenter instance = new AddTopSpeakPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AddTopSpeakPresenter_MembersInjector.injectHomeRepository(instance,
        homeRepositoryProvider.get());
    AddTopSpeakPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static AddTopSpeakPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Session> sessionProvider) {
    return new AddTopSpeakPresenter_Factory(navigatorProvider, homeRepositoryProvider, sessionProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null.
   */
  public static AddTopSpeakPresenter newAddTopSpeakPresenter() {
    return new AddTopSpeakPresenter();
  }
}
