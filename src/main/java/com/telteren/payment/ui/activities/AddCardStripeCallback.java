/*
 * Receives the result of Stripe card tokenization for AddCardActivity. On success the token id
 * goes to activity.addCard, which carries the flow on to the server. On failure progress stops,
 * the error text is logged under the "Stripe" tag and shown as a long toast.
 */
package com.telteren.payment.ui.activities;

import android.util.Log;
import android.widget.Toast;

import com.telteren.core.utils.DebugLog;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;

class AddCardStripeCallback implements TokenCallback {
    final AddCardActivity activity;

    AddCardStripeCallback(AddCardActivity addCardActivity) {
        this.activity = addCardActivity;
    }

    @Override
    public void onSuccess(Token token) {
        // The add-card button is re-enabled on both outcomes, so the user can try again after an
        // error.
        activity.binding.addCardButton.setEnabled(true);
        DebugLog.log("Token created");
        activity.addCard(token.getId());
    }

    @Override
    public void onError(Exception error) {
        activity.hideProgress();
        activity.binding.addCardButton.setEnabled(true);
        Log.d("Stripe", error.getLocalizedMessage());
        Toast.makeText(activity, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
