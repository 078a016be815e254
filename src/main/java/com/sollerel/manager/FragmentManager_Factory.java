/*
 * Dagger factory for FragmentManager that holds two providers: one for the support library
 * fragment manager and one for the placeholder container id. Each get call pulls a value from both
 * providers and constructs a new FragmentManager through provideInstance. create wraps the
 * providers, and newFragmentManager builds one from plain values without providers.
 */
package com.sollerel.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentManager_Factory implements Factory<FragmentManager> {
  private final Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider;

  private final Provider<Integer> placeHolderProvider;

  public FragmentManager_Factory(
      Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.placeHolderProvider = placeHolderProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(fragmentManagerProvider, placeHolderProvider);
  }

  public static FragmentManager provideInstance(
      Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    // intValue unboxes the id, so a null from the provider would throw NullPointerException here.
    return new FragmentManager(
        fragmentManagerProvider.get(),
        placeHolderProvider.get().intValue());
  }

  public static FragmentManager_Factory create(
      Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider,
      Provider<Integer> placeHolderProvider) {
    return new FragmentManager_Factory(fragmentManagerProvider, placeHolderProvider);
  }

  public static FragmentManager newFragmentManager(
      android.support.v4.app.FragmentManager fragmentManager, int placeHolder) {
    return new FragmentManager(fragmentManager, placeHolder);
  }
}
