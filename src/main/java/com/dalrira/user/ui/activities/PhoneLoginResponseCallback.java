package com.dalrira.user.ui.activities;

import com.google.gson.GsonBuilder;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

/**
 * <p>Callback will handle the response from the phone login request
 * the result can be account exist or not, OTP verification is not handled here.
 * Based on the below conditions, action has to perform like:</p>
 *
 * is_exist = "Y": password type with password set  -> password login
 *                 password type without password   -> OTP, then set new password
 *                 other type                       -> OTP verification
 * is_exist = "N": registration (password or OTP based)
 *
 */
class PhoneLoginResponseCallback implements ApiCallback {
    final LoginWithPhone activity;
    final String dialCode;
    final String phoneNo;

    PhoneLoginResponseCallback(LoginWithPhone loginWithPhone, String dialCode, String phoneNo) {
        activity = loginWithPhone;
        this.dialCode = dialCode;
        this.phoneNo = phoneNo;
    }

    @Override
    public void onStart() {
        //Indicate that user account is in process of verification
        activity.showProgress();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        //Hide loader on error response
        activity.hideProgress();
        //show error snackBar message
        activity.errorDisplay.showError(activity.binding.llRoot, errorMessage);
    }

    @Override
    public void onSuccess(int errorCode, JSONObject response) {
        //Hide loader
        activity.hideProgress();
        try {
            AppPreferences appPreferences;

            // The referral flag is copied only when the key is present, so a value stored earlier
            // survives a response without it.
            if (response.has("is_referral_enabled")) {
                appPreferences = activity.appPrefs;
                appPreferences.putString("is_refer_a_friend_enable",
                        response.optString("is_referral_enabled"));
            }

            //Whether the number is in an operational area
            boolean isOperational = false;
            // An absent key or any value other than "Y" (case ignored) counts as not operational.
            // Only the registration branch uses this flag.
            if (response.has("operational_area")) {
                if ("Y".equalsIgnoreCase(response.optString("operational_area"))) {
                    isOperational = true;
                }
            }

            // getString throws when "is_exist" is missing. The catch below then skips all
            // navigation, leaving this screen open with the loader hidden, though the referral
            // flag may already be saved.
            if (response.getString("is_exist").equalsIgnoreCase("Y")) {
                //Account exists case
                LoginRegisterAPIModel apiModel = new GsonBuilder().create().fromJson(response.toString(),
                        LoginRegisterAPIModel.class);
                // Saved for every existing account, whichever flow follows. This callback never
                // finishes the activity, so back returns here.
                activity.appPrefs.saveUserData(apiModel);
                // Any authentication_type other than "P", including a missing one, falls through
                // to the OTP flow.
                if ("P".equalsIgnoreCase(response.optString("authentication_type"))) {
                    if ("Y".equalsIgnoreCase(response.optString("is_password"))) {
                        //Enter the password
                        LoginPhoneWithPasswordActivity.launch(activity,
                                dialCode, phoneNo, activity.flagResourceId);
                        //Update auth state for "Password" case
                        activity.appPrefs.putString("login_type", "P");
                    } else {
                        //No password set yet, verify with OTP and set a new password
                        OtpVerificationActivity.launchForSetNewPassword(activity, dialCode, phoneNo, true);
                        //Update auth state for "Password" case
                        activity.appPrefs.putString("login_type", "P");
                    }
                } else {
                    //Start OTP flow
                    OtpVerificationActivity.launch(activity, dialCode, phoneNo);
                    //Update auth state for "OTP" case
                    activity.appPrefs.putString("login_type", "O");
                }
            } else {

                //New Account case here
                //Launch the registration flow
                if ("P".equalsIgnoreCase(response.optString("authentication_type"))) {
                    // "login_type" records the chosen flow for later screens: "P" for password,
                    // "O" for OTP, set after each launch.
                    RegistrationActivity.startForPasswordResult(activity, dialCode, phoneNo,
                            activity.flagResourceId, true, isOperational);
                    //Update authentication type as "PASSWORD" based
                    activity.appPrefs.putString("login_type", "P");
                } else {
                    // Types other than "P", including a missing one, register through the phone
                    // path and store "O".
                    RegistrationActivity.startForPhoneResult(activity, dialCode,
                            phoneNo, activity.flagResourceId, isOperational);
                    //Update authentication type as "OTP" based
                    activity.appPrefs.putString("login_type", "O");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
