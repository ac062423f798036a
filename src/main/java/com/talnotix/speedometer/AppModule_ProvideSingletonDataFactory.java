/*
 * Adapts AppModule's SingletonData method to the Factory interface, calling the module on each get
 * with no caching.
 */
package com.talnotix.speedometer;

import com.talnotix.speedometer.util.SingletonData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSingletonDataFactory implements Factory<SingletonData> {
  private final AppModule module;

  public AppModule_ProvideSingletonDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SingletonData get() {
    // A module returning null makes this throw, so consumers can rely on a non-null SingletonData.
    return Preconditions.checkNotNull(
        module.provideSingletonData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingletonData> create(AppModule module) {
    return new AppModule_ProvideSingletonDataFactory(module);
  }

  /** Proxies {@link AppModule#provideSingletonData()}. */
  public static SingletonData proxyProvideSingletonData(AppModule instance) {
    // Bypasses the null check and calls the module directly.
    return instance.provideSingletonData();
  }
}
