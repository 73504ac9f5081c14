/*
 * Stores login data, app settings and ride state in six named SecurePreferences stores, with
 * appPrefs holding settings, profile and token, userPrefs holding the FCM token and chat flag, and
 * tripPrefs holding the current ride's id, addresses and flags. Each setter applies its change
 * before returning, while saveUserMap puts the whole map and applies once. Login goes through
 * saveSocialLogin or saveLoginData into saveUserMap, and logout goes through
 * resetPrefsKeepingSettings, which clears the stores but writes back language and prompt settings.
 * The many alias methods delegate to a few core methods, so screens using different names share
 * the same keys.
 */
package com.telteren.core.utils;

import android.content.Context;

import app.resources.ResourceIds;

import com.telteren.core.ui.models.LoginRegisterAPIModel;

import java.util.HashMap;
import java.util.Set;

public class AppPreferences {
    /**
     * Named after the app_name string resource; every generic get, set, put and alias in this
     * class reads or writes this store only.
     */
    private SecurePreferences appPrefs;
    private SecurePreferences userPrefs;
    private SecurePreferences companyPrefs;
    private SecurePreferences vehiclePrefs;
    private SecurePreferences tokenPrefs;
    /**
     * Holds the ride state; resetPrefsKeepingSettings does not clear it, so trip id, addresses and
     * ride flags survive a reset.
     */
    private SecurePreferences tripPrefs;

    /**
     * Opens all six stores at construction; companyPrefs is obtained through create while the
     * others use getInstance.
     */
    public AppPreferences(Context context) {
        appPrefs = SecurePreferences.getInstance(context, context.getResources().getString(ResourceIds.app_name));
        userPrefs = SecurePreferences.getInstance(context, "UserPref");
        companyPrefs = SecurePreferences.create(context, "CompanyPref");
        vehiclePrefs = SecurePreferences.getInstance(context, "VehiclePref");
        tokenPrefs = SecurePreferences.getInstance(context, "TokenPref");
        tripPrefs = SecurePreferences.getInstance(context, "TripPref");

    }

    /**
     * Checks contains first, so defValue is returned whenever the key is absent; e.g.
     * getIntPref("last_used_google_api_index", 0) gives 0 until setIntPref has stored a value.
     */
    public int getIntPref(String key, int defValue){
        return appPrefs.contains(key) ? appPrefs.getInt(key, defValue) : defValue;
    }
    public Boolean getBooleanPref(String key, boolean defValue){
        return appPrefs.contains(key) ? appPrefs.getBoolean(key, defValue) : defValue;
    }
    public String getStringPref(String key, String defValue){
        return appPrefs.contains(key) ? appPrefs.getString(key, defValue) : defValue;
    }

    /**
     * The values to keep must be read before the stores are cleared, since after clear() the
     * getters would only return their defaults.
     */
    public void resetPrefsKeepingSettings() {
        //getting the data need to save

        boolean isFabPromptShownHome = getBooleanPref("is_fab_prompt_shown_home", false);
        boolean isFabPromptShownAddress = getBooleanPref("is_fab_prompt_shown_address", false);
        String language = getStringPref("language", "English");
        String languageId = getStringPref("language_id", "1");
        boolean isLanguageEnabled = getBooleanPref("is_language_enabled", false);
        String languageKeyword = getStringPref("language_keyword", "en");
        // company_id is read only to build the topic name, e.g. "1_users" with the default company
        // id; it is not written back after the clear.
        String companyIdv = getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID);

        // Runs before clearing because company_id lives in appPrefs; any exception from the
        // messaging call is printed and the reset continues.
        try {
            com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic(companyIdv + "_users");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //clearing the preferences

        appPrefs.clear();
        appPrefs.applyChanges();
        userPrefs.clear();
        userPrefs.applyChanges();
        vehiclePrefs.clear();
        vehiclePrefs.applyChanges();
        tokenPrefs.clear();
        tokenPrefs.applyChanges();

        //setting back the values

        setBooleanPref("is_fab_prompt_shown_home", isFabPromptShownHome);
        setBooleanPref("is_fab_prompt_shown_address", isFabPromptShownAddress);
        setStringPref("language", language);
        setStringPref("language_id", languageId);
        setBooleanPref("is_language_enabled", isLanguageEnabled);
        setStringPref("language_keyword", languageKeyword);

    }

