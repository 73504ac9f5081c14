/*
 * Checks the promo-code field in the dialog and either flags it or sends the code for checking.
 * The text is not trimmed, so only a truly empty field is rejected.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.shared.ride.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Listener for applying a promo code in the OutStation confirm booking activity.
 */
class PromoCodeListener implements View.OnClickListener {
    final OutStationConfirmBookingActivity activity;
    final TextInputLayout layout;
    final EditText text;
    final Dialog dialog;

    PromoCodeListener(OutStationConfirmBookingActivity activity, EditText editText, TextInputLayout textInputLayout, Dialog dialog) {
        this.activity = activity;
        this.text = editText;
        this.layout = textInputLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String promoCode = text.getText().toString();
        // On empty input the dialog stays open and its field shows the error and takes focus.
        if (TextUtils.isEmpty(promoCode)) {
            layout.setError(activity.getString(R.string.val_promo_code));
            layout.requestFocus();
        } else {
            // The dialog closes before the check, so its loading and any error appear over the
            // booking screen.
            dialog.dismiss();
            activity.checkPromoCode(promoCode);
        }
    }
}
