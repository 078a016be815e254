/*
 * Injects the navigator and home repository into a ContactsPresenter that was built elsewhere,
 * taking one fresh value from each provider per injectMembers call. The static
 * injectHomeRepository is also used by ContactsPresenter_Factory, so both construction paths
 * assign the same field the same way.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenter_MembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ContactsPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<ContactsPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new ContactsPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class sits in the presenter's
   * package.
   */
  public static void injectHomeRepository(ContactsPresenter instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
