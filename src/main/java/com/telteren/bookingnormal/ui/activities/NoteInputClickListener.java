package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import app.resources.ResourceIds;

/**
 * Listener for handling the click event to submit the note input field in a popup dialog.
 * This listener is used for adding a note to the booking during the cab selection process.
 */
class NoteInputClickListener implements View.OnClickListener {

    final CabSelectionActivity activity;
    final EditText noteInput;
    final TextInputLayout textInputLayout;
    final Dialog dialog;

    /**
     * Constructor for NoteInputClickListener.
     *
     * @param cabSelectionActivity the CabSelectionActivity instance
     * @param editText the EditText where the user enters the note
     * @param textInputLayout the TextInputLayout used for showing error messages
     * @param dialog the dialog that will be dismissed after submitting the note
     */
    NoteInputClickListener(CabSelectionActivity cabSelectionActivity, EditText editText, TextInputLayout textInputLayout, Dialog dialog) {
        this.activity = cabSelectionActivity;
        this.noteInput = editText;
        this.textInputLayout = textInputLayout;
        this.dialog = dialog;
    }

    /**
     * Handles the click event for the submit button in the input note dialog.
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        // The empty check is on the trimmed text, so whitespace-only input is rejected like
        // empty input.
        if (TextUtils.isEmpty(noteInput.getText().toString().trim())) {
            textInputLayout.setError(activity.getString(ResourceIds.val_add_note));
            textInputLayout.requestFocus();
        } else {
            // The note is trimmed before it is stored and shown.
            activity.notes = noteInput.getText().toString().trim();
            activity.binding.promoText.setText(activity.notes);
            // The dialog closes only after a note is saved; on error it stays open for correction.
            dialog.dismiss();
        }
    }
}
