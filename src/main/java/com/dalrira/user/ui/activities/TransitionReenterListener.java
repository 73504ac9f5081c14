package com.dalrira.user.ui.activities;

import android.transition.TransitionListenerAdapter;

/**
 * Listens to the reenter slide of the phone row; the slide itself needs nothing more from the screen.
 */
class TransitionReenterListener extends TransitionListenerAdapter {
    final LoginWithPhone activity;

    TransitionReenterListener(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }
}
