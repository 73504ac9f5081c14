package com.telteren.bookingnormal.ui.activities;

import com.google.gson.GsonBuilder;
import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;
import com.telteren.core.ui.models.LoginRegisterAPIModel;

import org.json.JSONObject;

/**
 * Callback for handling the API response for updating the user's profile.
 * Implements the ApiCallback interface to manage the success, error, and start callbacks.
 */
class ProfileUpdateCallback implements ApiCallback {

    final EditProfileActivity activity;

    /**
     * Constructor for ProfileUpdateCallback.
     *
     * @param editProfileActivity the EditProfileActivity instance
     */
    ProfileUpdateCallback(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * Method triggered when the update profile API call starts.
     * It shows a loader indicating the process is ongoing.
     */
    @Override
    public void onStart() {
        // The loader is paired with hideLoader in both onError and onSuccess.
        activity.showLoader();
    }

    /**
     * Method triggered when an error occurs during the update profile API call.
     * It hides the loader and shows an error message to the user.
     *
     * @param statusCode the error code
     * @param message the error message
     */
    @Override
    public void onError(int statusCode, String message) {
        // The loader is hidden before the message so both outcomes end without it.
        activity.hideLoader();
        activity.showMessage(message);
    }

    /**
     * Method triggered when the update profile API call is successful.
     * It hides the loader, processes the response, updates the user data, and shows a success message.
     *
     * @param statusCode the success code
     * @param response the response data in JSON format
     */
    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        // Hide the loader once the response is received
        activity.hideLoader();

        // Parse the response to update the user data
        LoginRegisterAPIModel loginRegisterAPIModel = new GsonBuilder().create().fromJson(response.toString(), LoginRegisterAPIModel.class);
        // Gson maps the response onto LoginRegisterAPIModel. Unknown keys are skipped, and missing
        // ones keep their defaults. The success message is shown only after the user data is
        // updated.
        activity.saveProfileToPrefs(loginRegisterAPIModel);

        // Show success message to the user
        activity.showMessage(activity.getString(ResourceIds.msg_profile_updated));
    }
}
