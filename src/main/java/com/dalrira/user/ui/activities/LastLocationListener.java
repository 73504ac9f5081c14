/*
 * Handles the result of a last-known-location request for LocationUpdater's activity. It accepts a
 * fix that is accurate to under 200 or that arrives once the attempt counter has reached 6.
 * Otherwise it schedules another request through the activity, and the activity's initialStep
 * counter carries the attempt count between calls.
 */
package com.dalrira.user.ui.activities;

import android.annotation.SuppressLint;
import android.location.Location;

import com.dalrira.user.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telteren.core.utils.DebugLog;

class LastLocationListener implements OnCompleteListener<Location> {
    final LocationUpdater fetcher;

    LastLocationListener(LocationUpdater fetcher) {
        this.fetcher = fetcher;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<Location> task) {
        // A failed task neither retries nor hides the progress indicator.
        if (task.isSuccessful()) {
            Location mCurrentLocation = task.getResult();
            // Retry until an accurate fix arrives or the attempt limit is reached
            if (mCurrentLocation == null) {
                fetcher.activity.initialStep++;
                // With no location at all, the sixth attempt gives up and shows a toast.
                if (fetcher.activity.initialStep >= 6) {
                    fetcher.activity.hideProgress();
                    fetcher.activity.messenger.showToast(fetcher.activity.getString(R.string.can_not_locate));
                    return;
                }
            } else {
                DebugLog.log("Location accuracy " + mCurrentLocation.getAccuracy());
                // Example: with initialStep at 5 and an accuracy of 350, the fix is rejected, the
                // counter becomes 6, and a retry is scheduled; the next fix is then accepted
                // whatever its accuracy.
                if (mCurrentLocation.getAccuracy() < 200 || fetcher.activity.initialStep >= 6) {
                    fetcher.activity.hideProgress();
                    // Resets the counter to 1, so a later lookup starts counting again.
                    fetcher.activity.initialStep = 1;
                    fetcher.activity.latitude = mCurrentLocation.getLatitude();
                    fetcher.activity.longitude = mCurrentLocation.getLongitude();
                    return;
                }
                fetcher.activity.initialStep++;
            }
            // Both the null path and the inaccurate path end here, asking again after 2000 ms.
            fetcher.activity.scheduleLocationRetry(2000);
        }
    }

}
