package com.talnotix.speedometer.Arch.base;

import android.support.v4.app.Fragment;

import butterknife.Unbinder;

/**
 * Base for fragments; subclasses set unbinder when they bind their view, and it is released with
 * the view.
 */
public class BaseFragment extends Fragment {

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
