/*
 * Completion handler for the Firebase instance-ID fetch started by proceedRegistration. It saves
 * the token to the activity's prefs when the fetch succeeds, then calls the submit method matching
 * the step it was built with.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class TokenCompleteListener implements OnCompleteListener<InstanceIdResult> {

    final RegistrationActivity activity;
    final int step;

    TokenCompleteListener(RegistrationActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // On failure the stored token is left as it was, and submission still goes ahead below.
        if (task.isSuccessful()){
            String token = task.getResult().getToken();
            activity.prefs.setDeviceToken(token);
        }
        // Uses the same step mapping as proceedRegistration: 1 phone, 2 social register, 3 social
        // merge.
        switch (step){
            case 1:
                activity.submitPhoneRegister();
                break;
            case 2:
                activity.submitSocialRegister();
                break;
            case 3:
                activity.submitSocialMerge();
                break;
        }
    }
}