    /**
     * getUser(), getCompany() and getToken() are dereferenced directly, so a null in any of them
     * throws before anything is saved. Values wrapped in String.valueOf turn a null into the text
     * "null", so e.g. a missing currency is stored as "null"; fields put without it go in as
     * returned.
     */
    public void saveLoginData(LoginRegisterAPIModel loginRegisterAPIModel) {
        HashMap<String, String> s = new HashMap<>();
        s.put("first_name", loginRegisterAPIModel.getUser().getFirstName());
        s.put("last_name", loginRegisterAPIModel.getUser().getLastName());
        s.put("average_ratings", String.valueOf(loginRegisterAPIModel.getUser().getAvg_rating()));
        s.put("points", String.valueOf(loginRegisterAPIModel.getUser().getPoints()));
        s.put("email", loginRegisterAPIModel.getUser().getEmail());
        s.put("dob", loginRegisterAPIModel.getUser().getDob());
        s.put("gender", loginRegisterAPIModel.getUser().getGender());
        s.put("id", String.valueOf(loginRegisterAPIModel.getUser().getId()));
        s.put("user_image", loginRegisterAPIModel.getUser().getImage());
        s.put("city", loginRegisterAPIModel.getUser().getCity());
        s.put("dial_code", loginRegisterAPIModel.getUser().getDialCode());
        s.put("phone_number", loginRegisterAPIModel.getUser().getPhoneNo());
        s.put("phone_verified", loginRegisterAPIModel.getUser().getPhoneVerified());
        s.put("company_name", String.valueOf(loginRegisterAPIModel.getUser().getCompany().getName()));
        s.put("company_country", String.valueOf(loginRegisterAPIModel.getUser().getCompany().getCountry()));
        // The same token and token_token keys that saveTokenData writes, so a full login also
        // refreshes the token.
        s.put("token", String.valueOf(loginRegisterAPIModel.getToken().getToken()));
        s.put("token_token", String.valueOf(loginRegisterAPIModel.getToken().getType()));
        s.put("language", String.valueOf(loginRegisterAPIModel.getUser().getLanguage_name()));
        s.put("language_id", String.valueOf(loginRegisterAPIModel.getUser().getLanguage()));
        s.put("company_currency", String.valueOf(loginRegisterAPIModel.getUser().getCompany().getCurrency()));
        s.put("company_currency_symbol", String.valueOf(loginRegisterAPIModel.getUser().getCompany().getCurrencySymbol()));
        s.put("is_ride_later", String.valueOf(loginRegisterAPIModel.getUser().getIsRideLater()));
        s.put("extra_passenger", String.valueOf(loginRegisterAPIModel.getUser().getExtraPassenger()));
        s.put("is_employee", String.valueOf(loginRegisterAPIModel.getUser().getIsEmployee()));
        s.put("corporate_id", String.valueOf(loginRegisterAPIModel.getUser().getCorporateId()));
        s.put("is_rental", String.valueOf(loginRegisterAPIModel.getUser().getIsRental()));
        s.put("is_shuttle", String.valueOf(loginRegisterAPIModel.getUser().getIsShuttle()));
        s.put("book_for_others", String.valueOf(loginRegisterAPIModel.getUser().getBookForOthers()));
        s.put("is_outstation", String.valueOf(loginRegisterAPIModel.getUser().getIsOutstation()));
        s.put("is_reward_enable", String.valueOf(loginRegisterAPIModel.getUser().getIsReward()));
        s.put("is_wallet_enable", String.valueOf(loginRegisterAPIModel.getUser().getPassengerWalletEnabled()));
        s.put("is_final_fare", String.valueOf(loginRegisterAPIModel.getUser().getIsFinalFare()));
        s.put("is_ask_user_for_luggage", String.valueOf(loginRegisterAPIModel.getUser().getTripLuggageInApp()));


        // Referral fields are stored only when appPrefs already holds "Y" under
        // is_refer_a_friend_enable from an earlier write; with the default "N" they are skipped
        // and any earlier referral values stay as they were.
        if ("Y".equals(getStringPref("is_refer_a_friend_enable", "N"))) {
            s.put("referral_amount", String.valueOf(loginRegisterAPIModel.getUser().getReferralAmount()));
            s.put("reference_amount", String.valueOf(loginRegisterAPIModel.getUser().getReferenceAmount()));
            s.put("referral_code", String.valueOf(loginRegisterAPIModel.getUser().getReferralCode()));
        }

        // Writes every entry of the map, then applies once.
        saveUserMap(s);

        // These three are written with fixed values after every login, whatever the model holds.
        setBooleanPref("is_payment_enable", true);
        setIntPref("manage_payment_from", 1);
        setBooleanPref("is_rounded_fare", true);
    }

