/*
 * Subclassing Gson's TypeToken keeps the List<ReferralHistoryModel> type readable at runtime
 * despite erasure; the token also holds its ReferHistoryCallback.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.ReferralHistoryModel;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ReferralHistoryTypeToken extends TypeToken<List<ReferralHistoryModel>> {
final ReferHistoryCallback callback;

    ReferralHistoryTypeToken(ReferHistoryCallback callback) {
        this.callback = callback;
    }
    }
