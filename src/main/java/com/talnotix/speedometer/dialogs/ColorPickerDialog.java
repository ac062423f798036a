/*
 * Turns each direct child of the color layout into a button. On click, the child's tag becomes a
 * Color through valueOf. The click stores that color through the app component's Authentication,
 * tells the hosting activity through ColorPickerListener, and closes the dialog. onAttach throws
 * if the host doesn't implement the interface.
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

import com.talnotix.speedometer.App;
import com.talnotix.speedometer.R;
import com.talnotix.speedometer.model.Color;

/**
 * One choice per Color; each choice in the layout is tagged with its Color's name.
 */
public class ColorPickerDialog extends BaseDialogFragment {

    private ColorPickerListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.color_picker_layout, container, false);
        for (int i = 0; i < view.getChildCount(); i++) {
            // The tag is read only when the child is clicked, so a child without a usable tag goes
            // unnoticed at inflation and fails on its click.
            view.getChildAt(i).setOnClickListener(choice -> colorClicked(Color.valueOf((String) choice.getTag())));
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ColorPickerListener) {
            listener = (ColorPickerListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ColorPickerListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void colorClicked(Color color) {
        // The color is stored before the host is told, so colorChanged can read the new value from
        // Authentication.
        App.getAppComponent().getAuthentication().setColor(color);
        listener.colorChanged();
        dismiss();
    }

    public interface ColorPickerListener {
        void colorChanged();
    }
}
