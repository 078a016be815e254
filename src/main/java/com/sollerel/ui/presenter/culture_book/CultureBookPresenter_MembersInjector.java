/*
 * Fills in the navigator and HomeRepository of a CultureBookPresenter that already exists, from
 * two Dagger providers. injectMembers calls get() on each provider per call;
 * CultureBookPresenter_Factory also uses the static injectHomeRepository helper.
 */
package com.sollerel.ui.presenter.culture_book;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureBookPresenter_MembersInjector
    implements MembersInjector<CultureBookPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public CultureBookPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<CultureBookPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new CultureBookPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(CultureBookPresenter instance) {
    // The base presenter's field is set through its shared injector before this class writes the
    // subclass field.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectHomeRepository(
      CultureBookPresenter instance, HomeRepository homeRepository) {
    // A direct write, so CultureBookPresenter.homeRepository must not become private or move out
    // of this package.
    instance.homeRepository = homeRepository;
  }
}
