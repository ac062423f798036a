/*
 * Supplies the YesNoDialog qualified as "ResetAvg" by calling
 * MainModule.provideYesNoDialogResetAvg.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.YesNoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideYesNoDialogResetAvgFactory
    implements Factory<YesNoDialog> {
  private final MainModule module;

  public MainModule_ProvideYesNoDialogResetAvgFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public YesNoDialog get() {
    // The YesNoDialog type alone does not identify this dialog, so the component links it by
    // qualifier; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideYesNoDialogResetAvg(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesNoDialog> create(MainModule module) {
    return new MainModule_ProvideYesNoDialogResetAvgFactory(module);
  }

  /**
   * Calls the module directly, bypassing the null check.
   */
  public static YesNoDialog proxyProvideYesNoDialogResetAvg(MainModule instance) {
    return instance.provideYesNoDialogResetAvg();
  }
}
