/*
 * Prepares the phone login screen as a transition starts: it closes the keyboard, clears and
 * collapses the phone input, and slides the back image out. Pause, resume, cancel and end do
 * nothing, so a cancelled transition undoes none of this.
 */
package com.dalrira.user.ui.activities;

import android.content.Context;
import android.transition.Transition;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.dalrira.user.R;

class PhoneInputTransitionListener implements Transition.TransitionListener {
    final LoginWithPhone activity;

    PhoneInputTransitionListener(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }

    @Override
    public void onTransitionStart(Transition transition) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when the service
        // exists. The phone field's window token picks the window.
        if (imm != null)
            imm.hideSoftInputFromWindow(activity.binding.etPhoneNo.getWindowToken(), 0);
        activity.binding.lblHint.setText(null);
        activity.binding.lblHint.setHint(activity.getString(R.string.phone_hint));
        // Alpha 0 hides the dial code but keeps its layout space, while the phone field below is
        // GONE and takes none.
        activity.binding.tvCode.setAlpha(0);
        activity.binding.etPhoneNo.setVisibility(View.GONE);
        activity.binding.etPhoneNo.setCursorVisible(false);
        activity.binding.etPhoneNo.setBackground(null);
        Animation slideRightToLeftAnimation = AnimationUtils.loadAnimation(activity,
                R.anim.slide_left);
        activity.binding.ivBack.startAnimation(slideRightToLeftAnimation);
    }

    @Override
    public void onTransitionEnd(Transition transition) {

    }
}
