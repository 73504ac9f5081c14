/*
 * Keeps one AppPreferences in a static field and forwards each call to it. init builds it once
 * from the application context and ignores any later call. Every forwarding method uses prefs
 * without a null check, so calling one before init throws NullPointerException, and get() returns
 * null until then. Several names share one call: getValue, getSecureString and getSessionString
 * all read the same value as getString(key, defValue), and setTripPlace writes the trip id.
 */
package com.telteren.core.utils;

import android.content.Context;

/**
 * Static access to one app-wide AppPreferences, for code that has no activity at hand. init is
 * called when the app or its first screen starts.
 */
public class Prefs {
    private static AppPreferences prefs;

    public static void init(Context context) {
        if (prefs == null)
            prefs = new AppPreferences(context.getApplicationContext());
    }

    public static AppPreferences get() {
        return prefs;
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static String getString(String key) {
        return prefs.getString(key);
    }

    /**
     * Not separate storage: this reads the same key from the same store as getString.
     */
    public static String getValue(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Despite the name, it reads through the same getString as the plain string getters.
     */
    public static String getSecureString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static String getSessionString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs.putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.putBoolean(key, value);
    }

    public static String getDeviceToken() {
        return prefs.getDeviceToken();
    }

    public static boolean isLoggedOut() {
        return prefs.isLoggedOut();
    }

    /**
     * Nothing is stored for an activity result that came back without data.
     */
    public static void handleEmptyResult() {
    }

    public static String getTripId() {
        return prefs.getTripId();
    }

    public static void setTripId(String tripId) {
        prefs.setTripId(tripId);
    }

    /**
     * Stores its argument as the trip id, so getTripId returns it afterwards.
     */
    public static void setTripPlace(String tripId) {
        prefs.setTripId(tripId);
    }

    /**
     * Forwards to getPickupLocation, whose name is spelled differently.
     */
    public static String getPickUpLocation() {
        return prefs.getPickupLocation();
    }

    public static void setPickUpLocation(String pickupLocation) {
        prefs.setPickupLocation(pickupLocation);
    }

    public static String getDropOffLocation() {
        return prefs.getDropOffLocation();
    }

    public static void setDropOffLocation(String dropOffLocation) {
        prefs.setDropOffLocation(dropOffLocation);
    }

    public static void setSearching(boolean value) {
        prefs.setSearching(value);
    }

    public static void setRideRequested(boolean value) {
        prefs.setRideRequested(value);
    }

    public static void setRideInProgress(boolean value) {
        prefs.setRideInProgress(value);
    }

    public static void setDriverSearching(boolean value) {
        prefs.setDriverSearching(value);
    }

    public static void setDriverAssigned(boolean value) {
        prefs.setDriverAssigned(value);
    }

    public static void setBookingActive(boolean value) {
        prefs.setBookingActive(value);
    }
}
