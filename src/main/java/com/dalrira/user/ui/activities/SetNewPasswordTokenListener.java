/*
 * Completion handler for the instance-ID fetch started at submit time. It saves the token only if
 * the fetch succeeded, then submits the new password either way.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class SetNewPasswordTokenListener implements OnCompleteListener<InstanceIdResult> {
    final SetNewPasswordActivity activity;

    SetNewPasswordTokenListener(SetNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            InstanceIdResult result = task.getResult();
            String newToken = result.getToken();
            activity.appPrefs.saveFcmToken(newToken);
        }
        // A failed fetch does not block submission.
        activity.submitNewPassword();
    }
}
