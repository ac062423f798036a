/*
 * Shows a bare seek bar as the dialog's entire view, with no title bar. The bar opens at the
 * window's current brightness. Each later change writes the bar position to the activity window's
 * screenBrightness as a fraction of the bar's maximum.
 */
package com.talnotix.speedometer.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.talnotix.speedometer.R;

/**
 * Sets the host window's screen brightness while the bar moves; nothing is stored.
 */
public class BrightnessDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SeekBar seekBar = (SeekBar) inflater.inflate(R.layout.brightness_layout, container, false);
        // Example with a bar maximum of 100: a stored 0.4 sets progress 40, while the
        // system-following negative value puts the thumb at 50.
        float current = getActivity().getWindow().getAttributes().screenBrightness;
        // A negative value means the window follows the system setting.
        seekBar.setProgress(current < 0 ? seekBar.getMax() / 2 : Math.round(current * seekBar.getMax()));
        // The listener is attached after the initial setProgress, so just opening the dialog
        // doesn't rewrite the window brightness.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // The float cast keeps the division fractional: progress 25 of 100 gives 0.25,
                // where integer division would give 0. fromUser is ignored, so programmatic
                // changes also apply.
                params.screenBrightness = progress / (float) bar.getMax();
                window.setAttributes(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }
        });
        return seekBar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature can only be requested before content is added, and DialogFragment adds
        // the view later, so the title bar is dropped here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
