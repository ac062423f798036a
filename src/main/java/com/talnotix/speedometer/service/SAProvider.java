/*
 * Shared holder that links the running LocationService to the SpeedLocationListener currently set.
 * The service registers itself in onCreate and clears itself in onDestroy. LocationService fetches
 * the listener through getListener on each location event. When no listener is set, getListener
 * returns a new object whose methods do nothing, so events are dropped.
 */
package com.talnotix.speedometer.service;

import com.google.android.gms.maps.model.LatLng;
import com.talnotix.speedometer.model.ConnectionType;
import com.talnotix.speedometer.model.SpeedModel;

public class SAProvider {

    /**
     * This is null while no service instance is running, because onDestroy stores null here.
     */
    private LocationService service;
    private LocationService.SpeedLocationListener listener;


    public void setListener(LocationService.SpeedLocationListener listener) {
        this.listener = listener;
    }

    public void setService(LocationService service) {
        this.service = service;
    }


    public LocationService getService() {
        return service;
    }

    public LocationService.SpeedLocationListener getListener() {
        if (listener != null) {
            return listener;
        } else {
            // no-op listener so callers never have to null-check
            return new LocationService.SpeedLocationListener() {
                @Override
                public void onLocationChanged(LatLng latLng, float bearing) {

                }

                @Override
                public void speedChecked(int speed, SpeedModel model) {

                }

                @Override
                public void setConnectionType(ConnectionType type) {

                }
            };
        }
    }
}
