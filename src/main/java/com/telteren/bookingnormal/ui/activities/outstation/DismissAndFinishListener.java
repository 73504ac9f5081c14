/*
 * Click handler built around one dialog: a tap dismisses that dialog and then finishes the
 * finding-rides activity.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.view.View;

class DismissAndFinishListener implements View.OnClickListener {
    final OutStationFindingYourRidesActivity activity;
    final Dialog dialog;

    DismissAndFinishListener(OutStationFindingYourRidesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
