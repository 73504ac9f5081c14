package com.dalrira.user.ui.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import app.base.BaseActivity;

/**
 * Saves the device token when the task succeeds; nothing follows, the screen sends it with its
 * next request.
 */
class DeviceTokenListener implements OnCompleteListener<InstanceIdResult> {
    final BaseActivity activity;

    DeviceTokenListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            InstanceIdResult result = task.getResult();
            activity.appPrefs.saveFcmToken(result.getToken());
        }
    }
}
