/*
 * Injects the navigator, session and home repository into a NewsPresenter that was created
 * elsewhere, holding one provider for each. injectMembers draws a value from each provider on
 * every call. The two static setters are the ones NewsPresenter_Factory uses after it constructs a
 * presenter, so both creation paths assign the fields identically.
 */
package com.sollerel.ui.presenter.news_and_polls;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewsPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new NewsPresenter_MembersInjector(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // Sets the base-class field first, then the subclass fields in declaration order; an exception
    // from a provider leaves the later fields unassigned.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSession(instance, sessionProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectSession(NewsPresenter instance, Session session) {
    instance.session = session;
  }

  public static void injectHomeRepository(NewsPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
