/*
 * Every get(), provideInstance() and newNetworkChangeReceiver() call constructs a separate
 * receiver; only the factory itself is shared.
 */
package com.sollerel.core;

import dagger.internal.Factory;

/**
 * NetworkChangeReceiver takes no dependencies, so one shared factory instance serves every create() call.
 */
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  /**
   * Made once when the class loads, so create() allocates nothing.
   */
  private static final NetworkChangeReceiver_Factory INSTANCE = new NetworkChangeReceiver_Factory();

  @Override
  public NetworkChangeReceiver get() {
    return provideInstance();
  }

  public static NetworkChangeReceiver provideInstance() {
    return new NetworkChangeReceiver();
  }

  public static NetworkChangeReceiver_Factory create() {
    return INSTANCE;
  }

  public static NetworkChangeReceiver newNetworkChangeReceiver() {
    return new NetworkChangeReceiver();
  }
}
