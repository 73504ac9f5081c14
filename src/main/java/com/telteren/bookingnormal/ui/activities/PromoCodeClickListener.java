package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import app.resources.ResourceIds;

/**
 * Handles the click event for applying the promo code in a dialog.
 * This class implements the OnClickListener interface to respond to button clicks in the promo code dialog.
 */
class PromoCodeClickListener implements View.OnClickListener {

    final CabSelectionActivity activity;
    final EditText promoCodeInput;
    final TextInputLayout textInputLayout;
    final Dialog dialog;

    /**
     * Constructor for PromoCodeClickListener.
     *
     * @param cabSelectionActivity the CabSelectionActivity instance
     * @param editText the EditText field for entering the promo code
     * @param textInputLayout the TextInputLayout for showing error messages
     * @param dialog the dialog to be dismissed when the promo code is applied
     */
    PromoCodeClickListener(CabSelectionActivity cabSelectionActivity, EditText editText, TextInputLayout textInputLayout, Dialog dialog) {
        this.activity = cabSelectionActivity;
        this.promoCodeInput = editText;
        this.textInputLayout = textInputLayout;
        this.dialog = dialog;
    }

    /**
     * Handles the click event on the promo code apply button.
     * If the promo code field is empty, an error message is shown.
     * Otherwise, the promo code is applied and the dialog is dismissed.
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        String promoCode = this.promoCodeInput.getText().toString();
        // Only an empty string is rejected. A whitespace-only code passes and is sent as typed,
        // untrimmed.
        if (TextUtils.isEmpty(promoCode)) {
            this.textInputLayout.setError(this.activity.getString(ResourceIds.val_promo_code));
            // The dialog stays open with the error on its field, so the user can try again.
            this.textInputLayout.requestFocus();
            return;
        }
        // The dialog is dismissed before the check starts. The check's errors therefore cannot
        // appear in this dialog's field.
        this.dialog.dismiss();
        this.activity.checkPromoCode(promoCode);
    }
}
