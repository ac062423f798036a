/*
 * Dagger factory that builds an AuthManager from the current Context and Gson providers on every
 * get().
 */
package com.talnotix.speedometer.auth;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AuthManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthManager get() {
    // Creates a new instance per call; any sharing of one AuthManager has to come from how this
    // factory is wrapped.
    return new AuthManager(contextProvider.get(), gsonProvider.get());
  }

  public static Factory<AuthManager> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AuthManager_Factory(contextProvider, gsonProvider);
  }
}
