/*
 * Chooses and starts the screen the splash leads to, then closes the splash. Users with no token,
 * or with phone_verified N, go to language selection or login. Logged-in users go to the
 * in-progress ride screen for the stored mode, or else to the main screen. Every started intent
 * carries isFromSplash, and main-screen intents also carry the splash coordinates when a fix was
 * taken.
 */
package com.dalrira.user.ui.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.telteren.bookingnormal.ui.activities.ChangeLanguageActivity;
import com.telteren.bookingnormal.ui.activities.FindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolOnRideActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;

class SplashNavigationRunnable implements Runnable {
    final SplashActivity activity;

    SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any phone_verified value other than N, in any case, counts as verified here; a missing
        // value defaults to N.
        if (activity.appPrefs.getStringValue("token", "").isEmpty() || activity.appPrefs.getString("phone_verified", "N").equalsIgnoreCase("N")) {
            // Language choice comes first only when the flag is on and no language_id is stored.
            // For example, a true flag with "2" stored goes straight to login.
            if (activity.appPrefs.getBoolean("is_language_enabled", false) && TextUtils.isEmpty(activity.appPrefs.getStringValue("language_id", ""))) {
                activity.startActivity(new Intent(activity, ChangeLanguageActivity.class).putExtra("isFromSplash", true));
            } else {
                activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("isFromSplash", true));
            }
        } else {
            // Modes are tested in the fixed order pool, rental, outstation, corporate; the first
            // true one wins even if several are set.
            if (activity.appPrefs.isPoolMode()) {
                // Pool checks finding-ride before on-ride, and its fallback leaves pool mode set.
                if (activity.appPrefs.isFindingRide()) {
                    activity.startActivity(new Intent(activity, PoolFindingYourRidesActivity.class).putExtra("isFromSplash", true));
                } else if (activity.appPrefs.isOnRide()) {
                    activity.startActivity(new Intent(activity, PoolOnRideActivity.class).putExtra("isFromSplash", true));
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Coordinates are added only if the location listener stored a fix before this
                    // ran. Otherwise MainActivity gets no isLocationSetFromSplash extra.
                    if (activity.lastLocation != null) {
                        intent.putExtra("isLocationSetFromSplash", true);
                        intent.putExtra("splash_lat", activity.lastLocation.latitude);
                        intent.putExtra("splash_long", activity.lastLocation.longitude);
                    }
                    intent.putExtra("isFromSplash", true);
                    activity.startActivity(intent);
                }
            } else if (activity.appPrefs.isRentalMode()) {
                // Rental, outstation and corporate check only the on-ride flag, never
                // finding-ride.
                if (activity.appPrefs.isOnRide()) {
                    activity.startActivity(new Intent(activity, RentalOnRideActivity.class).putExtra("isFromSplash", true));
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Rental mode is cleared only when no ride is in progress, so the next launch
                    // falls through to the later checks.
                    activity.appPrefs.setRentalMode(false);
                    if (activity.lastLocation != null) {
                        intent.putExtra("isLocationSetFromSplash", true);
                        intent.putExtra("splash_lat", activity.lastLocation.latitude);
                        intent.putExtra("splash_long", activity.lastLocation.longitude);
                    }
                    intent.putExtra("isFromSplash", true);
                    activity.startActivity(intent);
                }
            } else if (activity.appPrefs.isOutstationMode()) {
                if (activity.appPrefs.isOnRide()) {
                    activity.startActivity(new Intent(activity, OutStationOnRideActivity.class).putExtra("isFromSplash", true));
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // As with rental, outstation mode is cleared before the main screen opens.
                    activity.appPrefs.setOutstationMode(false);
                    if (activity.lastLocation != null) {
                        intent.putExtra("isLocationSetFromSplash", true);
                        intent.putExtra("splash_lat", activity.lastLocation.latitude);
                        intent.putExtra("splash_long", activity.lastLocation.longitude);
                    }
                    intent.putExtra("isFromSplash", true);
                    activity.startActivity(intent);
                }
            } else if (activity.appPrefs.isCorporateMode()) {
                if (activity.appPrefs.isOnRide()) {
                    activity.startActivity(new Intent(activity, CorporateOnRideActivity.class).putExtra("isFromSplash", true));
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Corporate mode is cleared the same way.
                    activity.appPrefs.setCorporateMode(false);
                    if (activity.lastLocation != null) {
                        intent.putExtra("isLocationSetFromSplash", true);
                        intent.putExtra("splash_lat", activity.lastLocation.latitude);
                        intent.putExtra("splash_long", activity.lastLocation.longitude);
                    }
                    intent.putExtra("isFromSplash", true);
                    activity.startActivity(intent);
                }
            } else if (activity.appPrefs.isFindingRide()) {
                activity.startActivity(new Intent(activity, FindingYourRidesActivity.class).putExtra("isFromSplash", true));
            } else if (activity.appPrefs.isOnRide()) {
                activity.startActivity(new Intent(activity, OnRideActivity.class).putExtra("isFromSplash", true));
            } else {
                Intent intent = new Intent(activity, MainActivity.class);
                if (activity.lastLocation != null) {
                    intent.putExtra("isLocationSetFromSplash", true);
                    intent.putExtra("splash_lat", activity.lastLocation.latitude);
                    intent.putExtra("splash_long", activity.lastLocation.longitude);
                }
                intent.putExtra("isFromSplash", true);
                activity.startActivity(intent);
            }
        }
        // Finishing after startActivity removes the splash from the back stack on every branch.
        activity.finish();
    }
}
