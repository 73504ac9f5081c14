/*
 * Prepares the application when its process starts. It first fills static settings of the shared
 * networking and utility modules with this app's screen classes, company id, flavor and page
 * addresses. It then starts the crash-reporting, Firebase and app-events SDKs and records this
 * instance in a static field. Last, it applies the saved language to the base context's resources.
 */
package com.dalrira.user;

import android.content.res.Configuration;

import app.network.ApiConfig;
import app.network.ApiRequest;

import com.crashlytics.android.Crashlytics;
import com.dalrira.user.ui.activities.LoginActivity;
import com.dalrira.user.ui.activities.SplashActivity;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

public class AppController extends androidx.multidex.MultiDexApplication {

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first, so the static values are in place before any later step of this method
        // reads them.
        configureConstants();
        Fabric.with(this, new Crashlytics());
        com.google.firebase.FirebaseApp.initializeApp(this);
        instance = this;
        com.facebook.appevents.AppEventsLogger.activateApp(this);
        updateLocale();
    }

    // Sets the app-specific values used by the shared modules
    private void configureConstants() {
        // Three of the screen hooks point at the login screen, and the restart hook points at the
        // splash screen.
        ApiRequest.loginActivityClass = LoginActivity.class;
        ApiRequest.LOGIN_ACTIVITY = LoginActivity.class;
        ApiRequest.homeActivity = LoginActivity.class;
        ApiRequest.restartActivity = SplashActivity.class;
        AppUtils.DEFAULT_COMPANY_ID = "61";
        AppUtils.APP_FLAVOR = "RIDEAPP";
        ApiConfig.aboutUsUrl = "https://www.rideapp.example/about-us";
        ApiConfig.termsUrl = "https://www.rideapp.example/term-and-condition";
        ApiConfig.privacyUrl = "https://www.rideapp.example/privacy-policy";
    }

    // Applies the saved app language, falling back to English
    public void updateLocale() {
        AppPreferences appPrefs = new AppPreferences(this);
        String current_lang;
        // English is used when the saved language id is the default "1" or when language switching
        // is off. For example, id "3" with switching on and keyword "fr" gives Locale("fr").
        if (appPrefs.getStringPref("language_id", "1").
                equalsIgnoreCase("1")
                || !appPrefs.getBooleanPref("is_language_enabled", false)) {
            current_lang = "en";
        } else {
            current_lang = appPrefs.getStringPref("language_keyword", "en");
        }
        Locale locale = new Locale(current_lang);
        // Both the JVM default locale and the base context's resource configuration are set, so
        // formatting and resource lookup use the same language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().
                        getResources().getDisplayMetrics());
    }

}
