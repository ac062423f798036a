/*
 * Untitled dialog with two buttons. Close only dismisses. Disable-ads dismisses and then calls
 * onDisableAdsButtonClicked on the hosting activity, which must implement
 * DisableAdsButtonClickListener or onAttach throws. The click handlers are set in onStart, by
 * which time onCreateView has bound both buttons.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotix.speedometer.R;

/**
 * Offers to disable ads; the host runs the purchase.
 */
public class PurchaseDialog extends BaseDialogFragment {

    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.disable_ads)
    TextView disableAds;

    private DisableAdsButtonClickListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_layout, container, false);
        // The unbinder is handed to the base class, which releases the bound buttons in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DisableAdsButtonClickListener) {
            listener = (DisableAdsButtonClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DisableAdsButtonClickListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These handlers are reassigned on every start. Setting a click listener replaces the
        // previous one, so a restarted dialog still has one handler per button.
        close.setOnClickListener(view -> dismiss());
        disableAds.setOnClickListener(view -> {
            // Dismissing first means the dialog is already closing when the host starts the
            // purchase; AdsTest expects no PurchaseDialog to remain after the tap.
            dismiss();
            listener.onDisableAdsButtonClicked();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public interface DisableAdsButtonClickListener {
        void onDisableAdsButtonClicked();
    }
}
