/*
 * Handles the driver-detail API response by feeding the DriverDetailActivity's progress indicator,
 * review list and rating views. onStart shows progress, and both onError and onSuccess hide it.
 * onSuccess reads the "Myrating" object and the "Reviews" array and appends the parsed reviews to
 * the activity's shared list. It then switches between the list and the empty-state view.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class DriverDetailCallback implements ApiCallback {
    final DriverDetailActivity activity;

    DriverDetailCallback(DriverDetailActivity driverDetailActivity) {
        this.activity = driverDetailActivity;
    }

    @Override
    public void onError(int code, String response) {
        activity.hideProgress();
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        JSONObject object = response.optJSONObject("Myrating");
        String ratings = object.optString("ratings");
        String total_reviews = object.optString("total_reviews");
        JSONArray reviews = response.optJSONArray("Reviews");

        // Reviews are parsed only when the array is present and non-empty; Gson uses the
        // ReviewsTypeToken type to build the list elements.
        if (null != reviews && reviews.length() > 0) {
            Gson gson = new Gson();
            Type reviewListType = new ReviewsTypeToken(this).getType();
            ArrayList reviewList = (ArrayList) gson.fromJson(reviews.toString(), reviewListType);
            // Appends to whatever the activity's list already holds rather than replacing it.
            activity.reviews.addAll(reviewList);
        }


        try {
            // Formats numeric ratings to two decimals with grouping, for example "4.5" becomes
            // "4.50" and "1234.5" becomes "1,234.50". Any text that Double.parseDouble rejects is
            // shown unchanged by the catch.
            activity.binding.tvRatings.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(ratings)));
        } catch (NumberFormatException e) {
            activity.binding.tvRatings.setText(ratings);
        }
        activity.binding.tvReviews.setText(total_reviews);

        // Checks the size of the accumulated list, not just this response, so reviews loaded
        // earlier keep the list visible.
        if (activity.reviews.size() > 0) {
            activity.binding.tvNoItemsFound.setVisibility(View.GONE);
            activity.binding.reviewsList.setVisibility(View.VISIBLE);
            activity.reviewsAdapter.notifyDataSetChanged();
        } else {
            activity.binding.tvNoItemsFound.setVisibility(View.VISIBLE);
            activity.binding.reviewsList.setVisibility(View.GONE);
        }
    }
}
