package com.talnotix.speedometer.dialogs;

import android.support.v4.app.DialogFragment;

import butterknife.Unbinder;

/**
 * Base for dialogs; subclasses set unbinder when they bind their view, and it is released with the
 * view.
 */
public class BaseDialogFragment extends DialogFragment {

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
