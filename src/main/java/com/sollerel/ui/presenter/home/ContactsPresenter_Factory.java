/*
 * Creates ContactsPresenter instances for Dagger by calling the no-argument constructor and then
 * setting the navigator and the home repository from their providers. get() delegates to the
 * static provideInstance, create() wraps two providers in a new factory, and
 * newContactsPresenter() returns a presenter with no fields set.
 */
package com.sollerel.ui.presenter.home;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ContactsPresenter_Factory(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ContactsPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static ContactsPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // Providers are queried on every call, so each get() yields a separate presenter. The
    // navigator goes in through the base-class injector before the repository.
    ContactsPresenter instance = new ContactsPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    ContactsPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  public static ContactsPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new ContactsPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  public static ContactsPresenter newContactsPresenter() {
    return new ContactsPresenter();
  }
}
