/*
 * Base screen that switches each activity to immersive full-screen mode and keeps the display
 * awake as soon as it is created, and offers a helper for building explicit intents.
 */
package com.talnotix.speedometer.Arch.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar();
    }

    //implement keep screen always on with hide status bar
    protected void hideStatusBar() {
        // The layout flags let content draw under the hidden bars, so the layout does not jump
        // when a swipe briefly reveals them again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Builds an explicit intent from this activity to the given class; the caller must still start
     * it.
     */
    protected Intent intentTo(Class<? extends Activity> activity) {
        return new Intent(this, activity);
    }
}
