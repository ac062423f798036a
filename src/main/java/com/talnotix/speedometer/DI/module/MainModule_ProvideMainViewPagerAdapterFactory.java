/*
 * Supplies the MainViewPagerAdapter by resolving a FragmentManager from its provider and passing
 * it to MainModule.provideMainViewPagerAdapter. The manager provider is consulted only inside get,
 * so the order in which the component creates factories does not force the FragmentManager to
 * exist early.
 */
package com.talnotix.speedometer.DI.module;

import android.support.v4.app.FragmentManager;

import com.talnotix.speedometer.Arch.main.adapter.MainViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewPagerAdapterFactory
    implements Factory<MainViewPagerAdapter> {
  private final MainModule module;

  /**
   * Holds the source of the FragmentManager, queried once per get call.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainModule_ProvideMainViewPagerAdapterFactory(
      MainModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MainViewPagerAdapter get() {
    // Each call fetches the manager and asks the module for an adapter; a null adapter becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMainViewPagerAdapter(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainViewPagerAdapter> create(
      MainModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new MainModule_ProvideMainViewPagerAdapterFactory(module, fragmentManagerProvider);
  }

  /**
   * Calls the module directly with a manager the caller supplies, and skips the null check.
   */
  public static MainViewPagerAdapter proxyProvideMainViewPagerAdapter(
      MainModule instance, FragmentManager fragmentManager) {
    return instance.provideMainViewPagerAdapter(fragmentManager);
  }
}
