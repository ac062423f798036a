/*
 * Forwards the battery level from each received intent to the BatteryListener given at
 * construction.
 */
package com.talnotix.speedometer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class PowerConnectionReceiver extends BroadcastReceiver {

    private final BatteryListener listener;

    public PowerConnectionReceiver(BatteryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the intent has no EXTRA_LEVEL, the listener receives -1.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        listener.batteryLevel(level);
    }

    public interface BatteryListener {
        void batteryLevel(int level);
    }
}
