/*
 * Dagger factory that supplies the reset-trip YesNoDialog. Each get() calls
 * MainModule.provideYesNoDialogResetTrip again, with no caching, and throws when that method
 * returns null. The static proxy calls the same method without the null check.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.YesNoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideYesNoDialogResetTripFactory implements Factory<YesNoDialog> {
  private final MainModule module;

  public MainModule_ProvideYesNoDialogResetTripFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public YesNoDialog get() {
    // The null check turns a null result into an immediate exception at injection time, rather
    // than a null dialog reaching the caller.
    return Preconditions.checkNotNull(
        module.provideYesNoDialogResetTrip(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesNoDialog> create(MainModule module) {
    return new MainModule_ProvideYesNoDialogResetTripFactory(module);
  }

  /** Proxies {@link MainModule#provideYesNoDialogResetTrip()}. */
  public static YesNoDialog proxyProvideYesNoDialogResetTrip(MainModule instance) {
    return instance.provideYesNoDialogResetTrip();
  }
}
