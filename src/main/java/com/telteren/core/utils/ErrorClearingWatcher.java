/*
 * Clears the error shown on a TextInputLayout as soon as its watched field holds text, so a
 * validation message set elsewhere goes away once the user starts typing. Each constructor stores
 * one field kind together with the layout, and onTextChanged checks whichever field is non-null.
 */
package com.telteren.core.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorClearingWatcher implements TextWatcher {

    private androidx.appcompat.widget.AppCompatEditText inputField;
    private androidx.appcompat.widget.AppCompatEditText clearableInputField;
    private TextInputLayout inputLayout;
    private TextInputLayout layout;
    private EditText editText;
    private EditText clearableEditText;

    public ErrorClearingWatcher(androidx.appcompat.widget.AppCompatEditText inputField, TextInputLayout inputLayout) {
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public ErrorClearingWatcher(EditText editText, TextInputLayout inputLayout) {
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Reads the field's current text rather than charSequence; the error is cleared only when that
     * text is non-empty, and deleting everything again does not bring the error back.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        if (editText != null) {
            if (!editText.getText().toString().isEmpty()) {
                inputLayout.setError(null);
                inputLayout.setErrorEnabled(false); // to remove the space reserved for the error message
            }
            if (clearableEditText != null && !clearableEditText.hasFocus()) {
                clearableEditText.setText("");
            }
        }


        if (inputField != null) {
            if (!inputField.getText().toString().isEmpty()) {
                inputLayout.setError(null);
                inputLayout.setErrorEnabled(false); // to remove the space reserved for the error message
            }
            if (clearableInputField != null && !clearableInputField.hasFocus()) {
                clearableInputField.setText("");
            }
        }

        if (layout != null) {
            layout.setError(null);
            layout.setErrorEnabled(false); // to remove the space reserved for the error message
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
