/*
 * Gives the component a Factory for the swipe-aware GestureDetector that MainModule builds around
 * the activity.
 */
package com.talnotix.speedometer.DI.module;

import android.view.GestureDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSwipeGestureDetectorFactory
    implements Factory<GestureDetector> {
  private final MainModule module;

  public MainModule_ProvideSwipeGestureDetectorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public GestureDetector get() {
    // Each call makes the module create a new listener and detector pair; a null detector fails
    // here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSwipeGestureDetector(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GestureDetector> create(MainModule module) {
    return new MainModule_ProvideSwipeGestureDetectorFactory(module);
  }

  /**
   * Calls the module directly and does not check for null.
   */
  public static GestureDetector proxyProvideSwipeGestureDetector(MainModule instance) {
    return instance.provideSwipeGestureDetector();
  }
}
