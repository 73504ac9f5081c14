/*
 * Runs the rider app's settings screens end to end in Robolectric against a local Backend server.
 * Each test registers and verifies a rider over HTTP in start and saves that login in
 * AppPreferences. It then reaches its screen through fromLauncher, which replays the
 * splash-to-main launch and taps drawer or settings items, and checks both what the screen shows
 * and what the server now returns through post. waitUntil polls while idling the main looper,
 * because the screens get their network answers on other threads. PhoneBook answers contact
 * queries for the emergency contact tests, and pickContact sets its number before each pick.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiConfig;
import app.network.ApiRequest;
import backend.Backend;

import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.ProgressDialog;
import com.telteren.core.widget.TouchSupportMapFragment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The settings jobs, each reached from the launcher, against the backend stand-in: an emergency contact picked
 * from the phone book, the referral code, the notifications inbox, points redeemed; and that a
 * contact number the phone can't read and more points than held are refused and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The phone book: one contact, whose mobile number is `number`. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static so a test can set it before the provider, which Robolectric creates, answers;
         * each query reads whatever value was set last.
         */
        static String number;

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; it has no storage to open.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One cursor answers every URI, projection and selection, so the picked contact lookup
            // and any phone-number lookup both get this single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The id "7" matches the contact URI that pickContact hands back, although the query
            // itself never reads the URI.
            cursor.addRow(new Object[]{"Aminah", "7", number});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert gives no URI, and delete and update report zero rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A new server for each test, started in start and stopped in stop.
     */
    private Backend backend;
    private final OkHttpClient http = new OkHttpClient();
    /**
     * The "type token" Authorization value that post sends; while it is null, post sends no
     * header.
     */
    private String auth;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take a free port, and ApiConfig.baseUrl points the app at it, so
        // the screens and post reach the same server.
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        // Set before any screen runs; the password and sign-out tests compare the screen started
        // after logout against ApiRequest.LOGIN_ACTIVITY.
        ApiRequest.loginActivityClass = Activity.class;
        // The order is needed: phonelogin returns the Token whose type and value make auth, and
        // verifyphone needs that header and the code the server last sent by SMS to that number.
        post("user/phoneregister", "first_name", "Siti", "last_name", "Lee", "email", "siti@example.com",
                "gender", "F", "dial_code", "+60", "phone_no", "123456789", "language", "1");
        JSONObject token = new JSONObject(post("user/phonelogin", "dial_code", "+60", "phone_no", "123456789")).getJSONObject("Token");
        auth = token.getString("type") + " " + token.getString("token");
        String user = post("user/verifyphone", "otp", backend.store.lastSms("+60", "123456789"), "language", "1");
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(app);
        // The verified user, the token type, the token and the dial code are all saved under the
        // keys the app reads, so screens built later start logged in.
        prefs.saveLoginData(new Gson().fromJson(user, LoginRegisterAPIModel.class));
        prefs.setStringPref("token_token", token.getString("type"));
        prefs.setStringPref("token", token.getString("token"));
        prefs.setStringPref("dial_code", "+60");
    }

    @After
    public void stop() throws Exception {
        // the home map's location permission request is closed unanswered, so the next test's screens can ask again
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        backend.stop();
    }

    /**
     * fields are name, value pairs in order, so post("user/getcontact") sends an empty form; an
     * odd count would read past the end at fields[i + 1].
     */
    private String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and then main-looper idling, about five seconds in all.
     * The sleep lets network threads post their results before idle runs them, and the final
     * assertTrue fails the test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * From the launcher: the splash opens the main screen, then each item is tapped on the screen
     * the tap before opened (a drawer item first); gives the intent of the last screen opened.
     */
    private static Intent fromLauncher(int... items) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the intent the manifest marks as launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // Two seconds of looper time let the splash's delay run out, so it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Takes the next screen start recorded anywhere in the application and removes it from the
        // queue.
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // For each item, the screen of the previous intent is built and the item tapped. With no
        // items, the main screen's intent comes back. With tvSettings then tvEmergencyContact,
        // main opens Settings, and Settings opens the emergency contact screen, whose intent is
        // returned.
        for (int item : items) {
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get().findViewById(item).performClick();
            // Starts without a component, such as implicit intents, are skipped, so intent ends as
            // the next explicit screen start, or null if there was none.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null && intent.getComponent() == null) {
            }
        }
        return intent;
    }

    /** Taps add, and the phone book hands back its contact. */
    private static void pickContact(EmergencyContactActivity screen, String number) {
        // Set before the tap so the provider's row carries this number when the screen reads the
        // picked contact.
        PhoneBook.number = number;
        screen.findViewById(app.resources.AppIds.btnAddContacts).performClick();
        // The add button must start a pick for result; only that request's intent is taken and
        // checked to be ACTION_PICK.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result is delivered by hand as a contact URI ending in the row's id 7, which leads
        // the screen to query PhoneBook.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
    }

    @Test
    public void contactPickedFromThePhoneBookIsListedAgainOnReopening() throws Exception {
        // Installs PhoneBook under the contacts authority so the screen's queries reach it, and
        // grants the permissions so no request is made.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class,
                fromLauncher(app.resources.AppIds.tvSettings, app.resources.AppIds.tvEmergencyContact)).setup().get();
        // The spaced and dashed local number is expected back below as +60123456789: separators
        // and the leading zero removed, and the saved dial code in front.
        pickContact(screen, "012-345 6789");
        waitUntil(() -> screen.contacts.size() == 1);

        // Built with no intent, this screen has only what it loads itself, so finding one contact
        // shows the pick outlived the first screen.
        EmergencyContactActivity again = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        waitUntil(() -> again.contacts.size() == 1);
        assertEquals("Aminah", again.contacts.get(0).getName());
        assertEquals("+60123456789", again.contacts.get(0).getContactNo());

        // a tap on the contact calls it
        androidx.recyclerview.widget.RecyclerView list = again.findViewById(com.dalrira.user.R.id.contactsList);
        // Measuring and laying out at 1080 by 1920 makes the adapter bind rows; without it
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.ViewGroup row = (android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        // Touches go to the row's vertical middle, and x 540 is the middle of the 1080 width.
        float y = row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap, not a swipe.
        touch(row, now, MotionEvent.ACTION_DOWN, 540, y);
        touch(row, now + 50, MotionEvent.ACTION_UP, 540, y);
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+60123456789", dial.getDataString());

        // swiped to the left it shows delete, whose tap deletes the contact once confirmed
        android.view.View contact = row.getChildAt(row.getChildCount() - 1);
        // The swipe starts at x 1000, and ten moves 90 px apart and 10 ms apart carry it to x 100.
        // The row's last child, its content, must then end left of the 1080 edge.
        touch(row, now + 100, MotionEvent.ACTION_DOWN, 1000, y);
        for (int i = 1; i <= 10; i++) touch(row, now + 100 + 10 * i, MotionEvent.ACTION_MOVE, 1000 - 90 * i, y);
        assertTrue(contact.getRight() < 1080);
        touch(row, now + 300, MotionEvent.ACTION_UP, 100, y);
        // The tap at x 1070 lands in the strip the swipe uncovered at the right, where delete
        // shows.
        touch(row, now + 400, MotionEvent.ACTION_DOWN, 1070, y);
        touch(row, now + 450, MotionEvent.ACTION_UP, 1070, y);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(again.getString(app.resources.ResourceIds.delete_contact_note),
                ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The emptied list is hidden, and the server then lists no contacts, so the delete reached
        // it.
        waitUntil(() -> list.getVisibility() == android.view.View.GONE);
        assertEquals(0, new JSONObject(post("user/getcontact")).getJSONArray("Contact").length());
    }

    /**
     * Down time and event time are both time, with no meta state; the event goes straight to the
     * view and is recycled after dispatch.
     */
    private static void touch(android.view.View view, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void contactWithANumberThePhoneCannotReadIsRefusedAndShown() throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class,
                fromLauncher(app.resources.AppIds.tvSettings, app.resources.AppIds.tvEmergencyContact)).setup().get();
        // A number with no digits must raise the invalid-number toast and leave both the screen's
        // list and the server empty.
        pickContact(screen, "ask reception");
        waitUntil(() -> "The phone number is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.contacts.isEmpty());
        assertEquals(0, new JSONObject(post("user/getcontact")).getJSONArray("Contact").length());
    }

    @Test
    public void referralCodeIsShown() throws Exception {
        ReferFriendActivity screen = Robolectric.buildActivity(ReferFriendActivity.class, fromLauncher(app.resources.AppIds.tvReferAFriend)).setup().get();
        // The server's own ref_code for this rider is the text the screen must show.
        String code = new JSONObject(post("driver/getref")).getString("ref_code");
        waitUntil(() -> code.equals(screen.binding.tvReferCode.getText().toString()));
    }

    @Test
    public void notificationsInboxPagesThroughEveryMessage() throws Exception {
        // the welcome and 21 trips completed: three pages
        for (int i = 0; i < 21; i++) earnPoints();
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class, fromLauncher(app.resources.AppIds.tvNotifications)).setup().get();
        RecyclerView list = screen.binding.recycler;
        waitUntil(() -> screen.adapter.getItemCount() == 10);
        // a next page the connection lost is asked for again by the next scroll
        int shown = ShadowDialog.getShownDialogs().size();
        // Nothing listens on port 1, so the page request that the scroll triggers fails and shows
        // a dialog; the test waits for the dialog count to rise above shown.
        ApiConfig.baseUrl = "http://localhost:1/";
        // Row 9 is the last one loaded; scrolling to it and laying the list out is what makes the
        // screen ask for the next page.
        list.scrollToPosition(9);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        waitUntil(() -> ShadowDialog.getShownDialogs().size() > shown);
        ApiConfig.baseUrl = backend.baseUrl();
        // Each poll scrolls to the current last row again, because every page that loads moves the
        // end; the wait ends once all 22 are in.
        waitUntil(() -> {
            // scrolled to the last row, again and again
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return screen.adapter.getItemCount() == 22;
        });

        // the welcome, the oldest and last, with its title, message and date each in its place
        View row = list.findViewHolderForAdapterPosition(21).itemView;
        assertEquals("Welcome", text(row, app.resources.AppIds.tvTitle));
        // The welcome uses the company name the server keeps and the first name registered in
        // start.
        assertEquals("Welcome to " + backend.store.company.getString("name") + ", Siti!", text(row, app.resources.AppIds.tvDescription));
        assertTrue(text(row, app.resources.AppIds.tvDate).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Requests a trip, then has the driver accept, start and end it through the backend. Each
     * completed trip adds a notification and reward points, which the tests count.
     */
    private void earnPoints() throws Exception {
        String tripId = new JSONObject(post("trip/request", "pickup_location", "KLCC", "pickup_latitude", "3.141",
                "pickup_longitude", "101.689", "dropoff_location", "Bangsar", "dropoff_latitude", "3.13",
                "dropoff_longitude", "101.67", "cab_type_id", "1", "payment_mode", "1", "tag", "1")).getString("trip_id");
        for (String action : new String[]{"accept", "start", "end"}) {
            backend.driver(action, Collections.singletonMap("trip_id", tripId));
        }
    }

    @Test
    public void pointsRedeemedAreSeenAgainOnReopening() throws Exception {
        earnPoints();
        // The balance comes from the server's redeem history, so the test knows what the screen
        // must show.
        int held = new JSONObject(post("user/rewardredeemhistory", "start", "0", "limit", "20", "reward_type", "P")).getInt("remaining_points");
        assertTrue(held > 1);
        RewardPointsActivity screen = Robolectric.buildActivity(RewardPointsActivity.class,
                fromLauncher(app.resources.AppIds.tvRewards, app.resources.AppIds.llPoints)).setup().get();
        waitUntil(() -> screen.selectedCount == held);

        screen.binding.tvRedeem.performClick();
        // held + 1 is more than the balance, so the toast appears and the dialog stays open.
        screen.redeemDialogBinding.etPoints.setText(String.valueOf(held + 1));
        screen.redeemDialogBinding.btnRedeem.performClick();
        assertEquals(screen.getString(app.resources.ResourceIds.validation_invalid_redeem_points), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.redeemDialog.isShowing());
        // more points than a number of int size is refused the same way
        screen.redeemDialogBinding.etPoints.setText("99999999999");
        screen.redeemDialogBinding.btnRedeem.performClick();
        assertTrue(screen.redeemDialog.isShowing());

        // One point is within the balance, so the screen closes with RESULT_OK.
        screen.redeemDialogBinding.etPoints.setText("1");
        screen.redeemDialogBinding.btnRedeem.performClick();
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Reopened, the screen lists the one redemption and shows held minus one.
        RewardPointsActivity again = Robolectric.buildActivity(RewardPointsActivity.class).setup().get();
        waitUntil(() -> again.adapter.getItemCount() == 1);
        assertEquals(held - 1, again.selectedCount);
    }

    /** The text is on screen (a snackbar's, say). */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The same new password goes into both new and confirm, so only the old password can be wrong.
     */
    private static void typePasswords(ChangePasswordActivity screen, String old, String fresh) {
        screen.binding.etOldPassword.setText(old);
        screen.binding.etNewPassword.setText(fresh);
        screen.binding.etConfirmPassword.setText(fresh);
        screen.binding.btnGo.performClick();
    }

    @Test
    public void passwordChangeWithAWrongOldPasswordIsRefusedAndShownThenTheRightOneLogsInAgain() throws Exception {
        // Sets a known password first, sent with the header from start.
        post("user/setnewpassword", "newpass", "first-pass");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
                fromLauncher(app.resources.AppIds.tvSettings, app.resources.AppIds.tvChangePassword)).setup().get();
        typePasswords(screen, "wrong-pass", "second-pass");
        // The refusal is text in the window, not a toast, so the decor view is searched.
        waitUntil(() -> shows(screen.getWindow().getDecorView(), "The old password is wrong."));

        typePasswords(screen, "first-pass", "second-pass");
        // Waits for a showing AlertDialog that is not the ProgressDialog, meaning the confirmation
        // after the change.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(screen::isFinishing);
        // After OK the screen closes and opens login, the saved token is emptied, and the old
        // header is refused as expired.
        assertEquals(ApiRequest.LOGIN_ACTIVITY.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", new AppPreferences(screen).getString("token", ""));
        assertTrue(post("user/getcontact").contains("expired"));
        // Cleared so the final login goes without the old header, and a login with the new
        // password must return a Token.
        auth = null;
        assertTrue(new JSONObject(post("user/login", "dial_code", "+60", "phone_no", "123456789", "password", "second-pass")).has("Token"));
    }

    @Test
    public void settingsOpenTheInfoPagesAndTheScreens() throws Exception {
        // Settings' About Us must open ApiConfig.aboutUsUrl through ACTION_VIEW, and Emergency
        // Contact its own screen.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, fromLauncher(app.resources.AppIds.tvSettings)).setup().get();
        screen.findViewById(app.resources.AppIds.tvAboutUs).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(ApiConfig.aboutUsUrl, page.getDataString());
        screen.findViewById(app.resources.AppIds.tvEmergencyContact).performClick();
        assertEquals(EmergencyContactActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home map as login opens it, not through the splash: its location request answered, and the first fix looked up. */
    private static ActivityController<MainActivity> homeAfterLogin() throws Exception {
        // Built with no intent, as after login. Idling lets it start Dexter's permission screen,
        // which is then built so the granted location request is answered. The wait lasts until
        // the geocoder shadow's street fills the pickup field.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(DexterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        android.widget.TextView pickup = home.get().findViewById(app.resources.AppIds.tvPickup);
        waitUntil(() -> "Jalan Stesen Sentral, Kuala Lumpur".equals(pickup.getText().toString()));
        return home;
    }

    /** Taps the home map's Home shortcut: the drop-off of the cab list it opens. */
    private static String towardsHome(MainActivity home) {
        // Takes the started-for-result intent and returns its sDestinationLocation extra.
        home.findViewById(app.resources.AppIds.linLocHome).performClick();
        return shadowOf(home).getNextStartedActivityForResult().intent.getStringExtra("sDestinationLocation");
    }

    @Test
    @Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
    public void homePlaceSavedIsShownAgainOnReopening() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(3.1343);
        here.setLongitude(101.6862);
        // The mocked fix is the point that the configured geocoder shadow turns into the street
        // text asserted below.
        LocationServices.getFusedLocationProviderClient(application).setMockLocation(here);
        // Kept open across the save, so the test can check that a home opened earlier picks up the
        // new place when resumed.
        ActivityController<MainActivity> afterLogin = homeAfterLogin();
        SavedPlacesActivity places = Robolectric.buildActivity(SavedPlacesActivity.class,
                fromLauncher(app.resources.AppIds.tvSettings, app.resources.AppIds.tvSavedPlaces)).setup().get();
        // add Home waits for the device's position
        waitUntil(() -> places.currentLatLng != null);
        places.binding.tvAddHome.performClick();
        Intent picking = shadowOf(places).getNextStartedActivityForResult().intent;
        // Built from the intent places started for result, so its result can be handed back below.
        PickLocationActivity pick = Robolectric.buildActivity(PickLocationActivity.class, picking).setup().get();
        // the map dragged and let go: its centre is looked up
        android.view.View map = ((TouchSupportMapFragment) pick.getSupportFragmentManager().findFragmentById(app.resources.AppIds.map)).touchLayout;
        long now = SystemClock.uptimeMillis();
        // A down at 10,10 and an up at 30,30 50 ms later make a short drag on the fragment's touch
        // layout.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 30, 30, 0));
        waitUntil(() -> "Jalan Stesen Sentral, Kuala Lumpur".equals(pick.binding.issueEditText.getText().toString()));
        pick.binding.submitButton.performClick();
        waitUntil(pick::isFinishing);
        // The two screens were built separately, so the pick's result code and intent are
        // delivered to places by hand.
        shadowOf(places).receiveResult(picking, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("Jalan Stesen Sentral, Kuala Lumpur", places.binding.tvHomeAddress.getText().toString());
        // back on the home map, Home is a shortcut: back from Settings, on a home opened after login, and through the splash
        afterLogin.pause().resume();
        assertEquals("Jalan Stesen Sentral, Kuala Lumpur", towardsHome(afterLogin.get()));
        assertEquals("Jalan Stesen Sentral, Kuala Lumpur", towardsHome(homeAfterLogin().get()));
        // With no items, fromLauncher gives the main screen's intent; a second of idling lets it
        // load.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, fromLauncher()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.pause().resume();
        assertEquals("Jalan Stesen Sentral, Kuala Lumpur", towardsHome(home.get()));

        // reopened, the screen shows what the server keeps, not the copy the save left behind
        new AppPreferences(application).putString("array_location", "");
        SavedPlacesActivity again = Robolectric.buildActivity(SavedPlacesActivity.class,
                fromLauncher(app.resources.AppIds.tvSettings, app.resources.AppIds.tvSavedPlaces)).setup().get();
        waitUntil(() -> "Jalan Stesen Sentral, Kuala Lumpur".equals(again.binding.tvHomeAddress.getText().toString()));

        // deleted, the Home slot leaves the screen with its address, and "add Home" is back
        assertTrue(again.binding.ivDeleteHome.isShown());
        again.binding.ivDeleteHome.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> again.binding.tvAddHome.isShown() && !again.binding.tvHomeAddress.isShown());
    }

    private static android.widget.TextView field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void profileChangeIsSavedAndShownAgainOnReopening() throws Exception {
        // These keys are seeded with the profile the edit screen fills its fields from.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setStringPref("first_name", "Siti");
        prefs.setStringPref("last_name", "Lee");
        prefs.setStringPref("email", "siti@example.com");
        prefs.setStringPref("phone_number", "123456789");
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, fromLauncher(app.resources.AppIds.rlMyProfile)).setup().get();
        field(screen, app.resources.AppIds.etFirstName).setText("Sitiawan");
        screen.findViewById(app.resources.AppIds.btnDone).performClick();
        // The success message is accepted either as a toast or as text on screen.
        waitUntil(() -> screen.getString(app.resources.ResourceIds.msg_profile_updated).equals(ShadowToast.getTextOfLatestToast())
                || shows(screen.getWindow().getDecorView(), screen.getString(app.resources.ResourceIds.msg_profile_updated)));

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Sitiawan", field(again, app.resources.AppIds.etFirstName).getText().toString());
        // phonelogin's answer carries the user record, so the new first name in it shows the
        // server kept the change.
        assertTrue(post("user/phonelogin", "dial_code", "+60", "phone_no", "123456789").contains("\"first_name\":\"Sitiawan\""));
    }

    @Test
    public void signOutFromTheDrawerEndsTheSessionAndOpensLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, fromLauncher()).setup().get();
        main.findViewById(app.resources.AppIds.tvSignOut).performClick();
        // The confirmation is the first showing AlertDialog that is not the ProgressDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
        // Sign-out closes main, opens the login screen, empties the saved token, and the server
        // refuses the old header as expired.
        assertEquals(ApiRequest.LOGIN_ACTIVITY.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", new AppPreferences(main).getString("token", ""));
        assertTrue(post("user/getcontact").contains("expired"));
    }

    @Test
    public void languageChosenFromSettingsIsSavedAndShownAgainOnReopening() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, fromLauncher(app.resources.AppIds.tvSettings)).setup().get();
        screen.findViewById(app.resources.AppIds.relLanguage).performClick();
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChangeLanguageActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser's result is delivered by hand with language "2".
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("language", "2"));
        waitUntil(() -> "Bahasa Melayu".equals(screen.binding.noteText.getText().toString()));
        // The choice shows as Bahasa Melayu and is saved as language_id "2".
        assertEquals("2", new AppPreferences(screen).getString("language_id", ""));

        // A new Settings screen must show the same language, and the server's user record must
        // carry language "2".
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Bahasa Melayu", again.binding.noteText.getText().toString());
        assertTrue(post("user/phonelogin", "dial_code", "+60", "phone_no", "123456789").contains("\"language\":\"2\""));
    }
}
