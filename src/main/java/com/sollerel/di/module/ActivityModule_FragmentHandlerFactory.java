/*
 * Supplies the FragmentHandler binding. On each get() it pulls a
 * com.sollerel.manager.FragmentManager from its provider and passes it to the module's
 * fragmentHandler, which returns that same object typed as the handler. Whether callers share one
 * handler depends on how that provider, and any caching around this factory, is scoped.
 */
package com.sollerel.di.module;

import com.sollerel.manager.FragmentHandler;
import com.sollerel.manager.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentHandlerFactory implements Factory<FragmentHandler> {
  private final ActivityModule module;

  /**
   * This is the app's own manager type, not the support-library FragmentManager imported by
   * ActivityModule.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_FragmentHandlerFactory(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentHandler get() {
    return provideInstance(module, fragmentManagerProvider);
  }

  public static FragmentHandler provideInstance(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    // The dependency is fetched again on every call, before the module method runs.
    return proxyFragmentHandler(module, fragmentManagerProvider.get());
  }

  public static ActivityModule_FragmentHandlerFactory create(ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_FragmentHandlerFactory(module, fragmentManagerProvider);
  }

  public static FragmentHandler proxyFragmentHandler(ActivityModule instance,
      FragmentManager fragmentManager) {
    // A null manager from the provider comes back through the module unchanged and is rejected
    // here with NullPointerException.
    return Preconditions.checkNotNull(instance.fragmentHandler(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
