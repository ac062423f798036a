package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the maps stand-in (see SupportMapFragment): it draws nothing, but keeps the markers and
 * the last camera position it is given; clear() drops the markers.
 */
public class GoogleMap {

    private final List<LatLng> markers = new ArrayList<>();
    private CameraPosition cameraPosition;

    public void clear() {
        markers.clear();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options.getPosition());
    }

    /** Positions of the markers on the map. */
    public List<LatLng> getMarkers() {
        return markers;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Nothing moves or locates the stand-in by itself, so these have nothing to keep. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }
}
