/*
 * Callback for one page of ActivityNotification's list. Every response hides loading and clears
 * isLoading. On a 200 reply the body is parsed with Gson, the page's last-page flag goes into
 * ynFlag, and the page's notifications are appended to the adapter. After an error or a 200 reply,
 * the empty-state text shows only while the adapter holds no items.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.NotificationList;

import org.json.JSONObject;

class NotificationListCallback implements ApiCallback {


    final ActivityNotification activity;

    NotificationListCallback(ActivityNotification activityNotification) {
        activity = activityNotification;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int statusCode, String message) {
        activity.hideLoading();
        // Clearing the flag lets the scroll listener ask for a page again after a failure.
        activity.isLoading = false;
        // a later page's offset steps back, so the next scroll asks for the failed page again
        if (activity.offset > 0) activity.offset -= activity.limit;
        activity.binding.emptyText.setVisibility(activity.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideLoading();
        // The scroll listener may ask for the next page again.
        activity.isLoading = false;
        // Any other status, including other 2xx codes, leaves the list, ynFlag and the empty text
        // unchanged.
        if (statusCode == 200) {
            Gson gson = new GsonBuilder().create();
            NotificationList notificationList = gson.fromJson(response.toString(), NotificationList.class);
            // ynFlag is the value the scroll listener compares with "N" to decide whether more
            // pages remain.
            activity.ynFlag = notificationList.getIsLast();
            activity.adapter.addNotifications(notificationList.getNotifications());
            activity.binding.emptyText.setVisibility(activity.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
