/*
 * Supplies the YesNoDialog qualified as "ResetDistance" by calling
 * MainModule.provideYesNoDialogResetDistance.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.YesNoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideYesNoDialogResetDistanceFactory
    implements Factory<YesNoDialog> {
  private final MainModule module;

  public MainModule_ProvideYesNoDialogResetDistanceFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public YesNoDialog get() {
    // Each call asks the module again because nothing is stored here; a null dialog fails with
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideYesNoDialogResetDistance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesNoDialog> create(MainModule module) {
    return new MainModule_ProvideYesNoDialogResetDistanceFactory(module);
  }

  /**
   * Calls the module directly without checking the result for null.
   */
  public static YesNoDialog proxyProvideYesNoDialogResetDistance(MainModule instance) {
    return instance.provideYesNoDialogResetDistance();
  }
}
