/*
 * Supplies the AppNavigator binding by fetching the BaseActivity from its provider and passing it
 * to the module's navigator, which casts it. The navigator and the activity are therefore one
 * object, and the cast decides whether the lookup succeeds.
 */
package com.sollerel.di.module;

import com.sollerel.ui.base.BaseActivity;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_NavigatorFactory implements Factory<AppNavigator> {
  private final ActivityModule module;

  /**
   * Queried on every get(), once per call.
   */
  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_NavigatorFactory(ActivityModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppNavigator get() {
    return provideInstance(module, activityProvider);
  }

  public static AppNavigator provideInstance(ActivityModule module,
      Provider<BaseActivity> activityProvider) {
    return proxyNavigator(module, activityProvider.get());
  }

  public static ActivityModule_NavigatorFactory create(ActivityModule module,
      Provider<BaseActivity> activityProvider) {
    return new ActivityModule_NavigatorFactory(module, activityProvider);
  }

  public static AppNavigator proxyNavigator(ActivityModule instance, BaseActivity activity) {
    // A ClassCastException from the module's cast comes up through here when the activity does not
    // implement AppNavigator.
    return Preconditions.checkNotNull(instance.navigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
