/*
 * Handles each splash location result, reaching the activity through its runnable field. A null
 * location, or one whose accuracy is 200 m or worse, schedules another try after the retry delay
 * until the attempt limit is reached. An accurate fix, or the last inaccurate one, is stored and
 * the counter is reset.
 */
package com.dalrira.user.ui.activities;

import android.annotation.SuppressLint;
import android.location.Location;

import com.dalrira.user.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telteren.core.utils.DebugLog;

class SplashLocationListener implements OnCompleteListener<Location> {

    final SplashLocationRunnable runnable;

    SplashLocationListener(SplashLocationRunnable runnable) {
        this.runnable = runnable;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<Location> task) {
        // A failed task neither retries nor hides progress.
        if (task.isSuccessful()) {
            Location location = task.getResult();
            // Here the count is incremented before the limit test. Starting from 1, the fifth null
            // result gives up and shows the can-not-locate message, so at most five requests are
            // made.
            if (location == null) {
                runnable.activity.locationAttempts++;
                if (runnable.activity.locationAttempts < runnable.activity.maxLocationAttempts) {
                    runnable.activity.scheduleLocationRequest(runnable.activity.retryDelayMillis);
                } else {
                    runnable.activity.hideProgress();
                    runnable.activity.messageHelper.showMessage(runnable.activity.getString(R.string.can_not_locate));
                }
                return;
            }
            DebugLog.log("Location accuracy " + location.getAccuracy());
            boolean goodEnough = location.getAccuracy() < 200.0f;
            // Here the limit is tested before incrementing, so up to six requests run and the
            // sixth is accepted whatever its accuracy. For example, accuracy 350 at count 6 is
            // stored.
            if (!goodEnough && runnable.activity.locationAttempts < runnable.activity.maxLocationAttempts) {
                runnable.activity.locationAttempts++;
                runnable.activity.scheduleLocationRequest(runnable.activity.retryDelayMillis);
            } else {
                runnable.activity.hideProgress();
                runnable.activity.locationAttempts = 1;
                runnable.activity.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    }
}
