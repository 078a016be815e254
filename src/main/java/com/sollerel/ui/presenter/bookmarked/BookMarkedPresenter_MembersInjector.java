/*
 * Sets the inherited navigator on a BookMarkedPresenter that is already built. It reads the
 * provider once per injectMembers call and leaves the field write to BasePresenter's injector. It
 * holds no other dependency.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMarkedPresenter_MembersInjector implements MembersInjector<BookMarkedPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  public BookMarkedPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BookMarkedPresenter> create(
      Provider<AppNavigator> navigatorProvider) {
    return new BookMarkedPresenter_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BookMarkedPresenter instance) {
    // A second call overwrites the navigator with a new value from the provider.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
