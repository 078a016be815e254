/*
 * Fills the injectable fields of an already constructed TopSpeakPresenter from three Dagger
 * providers: the navigator through the shared base-presenter injector, then the session and the
 * home repository through this class's own static setters. The providers are stored at
 * construction and asked for a value again on every injectMembers call, so whether presenters
 * share instances is decided by how those providers are scoped.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopSpeakPresenter_MembersInjector implements MembersInjector<TopSpeakPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public TopSpeakPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<TopSpeakPresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new TopSpeakPresenter_MembersInjector(
        navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(TopSpeakPresenter instance) {
    // Sets the base-class navigator before the subclass fields; if any provider's get() throws,
    // the fields after it stay unassigned.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSession(instance, sessionProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check; it is static so callers without an injector
   * instance can apply the same assignment.
   */
  public static void injectSession(TopSpeakPresenter instance, Session session) {
    instance.session = session;
  }

  public static void injectHomeRepository(
      TopSpeakPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
