/*
 * Shows the current speed and its unit label in two text views, inside a fragment whose host
 * activity must implement OnSimpleFragmentListener. On attach the fragment hands itself to the
 * host through setSimpleFragment, and the host then pushes values in through setSpeed,
 * setSpeedUnit and resetColors. The layout is chosen on each view creation from the saved map-view
 * setting. Until ButterKnife has bound the views, every public setter returns without doing
 * anything.
 */
package com.talnotix.speedometer.Arch.main.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.Arch.base.BaseFragment;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.enums.SpeedUnit;
import com.talnotix.speedometer.ui.AppColorTextView;

public class SimpleFragment extends BaseFragment {

    @BindView(R.id.speed_simple)
    AppColorTextView speedSimple;
    @BindView(R.id.mph_simple)
    AppColorTextView mphSimple;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnSimpleFragmentListener listener;

    /**
     * Read again on every onCreateView; when true, the smaller layout is inflated.
     */
    private boolean isMapView = false;

    public SimpleFragment() {
    }

    public static SimpleFragment newInstance() {
        return new SimpleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        isMapView = App.getAppComponent().getAuthentication().isMapView();

        // Both layouts must contain speed_simple and mph_simple, because the binding requires
        // these ids and fails if either is missing.
        View root = inflater.inflate(isMapView ? R.layout.fragment_simple_small : R.layout.fragment_simple, container, false);
        unbinder = ButterKnife.bind(this, root);

        // Labels the unit from the saved setting, so the label is filled without waiting for the
        // host.
        setSpeedUnit(App.getAppComponent().getAuthentication().getSpeedUnit());

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface stops the app here with a RuntimeException.
        if (context instanceof OnSimpleFragmentListener) {
            listener = (OnSimpleFragmentListener) context;
            listener.setSimpleFragment(this);

        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSimpleFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void resetColors() {
        // Only mphSimple is checked, because binding sets both fields together and unbinding
        // clears both together.
        if (mphSimple == null) return;

        mphSimple.init();
        speedSimple.init();
    }

    public void setSpeed(String speed) {
        if (speedSimple == null) return;

        speedSimple.setText(speed);
    }

    public void setSpeedUnit(SpeedUnit unit) {
        if (mphSimple == null) return;

        // A null unit throws NullPointerException at this switch, and any unit not listed keeps
        // the old label.
        switch (unit) {
            case mile_h:
                mphSimple.setText(getString(R.string.mph));
                break;
            case km_h:
                mphSimple.setText(getString(R.string.kmh));
                break;
            case m_s:
                mphSimple.setText(getString(R.string.ms));
                break;
        }
    }

    public interface OnSimpleFragmentListener {

        void setSimpleFragment(SimpleFragment fragment);

    }
}