    /**
     * Unboxes the Long, so a null timestamp throws before anything is written.
     */
    public void setRetryTimeStamp(Long timestamp) {
        tripPrefs.putLong("retry_time_stamp", timestamp.longValue());
        tripPrefs.applyChanges();
    }

    /**
     * Merges into appPrefs: keys not present in userMap keep their stored values, and a key in the
     * map overwrites the stored one.
     */
    public void saveUserMap(HashMap<String, String> userMap) {
        Set<String> keys = userMap.keySet();
        for (String key : keys) {
            appPrefs.putString(key, userMap.get(key));
        }
        appPrefs.applyChanges();
    }

    public void setCorporateRequest(boolean isCorporateRequest) {
        tripPrefs.putBoolean("isCorporateRequest", isCorporateRequest);
        tripPrefs.applyChanges();
    }

    /**
     * Looks in appPrefs only; keys kept in tripPrefs or userPrefs are not seen here.
     */
    public boolean hasPref(String key) {
        return appPrefs.contains(key);
    }

    public String getDropOffLocation() {
        return tripPrefs.getString("drop_off_location", "");
    }

    /**
     * Returns "" when the key is absent from appPrefs.
     */
    public String getStringPrefOrEmpty(String key) {
        return getStringPref(key, "");
    }

    public String getStringPrefWithDefault(String key, String def) {
        return appPrefs.contains(key) ? appPrefs.getString(key, def) : def;
    }

    /**
     * Order: the is_social flag, then the token, then the full login data, which writes the same
     * token keys again with the same values.
     */
    public void saveSocialLogin(LoginRegisterAPIModel loginRegisterAPIModel) {
        setBooleanPref("is_social", true);
        saveTokenData(loginRegisterAPIModel);
        saveLoginData(loginRegisterAPIModel);
    }

    public void setIntPref(String key, int value) {
        appPrefs.putInt(key, value);
        appPrefs.applyChanges();
    }

    public void setBooleanPref(String key, boolean value) {
        appPrefs.putBoolean(key, value);
        appPrefs.applyChanges();
    }

    public void setDriverArriving(boolean isDriverArriving) {
        tripPrefs.putBoolean("isDriverArriving", isDriverArriving);
        tripPrefs.applyChanges();
    }

    /**
     * Kept in userPrefs, which resetPrefsKeepingSettings clears, so the FCM token is gone after a
     * reset until setFcmToken is called again.
     */
    public String getFcmToken() {
        return userPrefs.getString("token_fcm", "");

    }

    /**
     * Writes only the two token keys through saveUserMap, leaving the rest of the profile
     * untouched.
     */
    public void saveTokenData(LoginRegisterAPIModel loginRegisterAPIModel) {
        HashMap<String, String> s = new HashMap<>();
        s.put("token", String.valueOf(loginRegisterAPIModel.getToken().getToken()));
        s.put("token_token", String.valueOf(loginRegisterAPIModel.getToken().getType()));
        saveUserMap(s);
    }

    public void setDriverId(String driverId) {

        tripPrefs.putString("driver_id", driverId);
        tripPrefs.applyChanges();
    }

    public void setStringPref(String key, String value) {
        appPrefs.putString(key, value);
        appPrefs.applyChanges();
    }

    public void setOnChatScreen(boolean isOnChatScreen) {
        userPrefs.putBoolean("isOnChatScreen", isOnChatScreen);
        userPrefs.applyChanges();
    }

    public String getPickupLocation() {
        return tripPrefs.getString("pickup_location", "");
    }

    public void setDropOffLocation(String dropOffLocation) {
        tripPrefs.putString("drop_off_location", dropOffLocation);
        tripPrefs.applyChanges();
    }

    public void setOnPaymentScreen(boolean isOnPaymentScreen) {
        tripPrefs.putBoolean("isOnPaymentScreen", isOnPaymentScreen);
        tripPrefs.applyChanges();
    }

    /**
     * Returns 0 when no retry time has been stored.
     */
    public Long getRetryTimeStamp() {
        return tripPrefs.getLong("retry_time_stamp", 0L);
    }

