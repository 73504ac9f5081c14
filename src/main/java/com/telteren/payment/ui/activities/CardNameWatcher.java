package com.telteren.payment.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Name on card field: editing it re-enables the submit button that a refused card left disabled.
 */
class CardNameWatcher implements TextWatcher {
    final AddCardActivity activity;

    CardNameWatcher(AddCardActivity activity) {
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
