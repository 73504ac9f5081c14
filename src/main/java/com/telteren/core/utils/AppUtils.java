/*
 * Static helpers for the app's screens: dp conversion, a square search area around a map point,
 * telephony and device details, parsing of server error JSON, formatting of second-based
 * timestamps, restarting the app, checking for a running service, opening the app's system
 * settings and building an AWS Lambda invoker. getGoogleApiKey is the one helper that keeps state:
 * it reads and advances a rotation index stored in AppPreferences, so successive calls cycle
 * through a stored JSON list of keys. The permission-guarded telephony helpers return "" instead
 * of throwing when READ_PHONE_STATE is not granted.
 */
package com.telteren.core.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.maps.android.SphericalUtil;
import app.resources.ResourceIds;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory;
import com.amazonaws.regions.Regions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.telteren.core.ui.models.Device;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Fallback company id that AppPreferences.resetPrefsKeepingSettings uses when none is stored.
     */
    public static String DEFAULT_COMPANY_ID = "1";
    public static String APP_FLAVOR = "yelowtaxi";
    public static String PLATFORM_ID = "3";



    /**
     * The cast truncates, e.g. 10 dp at density 2.625 gives 26.25 and returns 26.
     */
    public static int dpToPx(Activity activity, float dp) {
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }


    /**
     * The corners lie distance times sqrt(2) away at headings 225 and 45 degrees, so each side of
     * the box is about distanceInMeters from the centre; 1000 m puts the corners about 1414 m away
     * and gives a box about 2000 m wide.
     */
    public static RectangularBounds createBoundsAround(LatLng latLng, double distanceInMeters) {
        LatLng southwestCorner = SphericalUtil.computeOffset(latLng, Math.sqrt(2.0) * distanceInMeters, 225.0);
        LatLng northeastCorner = SphericalUtil.computeOffset(latLng, distanceInMeters * Math.sqrt(2.0), 45.0);

        return RectangularBounds.newInstance(southwestCorner, northeastCorner);
    }

    /**
     * Each nullable telephony value is replaced by "" before it goes into Device, and the result
     * is device.toString(), so the text format is whatever Device produces.
     */
    public static String getDeviceInfo(Context mContext) {

        if (androidx.core.content.ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String deviceInfo = "";
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        Device device = new Device();
        device.setDeviceVersion(String.valueOf(Build.VERSION.SDK_INT));
        device.setNetworkCountryISO(telephonyManager.getNetworkCountryIso() != null ? telephonyManager.getNetworkCountryIso() : "");

        device.setIMEINumber(telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "");
        device.setSIMCountryISO(telephonyManager.getSimCountryIso() != null ? telephonyManager.getSimCountryIso() : "");
        device.setSIMSerialID(telephonyManager.getSimSerialNumber() != null ? telephonyManager.getSimSerialNumber() : "");// to get the SIM ID
        // The SIM state is stored as the TelephonyManager state constant written as a number.
        device.setSIMState(String.valueOf(telephonyManager.getSimState()));
        device.setUUIDNumber(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        device.setDeviceManufacturer(Build.MANUFACTURER != null ? Build.MANUFACTURER : "");
        device.setPhoneNumber("");


        device.setDeviceOs("android");
        device.setBuildVersion("1.0");

        deviceInfo = device.toString();
        return deviceInfo;
    }


    /**
     * Rotation with 3 stored keys: index 0 returns the main key and stores 1, then keys[0] (stores
     * 2), keys[1] (stores 3), keys[2] (stores 0), and the cycle repeats. With no stored key list
     * the index is not touched and the main key is returned.
     */
    public static String getGoogleApiKey(Context context, AppPreferences appPreferences) {

        int keyIndex = appPreferences.getIntPref("last_used_google_api_index", 0);
        String googleApiKey = appPreferences.getStringPref("google_api_key", context.getString(ResourceIds.google_maps_key));
        DebugLog.log("Picked Main Google API Key");

        String googleApiKeys = appPreferences.getStringPref("google_api_keys", "");

        if (!TextUtils.isEmpty(googleApiKeys)) {

            if (keyIndex > 0) {

                JSONArray keysArray = null;

                String json = appPreferences.getStringPrefOrEmpty("google_api_keys");
                try {
                    keysArray = new JSONArray(json);

                    // An index past the end of the list, for example after the list got shorter,
                    // resets to 0 and leaves the main key picked.
                    if (keyIndex <= keysArray.length()) {

                        int nextKeyIndex = keyIndex - 1;
                        googleApiKey = keysArray.optString(nextKeyIndex);
                        DebugLog.log("Picked Google API Key at Index " + nextKeyIndex);

                        // After the last key is used, the index wraps to 0 so the next call starts
                        // with the main key.
                        if (keyIndex != keysArray.length()) {
                            appPreferences.setIntPref("last_used_google_api_index", keyIndex + 1);
                        } else {
                            appPreferences.setIntPref("last_used_google_api_index", 0);
                        }

                    } else {
                        appPreferences.setIntPref("last_used_google_api_index", 0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else {
                appPreferences.setIntPref("last_used_google_api_index", keyIndex + 1);
            }

        }

        // optString gives "" for a missing entry, and the stored main key may be empty, so either
        // case falls back to the key in resources.
        if (TextUtils.isEmpty(googleApiKey)) {
            DebugLog.log("Picked default Google API Key");
            googleApiKey = context.getString(ResourceIds.google_maps_key);
        }

        // the key itself is kept out of the log
        DebugLog.log("Google API Key picked");

        return googleApiKey;

    }

    /**
     * Returns the first entry of the "error" array; a missing key, a non-array value or an empty
     * array throws JSONException, which is caught, and the generic string from resources is
     * returned.
     */
    public static String getErrorMessage(Context context, JSONObject jsonObject) {

        String errorMessage;
        errorMessage = context.getString(ResourceIds.str_something_went_wrong);
        try {

            JSONArray jsonArray = jsonObject.getJSONArray("error");
            errorMessage = jsonArray.getString(0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return errorMessage;
    }


    /**
     * The input is in seconds and is multiplied by 1000 for milliseconds; Long.parseLong throws
     * NumberFormatException on non-numeric or null input. E.g. "0" gives the epoch in the device
     * time zone.
     */
    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat date = new SimpleDateFormat("h:mm a, dd MMM yyyy ", Locale.getDefault());
        date.setTimeZone(TimeZone.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timestamp) * 1000L);
        return date.format(calendar.getTime());
    }

    /**
     * CLEAR_TOP with CLEAR_TASK starts the launcher activity in a fresh task, and finish() ends
     * the calling activity.
     */
    public static void restartApp(Activity activity) {
        Intent mStartActivity = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());

        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(mStartActivity);
        activity.finish();
    }

    /**
     * Compares class names with every running service the system reports; Integer.MAX_VALUE asks
     * for all of them.
     */
    public static boolean isServiceRunning(Activity activity, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" without READ_PHONE_STATE, and also when the system reports no device id.
     */
    public static String getDeviceImei(Context context) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "";
    }

    /**
     * Each call builds a new credentials provider and factory, both in the EU_CENTRAL_1 region.
     */
    public static LambdaInvokerFactory getLambdaInvokerFactory(Context context) {
        // Create an instance of CognitoCachingCredentialsProvider
        CognitoCachingCredentialsProvider cognitoProvider = new CognitoCachingCredentialsProvider(
                context, "eu-central-1:YOUR_IDENTITY_POOL_ID", Regions.EU_CENTRAL_1);

        // Create LambdaInvokerFactory, to be used to instantiate the Lambda proxy.
        return new LambdaInvokerFactory(
                context,
                Regions.EU_CENTRAL_1,
                cognitoProvider);
    }

    /**
     * NEW_TASK is needed because the context may not be an Activity; NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents list.
     */
    public static void openAppSettings(Context context) {
        if (null == context) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //根据包名打开对应的设置界面
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }




}
