/*
 * Handler for the skip button of an update dialog: a click only dismisses the Dialog passed at
 * construction, and the AppUpdateListener is kept alongside it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class UpdateSkipClickListener implements View.OnClickListener {

    final AppUpdateListener listener;
    final Dialog dialog;

    UpdateSkipClickListener(AppUpdateListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
