package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.shared.ride.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Listener for adding a note in the OutStation confirm booking activity.
 */
class AddNoteListener implements View.OnClickListener {
    final OutStationConfirmBookingActivity activity;
    final TextInputLayout layout;
    final EditText text;
    final Dialog dialog;

    AddNoteListener(OutStationConfirmBookingActivity activity,
                    EditText editText,
                    TextInputLayout textInputLayout,
                    Dialog dialog) {
        this.activity = activity;
        this.text = editText;
        this.layout = textInputLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The empty check uses trimmed text, so input of only spaces is rejected like empty input.
        if (TextUtils.isEmpty(text.getText().toString().trim())) {
            // On empty input the dialog stays open with the error on the input layout.
            layout.setError(activity.getString(R.string.val_add_note));
            layout.requestFocus();
        } else {
            // The note is trimmed before it is stored and shown, and the dialog closes last.
            activity.notes = text.getText().toString().trim();
            activity.binding.text11.setText(activity.notes);
            dialog.dismiss();
        }
    }
}
