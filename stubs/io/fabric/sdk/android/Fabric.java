package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the crash-reporting SDK, which is not served here; it reports nothing.
 */
public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
