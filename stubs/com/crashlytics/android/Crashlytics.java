package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** Part of the crash-reporting stand-in (see io.fabric.sdk.android.Fabric). */
public class Crashlytics extends Kit {
}
