package com.telteren.payment.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * CVC field: editing it re-enables the submit button that a refused card left disabled.
 */
class CvcWatcher implements TextWatcher {
    final AddCardActivity activity;

    CvcWatcher(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.submitButton.setEnabled(true);
    }
}
