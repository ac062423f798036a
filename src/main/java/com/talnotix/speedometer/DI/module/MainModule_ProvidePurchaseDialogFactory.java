/*
 * Makes MainModule.providePurchaseDialog available to the component as a Factory of
 * PurchaseDialog.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.PurchaseDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePurchaseDialogFactory
    implements Factory<PurchaseDialog> {
  private final MainModule module;

  public MainModule_ProvidePurchaseDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PurchaseDialog get() {
    // No instance is kept here, so each call asks the module again, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePurchaseDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseDialog> create(MainModule module) {
    return new MainModule_ProvidePurchaseDialogFactory(module);
  }

  /**
   * Calls the module directly, bypassing the null check.
   */
  public static PurchaseDialog proxyProvidePurchaseDialog(MainModule instance) {
    return instance.providePurchaseDialog();
  }
}
