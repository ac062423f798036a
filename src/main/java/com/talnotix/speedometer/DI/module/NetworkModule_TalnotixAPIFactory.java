/*
 * Dagger factory that builds the TalnotixAPI network interface. Each get() first pulls a Retrofit
 * instance from its provider, then passes it to NetworkModule.talnotixAPI, and fails when the
 * result is null. The static proxy takes a Retrofit directly and skips the check.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.net.TalnotixAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_TalnotixAPIFactory implements Factory<TalnotixAPI> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_TalnotixAPIFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalnotixAPI get() {
    // The Retrofit instance is fetched at call time, so whether calls share one Retrofit depends
    // on how retrofitProvider is scoped.
    return Preconditions.checkNotNull(
        module.talnotixAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalnotixAPI> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_TalnotixAPIFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#talnotixAPI(Retrofit)}. */
  public static TalnotixAPI proxyTalnotixAPI(NetworkModule instance, Retrofit retrofit) {
    return instance.talnotixAPI(retrofit);
  }
}
