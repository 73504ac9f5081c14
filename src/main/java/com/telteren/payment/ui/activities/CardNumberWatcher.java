package com.telteren.payment.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Card number field: shows the brand icon its first two or four digits match, and moves on to the
 * expiry month once all 16 digits are in.
 */
class CardNumberWatcher implements TextWatcher {
    final AddCardActivity activity;

    CardNumberWatcher(AddCardActivity activity) {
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
        String number = s.toString().replaceAll(" ", "");
        int icon = 0;
        for (int i = 0; i < activity.cardPatterns.length; i++) {
            if ((number.length() >= 2 && number.substring(0, 2).matches(activity.cardPatterns[i]))
                    || (number.length() >= 4 && number.substring(0, 4).matches(activity.cardPatterns[i]))) {
                icon = activity.cardIcons[i];
            }
        }
        activity.binding.cardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        if (number.length() == 16) {
            activity.binding.expiryMonth.requestFocus();
        }
    }
}
