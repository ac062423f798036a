package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the crash-reporting SDK, which is not served here; it reports nothing and only
 * keeps the kits it is started with.
 */
public class Fabric {

    private static Kit[] kits;

    public static void with(Context context, Kit... kits) {
        Fabric.kits = kits;
    }
}
