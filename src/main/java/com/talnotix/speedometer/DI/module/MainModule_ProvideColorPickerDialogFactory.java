/*
 * Exposes MainModule.provideColorPickerDialog to the component as a Factory, turning each get call
 * into one call on the module.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.ColorPickerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideColorPickerDialogFactory
    implements Factory<ColorPickerDialog> {
  private final MainModule module;

  public MainModule_ProvideColorPickerDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ColorPickerDialog get() {
    // There is no caching at this level, so reuse depends on the scope the component applies; a
    // null dialog fails here with the message shown.
    return Preconditions.checkNotNull(
        module.provideColorPickerDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColorPickerDialog> create(MainModule module) {
    return new MainModule_ProvideColorPickerDialogFactory(module);
  }

  /**
   * Calls the module directly, without the non-null check.
   */
  public static ColorPickerDialog proxyProvideColorPickerDialog(MainModule instance) {
    return instance.provideColorPickerDialog();
  }
}
