/*
 * Builds FragmentNavigationFactory objects for Dagger, each from a FragmentHandler taken from the
 * held provider at the moment of the call.
 */
package com.sollerel.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigationFactory_Factory implements Factory<FragmentNavigationFactory> {
  private final Provider<FragmentHandler> fragmentHandlerProvider;

  public FragmentNavigationFactory_Factory(Provider<FragmentHandler> fragmentHandlerProvider) {
    this.fragmentHandlerProvider = fragmentHandlerProvider;
  }

  @Override
  public FragmentNavigationFactory get() {
    // Each call asks the provider again, so whether handlers are shared depends on how that
    // provider is scoped.
    return provideInstance(fragmentHandlerProvider);
  }

  public static FragmentNavigationFactory provideInstance(
      Provider<FragmentHandler> fragmentHandlerProvider) {
    return new FragmentNavigationFactory(fragmentHandlerProvider.get());
  }

  public static FragmentNavigationFactory_Factory create(
      Provider<FragmentHandler> fragmentHandlerProvider) {
    return new FragmentNavigationFactory_Factory(fragmentHandlerProvider);
  }

  /**
   * Lets callers that already hold a handler skip providers altogether.
   */
  public static FragmentNavigationFactory newFragmentNavigationFactory(
      FragmentHandler fragmentHandler) {
    return new FragmentNavigationFactory(fragmentHandler);
  }
}
