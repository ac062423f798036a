/*
 * Supplies the YesNoDialog qualified as "ResetMaxSpeed" by calling
 * MainModule.provideYesNoDialogResetMaxSpeed.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.YesNoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideYesNoDialogResetMaxSpeedFactory
    implements Factory<YesNoDialog> {
  private final MainModule module;

  public MainModule_ProvideYesNoDialogResetMaxSpeedFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public YesNoDialog get() {
    // Shares its YesNoDialog type with the other named dialogs, so the component matches it by
    // qualifier; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideYesNoDialogResetMaxSpeed(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesNoDialog> create(MainModule module) {
    return new MainModule_ProvideYesNoDialogResetMaxSpeedFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static YesNoDialog proxyProvideYesNoDialogResetMaxSpeed(MainModule instance) {
    return instance.provideYesNoDialogResetMaxSpeed();
  }
}
