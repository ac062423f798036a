/*
 * Supplies the YesNoDialog qualified as "requestMessage" by calling
 * MainModule.provideYesNoDialogRequest.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.YesNoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideYesNoDialogRequestFactory
    implements Factory<YesNoDialog> {
  private final MainModule module;

  public MainModule_ProvideYesNoDialogRequestFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public YesNoDialog get() {
    // Each call builds the dialog through the module again, since no caching happens here; a null
    // result raises NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideYesNoDialogRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YesNoDialog> create(MainModule module) {
    return new MainModule_ProvideYesNoDialogRequestFactory(module);
  }

  /**
   * Calls the module directly and returns its result unchecked.
   */
  public static YesNoDialog proxyProvideYesNoDialogRequest(MainModule instance) {
    return instance.provideYesNoDialogRequest();
  }
}
