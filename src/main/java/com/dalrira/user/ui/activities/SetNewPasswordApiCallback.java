/*
 * Handles the set-new-password request's callbacks. Progress shows on start and hides on either
 * outcome, and errors appear as a snackbar. On success the JSON is parsed into the login model and
 * saved, a confirmation message is shown, and the user's location array is stored. A "loginUpdate"
 * local broadcast is then sent, the main screen opens and this screen closes.
 */
package com.dalrira.user.ui.activities;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.base.network.callbacks.ApiCallback;
import com.dalrira.user.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class SetNewPasswordApiCallback implements ApiCallback {
    final SetNewPasswordActivity activity;

    SetNewPasswordApiCallback(SetNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.hideProgress();
        DebugLog.log("onLocationError : " + message);

        activity.messageHelper.showSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();

        try {
            // Any exception from here on is printed and shown, and this screen then stays open.
            Gson gson = new GsonBuilder().create();
            LoginRegisterAPIModel model = gson.fromJson(response.toString(), LoginRegisterAPIModel.class);
            activity.appPrefs.saveLoginData(model);
            activity.messageHelper.showMessage(activity.getString(R.string.set_password_message));
            try {
                // If the User object or the Location array is missing, only this preference is
                // skipped; the rest of the success path still runs.
                activity.appPrefs.putString("array_location", response.getJSONObject("User").getJSONArray("Location").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent through LocalBroadcastManager, so only receivers registered with it in this
            // process get it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("loginUpdate"));
            MainActivity.start(activity);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageHelper.showSnackbar(activity.binding.getRoot(), activity.getString(R.string.str_something_went_wrong));
        }
    }
}
