/*
 * Supplies the YesNoDialog qualified as "gpsDisabled" by calling
 * MainModule.provideYesNoDialogDisabled.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.YesNoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideYesNoDialogDisabledFactory
    implements Factory<YesNoDialog> {
  private final MainModule module;

  public MainModule_ProvideYesNoDialogDisabledFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public YesNoDialog get() {
    // Many factories here share the YesNoDialog type, and the component tells them apart by
    // qualifier; a null dialog throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideYesNoDialogDisabled(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesNoDialog> create(MainModule module) {
    return new MainModule_ProvideYesNoDialogDisabledFactory(module);
  }

  /**
   * Calls the module directly without the null check.
   */
  public static YesNoDialog proxyProvideYesNoDialogDisabled(MainModule instance) {
    return instance.provideYesNoDialogDisabled();
  }
}
