/*
 * Builds the OkHttp client binding. get() first fetches an interceptor from its provider, then
 * passes it to the module's provideHttpClient. A null client throws a NullPointerException with
 * the message, since the method isn't marked nullable.
 */
package com.talnotix.speedometer.DI.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested anew on every get(). Whether repeated calls see the same
    // interceptor depends on the provider passed in, not on this factory.
    return Preconditions.checkNotNull(
        module.provideHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, interceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(HttpLoggingInterceptor)}. */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance, HttpLoggingInterceptor interceptor) {
    return instance.provideHttpClient(interceptor);
  }
}
