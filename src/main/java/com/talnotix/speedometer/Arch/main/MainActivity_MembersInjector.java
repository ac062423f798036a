/*
 * Fills the injectable fields of MainActivity from a fixed set of providers: the pager adapter,
 * power receiver and its filter, gesture and sensor helpers, the dialogs, shared services and the
 * presenter. The providers are handed in once through the constructor or create and kept;
 * injectMembers then calls get on each one and writes every field in one pass. Each static inject
 * method instead sets a single field from a provider passed at call time. The activity fields must
 * be at least package-visible for these direct assignments to compile.
 */
package com.talnotix.speedometer.Arch.main;

import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.view.GestureDetector;

import com.talnotix.speedometer.Arch.main.adapter.MainViewPagerAdapter;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.dialogs.BrightnessDialog;
import com.talnotix.speedometer.dialogs.ColorPickerDialog;
import com.talnotix.speedometer.dialogs.MenuDialog;
import com.talnotix.speedometer.dialogs.PurchaseDialog;
import com.talnotix.speedometer.dialogs.SetWarningDialog;
import com.talnotix.speedometer.dialogs.SpeedUnitDialog;
import com.talnotix.speedometer.dialogs.StatisticsDialog;
import com.talnotix.speedometer.dialogs.YesNoDialog;
import com.talnotix.speedometer.receiver.PowerConnectionReceiver;
import com.talnotix.speedometer.service.SAProvider;
import com.talnotix.speedometer.util.SingletonData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field feeds the MainActivity field of matching name; its get runs at injection
   * time, not when the injector is built.
   */
  private final Provider<MainViewPagerAdapter> mainViewPagerAdapterProvider;

  private final Provider<PowerConnectionReceiver> receiverProvider;

  private final Provider<IntentFilter> batteryFilterProvider;

  private final Provider<GestureDetector> swipeGestureDetectorProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<BrightnessDialog> brightnessDialogProvider;

  private final Provider<ColorPickerDialog> colorPickerDialogProvider;

  private final Provider<MenuDialog> menuDialogProvider;

  private final Provider<SetWarningDialog> setWarningDialogProvider;

  private final Provider<SpeedUnitDialog> speedUnitDialogProvider;

  private final Provider<StatisticsDialog> statisticsDialogProvider;

  private final Provider<PurchaseDialog> purchaseDialogProvider;

  /**
   * This and the next four providers all yield YesNoDialog; they stay separate so the permission,
   * GPS and three reset fields can each draw from their own provider.
   */
  private final Provider<YesNoDialog> permissionDialogProvider;

  private final Provider<YesNoDialog> enableGpsDialogProvider;

  private final Provider<YesNoDialog> resetTripDialogProvider;

  private final Provider<YesNoDialog> resetMaxDialogProvider;

  private final Provider<YesNoDialog> resetAvgDialogProvider;

  private final Provider<YesNoDialog> resetDistanceDialogProvider;

  private final Provider<Authentication> authenticationProvider;

  /**
   * Lacks the Provider suffix its neighbours have, yet it is still a provider whose get result
   * goes into the activity's saProvider field.
   */
  private final Provider<SAProvider> saProvider;

  private final Provider<SingletonData> singletonDataProvider;

  /**
   * MainPresenter is an interface, so the concrete presenter is whatever this provider's get
   * returns.
   */
  private final Provider<MainPresenter> presenterProvider;

  /**
   * Parameter order matters: several parameters share the type Provider of YesNoDialog, so
   * swapping two of them still compiles but wires the wrong dialog into a field.
   */
  public MainActivity_MembersInjector(
      Provider<MainViewPagerAdapter> mainViewPagerAdapterProvider,
      Provider<PowerConnectionReceiver> receiverProvider,
      Provider<IntentFilter> batteryFilterProvider,
      Provider<GestureDetector> swipeGestureDetectorProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<BrightnessDialog> brightnessDialogProvider,
      Provider<ColorPickerDialog> colorPickerDialogProvider,
      Provider<MenuDialog> menuDialogProvider,
      Provider<SetWarningDialog> setWarningDialogProvider,
      Provider<SpeedUnitDialog> speedUnitDialogProvider,
      Provider<StatisticsDialog> statisticsDialogProvider,
      Provider<PurchaseDialog> purchaseDialogProvider,
      Provider<YesNoDialog> permissionDialogProvider,
      Provider<YesNoDialog> enableGpsDialogProvider,
      Provider<YesNoDialog> resetTripDialogProvider,
      Provider<YesNoDialog> resetMaxDialogProvider,
      Provider<YesNoDialog> resetAvgDialogProvider,
      Provider<YesNoDialog> resetDistanceDialogProvider,
      Provider<Authentication> authenticationProvider,
      Provider<SAProvider> saProvider,
      Provider<SingletonData> singletonDataProvider,
      Provider<MainPresenter> presenterProvider) {
    // Only stores the providers; nothing is created until injectMembers or a static inject method
    // calls get.
    this.mainViewPagerAdapterProvider = mainViewPagerAdapterProvider;
    this.receiverProvider = receiverProvider;
    this.batteryFilterProvider = batteryFilterProvider;
    this.swipeGestureDetectorProvider = swipeGestureDetectorProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.brightnessDialogProvider = brightnessDialogProvider;
    this.colorPickerDialogProvider = colorPickerDialogProvider;
    this.menuDialogProvider = menuDialogProvider;
    this.setWarningDialogProvider = setWarningDialogProvider;
    this.speedUnitDialogProvider = speedUnitDialogProvider;
    this.statisticsDialogProvider = statisticsDialogProvider;
    this.purchaseDialogProvider = purchaseDialogProvider;
    this.permissionDialogProvider = permissionDialogProvider;
    this.enableGpsDialogProvider = enableGpsDialogProvider;
    this.resetTripDialogProvider = resetTripDialogProvider;
    this.resetMaxDialogProvider = resetMaxDialogProvider;
    this.resetAvgDialogProvider = resetAvgDialogProvider;
    this.resetDistanceDialogProvider = resetDistanceDialogProvider;
    this.authenticationProvider = authenticationProvider;
    this.saProvider = saProvider;
    this.singletonDataProvider = singletonDataProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static alternative to the constructor, with the same parameter order, returning the injector
   * under its interface type.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainViewPagerAdapter> mainViewPagerAdapterProvider,
      Provider<PowerConnectionReceiver> receiverProvider,
      Provider<IntentFilter> batteryFilterProvider,
      Provider<GestureDetector> swipeGestureDetectorProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<BrightnessDialog> brightnessDialogProvider,
      Provider<ColorPickerDialog> colorPickerDialogProvider,
      Provider<MenuDialog> menuDialogProvider,
      Provider<SetWarningDialog> setWarningDialogProvider,
      Provider<SpeedUnitDialog> speedUnitDialogProvider,
      Provider<StatisticsDialog> statisticsDialogProvider,
      Provider<PurchaseDialog> purchaseDialogProvider,
      Provider<YesNoDialog> permissionDialogProvider,
      Provider<YesNoDialog> enableGpsDialogProvider,
      Provider<YesNoDialog> resetTripDialogProvider,
      Provider<YesNoDialog> resetMaxDialogProvider,
      Provider<YesNoDialog> resetAvgDialogProvider,
      Provider<YesNoDialog> resetDistanceDialogProvider,
      Provider<Authentication> authenticationProvider,
      Provider<SAProvider> saProvider,
      Provider<SingletonData> singletonDataProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        mainViewPagerAdapterProvider,
        receiverProvider,
        batteryFilterProvider,
        swipeGestureDetectorProvider,
        sensorManagerProvider,
        brightnessDialogProvider,
        colorPickerDialogProvider,
        menuDialogProvider,
        setWarningDialogProvider,
        speedUnitDialogProvider,
        statisticsDialogProvider,
        purchaseDialogProvider,
        permissionDialogProvider,
        enableGpsDialogProvider,
        resetTripDialogProvider,
        resetMaxDialogProvider,
        resetAvgDialogProvider,
        resetDistanceDialogProvider,
        authenticationProvider,
        saProvider,
        singletonDataProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is called, so no provider runs on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; if one get throws, the fields before it are already
    // set and the later ones keep their old values.
    instance.mainViewPagerAdapter = mainViewPagerAdapterProvider.get();
    instance.receiver = receiverProvider.get();
    instance.batteryFilter = batteryFilterProvider.get();
    instance.swipeGestureDetector = swipeGestureDetectorProvider.get();
    instance.sensorManager = sensorManagerProvider.get();
    instance.brightnessDialog = brightnessDialogProvider.get();
    instance.colorPickerDialog = colorPickerDialogProvider.get();
    instance.menuDialog = menuDialogProvider.get();
    instance.setWarningDialog = setWarningDialogProvider.get();
    instance.speedUnitDialog = speedUnitDialogProvider.get();
    instance.statisticsDialog = statisticsDialogProvider.get();
    instance.purchaseDialog = purchaseDialogProvider.get();
    instance.permissionDialog = permissionDialogProvider.get();
    instance.enableGpsDialog = enableGpsDialogProvider.get();
    instance.resetTripDialog = resetTripDialogProvider.get();
    instance.resetMaxDialog = resetMaxDialogProvider.get();
    instance.resetAvgDialog = resetAvgDialogProvider.get();
    instance.resetDistanceDialog = resetDistanceDialogProvider.get();
    // The last four assignments take the shared services and the presenter.
    instance.authentication = authenticationProvider.get();
    instance.saProvider = saProvider.get();
    instance.singletonData = singletonDataProvider.get();
    // Presenter is assigned last, so every other field already holds its value by then.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only mainViewPagerAdapter, leaving other fields untouched; unlike injectMembers there is
   * no null check, so a null activity fails with a NullPointerException on the assignment.
   */
  public static void injectMainViewPagerAdapter(
      MainActivity instance, Provider<MainViewPagerAdapter> mainViewPagerAdapterProvider) {
    instance.mainViewPagerAdapter = mainViewPagerAdapterProvider.get();
  }

  /**
   * Calling this twice replaces the activity's receiver with whatever the provider returns the
   * second time.
   */
  public static void injectReceiver(
      MainActivity instance, Provider<PowerConnectionReceiver> receiverProvider) {
    instance.receiver = receiverProvider.get();
  }

  /**
   * Sets the IntentFilter kept alongside the receiver from a single provider call.
   */
  public static void injectBatteryFilter(
      MainActivity instance, Provider<IntentFilter> batteryFilterProvider) {
    instance.batteryFilter = batteryFilterProvider.get();
  }

  /**
   * Overwrites swipeGestureDetector with the provider's current result.
   */
  public static void injectSwipeGestureDetector(
      MainActivity instance, Provider<GestureDetector> swipeGestureDetectorProvider) {
    instance.swipeGestureDetector = swipeGestureDetectorProvider.get();
  }

  /**
   * The provider is called now and only its result is stored on the activity.
   */
  public static void injectSensorManager(
      MainActivity instance, Provider<SensorManager> sensorManagerProvider) {
    instance.sensorManager = sensorManagerProvider.get();
  }

  /**
   * Single-field counterpart of the brightnessDialog assignment in injectMembers.
   */
  public static void injectBrightnessDialog(
      MainActivity instance, Provider<BrightnessDialog> brightnessDialogProvider) {
    instance.brightnessDialog = brightnessDialogProvider.get();
  }

  /**
   * Same single-field pattern for colorPickerDialog.
   */
  public static void injectColorPickerDialog(
      MainActivity instance, Provider<ColorPickerDialog> colorPickerDialogProvider) {
    instance.colorPickerDialog = colorPickerDialogProvider.get();
  }

  /**
   * Sets menuDialog alone from one get call.
   */
  public static void injectMenuDialog(
      MainActivity instance, Provider<MenuDialog> menuDialogProvider) {
    instance.menuDialog = menuDialogProvider.get();
  }

  /**
   * Sets setWarningDialog alone from one get call.
   */
  public static void injectSetWarningDialog(
      MainActivity instance, Provider<SetWarningDialog> setWarningDialogProvider) {
    instance.setWarningDialog = setWarningDialogProvider.get();
  }

  /**
   * Sets speedUnitDialog alone from one get call.
   */
  public static void injectSpeedUnitDialog(
      MainActivity instance, Provider<SpeedUnitDialog> speedUnitDialogProvider) {
    instance.speedUnitDialog = speedUnitDialogProvider.get();
  }

  /**
   * Sets statisticsDialog alone from one get call.
   */
  public static void injectStatisticsDialog(
      MainActivity instance, Provider<StatisticsDialog> statisticsDialogProvider) {
    instance.statisticsDialog = statisticsDialogProvider.get();
  }

  /**
   * Sets purchaseDialog alone from one get call.
   */
  public static void injectPurchaseDialog(
      MainActivity instance, Provider<PurchaseDialog> purchaseDialogProvider) {
    instance.purchaseDialog = purchaseDialogProvider.get();
  }

  /**
   * Takes a Provider of YesNoDialog like the next four methods; the method chosen, not the type,
   * decides which field gets the dialog, here permissionDialog.
   */
  public static void injectPermissionDialog(
      MainActivity instance, Provider<YesNoDialog> permissionDialogProvider) {
    instance.permissionDialog = permissionDialogProvider.get();
  }

  /**
   * Same YesNoDialog type, written into enableGpsDialog.
   */
  public static void injectEnableGpsDialog(
      MainActivity instance, Provider<YesNoDialog> enableGpsDialogProvider) {
    instance.enableGpsDialog = enableGpsDialogProvider.get();
  }

  /**
   * Same YesNoDialog type, written into resetTripDialog.
   */
  public static void injectResetTripDialog(
      MainActivity instance, Provider<YesNoDialog> resetTripDialogProvider) {
    instance.resetTripDialog = resetTripDialogProvider.get();
  }

  /**
   * Same YesNoDialog type, written into resetMaxDialog.
   */
  public static void injectResetMaxDialog(
      MainActivity instance, Provider<YesNoDialog> resetMaxDialogProvider) {
    instance.resetMaxDialog = resetMaxDialogProvider.get();
  }

  /**
   * Same YesNoDialog type, written into resetAvgDialog.
   */
  public static void injectResetAvgDialog(
      MainActivity instance, Provider<YesNoDialog> resetAvgDialogProvider) {
    instance.resetAvgDialog = resetAvgDialogProvider.get();
  }

  /**
   * Same YesNoDialog type, written into resetDistanceDialog.
   */
  public static void injectResetDistanceDialog(
      MainActivity instance, Provider<YesNoDialog> resetDistanceDialogProvider) {
    instance.resetDistanceDialog = resetDistanceDialogProvider.get();
  }

  /**
   * Sets authentication from one get call.
   */
  public static void injectAuthentication(
      MainActivity instance, Provider<Authentication> authenticationProvider) {
    instance.authentication = authenticationProvider.get();
  }

  /**
   * The parameter is the provider, while the activity field of the same name receives the
   * SAProvider it returns.
   */
  public static void injectSaProvider(
      MainActivity instance, Provider<SAProvider> saProvider) {
    instance.saProvider = saProvider.get();
  }

  /**
   * Sets singletonData from one get call.
   */
  public static void injectSingletonData(
      MainActivity instance, Provider<SingletonData> singletonDataProvider) {
    instance.singletonData = singletonDataProvider.get();
  }

  /**
   * Sets presenter alone, with none of the ordering injectMembers gives.
   */
  public static void injectPresenter(
      MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
