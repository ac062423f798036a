/*
 * Builds and wires the objects that MainActivity receives by injection, using factories from
 * MainModule and four objects fetched from the app-wide AppComponent. The Builder collects the
 * module and the parent component; build checks that both are set, and the constructor runs
 * initialize once to create every provider. Objects made by the module are wrapped in DoubleCheck,
 * so each is made on first request and reused for the life of this component. The four parent
 * objects are fetched from AppComponent on every request. inject passes the activity to a members
 * injector that fills its fields from these providers.
 */
package com.talnotix.speedometer.DI.component;

import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.support.v4.app.FragmentManager;
import android.view.GestureDetector;

import com.talnotix.speedometer.AppComponent;
import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.Arch.main.MainActivity_MembersInjector;
import com.talnotix.speedometer.Arch.main.MainPresenter;
import com.talnotix.speedometer.Arch.main.adapter.MainViewPagerAdapter;
import com.talnotix.speedometer.DI.module.MainModule;
import com.talnotix.speedometer.DI.module.MainModule_ProvideBrightnessDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideColorPickerDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideFragmentManagerFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideMainPresenterFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideMainViewPagerAdapterFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideMenuDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvidePowerConnectionReceiverFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvidePurchaseDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideSensorManagerFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideSetWarningDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideSpeedUnitDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideStatisticsDialogFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideSwipeGestureDetectorFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideYesNoDialogDisabledFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideYesNoDialogRequestFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideYesNoDialogResetAvgFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideYesNoDialogResetDistanceFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideYesNoDialogResetMaxSpeedFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvideYesNoDialogResetTripFactory;
import com.talnotix.speedometer.DI.module.MainModule_ProvidesIntentFilterFactory;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.dialogs.BrightnessDialog;
import com.talnotix.speedometer.dialogs.ColorPickerDialog;
import com.talnotix.speedometer.dialogs.MenuDialog;
import com.talnotix.speedometer.dialogs.PurchaseDialog;
import com.talnotix.speedometer.dialogs.SetWarningDialog;
import com.talnotix.speedometer.dialogs.SpeedUnitDialog;
import com.talnotix.speedometer.dialogs.StatisticsDialog;
import com.talnotix.speedometer.dialogs.YesNoDialog;
import com.talnotix.speedometer.net.TalnotixAPI;
import com.talnotix.speedometer.receiver.PowerConnectionReceiver;
import com.talnotix.speedometer.service.SAProvider;
import com.talnotix.speedometer.util.SingletonData;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<MainViewPagerAdapter> provideMainViewPagerAdapterProvider;

  private Provider<IntentFilter> providesIntentFilterProvider;

  private Provider<PowerConnectionReceiver> providePowerConnectionReceiverProvider;

  private Provider<GestureDetector> provideSwipeGestureDetectorProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<BrightnessDialog> provideBrightnessDialogProvider;

  private Provider<ColorPickerDialog> provideColorPickerDialogProvider;

  private Provider<MenuDialog> provideMenuDialogProvider;

  private Provider<SetWarningDialog> provideSetWarningDialogProvider;

  private Provider<SpeedUnitDialog> provideSpeedUnitDialogProvider;

  private Provider<StatisticsDialog> provideStatisticsDialogProvider;

  private Provider<PurchaseDialog> providePurchaseDialogProvider;

  /**
   * Five providers share the YesNoDialog type and are told apart only by the factory each wraps.
   */
  private Provider<YesNoDialog> provideYesNoDialogRequestProvider;

  private Provider<YesNoDialog> provideYesNoDialogDisabledProvider;

  private Provider<YesNoDialog> provideYesNoDialogResetTripProvider;

  private Provider<YesNoDialog> provideYesNoDialogResetMaxSpeedProvider;

  private Provider<YesNoDialog> provideYesNoDialogResetAvgProvider;

  private Provider<YesNoDialog> provideYesNoDialogResetDistanceProvider;

  /**
   * These four are not cached here: each get asks AppComponent again, so their lifetime is
   * whatever the parent component gives them.
   */
  private Provider<Authentication> getAuthenticationProvider;

  private Provider<SAProvider> getSAProvider;

  private Provider<SingletonData> getSingletonDataProvider;

  private Provider<TalnotixAPI> getTalnotixAPIProvider;

  private Provider<MainPresenter> provideMainPresenterProvider;

  /**
   * Created last in initialize, because it receives almost every provider above.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build after its checks pass.
   */
  private DaggerMainComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of assignments matters: a provider passed to another factory must be assigned before
   * that factory is created. Examples are the fragment manager before the pager adapter, the
   * intent filter before the power receiver, and the API and Authentication providers before the
   * presenter. Moving a line earlier would hand the factory a still-null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get create the object and every later get return that same
    // object, with locking so that concurrent first calls still produce only one instance.
    this.provideFragmentManagerProvider = DoubleCheck.provider(MainModule_ProvideFragmentManagerFactory.create(builder.mainModule));

    // The adapter gets its FragmentManager from the cached provider above, so it uses the same
    // instance the component hands out.
    this.provideMainViewPagerAdapterProvider = DoubleCheck.provider(MainModule_ProvideMainViewPagerAdapterFactory.create(builder.mainModule, provideFragmentManagerProvider));

    this.providesIntentFilterProvider = DoubleCheck.provider(MainModule_ProvidesIntentFilterFactory.create(builder.mainModule));

    // The receiver is built with the same cached IntentFilter that is also injected into the
    // activity on its own.
    this.providePowerConnectionReceiverProvider = DoubleCheck.provider(MainModule_ProvidePowerConnectionReceiverFactory.create(builder.mainModule, providesIntentFilterProvider));

    this.provideSwipeGestureDetectorProvider = DoubleCheck.provider(MainModule_ProvideSwipeGestureDetectorFactory.create(builder.mainModule));

    this.provideSensorManagerProvider = DoubleCheck.provider(MainModule_ProvideSensorManagerFactory.create(builder.mainModule));

    this.provideBrightnessDialogProvider = DoubleCheck.provider(MainModule_ProvideBrightnessDialogFactory.create(builder.mainModule));

    this.provideColorPickerDialogProvider = DoubleCheck.provider(MainModule_ProvideColorPickerDialogFactory.create(builder.mainModule));

    this.provideMenuDialogProvider = DoubleCheck.provider(MainModule_ProvideMenuDialogFactory.create(builder.mainModule));

    this.provideSetWarningDialogProvider = DoubleCheck.provider(MainModule_ProvideSetWarningDialogFactory.create(builder.mainModule));

    this.provideSpeedUnitDialogProvider = DoubleCheck.provider(MainModule_ProvideSpeedUnitDialogFactory.create(builder.mainModule));

    this.provideStatisticsDialogProvider = DoubleCheck.provider(MainModule_ProvideStatisticsDialogFactory.create(builder.mainModule));

    this.providePurchaseDialogProvider = DoubleCheck.provider(MainModule_ProvidePurchaseDialogFactory.create(builder.mainModule));

    this.provideYesNoDialogRequestProvider = DoubleCheck.provider(MainModule_ProvideYesNoDialogRequestFactory.create(builder.mainModule));

    this.provideYesNoDialogDisabledProvider = DoubleCheck.provider(MainModule_ProvideYesNoDialogDisabledFactory.create(builder.mainModule));

    this.provideYesNoDialogResetTripProvider = DoubleCheck.provider(MainModule_ProvideYesNoDialogResetTripFactory.create(builder.mainModule));

    this.provideYesNoDialogResetMaxSpeedProvider = DoubleCheck.provider(MainModule_ProvideYesNoDialogResetMaxSpeedFactory.create(builder.mainModule));

    this.provideYesNoDialogResetAvgProvider = DoubleCheck.provider(MainModule_ProvideYesNoDialogResetAvgFactory.create(builder.mainModule));

    this.provideYesNoDialogResetDistanceProvider = DoubleCheck.provider(MainModule_ProvideYesNoDialogResetDistanceFactory.create(builder.mainModule));

    // Each of these thin adapters forwards to one AppComponent getter and does no caching of its
    // own.
    this.getAuthenticationProvider = new com_talnotix_speedometer_AppComponent_getAuthentication(builder.appComponent);

    this.getSAProvider = new com_talnotix_speedometer_AppComponent_getSAProvider(builder.appComponent);

    this.getSingletonDataProvider = new com_talnotix_speedometer_AppComponent_getSingletonData(builder.appComponent);

    this.getTalnotixAPIProvider = new com_talnotix_speedometer_AppComponent_getTalnotixAPI(builder.appComponent);

    // The presenter depends on the API object and Authentication from the parent component, so
    // those two adapters must already exist.
    this.provideMainPresenterProvider = DoubleCheck.provider(MainModule_ProvideMainPresenterFactory.create(builder.mainModule, getTalnotixAPIProvider, getAuthenticationProvider));

    // The argument order must match MainActivity_MembersInjector.create. Providers of the same
    // type, such as the five YesNoDialog ones, are matched to fields only by position, so swapping
    // two would inject the wrong dialog without any compile error.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideMainViewPagerAdapterProvider, providePowerConnectionReceiverProvider, providesIntentFilterProvider, provideSwipeGestureDetectorProvider, provideSensorManagerProvider, provideBrightnessDialogProvider, provideColorPickerDialogProvider, provideMenuDialogProvider, provideSetWarningDialogProvider, provideSpeedUnitDialogProvider, provideStatisticsDialogProvider, providePurchaseDialogProvider, provideYesNoDialogRequestProvider, provideYesNoDialogDisabledProvider, provideYesNoDialogResetTripProvider, provideYesNoDialogResetMaxSpeedProvider, provideYesNoDialogResetAvgProvider, provideYesNoDialogResetDistanceProvider, getAuthenticationProvider, getSAProvider, getSingletonDataProvider, provideMainPresenterProvider);
  }

  /**
   * Calling this again on an activity reuses the cached module objects instead of making new ones,
   * while the parent objects are fetched again.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once through Preconditions.checkNotNull, which throws
   * NullPointerException.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing part is reported here rather than at first injection: an unset module or parent
     * component throws IllegalStateException naming the class.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Returns the builder so calls can be chained; a second call replaces the module given
     * earlier.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getAuthentication to the Provider interface that the factories and the
   * members injector accept.
   */
  private static class com_talnotix_speedometer_AppComponent_getAuthentication implements Provider<Authentication> {
    private final AppComponent appComponent;

    com_talnotix_speedometer_AppComponent_getAuthentication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Authentication get() {
      // A null from the parent component throws NullPointerException with this message instead of
      // being passed on to a field.
      return Preconditions.checkNotNull(appComponent.getAuthentication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talnotix_speedometer_AppComponent_getSAProvider implements Provider<SAProvider> {
    private final AppComponent appComponent;

    com_talnotix_speedometer_AppComponent_getSAProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SAProvider get() {
      // Same check as for Authentication: a null SAProvider from the parent component stops the
      // lookup here.
      return Preconditions.checkNotNull(appComponent.getSAProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talnotix_speedometer_AppComponent_getSingletonData implements Provider<SingletonData> {
    private final AppComponent appComponent;

    com_talnotix_speedometer_AppComponent_getSingletonData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SingletonData get() {
      // Same null check, applied to the shared SingletonData object.
      return Preconditions.checkNotNull(appComponent.getSingletonData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talnotix_speedometer_AppComponent_getTalnotixAPI implements Provider<TalnotixAPI> {
    private final AppComponent appComponent;

    com_talnotix_speedometer_AppComponent_getTalnotixAPI(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TalnotixAPI get() {
      // Same null check, applied to the API object that the presenter factory receives.
      return Preconditions.checkNotNull(appComponent.getTalnotixAPI(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
