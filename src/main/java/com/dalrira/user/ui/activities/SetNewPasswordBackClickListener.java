/*
 * Click listener for the set-new-password toolbar's navigation icon; a tap acts as a back press on
 * that screen.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

class SetNewPasswordBackClickListener implements View.OnClickListener {
    final SetNewPasswordActivity activity;

    SetNewPasswordBackClickListener(SetNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
