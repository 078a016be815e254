package com.sollerel.ui.base;

import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the navigator declared on BasePresenter. Every presenter factory and injector calls the
 * static setter, because the field is declared in this package.
 */
public final class BasePresenter_MembersInjector<V extends RootView>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<AppNavigator> navigatorProvider;

  public BasePresenter_MembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static <V extends RootView> MembersInjector<BasePresenter<V>> create(
      Provider<AppNavigator> navigatorProvider) {
    return new BasePresenter_MembersInjector<V>(navigatorProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <V extends RootView> void injectNavigator(
      BasePresenter<V> instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }
}
