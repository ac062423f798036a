package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Part of the maps stand-in (see SupportMapFragment). */
public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
