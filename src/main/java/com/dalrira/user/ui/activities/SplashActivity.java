/*
 * Splash screen that waits two seconds and then lets SplashNavigationRunnable pick the next
 * screen. When a token is stored and the phone is verified, it also checks location settings. If
 * that check succeeds and fine location is granted, a SplashLocationRunnable is posted on
 * locationHandler, and SplashLocationListener reschedules it through scheduleLocationRequest until
 * a usable fix arrives or the attempt limit is reached. An accepted fix lands in lastLocation for
 * the navigation step, and onDestroy stops further posts.
 */
package com.dalrira.user.ui.activities;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.network.ApiRequest;
import app.base.BaseActivity;
import com.dalrira.user.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.telteren.core.utils.DebugLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity {

    /**
     * Set by SplashLocationListener on an accepted fix. It is still null when navigation runs
     * without one, so no coordinates are passed on.
     */
    LatLng lastLocation;
    FusedLocationProviderClient locationClient;
    /**
     * Checked against maxLocationAttempts; it starts at 1 and is reset to 1 after an accepted fix.
     */
    int locationAttempts = 1;
    final int maxLocationAttempts = 6;
    final int retryDelayMillis = 2000;
    /**
     * Created once and reused, so removeCallbacks in onDestroy can cancel whichever post is
     * pending.
     */
    private Runnable locationRunnable;
    private final Handler locationHandler = new Handler();
    private boolean locationStopped;

    final LocationRequest createLocationRequest() {
        LocationRequest request = new LocationRequest();
        request.setInterval(10000);
        request.setFastestInterval(5000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return request;
    }

    /**
     * Requires fine location. A coarse-only grant passes checkLocationSettings4 but stops here
     * after logging.
     */
    final void requestLocationIfGranted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DebugLog.log("Permission Check");
            return;
        }
        scheduleLocationRequest(0);
    }

    void scheduleLocationRequest(int delayMillis) {
        if (locationStopped) {
            return;
        }
        if (locationRunnable == null) {
            locationRunnable = new SplashLocationRunnable(this);
        }
        locationHandler.postDelayed(locationRunnable, delayMillis);
    }

    @Override
    protected void onDestroy() {
        // Set before removing callbacks so a location result that arrives afterwards cannot post
        // another request.
        locationStopped = true;
        if (locationRunnable != null) {
            locationHandler.removeCallbacks(locationRunnable);
        }
        super.onDestroy();
    }


    /**
     * Back presses are ignored, so the splash cannot be left before navigation.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Ignores the requested animations and always applies fade-in and slide-out-left.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.anim_fade_in, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiRequest.loginActivityClass = LoginActivity.class;
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Logs the SHA hash of each signing certificate
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, so each logged key ends with a line break.
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.e("hash key", hashKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Location is looked up only when a token is stored and phone_verified is Y in any case.
        if (!appPrefs.getStringValue("token", "").isEmpty()
                && appPrefs.getString("phone_verified", "N").equalsIgnoreCase("Y")) {
            checkLocationSettings4();
        }
        // Navigation is scheduled regardless of location, so a fix that arrives after the
        // two-second delay is not passed on.
        goToNextScreen();
    }


    public void goToNextScreen() {
        // This is a separate Handler, not locationHandler, so onDestroy does not cancel this
        // navigation post.
        new Handler().postDelayed(new SplashNavigationRunnable(this), 2000);
    }

    public void checkLocationSettings4() {
        // Returns only when fine and coarse are both denied; either grant lets the check run.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }


        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest());

        Task<LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        settingsTask.addOnSuccessListener(new SplashLocationSuccessListener(this));

        settingsTask.addOnFailureListener(new SplashLocationFailureListener(this));
    }
}
