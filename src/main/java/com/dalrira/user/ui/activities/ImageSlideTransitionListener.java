/*
 * Hides the back image while a screen transition runs and reveals it once the transition is over.
 * At the end it becomes fully opaque and slides in, while a cancel only makes it opaque again.
 */
package com.dalrira.user.ui.activities;

import android.transition.Transition;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalrira.user.R;

class ImageSlideTransitionListener implements Transition.TransitionListener {
    final LoginWithPhone activity;

    ImageSlideTransitionListener(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // This restores visibility without the slide, so a cancelled transition does not leave the
        // image invisible.
        activity.binding.ivBack.setImageAlpha(255);

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }

    @Override
    public void onTransitionStart(Transition transition) {
        // The image stays hidden at alpha 0 while the transition runs. A cancelled transition
        // restores it to full (255) in onTransitionCancel.
        activity.binding.ivBack.setImageAlpha(0);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.binding.ivBack.setImageAlpha(255);
        // The slide starts only after alpha is back at 255, so the image is visible for the whole
        // animation.
        Animation slideLeftToRightAnimation = AnimationUtils.loadAnimation(activity,
                R.anim.slide_right);
        activity.binding.ivBack.startAnimation(slideLeftToRightAnimation);
    }

}
