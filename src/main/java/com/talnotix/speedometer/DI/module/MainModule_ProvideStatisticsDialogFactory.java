/*
 * Exposes MainModule.provideStatisticsDialog to the component as a Factory of StatisticsDialog.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.dialogs.StatisticsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideStatisticsDialogFactory
    implements Factory<StatisticsDialog> {
  private final MainModule module;

  public MainModule_ProvideStatisticsDialogFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public StatisticsDialog get() {
    // Nothing is cached here, so reuse comes from the component's scope; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStatisticsDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsDialog> create(MainModule module) {
    return new MainModule_ProvideStatisticsDialogFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check.
   */
  public static StatisticsDialog proxyProvideStatisticsDialog(MainModule instance) {
    return instance.provideStatisticsDialog();
  }
}
