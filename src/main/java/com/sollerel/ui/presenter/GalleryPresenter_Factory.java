/*
 * Builds a GalleryPresenter by calling its no-argument constructor and then setting the navigator
 * it inherits from BasePresenter, which it takes from the held provider. get() and the static
 * provideInstance follow the same path, so each call returns a new presenter.
 */
package com.sollerel.ui.presenter;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  public GalleryPresenter_Factory(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GalleryPresenter get() {
    return provideInstance(navigatorProvider);
  }

  public static GalleryPresenter provideInstance(Provider<AppNavigator> navigatorProvider) {
    GalleryPresenter instance = new GalleryPresenter();
    // The navigator setter belongs to BasePresenter's injector because the field is declared in
    // that base class.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static GalleryPresenter_Factory create(Provider<AppNavigator> navigatorProvider) {
    return new GalleryPresenter_Factory(navigatorProvider);
  }

  /**
   * Returns a bare presenter; this method does not set its inherited navigator.
   */
  public static GalleryPresenter newGalleryPresenter() {
    return new GalleryPresenter();
  }
}
