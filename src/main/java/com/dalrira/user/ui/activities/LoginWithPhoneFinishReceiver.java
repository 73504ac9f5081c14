/*
 * Holds the phone login screen so that any broadcast this receiver gets closes that screen,
 * without looking at the intent's action or extras.
 */
package com.dalrira.user.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * <p>Broadcast receiver that finishes LoginWithPhone when the broadcast is received
 *
 */
class LoginWithPhoneFinishReceiver extends BroadcastReceiver {
    final LoginWithPhone activity;

    LoginWithPhoneFinishReceiver(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
