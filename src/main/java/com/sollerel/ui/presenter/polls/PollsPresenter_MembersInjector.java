/*
 * Fills the navigator, session and home repository of an existing PollsPresenter. injectMembers
 * reads each of its three providers once and assigns the values in order, starting with the
 * navigator through the base injector. The two static setters are shared with
 * PollsPresenter_Factory and write the presenter's package-visible fields directly.
 */
package com.sollerel.ui.presenter.polls;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollsPresenter_MembersInjector implements MembersInjector<PollsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public PollsPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<PollsPresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new PollsPresenter_MembersInjector(
        navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  /**
   * Calling this again on the same presenter replaces all three fields with fresh provider values.
   */
  @Override
  public void injectMembers(PollsPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSession(instance, sessionProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * This is a direct field write with no null check; a null session would later fail inside
   * isCachingENabled.
   */
  public static void injectSession(PollsPresenter instance, Session session) {
    instance.session = session;
  }

  /**
   * The repository is stored as given; callGetPolls and deletePolls both call it directly.
   */
  public static void injectHomeRepository(
      PollsPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
