/*
 * Submit button of the note dialog on the rental confirmation screen: it checks that the input has
 * text and, if so, stores the text on the activity and shows it.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.resources.ResourceIds;

import com.google.android.material.textfield.TextInputLayout;

class NoteSubmitListener implements View.OnClickListener {
    final RentalConfirmBookingActivity activity;
    final EditText input;
    final TextInputLayout layout;
    final Dialog dialog;

    NoteSubmitListener(RentalConfirmBookingActivity activity, EditText input, TextInputLayout layout, Dialog dialog)
    {
        this.activity = activity;
        this.input = input;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Trimming first means whitespace-only input such as "   " counts as empty: the error
        // appears, focus moves to the field and the dialog stays open.
        if (TextUtils.isEmpty(input.getText().toString().trim()))
        {
            layout.setError(activity.getString(ResourceIds.val_add_note));
            layout.requestFocus();
        } else {
            // The trimmed text is both stored as the note and displayed in tvFare.
            activity.notes = input.getText().toString().trim();
            activity.binding.tvFare.setText(activity.notes);
            dialog.dismiss();
        }
    }
}
