/*
 * Shows the maximum speed, average speed and total distance for one of the trips A, B or C, taken
 * from the SpeedModel that Authentication returns for that trip. On creation it fills in and
 * highlights the trip that Authentication reports as current; tapping a trip button then moves the
 * highlight and refreshes the three texts. A tap here only changes what is shown and writes
 * nothing to Authentication. The hosting context must implement OnTripChangeListener.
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
import com.talnotix.speedometer.enums.Trip;
import com.talnotix.speedometer.helper.SpeedConverter;
import com.talnotix.speedometer.model.SpeedModel;
import com.talnotix.speedometer.ui.AppUncoloredButton;
import com.talnotix.speedometer.ui.AppWhiteTextView;

public class StatisticsDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView rather than onCreate, just before selectTrip reads from it.
     */
    private Authentication authentication;

    @BindView(R.id.trip_a)
    AppUncoloredButton tripA;
    @BindView(R.id.trip_b)
    AppUncoloredButton tripB;
    @BindView(R.id.trip_c)
    AppUncoloredButton tripC;

    @BindView(R.id.statistics_max)
    AppWhiteTextView max;

    @BindView(R.id.statistics_avg)
    AppWhiteTextView avg;

    @BindView(R.id.statistics_total)
    AppWhiteTextView total;

    public OnTripChangeListener onTripChangeListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.statistics_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be set before selectTrip on the next line, which asks it for the current trip and
        // its SpeedModel.
        authentication = App.getAppComponent().getAuthentication();
        //selected background in previous trip
        selectTrip();
        return view;
    }

    /**
     * Fills the texts for the current trip and marks only its button as selected; the other two
     * keep the background the layout gives them. A value that matches none of A, B and C sets the
     * texts but highlights nothing.
     */
    private void selectTrip() {
        Trip currentTrip = authentication.getTrip();
        setTripData(currentTrip);
        switch (currentTrip) {
            case A:
                tripA.setBackgroundResource(R.drawable.statistics_btn_selected);
                break;
            case B:
                tripB.setBackgroundResource(R.drawable.statistics_btn_selected);
                break;
            case C:
                tripC.setBackgroundResource(R.drawable.statistics_btn_selected);
                break;
        }
    }

    /**
     * Throws unless the host implements OnTripChangeListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTripChangeListener) {
            onTripChangeListener = (OnTripChangeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnTripChangeListener");
        }
    }

    /**
     * Listeners are set in onStart, after onCreateView has bound the buttons, and each start
     * replaces them.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Each handler marks its own button selected and the other two unselected, so one button
        // stays highlighted after any tap. For example, tapping B after opening on A clears A,
        // highlights B and shows B's data.
        tripA.setOnClickListener(view -> {
            view.setBackgroundResource(R.drawable.statistics_btn_selected);
            tripB.setBackgroundResource(R.drawable.statistics_btn_unselected);
            tripC.setBackgroundResource(R.drawable.statistics_btn_unselected);
            setTripData(Trip.A);
        });

        tripB.setOnClickListener(view -> {
            view.setBackgroundResource(R.drawable.statistics_btn_selected);
            tripA.setBackgroundResource(R.drawable.statistics_btn_unselected);
            tripC.setBackgroundResource(R.drawable.statistics_btn_unselected);
            setTripData(Trip.B);
        });

        tripC.setOnClickListener(v -> {
            v.setBackgroundResource(R.drawable.statistics_btn_selected);
            tripB.setBackgroundResource(R.drawable.statistics_btn_unselected);
            tripA.setBackgroundResource(R.drawable.statistics_btn_unselected);
            setTripData(Trip.C);
        });
    }

    /**
     * Drops the title bar on the dialog before the fragment's view is set as its content.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Reads the SpeedModel once and formats three resource strings with getString. The maximum
     * comes from getMaxSpeedUnit, and the average from SpeedConverter.getSpeed over the model's
     * time and getDistanceAVG.
     */
    private void setTripData(Trip trip) {
        SpeedModel speedModel = authentication.getSpeedModel(trip);

        max.setText(getString(R.string.max_temp,
                speedModel.getMaxSpeedUnit()));

        avg.setText(getString(R.string.avg_temp,
                SpeedConverter.getSpeed(speedModel.getTime(), speedModel.getDistanceAVG())));

        // getDistance already gives the distance in the chosen unit, as the dashboard shows it.
        total.setText(getString(R.string.total_temp,
                speedModel.getDistance()));
    }

    public interface OnTripChangeListener {
        void onTripChanged();
    }
}
