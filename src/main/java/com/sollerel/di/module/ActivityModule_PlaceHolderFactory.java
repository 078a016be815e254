/*
 * Supplies the placeholder int named "placeholder". It fetches the activity, asks the module for
 * the activity's findFragmentPlaceHolder() value, and returns it boxed.
 */
package com.sollerel.di.module;

import com.sollerel.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Typed as Integer because Factory needs a reference type. proxyPlaceHolder returns a primitive
 * int, which get() autoboxes.
 */
public final class ActivityModule_PlaceHolderFactory implements Factory<Integer> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_PlaceHolderFactory(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, baseActivityProvider);
  }

  public static Integer provideInstance(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return proxyPlaceHolder(module, baseActivityProvider.get());
  }

  public static ActivityModule_PlaceHolderFactory create(ActivityModule module,
      Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_PlaceHolderFactory(module, baseActivityProvider);
  }

  /**
   * No null check is done here, because an int cannot be null.
   */
  public static int proxyPlaceHolder(ActivityModule instance, BaseActivity activity) {
    return instance.placeHolder(activity);
  }
}
