/*
 * Completion handler for a Firebase instance-ID fetch on the phone-and-password screen. It saves
 * the new token only when the fetch succeeded, then runs one of two follow-up actions chosen when
 * it was built.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class LoginPhoneTokenListener implements OnCompleteListener<InstanceIdResult> {
    final LoginPhoneWithPasswordActivity activity;
    final boolean useAltFlow;

    LoginPhoneTokenListener(LoginPhoneWithPasswordActivity activity, boolean useAltFlow) {
        this.activity = activity;
        this.useAltFlow = useAltFlow;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            InstanceIdResult result = task.getResult();
            String newToken = result.getToken();
            activity.appPrefs.saveFcmToken(newToken);
        }

        // Runs whether or not the fetch succeeded. True leads to password login and false to a
        // password reset request.
        if (useAltFlow) {
            activity.loginWithPassword();
        } else {
            activity.requestPasswordReset();
        }
    }
}
