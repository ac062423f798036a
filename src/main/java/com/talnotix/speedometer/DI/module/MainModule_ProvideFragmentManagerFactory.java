/*
 * Connects MainModule's provideFragmentManager to the component. get() calls it every time and
 * throws a NullPointerException with the given message if it returns null, since the method isn't
 * declared nullable. create builds the factory around a module, and the static proxy calls the
 * method with no null check.
 */
package com.talnotix.speedometer.DI.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainModule module;

  public MainModule_ProvideFragmentManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(MainModule module) {
    return new MainModule_ProvideFragmentManagerFactory(module);
  }

  /** Proxies {@link MainModule#provideFragmentManager()}. */
  public static FragmentManager proxyProvideFragmentManager(MainModule instance) {
    return instance.provideFragmentManager();
  }
}
