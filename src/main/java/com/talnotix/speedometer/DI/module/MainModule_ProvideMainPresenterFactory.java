/*
 * Builds the MainPresenter for the component by pulling the API client and Authentication from
 * their own providers and passing them to MainModule.provideMainPresenter. Because it holds
 * Providers rather than values, the two dependencies are resolved only when get is called, not
 * when the factory is constructed.
 */
package com.talnotix.speedometer.DI.module;

import com.talnotix.speedometer.Arch.main.MainPresenter;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.net.TalnotixAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  /**
   * Holds the source of the API client, which is resolved at each get call.
   */
  private final Provider<TalnotixAPI> apiProvider;

  private final Provider<Authentication> authenticationProvider;

  public MainModule_ProvideMainPresenterFactory(
      MainModule module,
      Provider<TalnotixAPI> apiProvider,
      Provider<Authentication> authenticationProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public MainPresenter get() {
    // Resolves the API client first, then Authentication, and passes them in the module's
    // parameter order; if the module returns null, this throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(apiProvider.get(), authenticationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(
      MainModule module,
      Provider<TalnotixAPI> apiProvider,
      Provider<Authentication> authenticationProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, apiProvider, authenticationProvider);
  }

  /**
   * Takes already-resolved values and calls the module directly, without the null check.
   */
  public static MainPresenter proxyProvideMainPresenter(
      MainModule instance, TalnotixAPI talnotixAPI, Authentication auth) {
    return instance.provideMainPresenter(talnotixAPI, auth);
  }
}
