/*
 * Supplies the @Named("cache") File binding. get() calls the module's provideCacheDir each time
 * and returns the application's cache directory, rejecting null.
 */
package com.sollerel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class ApplicationModule_ProvideCacheDirFactory implements Factory<File> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCacheDirFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideInstance(module);
  }

  public static File provideInstance(ApplicationModule module) {
    return proxyProvideCacheDir(module);
  }

  public static ApplicationModule_ProvideCacheDirFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCacheDirFactory(module);
  }

  public static File proxyProvideCacheDir(ApplicationModule instance) {
    // Throws NullPointerException with this message if the application reports no cache directory.
    return Preconditions.checkNotNull(instance.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
