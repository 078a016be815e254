package com.sollerel.core;

import dagger.internal.Factory;

/**
 * Validator takes no dependencies, so one shared factory instance serves every create() call.
 */
public final class Validator_Factory implements Factory<Validator> {
  private static final Validator_Factory INSTANCE = new Validator_Factory();

  @Override
  public Validator get() {
    return provideInstance();
  }

  public static Validator provideInstance() {
    return new Validator();
  }

  public static Validator_Factory create() {
    return INSTANCE;
  }

  public static Validator newValidator() {
    return new Validator();
  }
}
