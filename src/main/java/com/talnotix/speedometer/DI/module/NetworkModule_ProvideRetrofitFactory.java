/*
 * Produces the Retrofit binding from two providers, one for the OkHttp client and one for the
 * Gson, plus the module that holds the base URL. A null result throws a NullPointerException with
 * the message. The static proxy takes ready instances instead of providers.
 */
package com.talnotix.speedometer.DI.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on each call, client first and then Gson, and the results are passed
    // to provideRetrofit in that order.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance, OkHttpClient client, Gson gson) {
    return instance.provideRetrofit(client, gson);
  }
}
