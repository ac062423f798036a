package com.google.android.gms.maps.model;

/** Part of the maps stand-in (see SupportMapFragment): names the drawable of an icon. */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
