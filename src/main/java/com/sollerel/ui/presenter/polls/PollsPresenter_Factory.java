/*
 * Creates PollsPresenter instances. get() hands the three stored providers to provideInstance.
 * That method constructs the presenter, sets the navigator through the base injector, and then
 * sets the session and home repository through PollsPresenter_MembersInjector's static setters.
 * Each provideInstance call reads every provider once. newPollsPresenter returns an uninjected
 * presenter.
 */
package com.sollerel.ui.presenter.polls;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollsPresenter_Factory implements Factory<PollsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public PollsPresenter_Factory(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public PollsPresenter get() {
    return provideInstance(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  public static PollsPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // The constructor is empty, so the injections below must all run before any presenter method
    // is called.
    PollsPresenter instance = new PollsPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The session must be set, because isCachingENabled dereferences it whenever a list response
    // with code 1 arrives.
    PollsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    PollsPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static PollsPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new PollsPresenter_Factory(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  /**
   * The result has null session, repository and navigator fields until something injects them.
   */
  public static PollsPresenter newPollsPresenter() {
    return new PollsPresenter();
  }
}
