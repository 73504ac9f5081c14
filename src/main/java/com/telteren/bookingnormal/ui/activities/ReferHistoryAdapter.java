/*
 * Adapter for ReferHistoryActivity that passes the context and raw list to ReferralHistoryAdapter
 * and keeps a reference to the activity. Referral clicks are accepted and ignored.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;

import app.ui.adapters.ReferralHistoryAdapter;

import com.telteren.bookingnormal.ui.models.ReferralHistoryModel;

import java.util.ArrayList;

class ReferHistoryAdapter extends ReferralHistoryAdapter {

    final ReferHistoryActivity activity;

    ReferHistoryAdapter(ReferHistoryActivity referHistoryActivity, Context context, ArrayList data) {
        super(context, data);
        activity = referHistoryActivity;
    }

    @Override
    public void onReferralClick(ReferralHistoryModel referral) {
    }
}
