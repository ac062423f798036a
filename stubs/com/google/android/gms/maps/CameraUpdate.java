package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Part of the maps stand-in (see SupportMapFragment): a move to one camera position. */
public final class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
