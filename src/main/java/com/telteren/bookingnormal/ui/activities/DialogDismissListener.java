/*
 * Click listener that only dismisses the dialog it was built with and leaves the cab selection
 * state as it is.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final CabSelectionActivity activity;
    final Dialog dialog;

    DialogDismissListener(CabSelectionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
