package com.telteren.payment.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Expiry year field: two digits move on to the CVC.
 */
class ExpiryYearWatcher implements TextWatcher {
    final AddCardActivity activity;

    ExpiryYearWatcher(AddCardActivity activity) {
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
        if (s.length() == 2) {
            activity.binding.cvc.requestFocus();
        }
    }
}
