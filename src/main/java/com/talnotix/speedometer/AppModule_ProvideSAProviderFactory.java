/*
 * Adapts AppModule's SAProvider method to the Factory interface, calling the module anew on every
 * get.
 */
package com.talnotix.speedometer;

import com.talnotix.speedometer.service.SAProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSAProviderFactory implements Factory<SAProvider> {
  private final AppModule module;

  public AppModule_ProvideSAProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SAProvider get() {
    // Rejects a null from the module with an exception instead of letting it reach an injection
    // site.
    return Preconditions.checkNotNull(
        module.provideSAProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SAProvider> create(AppModule module) {
    return new AppModule_ProvideSAProviderFactory(module);
  }

  /** Proxies {@link AppModule#provideSAProvider()}. */
  public static SAProvider proxyProvideSAProvider(AppModule instance) {
    // Direct call into the module with no null check.
    return instance.provideSAProvider();
  }
}
