package com.google.android.gms.maps.model;

/** Part of the maps stand-in (see SupportMapFragment). */
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
