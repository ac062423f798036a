package io.fabric.sdk.android;

/** Part of the crash-reporting stand-in (see Fabric). */
public abstract class Kit {
}
