/*
 * Yields the module's logging interceptor on each get(). It throws a NullPointerException with the
 * message if provideInterceptor returns null. create wraps a module, and the static proxy skips
 * the null check.
 */
package com.talnotix.speedometer.DI.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideInterceptor(NetworkModule instance) {
    return instance.provideInterceptor();
  }
}
