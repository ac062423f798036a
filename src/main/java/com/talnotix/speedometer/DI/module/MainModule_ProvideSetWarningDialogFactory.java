/*
 * Exposes MainModule.provideSetWarningDialog to the component as a Factory of SetWarningDialog.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.SetWarningDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSetWarningDialogFactory
    implements Factory<SetWarningDialog> {
  private final MainModule module;

  public MainModule_ProvideSetWarningDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SetWarningDialog get() {
    // Each call goes to the module without caching, and a null dialog raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSetWarningDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetWarningDialog> create(MainModule module) {
    return new MainModule_ProvideSetWarningDialogFactory(module);
  }

  /**
   * Calls the module directly, without the non-null check that get performs.
   */
  public static SetWarningDialog proxyProvideSetWarningDialog(MainModule instance) {
    return instance.provideSetWarningDialog();
  }
}
