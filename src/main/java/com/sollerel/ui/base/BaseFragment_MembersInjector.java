package com.sollerel.ui.base;

import com.sollerel.core.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two fields declared on BaseFragment. The fragment injectors and the components call
 * the static setters for every fragment, before the fragment's own fields.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter<V>, V extends RootView>
    implements MembersInjector<BaseFragment<P, V>> {
  private final Provider<P> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseFragment_MembersInjector(
      Provider<P> presenterProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static <P extends BasePresenter<V>, V extends RootView>
      MembersInjector<BaseFragment<P, V>> create(
          Provider<P> presenterProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new BaseFragment_MembersInjector<P, V>(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, V> instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Raw parameters: the component hands over presenters cast to the raw BasePresenter. The
   * presenter must be the one the fragment's P names, or the fragment fails when it uses it.
   */
  @SuppressWarnings("unchecked")
  public static void injectPresenter(BaseFragment instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppPreferences(BaseFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
