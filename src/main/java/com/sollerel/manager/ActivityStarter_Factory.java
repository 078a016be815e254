/*
 * Dagger factory that builds an ActivityStarter from the BaseActivity a Provider supplies. Each
 * get call asks the provider again and constructs a fresh ActivityStarter. create wraps a
 * provider, and newActivityStarter builds one directly from a given activity.
 */
package com.sollerel.manager;

import com.sollerel.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
  private final Provider<BaseActivity> contextProvider;

  public ActivityStarter_Factory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStarter get() {
    return provideInstance(contextProvider);
  }

  public static ActivityStarter provideInstance(Provider<BaseActivity> contextProvider) {
    return new ActivityStarter(contextProvider.get());
  }

  public static ActivityStarter_Factory create(Provider<BaseActivity> contextProvider) {
    return new ActivityStarter_Factory(contextProvider);
  }

  public static ActivityStarter newActivityStarter(BaseActivity context) {
    return new ActivityStarter(context);
  }
}
