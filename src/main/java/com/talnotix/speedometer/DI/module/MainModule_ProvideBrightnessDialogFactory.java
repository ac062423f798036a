/*
 * Wraps MainModule.provideBrightnessDialog as a Dagger Factory so the component can obtain a
 * BrightnessDialog through get.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.BrightnessDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBrightnessDialogFactory
    implements Factory<BrightnessDialog> {
  private final MainModule module;

  public MainModule_ProvideBrightnessDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BrightnessDialog get() {
    // Asks the module again on every call, with no caching here; a null result throws
    // NullPointerException with the message below rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideBrightnessDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrightnessDialog> create(MainModule module) {
    return new MainModule_ProvideBrightnessDialogFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static BrightnessDialog proxyProvideBrightnessDialog(MainModule instance) {
    return instance.provideBrightnessDialog();
  }
}
