/*
 * Builds TopSpeakPresenter instances for Dagger. Each get() constructs a new presenter with the
 * no-argument constructor, sets the navigator through the base-class injector, and then sets the
 * session and the home repository through TopSpeakPresenter_MembersInjector. Unlike the
 * add-top-speak factory, the providers come in the order navigator, session, home repository, and
 * both create() and the constructor expect them that way.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopSpeakPresenter_Factory implements Factory<TopSpeakPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public TopSpeakPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public TopSpeakPresenter get() {
    return provideInstance(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  public static TopSpeakPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    // Providers are read once per call, so each presenter gets the values current at that moment.
    // Its format lists stay empty until initFormats is called.
    TopSpeakPresenter instance = new TopSpeakPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    TopSpeakPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    TopSpeakPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static TopSpeakPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new TopSpeakPresenter_Factory(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  /**
   * Returns a bare presenter whose navigator, session and repository are all null.
   */
  public static TopSpeakPresenter newTopSpeakPresenter() {
    return new TopSpeakPresenter();
  }
}
