/*
 * Provider for the BaseActivity binding. get() goes through provideInstance to proxyActivity,
 * which calls the module's activity() and rejects a null result.
 */
package com.sollerel.di.module;

import com.sollerel.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(ActivityModule module) {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static BaseActivity proxyActivity(ActivityModule instance) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module was built with a null activity. The failure then happens at lookup instead of later.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
