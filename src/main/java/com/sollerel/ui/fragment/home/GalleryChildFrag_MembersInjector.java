/*
 * Injects a GalleryChildFrag as a Dagger MembersInjector. injectMembers takes one value from each
 * of its three providers, sets the presenter and app preferences through the static BaseFragment
 * helpers, and then sets homeRepository. The providers are fixed at construction, and the static
 * create factory calls the constructor.
 */
package com.sollerel.ui.fragment.home;

import com.sollerel.core.AppPreferences;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryChildFrag_MembersInjector implements MembersInjector<GalleryChildFrag> {
  private final Provider<GalleryPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public GalleryChildFrag_MembersInjector(
      Provider<GalleryPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<GalleryChildFrag> create(
      Provider<GalleryPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GalleryChildFrag_MembersInjector(
        presenterProvider, appPreferencesProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(GalleryChildFrag instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Writes the package-private homeRepository field directly, so that field must stay non-private
   * and this class must stay in the fragment's package. It can also be called on its own to set
   * just the repository.
   */
  public static void injectHomeRepository(
      GalleryChildFrag instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
