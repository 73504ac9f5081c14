package com.telteren.payment.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.reflect.TypeToken;
import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

/**
 * Subclassed so Gson can read the ArrayList<CardModel> type argument of a card list response.
 */
class CardListType extends TypeToken<ArrayList<CardModel>> {
    final ApiCallback owner;

    CardListType(ApiCallback owner) {
        super();
        this.owner = owner;
    }
}
