/*
 * Hands the component a Factory for the SensorManager that MainModule fetches from the activity's
 * system services.
 */
package com.talnotix.speedometer.DI.module;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSensorManagerFactory
    implements Factory<SensorManager> {
  private final MainModule module;

  public MainModule_ProvideSensorManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SensorManager get() {
    // A null from getSystemService is rejected here with NullPointerException, so injection sites
    // never receive a null manager.
    return Preconditions.checkNotNull(
        module.provideSensorManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensorManager> create(MainModule module) {
    return new MainModule_ProvideSensorManagerFactory(module);
  }

  /**
   * Returns the module's result directly, which may be null because the check is skipped.
   */
  public static SensorManager proxyProvideSensorManager(MainModule instance) {
    return instance.provideSensorManager();
  }
}
