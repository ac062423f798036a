/*
 * Builds the application's object graph from an AppModule and a NetworkModule and serves each
 * AppComponent getter from a cached provider. The Builder takes both modules, rejects null or
 * missing ones and creates the component, whose constructor runs initialize once to link every
 * provider. Each binding is wrapped in DoubleCheck, so its factory runs on the first get and later
 * calls return the same instance. Providers that depend on others receive those cached providers
 * rather than fresh factories, so shared types such as Gson exist only once per component.
 */
package com.talnotix.speedometer;

import android.content.Context;

import com.google.gson.Gson;
import com.talnotix.speedometer.DI.module.NetworkModule;
import com.talnotix.speedometer.DI.module.NetworkModule_ProvideGsonFactory;
import com.talnotix.speedometer.DI.module.NetworkModule_ProvideHttpClientFactory;
import com.talnotix.speedometer.DI.module.NetworkModule_ProvideInterceptorFactory;
import com.talnotix.speedometer.DI.module.NetworkModule_ProvideRetrofitFactory;
import com.talnotix.speedometer.DI.module.NetworkModule_TalnotixAPIFactory;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.net.TalnotixAPI;
import com.talnotix.speedometer.service.SAProvider;
import com.talnotix.speedometer.util.SingletonData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a DoubleCheck-wrapped provider assigned only in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Authentication> provideAuthenticationProvider;

  private Provider<SAProvider> provideSAProvider;

  private Provider<SingletonData> provideSingletonDataProvider;

  private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TalnotixAPI> talnotixAPIProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because later factories capture earlier provider fields: Gson must be
   * set before Authentication and Retrofit, and the interceptor before the HTTP client; moving a
   * dependent line above its dependency would capture a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Reuses the cached Gson provider, so Authentication gets the same Gson instance that getGson
    // and Retrofit see.
    this.provideAuthenticationProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthenticationFactory.create(builder.appModule, provideGsonProvider));
    this.provideSAProvider =
        DoubleCheck.provider(AppModule_ProvideSAProviderFactory.create(builder.appModule));
    this.provideSingletonDataProvider =
        DoubleCheck.provider(AppModule_ProvideSingletonDataFactory.create(builder.appModule));
    this.provideInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInterceptorFactory.create(builder.networkModule));
    // Chain of use: interceptor feeds the HTTP client, which together with Gson feeds Retrofit,
    // which feeds TalnotixAPI.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule, provideInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideHttpClientProvider, provideGsonProvider));
    this.talnotixAPIProvider =
        DoubleCheck.provider(
            NetworkModule_TalnotixAPIFactory.create(builder.networkModule, provideRetrofitProvider));
  }

  @Override
  public Context getContext() {
    // Getters only call get on the cached provider; the first call for a type builds it and its
    // dependencies, for example a first getTalnotixAPI builds the interceptor, client, Gson and
    // Retrofit in turn.
    return provideContextProvider.get();
  }

  @Override
  public Authentication getAuthentication() {
    return provideAuthenticationProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public SAProvider getSAProvider() {
    return provideSAProvider.get();
  }

  @Override
  public SingletonData getSingletonData() {
    return provideSingletonDataProvider.get();
  }

  @Override
  public TalnotixAPI getTalnotixAPI() {
    return talnotixAPIProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * A missing module throws IllegalStateException naming its class; calling build again creates
     * a separate component with its own caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once; calling again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule; the last module set is the one build uses.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
