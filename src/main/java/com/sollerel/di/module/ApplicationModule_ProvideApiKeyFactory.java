/*
 * Wraps ApplicationModule.provideApiKey as an injectable factory: get() goes through
 * provideInstance to the proxy, which calls the module and rejects a null key.
 */
package com.sollerel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("API-KEY") string the module was built with.
 */
public final class ApplicationModule_ProvideApiKeyFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ApplicationModule module) {
    // Delegates to the proxy, so the null check is in one place.
    return proxyProvideApiKey(module);
  }

  public static ApplicationModule_ProvideApiKeyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiKeyFactory(module);
  }

  public static String proxyProvideApiKey(ApplicationModule instance) {
    // A null key from the module throws NullPointerException here, with the given message.
    return Preconditions.checkNotNull(instance.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
