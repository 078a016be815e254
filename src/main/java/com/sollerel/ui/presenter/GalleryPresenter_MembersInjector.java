/*
 * Sets the inherited navigator on a GalleryPresenter that already exists, reading the provider
 * again on each injectMembers call. create is a static shorthand for the constructor.
 */
package com.sollerel.ui.presenter;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPresenter_MembersInjector implements MembersInjector<GalleryPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  public GalleryPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GalleryPresenter> create(Provider<AppNavigator> navigatorProvider) {
    return new GalleryPresenter_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(GalleryPresenter instance) {
    // Only the base-class navigator is written, through the setter in BasePresenter's injector; a
    // second call overwrites it with a new provider value.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
