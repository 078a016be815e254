/*
 * Creates BookMarkedPresenter instances by constructing one and setting only the navigator
 * inherited from BasePresenter. The navigator is taken fresh from the provider on every get() or
 * provideInstance call. create wraps the provider without reading it.
 */
package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMarkedPresenter_Factory implements Factory<BookMarkedPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  public BookMarkedPresenter_Factory(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BookMarkedPresenter get() {
    return provideInstance(navigatorProvider);
  }

  public static BookMarkedPresenter provideInstance(Provider<AppNavigator> navigatorProvider) {
    BookMarkedPresenter instance = new BookMarkedPresenter();
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static BookMarkedPresenter_Factory create(Provider<AppNavigator> navigatorProvider) {
    return new BookMarkedPresenter_Factory(navigatorProvider);
  }

  /**
   * Returns a presenter whose navigator this method has not set.
   */
  public static BookMarkedPresenter newBookMarkedPresenter() {
    return new BookMarkedPresenter();
  }
}