    public void setPickupLocation(String pickupLocation) {
        tripPrefs.putString("pickup_location", pickupLocation);
        tripPrefs.applyChanges();
    }

    public void setOnRide(boolean isOnRide) {
        tripPrefs.putBoolean("isOnRide", isOnRide);
        tripPrefs.applyChanges();
    }

    // The ride screens keep the trip id under this name too (the review sends it as trip_id).
    public String getToken() {
        return getTripId();
    }

    public void setTripId(String tripId) {
        tripPrefs.putString("trip_id", tripId);
        tripPrefs.applyChanges();
    }

    public void setOutstationRequest(boolean isOutstationRequest) {
        tripPrefs.putBoolean("isOutstationRequest", isOutstationRequest);
        tripPrefs.applyChanges();

    }

    /**
     * Returns "-1" when no trip id is stored, so callers can test for that value instead of null.
     */
    public String getTripId() {
        return tripPrefs.getString("trip_id", "-1");
    }

    public void setDriverFirstName(String dFirstName) {
        tripPrefs.putString("d_first_name", dFirstName);
        tripPrefs.applyChanges();
    }

    public void setPoolRequest(boolean isPoolRequest) {
        tripPrefs.putBoolean("isPoolRequest", isPoolRequest);
        tripPrefs.applyChanges();
    }

    public void setDriverLastName(String dLastName) {
        tripPrefs.putString("d_last_name", dLastName);
        tripPrefs.applyChanges();
    }

    public void setRentalRequest(boolean isRentalRequest) {
        tripPrefs.putBoolean("isRentalRequest", isRentalRequest);
        tripPrefs.applyChanges();
    }

    public boolean isCorporateRequest() {
        return tripPrefs.getBoolean("isCorporateRequest", false);
    }

    /**
     * Same userPrefs key that getFcmToken and the device-token aliases read.
     */
    public void setFcmToken(String token) {
        userPrefs.putString("token_fcm", token);
        userPrefs.applyChanges();
    }

    public void setRequestOnGoing(boolean isRequestOnGoing) {
        tripPrefs.putBoolean("isRequestOnGoing", isRequestOnGoing);
        tripPrefs.applyChanges();
    }

    public boolean isOnChatScreen() {
        return userPrefs.getBoolean("isOnChatScreen", false);
    }

    public void setRideCancelEnable(boolean isRideCancelEnable) {
        tripPrefs.putBoolean("isRideCancelEnable", isRideCancelEnable);
        tripPrefs.applyChanges();
    }

    public boolean isOnPaymentScreen() {
        return tripPrefs.getBoolean("isOnPaymentScreen", false);
    }

    /**
     * Kept in userPrefs, so a reset clears it together with the FCM token.
     */
    public void setTokenSentToServer(boolean isTokenSentToServer) {
        userPrefs.putBoolean("token_sent_server", isTokenSentToServer);
        userPrefs.applyChanges();
    }

    public boolean isOnRide() {
        return tripPrefs.getBoolean("isOnRide", false);
    }

    public boolean isOutstationRequest() {
        return tripPrefs.getBoolean("isOutstationRequest", false);
    }

    public boolean isPoolRequest() {
        return tripPrefs.getBoolean("isPoolRequest", false);
    }

    public boolean isRentalRequest() {
        return tripPrefs.getBoolean("isRentalRequest", false);
    }

    public boolean isRequestOnGoing() {
        return tripPrefs.getBoolean("isRequestOnGoing", false);
    }

    // Other names the screens call the generic get and set methods by. They read and write
    // appPrefs like the methods above.

    public String getString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    /**
     * Returns "" when the key is absent, through getStringPrefOrEmpty.
     */
    public String getString(String key) {
        return getStringPrefOrEmpty(key);
    }

    public String get(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return getBooleanPref(key, defValue);
    }

    public int get(String key, int defValue) {
        return getIntPref(key, defValue);
    }

