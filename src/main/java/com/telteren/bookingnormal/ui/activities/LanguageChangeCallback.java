/*
 * Handles the reply to a language change request made from SettingActivity, showing the loading
 * state while it runs and the error message if it fails. On success the reply is parsed as
 * LoginRegisterAPIModel, and the user's language id and name are saved to the session and shown in
 * noteText.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;

import app.common.base.network.callbacks.ApiCallback;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppUtils;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

class LanguageChangeCallback implements ApiCallback {
    final SettingActivity activity;
    final String languageCode;

    LanguageChangeCallback(SettingActivity activity, String languageCode) {
        this.activity = activity;
        this.languageCode = languageCode;
    }

    @Override
    public void onStart() {
        this.activity.showLoading();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        this.activity.hideLoading();
        this.activity.showError(errorMessage);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        this.activity.hideLoading();
        LoginRegisterAPIModel model = new GsonBuilder().create().fromJson(response.toString(), LoginRegisterAPIModel.class);
        this.activity.sessionManager.setString("language_id", model.getUser().getLanguage());
        this.activity.sessionManager.setString("language", model.getUser().getLanguage_name());
        this.activity.binding.noteText.setText(model.getUser().getLanguage_name());
        // The app restarts only when a language code was given; with an empty or null code, only
        // the stored values and the label change.
        if (!TextUtils.isEmpty(this.languageCode)) {
            AppUtils.restartApp(this.activity);
        }
    }
}
