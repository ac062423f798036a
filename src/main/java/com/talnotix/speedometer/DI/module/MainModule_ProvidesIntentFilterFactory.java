/*
 * Dagger factory that supplies an IntentFilter by calling MainModule.providesIntentFilter on every
 * get(), throwing when null comes back. The static proxy calls the same method without that check.
 */
package com.talnotix.speedometer.DI.module;

import android.content.IntentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidesIntentFilterFactory implements Factory<IntentFilter> {
  private final MainModule module;

  public MainModule_ProvidesIntentFilterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IntentFilter get() {
    return Preconditions.checkNotNull(
        module.providesIntentFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntentFilter> create(MainModule module) {
    return new MainModule_ProvidesIntentFilterFactory(module);
  }

  /** Proxies {@link MainModule#providesIntentFilter()}. */
  public static IntentFilter proxyProvidesIntentFilter(MainModule instance) {
    return instance.providesIntentFilter();
  }
}
