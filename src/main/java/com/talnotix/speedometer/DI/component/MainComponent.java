/*
 * Declares the activity-scoped component that injects MainActivity, combining MainModule's
 * bindings with the objects that AppComponent exposes.
 */
package com.talnotix.speedometer.DI.component;

import com.talnotix.speedometer.AppComponent;
import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.DI.ActivityScope;
import com.talnotix.speedometer.DI.module.MainModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
