/*
 * Lets the user turn the speed warning on or off and set its threshold through three number
 * pickers, each read from and written to the app's Authentication on its own. The hosting context
 * must implement SpeedWarningListener, and it is told once, when the dialog is destroyed. Stored
 * values are loaded into the controls in onStart, and every later change is written back
 * immediately, with no confirm step.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.auth.Authentication;
import com.talnotix.speedometer.ui.AppColorNumberPicker;
import com.talnotix.speedometer.ui.AppColorSwitch;

public class SetWarningDialog extends BaseDialogFragment {

    /**
     * Fetched in onCreate, so it is set before onStart reads from it.
     */
    private Authentication authentication;

    private SpeedWarningListener listener;

    @BindView(R.id.set_warning_switch)
    AppColorSwitch warningSwitch;

    @BindView(R.id.number_picker_100)
    AppColorNumberPicker numberPicker_100;
    @BindView(R.id.number_picker_10)
    AppColorNumberPicker numberPicker_10;
    @BindView(R.id.number_picker_1)
    AppColorNumberPicker numberPicker_1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authentication = App.getAppComponent().getAuthentication();
    }

    /**
     * Binding here fills warningSwitch and the pickers; they stay null until this runs, so onStart
     * must come after it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_warning_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Throws when the host does not implement SpeedWarningListener, so the dialog can't be
     * attached to such a context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SpeedWarningListener) {
            listener = (SpeedWarningListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement SpeedWarningListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stored values go into the controls before any listener is set here, so on the first
        // start, loading them writes nothing back to Authentication.
        warningSwitch.setChecked(authentication.isWarningEnabled());
        numberPicker_100.setValue(authentication.getWarning100());
        numberPicker_10.setValue(authentication.getWarning10());
        numberPicker_1.setValue(authentication.getWarning1());
        warningSwitch.setOnCheckedChangeListener((button, isChecked) -> authentication.setWarningEnabled(isChecked));
        // Changing any digit also checks the switch. If the switch was off, the switch listener
        // already attached above then calls setWarningEnabled(true). For example, moving this
        // picker from 1 to 2 stores 2 and enables the warning.
        numberPicker_100.setOnValueChangedListener((picker, oldValue, newValue) -> {
            authentication.setWarning100(newValue);
            warningSwitch.setChecked(true);
        });
        numberPicker_10.setOnValueChangedListener((picker, oldValue, newValue) -> {
            authentication.setWarning10(newValue);
            warningSwitch.setChecked(true);
        });
        numberPicker_1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            authentication.setWarning1(newValue);
            warningSwitch.setChecked(true);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The host hears of changes once, after the dialog ends, rather than on each picker move,
        // and it is notified even if nothing was changed.
        listener.warningChanged();
    }

    /**
     * Drops the title bar. This is done on the freshly built dialog, before the fragment's view
     * becomes its content, as requestWindowFeature requires.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * warningChanged carries no values, so the host has to read the new settings back from
     * Authentication.
     */
    public interface SpeedWarningListener {
        void warningChanged();
    }
}
