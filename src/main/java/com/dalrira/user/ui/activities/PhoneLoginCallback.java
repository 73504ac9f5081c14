package com.dalrira.user.ui.activities;

import android.content.Intent;

import com.dalrira.user.R;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

/**
 * <p>Callback will handle the login response
 * the result can be account exist or not.
 * Based on the below conditions, action has to perform like:</p>
 *
 * is_exist = "N": go to registration with the collected profile data
 * otherwise:      phone verified -> start main screen,
 *                 not verified   -> go to OTP verification
 *
 */
class PhoneLoginCallback implements ApiCallback {
    final LoginWithPhone activity;
    final String dialCode;
    final String phoneNo;

    PhoneLoginCallback(LoginWithPhone loginWithPhone, String dialCode, String phoneNo) {
        activity = loginWithPhone;
        this.dialCode = dialCode;
        this.phoneNo = phoneNo;
    }

    @Override
    public void onStart() {
        activity.showProgress(activity.getString(R.string.str_logging_in));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.hideProgress();
        activity.errorDisplay.showError(activity.binding.llRoot, errorMessage);
    }

    @Override
    public void onSuccess(int errorCode, JSONObject response) {
        activity.hideProgress();

        //Whether the number is in an operational area
        boolean isOperational = false;
        if (response.has("operational_area")) {
            if ("Y".equalsIgnoreCase(response.optString("operational_area"))) {
                isOperational = true;
            }
        }

        // optString gives an empty string for a missing key, so only an explicit "N" (case
        // ignored) goes to registration; a missing is_exist is handled as an existing account.
        if (response.optString("is_exist").equalsIgnoreCase("N")) {

            // Registration gets the activity's dial code and flag along with the dial code and
            // number this callback was created with.
            RegistrationActivity.startWithSocialData(activity, activity.dialCode,
                    activity.flagResourceId, activity.firstName, activity.lastName, activity.email,
                    dialCode, phoneNo, activity.photoUrl, isOperational);
            // The collected profile fields are cleared once handed to registration, so a later
            // attempt does not reuse them.
            activity.firstName = "";
            activity.lastName = "";
            activity.email = "";
            activity.socialId = "";
            activity.photoUrl = "";
        } else {
            //Parse JSON response
            LoginRegisterAPIModel apiModel = new GsonBuilder().create().fromJson(response.toString(),
                    LoginRegisterAPIModel.class);
            //Login the user in app
            activity.appPrefs.loginUser(apiModel);
            try {
                // A missing "User" object or "Location" array only skips "array_location"; the
                // user is already logged in above.
                activity.appPrefs.putString("array_location", response.getJSONObject("User").getJSONArray("Location").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppPreferences appPreferences;

            // Copied only when the key is present; otherwise the value stored earlier stays.
            if (response.has("is_referral_enabled")) {
                appPreferences = activity.appPrefs;
                appPreferences.putString("is_refer_a_friend_enable",
                        response.optString("is_referral_enabled"));
            }

            //Check whether the phone number is already verified
            if (apiModel.getUser().getPhoneVerified().equalsIgnoreCase("Y")) {

                // Only the verified path stores "phone_verified"; an unverified user keeps
                // whatever value was stored before.
                appPreferences = activity.appPrefs;
                appPreferences.putString("phone_verified", "Y");

                //Phone verified, start main activity
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Only the verified path finishes this screen; the OTP path leaves it on the back
                // stack.
                activity.finish();
            } else {
                //Phone not verified yet
                //So redirect to OTP-Verification Screen
                OtpVerificationActivity.launch(activity, apiModel.getUser().getDialCode(),
                        apiModel.getUser().getPhoneNo());
            }
        }
    }
}
