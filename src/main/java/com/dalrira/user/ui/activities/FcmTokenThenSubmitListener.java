/*
 * Waits for the Firebase instance ID lookup, stores the push token when it succeeded, then submits
 * a social login with the dial code and number captured at construction.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class FcmTokenThenSubmitListener implements OnCompleteListener<InstanceIdResult> {
    final LoginWithPhone activity;
    final String dialCode;
    final String phoneNo;

    FcmTokenThenSubmitListener(LoginWithPhone loginWithPhone, String dialCode, String phoneNo) {
        activity = loginWithPhone;
        this.dialCode = dialCode;
        this.phoneNo = phoneNo;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            String token = task.getResult().getToken();
            activity.appPrefs.setFcmToken(token);
        }
        // This is called on both success and failure of the lookup, so a missing token never stops
        // the social login.
        activity.socialLogin(dialCode, phoneNo);
    }
}
