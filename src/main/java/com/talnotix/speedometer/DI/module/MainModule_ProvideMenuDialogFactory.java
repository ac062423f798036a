/*
 * Presents MainModule.provideMenuDialog to the component as a Factory of MenuDialog.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.MenuDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMenuDialogFactory
    implements Factory<MenuDialog> {
  private final MainModule module;

  public MainModule_ProvideMenuDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MenuDialog get() {
    // Each call goes to the module without caching, and a null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMenuDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuDialog> create(MainModule module) {
    return new MainModule_ProvideMenuDialogFactory(module);
  }

  /**
   * Calls the module directly and does not check for null.
   */
  public static MenuDialog proxyProvideMenuDialog(MainModule instance) {
    return instance.provideMenuDialog();
  }
}
