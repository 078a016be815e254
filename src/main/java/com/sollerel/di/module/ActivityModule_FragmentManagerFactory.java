/*
 * Supplies the support-library FragmentManager binding. It takes the BaseActivity from its
 * provider and asks the module for that activity's getSupportFragmentManager(). Each get() repeats
 * both steps, and any caching of the result depends on what wraps this factory.
 */
package com.sollerel.di.module;

import android.support.v4.app.FragmentManager;

import com.sollerel.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  /**
   * Must yield the same activity the module holds, or the manager returned belongs to another
   * activity.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_FragmentManagerFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module, baseActivityProvider);
  }

  public static FragmentManager provideInstance(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    // The activity is resolved first, then passed to the module method.
    return proxyFragmentManager(module, baseActivityProvider.get());
  }

  public static ActivityModule_FragmentManagerFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_FragmentManagerFactory(module, baseActivityProvider);
  }

  public static FragmentManager proxyFragmentManager(ActivityModule instance,
      BaseActivity activity) {
    // If the activity returns no fragment manager, NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(instance.fragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