    public String getValue(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getValue(String key) {
        return getStringPrefOrEmpty(key);
    }

    public String getStringValue(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getSetting(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getStoredString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getStringOrDefault(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getSessionString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getTokenString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getSessionValue(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getTokenValue(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getSecureString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getSavedString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String getPreference(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public String readString(String key, String defValue) {
        return getStringPref(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getBooleanPref(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getIntPref(key, defValue);
    }

    /**
     * The put and set aliases below write appPrefs and apply immediately, exactly like
     * setStringPref, setBooleanPref and setIntPref.
     */
    public void putString(String key, String value) {
        setStringPref(key, value);
    }

    public void put(String key, String value) {
        setStringPref(key, value);
    }

    public void putValue(String key, String value) {
        setStringPref(key, value);
    }

    public void setString(String key, String value) {
        setStringPref(key, value);
    }

    public void putBoolean(String key, boolean value) {
        setBooleanPref(key, value);
    }

    public void putInt(String key, int value) {
        setIntPref(key, value);
    }

    /**
     * Merges the map into appPrefs through saveUserMap; keys not in the map are kept.
     */
    public void putAll(HashMap<String, String> userMap) {
        saveUserMap(userMap);
    }

    public void saveUserData(HashMap<String, String> userMap) {
        saveUserMap(userMap);
    }

    public void saveUserData(LoginRegisterAPIModel loginRegisterAPIModel) {
        saveLoginData(loginRegisterAPIModel);
    }

    public void saveLogin(LoginRegisterAPIModel loginRegisterAPIModel) {
        saveLoginData(loginRegisterAPIModel);
    }

    public void loginUser(LoginRegisterAPIModel loginRegisterAPIModel) {
        saveLoginData(loginRegisterAPIModel);
    }

    /**
     * Logged out means no token is stored, as the splash reads it.
     */
    public boolean isLoggedOut() {
        // saveLoginData and saveTokenData store the token through String.valueOf, so a null token
        // is stored as "null", which is not empty and counts as logged in;
        // resetPrefsKeepingSettings removes the key and does not restore it.
        return getStringPref("token", "").isEmpty();
    }

    /**
     * Same test as isLoggedOut: true when no non-empty token is stored.
     */
    public boolean shouldFinish() {
        return isLoggedOut();
    }

    // The FCM token is the device id sent with login and registration.

    public String getDeviceToken() {
        return getFcmToken();
    }

    public String getDeviceId() {
        return getFcmToken();
    }

    public void setDeviceToken(String token) {
        setFcmToken(token);
    }

    public void saveFcmToken(String token) {
        setFcmToken(token);
    }

    /**
     * Writes trip_id in tripPrefs, the key that getToken reads back.
     */
    public void setToken(String token) {
        setTripId(token);
    }

    // Other names of the trip state above. Each writes the same tripPrefs key as the method it
    // calls, so the splash and the ride screens read back what another screen set.

    public void saveTripId(String tripId) {
        setTripId(tripId);
    }

    public void setRideId(String tripId) {
        setTripId(tripId);
    }

    public void setCurrentTripId(String tripId) {
        setTripId(tripId);
    }

    public void setTripPlace(String tripId) {
        setTripId(tripId);
    }

    public String getRideId() {
        return getTripId();
    }

    /**
     * Returns the stored trip id, or "-1" when none is stored.
     */
    public String getRideStatus() {
        return getTripId();
    }

    public String getPickUpLocation() {
        return getPickupLocation();
    }

    public String getPickupAddress() {
        return getPickupLocation();
    }

    public void setPickUpLocation(String pickupLocation) {
        setPickupLocation(pickupLocation);
    }

    public void setPickupAddress(String pickupLocation) {
        setPickupLocation(pickupLocation);
    }

    public String getDropoffLocation() {
        return getDropOffLocation();
    }

    public String getDropOffAddress() {
        return getDropOffLocation();
    }

    public void setDropoffLocation(String dropOffLocation) {
        setDropOffLocation(dropOffLocation);
    }

    public void setDropOffAddress(String dropOffLocation) {
        setDropOffLocation(dropOffLocation);
    }

    /**
     * Returns 0 when no retry time has been stored.
     */
    public long getRetryTime() {
        return getRetryTimeStamp();
    }

    public void setRetryTime(long timestamp) {
        setRetryTimeStamp(timestamp);
    }

    /**
     * Writes the same retry_time_stamp key as setRetryTime, so each overwrites the other's value.
     */
    public void setRequestTime(long timestamp) {
        setRetryTimeStamp(timestamp);
    }

    // Searching for a driver: isRequestOnGoing.

    public boolean isFindingRide() {
        return isRequestOnGoing();
    }

    /**
     * These setters all write the single isRequestOnGoing flag, so a false from any of them clears
     * it for every reader, including isFindingRide and isAppInForeground.
     */
    public void setFindingRide(boolean value) {
        setRequestOnGoing(value);
    }

    public void setSearching(boolean value) {
        setRequestOnGoing(value);
    }

    public void setRequestInProgress(boolean value) {
        setRequestOnGoing(value);
    }

    public void setRequesting(boolean value) {
        setRequestOnGoing(value);
    }

    public void setRideRequested(boolean value) {
        setRequestOnGoing(value);
    }

    public void setRideRequest(boolean value) {
        setRequestOnGoing(value);
    }

    public void setDriverSearching(boolean value) {
        setRequestOnGoing(value);
    }

    public void setRideInProgress(boolean value) {
        setRequestOnGoing(value);
    }

    public void setTripInProgress(boolean value) {
        setRequestOnGoing(value);
    }

    // A driver has the ride: isOnRide.

    public void setDriverInbound(boolean value) {
        // These write the single isOnRide flag that isOnRide reads.
        setOnRide(value);
    }

    public void setRideActive(boolean value) {
        setOnRide(value);
    }

    public void setTripActive(boolean value) {
        setOnRide(value);
    }

    public void setShuttleRideActive(boolean value) {
        setOnRide(value);
    }

    /**
     * Both write the isDriverArriving flag in tripPrefs.
     */
    public void setArrivingNotified(boolean value) {
        setDriverArriving(value);
    }

    public void setDriverAssigned(boolean value) {
        setDriverArriving(value);
    }

    // Set when a request is accepted or a ride ends, cleared when the ride starts.

    public void setBookingActive(boolean value) {
        setRideCancelEnable(value);
    }

    public void setRideAccepted(boolean value) {
        setRideCancelEnable(value);
    }

    /**
     * Writes the same isRideCancelEnable flag as setBookingActive and setRideAccepted; the stored
     * value is whatever the caller passes.
     */
    public void setRideStarted(boolean value) {
        setRideCancelEnable(value);
    }

    /**
     * Both write isOnPaymentScreen, the flag that isOnPaymentScreen reads.
     */
    public void setRideEnded(boolean value) {
        setOnPaymentScreen(value);
    }

    public void setRideFinishing(boolean value) {
        setOnPaymentScreen(value);
    }

    /**
     * Writes the chat flag in userPrefs, which a reset clears, unlike the ride flags in tripPrefs.
     */
    public void setChatActive(boolean value) {
        setOnChatScreen(value);
    }

    // The ride type: one flag each for pool, rental, outstation and corporate.

    public boolean isPoolMode() {
        // Each flag is stored separately and setting one does not clear the others, so e.g.
        // setPoolRide(true) leaves isRentalRequest as it was.
        return isPoolRequest();
    }

    public boolean isPoolRide() {
        return isPoolRequest();
    }

    public void setPoolRide(boolean value) {
        setPoolRequest(value);
    }

    public boolean isRentalMode() {
        return isRentalRequest();
    }

    public boolean isRentalRide() {
        return isRentalRequest();
    }

    public void setRentalMode(boolean value) {
        setRentalRequest(value);
    }

    public boolean isOutstationMode() {
        return isOutstationRequest();
    }

    public boolean isOutstationRide() {
        return isOutstationRequest();
    }

    public void setOutstationMode(boolean value) {
        setOutstationRequest(value);
    }

    public boolean isCorporateMode() {
        return isCorporateRequest();
    }

    public boolean isCorporateRide() {
        return isCorporateRequest();
    }

    public void setCorporateMode(boolean value) {
        setCorporateRequest(value);
    }

    public void setCorporateRide(boolean value) {
        setCorporateRequest(value);
    }

    // The ride-state listeners call it where the others call setSearching: isRequestOnGoing.
    public void setAppInForeground(boolean value) {
        setRequestOnGoing(value);
    }

    /**
     * Reads isRequestOnGoing, so it returns true whenever any writer of that flag, such as
     * setSearching(true), was the last to write it.
     */
    public boolean isAppInForeground() {
        return isRequestOnGoing();
    }

    /**
     * isRequestPending is a key of its own, separate from isRequestOnGoing.
     */
    public void setRequestPending(boolean value) {
        tripPrefs.putBoolean("isRequestPending", value);
        tripPrefs.applyChanges();
    }

    public void setNotificationPending(boolean value) {
        tripPrefs.putBoolean("isNotificationPending", value);
        tripPrefs.applyChanges();
    }

    /**
     * Writes the same isNotificationPending key as setNotificationPending.
     */
    public void setShowNotification(boolean value) {
        setNotificationPending(value);
    }
}
