/*
 * Checks that separate AppPreferences instances and the static Prefs helper read and write one
 * shared store, so a trip flag written through one screen's instance is seen through another. It
 * also checks that resetPrefsKeepingSettings ends the session but keeps chosen settings.
 * Robolectric supplies the application Context.
 */
package com.telteren.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /**
     * Stored values outlive a test, so this resets the store and turns off each trip flag the
     * tests read before handing the instance out.
     */
    private AppPreferences fresh() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(context);
        prefs.resetPrefsKeepingSettings();
        prefs.setRequestOnGoing(false);
        prefs.setOnRide(false);
        prefs.setPoolRequest(false);
        prefs.setRentalRequest(false);
        return prefs;
    }

    @Test
    public void tripStateSetByTheRideScreensIsWhatTheSplashReads() {
        AppPreferences screen = fresh();
        // A second instance on the same application: what it reads was written through the first,
        // so the test shows shared storage, not shared fields.
        AppPreferences splash = new AppPreferences(RuntimeEnvironment.getApplication());

        screen.setRequestInProgress(true);
        screen.setPoolRide(true);
        // setRequestInProgress feeds isFindingRide and setPoolRide feeds isPoolMode, though the
        // names differ.
        assertTrue(splash.isFindingRide());
        assertTrue(splash.isPoolMode());
        assertFalse(splash.isOnRide());

        // the request is accepted over the socket: no longer searching, a driver is on the way
        screen.setSearching(false);
        screen.setDriverInbound(true);
        screen.saveTripId("42");
        assertFalse(splash.isFindingRide());
        assertTrue(splash.isOnRide());
        assertEquals("42", splash.getRideId());

        // Cleared through the splash instance first, so the true read next can only come from the
        // screen's write.
        splash.setRentalMode(false);
        screen.setRentalRequest(true);
        assertTrue(splash.isRentalMode());
    }

    @Test
    public void staticPrefsShareTheStoreOfTheScreens() {
        AppPreferences screen = fresh();
        // Prefs must be initialised before its static calls, and it gets the same application as
        // the screens.
        Prefs.init(RuntimeEnvironment.getApplication());

        Prefs.putString("company_id", "7");
        assertEquals("7", screen.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
        screen.setDropOffAddress("Airport");
        assertEquals("Airport", Prefs.getDropOffLocation());
        Prefs.setSearching(true);
        assertTrue(screen.isFindingRide());
    }

    @Test
    public void logoutClearsTheSessionButKeepsTheLanguage() {
        AppPreferences prefs = fresh();
        prefs.putString("token", "abc");
        prefs.putString("language_keyword", "ms");
        prefs.putBoolean("is_fab_prompt_shown_home", true);
        assertFalse(prefs.isLoggedOut());

        prefs.resetPrefsKeepingSettings();

        assertTrue(prefs.isLoggedOut());
        // The token reads back empty after the reset, while the language and the prompt flag
        // survive it.
        assertEquals("", prefs.getValue("token", ""));
        assertEquals("ms", prefs.getStringValue("language_keyword", "en"));
        assertTrue(prefs.getBoolean("is_fab_prompt_shown_home", false));
    }
}
