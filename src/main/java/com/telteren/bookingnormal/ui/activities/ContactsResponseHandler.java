/*
 * Loads the emergency contact list. Progress shows at start and hides on either outcome, and a
 * successful response is parsed with Gson into ContactAPIModel and passed to showContacts.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.ContactAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class ContactsResponseHandler implements ApiCallback {

    final EmergencyContactActivity activity;

    ContactsResponseHandler(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.showProgress();
    }

    @Override
    public void onError(int rsCode, String rsData) {

        // Errors only hide progress. No message is shown and the current list stays as it was.
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        Gson gson = new GsonBuilder().create();
        // A body that does not match the model makes fromJson throw, and nothing here catches it.
        ContactAPIModel response = gson.fromJson(jsonObject.toString(),
                ContactAPIModel.class);

        activity.showContacts(response);
    }
}
