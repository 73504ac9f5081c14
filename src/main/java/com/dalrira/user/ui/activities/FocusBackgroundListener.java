/*
 * Colours the underline view below the phone field by focus: the primary text colour while focused
 * and the divider colour otherwise.
 */
package com.dalrira.user.ui.activities;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalrira.user.R;

class FocusBackgroundListener implements View.OnFocusChangeListener {
    final LoginWithPhone activity;

    FocusBackgroundListener(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each focus change builds a fresh ColorDrawable from the colour resource, resolved
        // through ContextCompat against the activity.
        if (hasFocus)
            activity.binding.viewLine.setBackground(
                    new ColorDrawable(ContextCompat.getColor(activity, R.color.colorTextPrimary)));
        else
            activity.binding.viewLine.setBackground(
                    new ColorDrawable(ContextCompat.getColor(activity, R.color.colorDividerLine)));
    }
}
