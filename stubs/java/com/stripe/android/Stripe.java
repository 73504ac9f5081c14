package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Date;

/**
 * Stand-in for the Stripe SDK's client (the card gateway can't be reached here); it takes the
 * place of the SDK's own Stripe class, while Card, Token and TokenCallback stay the served SDK's.
 * createToken tokenizes a well-formed card locally, checked by the SDK's own Card rules, and
 * refuses a malformed one; nothing is charged. The token id carries the card's last four digits
 * and expiry ("tok_<last4>_<month>_<year>_<n>") so the backend stand-in can list the card.
 */
public class Stripe {

    private static int issued;

    public Stripe(Context context) {
    }

    public void createToken(final Card card, String publishableKey, final TokenCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!card.validateCard()) {
            String message = !card.validateNumber() ? "Your card's number is invalid."
                    : !card.validateExpiryDate() ? "Your card's expiration date is invalid."
                    : "Your card's security code is invalid.";
            handler.post(() -> callback.onError(new CardException(message, null, "invalid_card", null, null, null, 402, null)));
            return;
        }
        String id = "tok_" + card.getLast4() + "_" + card.getExpMonth() + "_" + card.getExpYear() + "_" + (++issued);
        Token token = new Token(id, false, new Date(), false, card);
        handler.post(() -> callback.onSuccess(token));
    }
}
