/*
 * Closes the cancel-reason dialog without cancelling anything; it is wired to the dialog's first
 * button.
 */
package app.ride.screens;

import android.view.View;

class DismissListener implements View.OnClickListener {
    private final UpcomingTripsFragment2 fragment;

    DismissListener(UpcomingTripsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cancelDialog.dismiss();
    }
}
