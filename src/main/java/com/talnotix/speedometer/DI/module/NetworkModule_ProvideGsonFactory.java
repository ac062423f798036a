/*
 * Hands the component the module's Gson on each get(). A null return throws a NullPointerException
 * with the message. create wraps a module, and the static proxy calls provideGson without the null
 * check.
 */
package com.talnotix.speedometer.DI.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGson()}. */
  public static Gson proxyProvideGson(NetworkModule instance) {
    return instance.provideGson();
  }
}
