package com.dalrira.user.ui.activities;

import android.transition.TransitionListenerAdapter;

/**
 * Listens to the exit slide of the phone row; the slide itself needs nothing more from the screen.
 */
class TransitionExitListener extends TransitionListenerAdapter {
    final LoginWithPhone activity;

    TransitionExitListener(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }
}
