/*
 * Exposes MainModule.provideSpeedUnitDialog to the component as a Factory of SpeedUnitDialog.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.SpeedUnitDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSpeedUnitDialogFactory
    implements Factory<SpeedUnitDialog> {
  private final MainModule module;

  public MainModule_ProvideSpeedUnitDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SpeedUnitDialog get() {
    // Each call asks the module afresh, and a null result is turned into NullPointerException
    // instead of an injected null.
    return Preconditions.checkNotNull(
        module.provideSpeedUnitDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeedUnitDialog> create(MainModule module) {
    return new MainModule_ProvideSpeedUnitDialogFactory(module);
  }

  /**
   * Calls the module directly and returns its result unchecked.
   */
  public static SpeedUnitDialog proxyProvideSpeedUnitDialog(MainModule instance) {
    return instance.provideSpeedUnitDialog();
  }
}
