/*
 * Offers two speed units. A tap stores the chosen unit through Authentication, notifies the host
 * via SpeedUnitListener and closes the dialog. The host context must implement that interface, or
 * onAttach throws.
 */
package com.talnotix.speedometer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.enums.SpeedUnit;

public class SpeedUnitDialog extends BaseDialogFragment {

    /**
     * Set in onCreate, before any click can reach kmhClicked or mphClicked, which both write
     * through it.
     */
    private Authentication authManager;

    private SpeedUnitListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authManager = App.getAppComponent().getAuthentication();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.speed_unit_layout, container, false);
        // Binding also wires the two @OnClick methods below; the returned Unbinder goes into the
        // inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SpeedUnitListener) {
            listener = (SpeedUnitListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement SpeedUnitListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Stores km_h, then runs the same finish as mphClicked through changeUnit.
     */
    @OnClick(R.id.km_hour_tv)
    public void kmhClicked() {
        authManager.setSpeedUnit(SpeedUnit.km_h);
        changeUnit();
    }

    @OnClick(R.id.mile_hour_tv)
    public void mphClicked() {
        authManager.setSpeedUnit(SpeedUnit.mile_h);
        changeUnit();
    }

    /**
     * The unit is already saved when unitChanged runs, so the host reads the new value; dismiss
     * follows only after the callback returns.
     */
    private void changeUnit() {
        listener.unitChanged();
        dismiss();
    }

    public interface SpeedUnitListener {
        void unitChanged();
    }
}
