/*
 * Adapts AppModule's Authentication method to the Factory interface, pulling a Gson from the
 * supplied provider on each get and passing it in.
 */
package com.talnotix.speedometer;

import com.google.gson.Gson;
import com.talnotix.speedometer.auth.Authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthenticationFactory implements Factory<Authentication> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAuthenticationFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Authentication get() {
    // A null result from the module fails here at once, so injected code never receives a null
    // Authentication; reuse of one instance comes from the wrapper in DaggerAppComponent, not from
    // this class.
    return Preconditions.checkNotNull(
        module.provideAuthentication(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Authentication> create(AppModule module, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAuthenticationFactory(module, gsonProvider);
  }

  /** Proxies {@link AppModule#provideAuthentication(Gson)}. */
  public static Authentication proxyProvideAuthentication(AppModule instance, Gson gson) {
    // Calls the module directly with a caller-given Gson, skipping both the provider and the null
    // check.
    return instance.provideAuthentication(gson);
  }
}
