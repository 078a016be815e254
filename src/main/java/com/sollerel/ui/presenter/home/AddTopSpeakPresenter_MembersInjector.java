/*
 * Fills the injected fields of an AddTopSpeakPresenter that something other than the factory has
 * already constructed. injectMembers pulls one value from each provider on every call and assigns
 * the navigator, then the home repository, then the session. The static inject methods are shared
 * with AddTopSpeakPresenter_Factory, so both paths set the fields the same way.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTopSpeakPresenter_MembersInjector implements MembersInjector<AddTopSpeakPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public AddTopSpeakPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Session> sessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AddTopSpeakPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new AddTopSpeakPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AddTopSpeakPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; calling again
   * simply overwrites the earlier value.
   */
  public static void injectHomeRepository(AddTopSpeakPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectSession(AddTopSpeakPresenter instance, Session session) {
    instance.session = session;
  }
}
