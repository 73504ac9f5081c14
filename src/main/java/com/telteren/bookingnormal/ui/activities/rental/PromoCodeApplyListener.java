/*
 * Apply button of the promo-code dialog on the booking-confirmation screen. An empty entry sets an
 * error on the input layout, focuses it and keeps the dialog open. Any other text closes the
 * dialog and is passed unchanged to applyPromoCode.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.resources.ResourceIds;

import com.google.android.material.textfield.TextInputLayout;

class PromoCodeApplyListener implements View.OnClickListener {

    final RentalConfirmBookingActivity activity;
    final EditText codeInput;
    final TextInputLayout codeLayout;
    final Dialog dialog;

    PromoCodeApplyListener(final RentalConfirmBookingActivity activity,
                           final EditText codeInput,
                           final TextInputLayout codeLayout,
                           final Dialog dialog) {
        this.activity = activity;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        String text = codeInput.getText().toString();
        // TextUtils.isEmpty only tests for zero length, so a code made of spaces passes and is
        // sent as typed.
        if (TextUtils.isEmpty(text)) {
            codeLayout.setError(activity.getString(ResourceIds.val_promo_code));
            codeLayout.requestFocus();
        } else {
            dialog.dismiss();
            activity.applyPromoCode(text);
        }
    }
}
