/*
 * A two-button confirmation dialog whose message and button labels are passed to getInstance and
 * applied when its view is created. Only the yes button reports back, through an optional
 * YesNoDialogListener, and both buttons close the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotix.speedometer.R;
import com.talnotix.speedometer.ui.AppColorDialogButton;
import com.talnotix.speedometer.ui.AppColorTextView;

public class YesNoDialog extends BaseDialogFragment {

    /**
     * Set only by getInstance and read in onCreateView.
     */
    private String yesTitle;
    private String noTitle;
    private String messageText;
    private YesNoDialogListener listener;

    @BindView(R.id.yes_button)
    AppColorDialogButton yes;
    @BindView(R.id.no_button)
    AppColorDialogButton no;
    @BindView(R.id.message)
    AppColorTextView message;

    /**
     * Any of the three texts may be null; TextView.setText(null) shows empty text.
     */
    public static YesNoDialog getInstance(String yesTitle,
                                          String noTitle,
                                          String message) {
        YesNoDialog yesNoDialog = new YesNoDialog();
        yesNoDialog.yesTitle = yesTitle;
        yesNoDialog.noTitle = noTitle;
        yesNoDialog.messageText = message;
        return yesNoDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yes_no_dialog_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The texts are applied after bind, since message, yes and no are null until then.
        message.setText(messageText);
        yes.setText(yesTitle);
        no.setText(noTitle);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Optional. Without a listener, the yes button only dismisses the dialog.
     */
    public void setListener(YesNoDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Dismisses first and then calls the listener, so the callback runs while the dialog is
     * already closing.
     */
    @OnClick(R.id.yes_button)
    void yesButtonClicked() {
        dismiss();
        if (listener != null) {
            listener.yesButtonClicked();
        }
    }

    /**
     * No has no callback; it only closes the dialog.
     */
    @OnClick(R.id.no_button)
    void noButtonClicked() {
        dismiss();
    }

    public interface YesNoDialogListener {
        void yesButtonClicked();
    }
}
