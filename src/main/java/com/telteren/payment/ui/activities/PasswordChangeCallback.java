package com.telteren.payment.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

/**
 * Subclassed so Gson can read the ArrayList<CardModel> type argument of the shuttle payment card
 * list despite erasure.
 */
class PasswordChangeCallback extends TypeToken<ArrayList<CardModel>> {
    final CardLoadCallback owner;

    PasswordChangeCallback(CardLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
