/*
 * Settings menu. The disable-ads row and its separator are hidden once the purchase is recorded,
 * and the rotation row is labelled from MainActivity's static orientationLocked flag. Most rows
 * close the menu and forward their view id to the host activity, which must implement
 * OnMenuItemClickListener or onAttach throws. The rotation row forwards its id but keeps the menu
 * open. What each id does is left to the host.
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
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.Arch.main.MainActivity;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorTextView;

/**
 * Settings menu; each row hands its view id to the host.
 */
public class MenuDialog extends BaseDialogFragment {

    @BindView(R.id.disable_ads_separator)
    View separator;
    @BindView(R.id.menu_disable_ads)
    TextView disableAds;
    @BindView(R.id.menu_lock_screen_rotation)
    TextView lockOrientation;
    @BindView(R.id.menu_set_view)
    AppColorTextView setView;
    @BindString(R.string.lock_screen_rotation)
    String lockRotation;
    @BindString(R.string.unlock_screen_rotation)
    String unlockScreenRotation;

    private OnMenuItemClickListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_layout, container, false);
        // Binding must precede the visibility and label calls below, which use the bound views.
        // The base class unbinds when the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        // Disabling ads makes sense only while they are not bought.
        int adsVisibility = App.getAppComponent().getAuthentication().isPurchased() ? View.GONE : View.VISIBLE;
        disableAds.setVisibility(adsVisibility);
        separator.setVisibility(adsVisibility);
        updateLockLabel();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMenuItemClickListener) {
            listener = (OnMenuItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMenuItemClickListener");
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
     * ButterKnife casts the clicked view to the parameter type, so every listed id has to be an
     * AppColorTextView in the layout.
     */
    @OnClick({R.id.menu_speed_unit, R.id.menu_statistics, R.id.menu_set_warning, R.id.menu_set_view,
            R.id.menu_brightness, R.id.menu_display_color, R.id.menu_disable_ads,
            R.id.menu_exit_speedometer, R.id.pp})
    void menuItemClicked(AppColorTextView item) {
        // The menu is dismissed first, so it is already closing when the host acts on the id.
        dismiss();
        listener.onMenuItemClicked(item.getId());
    }

    /**
     * The menu stays open, so the row shows the new state at once.
     */
    @OnClick(R.id.menu_lock_screen_rotation)
    void lockRotation() {
        listener.onMenuItemClicked(R.id.menu_lock_screen_rotation);
        // The label is read after the host call returns, so it shows orientationLocked as the host
        // left it. If the host doesn't change the flag, the label stays the same.
        updateLockLabel();
    }

    private void updateLockLabel() {
        lockOrientation.setText(MainActivity.orientationLocked ? unlockScreenRotation : lockRotation);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClicked(int id);
    }
}
