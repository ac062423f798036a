/*
 * Supplies the PowerConnectionReceiver by resolving the IntentFilter from its provider and passing
 * it to MainModule.providePowerConnectionReceiver. The filter is resolved only inside get, so
 * every get call resolves it again before the module builds the receiver.
 */
package com.talnotix.speedometer.DI.module;

import android.content.IntentFilter;

import com.talnotix.speedometer.receiver.PowerConnectionReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePowerConnectionReceiverFactory
    implements Factory<PowerConnectionReceiver> {
  private final MainModule module;

  /**
   * Holds the source of the battery IntentFilter, consulted once per get call.
   */
  private final Provider<IntentFilter> intentFilterProvider;

  public MainModule_ProvidePowerConnectionReceiverFactory(
      MainModule module, Provider<IntentFilter> intentFilterProvider) {
    this.module = module;
    this.intentFilterProvider = intentFilterProvider;
  }

  @Override
  public PowerConnectionReceiver get() {
    // Resolves the filter, then asks the module for the receiver; a null receiver fails here with
    // the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.providePowerConnectionReceiver(intentFilterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PowerConnectionReceiver> create(
      MainModule module, Provider<IntentFilter> intentFilterProvider) {
    return new MainModule_ProvidePowerConnectionReceiverFactory(module, intentFilterProvider);
  }

  /**
   * Calls the module directly with a caller-supplied filter and no null check.
   */
  public static PowerConnectionReceiver proxyProvidePowerConnectionReceiver(
      MainModule instance, IntentFilter intentFilter) {
    return instance.providePowerConnectionReceiver(intentFilter);
  }
}
