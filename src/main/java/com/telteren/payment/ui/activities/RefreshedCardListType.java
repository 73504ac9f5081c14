package com.telteren.payment.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

/**
 * Subclassed so Gson can read the ArrayList<CardModel> type argument of the delete-card response.
 */
class RefreshedCardListType extends TypeToken<ArrayList<CardModel>> {
    final DuePaymentRefreshCallback owner;

    RefreshedCardListType(DuePaymentRefreshCallback owner) {
        super();
        this.owner = owner;
    }
}
