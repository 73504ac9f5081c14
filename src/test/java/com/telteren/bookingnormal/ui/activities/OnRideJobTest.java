/*
 * Drives the rider's on-ride screens under Robolectric against an in-process backend, whose driver
 * calls move a trip through accept, arriving, arrived, start, end, message and cancel. Every test
 * starts in start(), which points ApiConfig at that backend, registers and verifies a rider over
 * HTTP, and stores the session in AppPreferences. It then starts SocketService and blocks until a
 * LabelHolder event reaches the app bus. Tests book a trip with post, keep its id in tripId and
 * push it on with driver, which adds that id to every call. Screens come from open, which records
 * them so stop can destroy them before the service and backend go. waitFor polls a condition while
 * draining the main looper.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import app.data.holders.EventBusHolder;
import app.data.holders.LabelHolder;
import app.network.ApiConfig;
import app.resources.AppIds;
import app.resources.ResourceIds;

import backend.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.telteren.bookingnormal.database.YelowTaxiDBProvider;
import com.telteren.bookingnormal.firebase.MyFirebaseMessagingService;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.core.utils.AppPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The on-ride jobs against the backend stand-in, whose driver side plays accept, arrive, start,
 * end, chat and cancel: the ride to the receipt and rating, chat both ways, a cancel on the way,
 * and the pushes the messaging service handles.
 */
@RunWith(RobolectricTestRunner.class)
public class OnRideJobTest {

    /**
     * A fresh backend for each test, created in start() and stopped last in stop().
     */
    private Backend backend;
    private Application app;
    private AppPreferences prefs;
    /**
     * Authorization header that post sends once it is set; JUnit builds a new instance per test,
     * so it is null for the first registration call, which goes without one.
     */
    private String auth;
    /**
     * Trip under test; driver() sends it as trip_id, so it must be assigned before any driver
     * call, and each new booking overwrites it.
     */
    private String tripId;
    /**
     * Kept so stop() can destroy the service it created.
     */
    private ServiceController<SocketService> socketService;
    /**
     * Subscriber whose flag start() waits on before any test body runs.
     */
    private final Joined joined = new Joined();
    /**
     * Every screen built through open(), torn down in stop().
     */
    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /**
     * Bus subscriber that records that at least one LabelHolder event was posted.
     */
    public static class Joined {
        /**
         * volatile so that a write from whichever thread posts the event is seen by waitFor's loop
         * on the test thread.
         */
        volatile boolean done;

        /**
         * Default EventBus thread mode, so this runs on the posting thread.
         */
        @Subscribe
        public void onJoin(LabelHolder event) {
            done = true;
        }
    }

    /**
     * Order matters: the URLs and session must be in place before the service starts, because the
     * service starts here and reads them.
     */
    @Before
    public void start() throws Exception {
        // ApiConfig fields are static and shared, so each test must overwrite the previous test's
        // backend addresses.
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        ApiConfig.siteUrl = backend.siteUrl();
        ApiConfig.directionsUrl = backend.directionsUrl();
        ApiConfig.geocodeUrl = backend.geocodeUrl();
        app = RuntimeEnvironment.getApplication();

        // an account as registration leaves it, then the session as login stores it
        JSONObject user = post("user/phoneregister", "dial_code", "+60", "phone_no", "176543210", "first_name", "Aina", "email", "aina@example.com");
        // The token comes from the registration reply; the "Bearer" type is fixed here rather than
        // read from the reply.
        auth = "Bearer " + user.getJSONObject("Token").getString("token");
        // The OTP is the one the backend recorded as texted to that number; the call carries the
        // auth set just above.
        JSONObject verified = post("user/verifyphone", "otp", backend.store.lastSms("+60", "176543210"));
        // Session keys written straight into preferences, as login would leave them.
        HashMap<String, String> session = new HashMap<>();
        session.put("id", verified.getJSONObject("User").getString("id"));
        session.put("token", user.getJSONObject("Token").getString("token"));
        session.put("token_token", "Bearer");
        session.put("phone_verified", "Y");
        prefs = new AppPreferences(app);
        // After this the screens and the service read a logged-in, phone-verified rider.
        prefs.putAll(session);

        // Registered before the service is built, because the bus hands a plain post only to
        // subscribers already registered when it is posted.
        EventBusHolder.getBus().register(joined);
        // Start flags 0 and start id 1, as a first start from the system.
        socketService = Robolectric.buildService(SocketService.class).create().startCommand(0, 1);
        // Setup fails here if no LabelHolder event arrives within waitFor's bound.
        waitFor(() -> joined.done);
    }

    /**
     * Screens go first, then the bus subscriber, then the service and finally the backend they
     * talk to.
     */
    @After
    public void stop() throws Exception {
        // no screen stays on the bus for the next test
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // Leaving it registered would keep this test's subscriber on the bus for the next test.
        EventBusHolder.getBus().unregister(joined);
        socketService.destroy();
        backend.stop();
    }

    /**
     * fields are name/value pairs: ("otp", "1234") sends otp=1234. An odd count throws at fields[i
     * + 1], and a body that is not JSON throws in the JSONObject constructor.
     */
    private JSONObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        return new JSONObject(new OkHttpClient().newCall(request.build()).execute().body().string());
    }

    /**
     * setup() takes the screen through create, start and resume to visible before it is returned.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * At most 400 rounds of a 25 ms sleep, about 10 s, before asserting. idle() runs only
     * main-thread tasks already due and does not move the clock, so delayed posts stay pending.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * trip_id goes in first, so a field named trip_id in fields would replace it;
     * driver("message", "message", "Hi") sends trip_id and message.
     */
    private void driver(String action, String... fields) throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("trip_id", tripId);
        for (int i = 0; i < fields.length; i += 2) form.put(fields[i], fields[i + 1]);
        backend.driver(action, form);
    }

    /** A booked ride the driver accepted, as the finding screen leaves it: the on-ride screen. */
    private OnRideActivity acceptedRide() throws Exception {
        // A trip booked directly over HTTP, skipping the booking screens.
        JSONObject sent = post("trip/request", "cab_type_id", "1", "payment_mode", "1",
                "pickup_location", "KLCC", "pickup_latitude", "3.1579", "pickup_longitude", "101.7116",
                "dropoff_location", "Bukit Bintang", "dropoff_latitude", "3.1466", "dropoff_longitude", "101.7100");
        tripId = sent.getJSONObject("Trip").getString("trip_id");
        // Stored before the screen opens, since the ride screen is started with no trip extra.
        prefs.setTripId(tripId);
        driver("accept");
        OnRideActivity activity = open(OnRideActivity.class, new Intent(app, OnRideActivity.class));
        // Returns only after the screen has loaded the ride, so callers can read its views.
        waitFor(() -> activity.currentRide != null);
        return activity;
    }

    /** The app started from its launcher while a ride is on: the screens it opens, up to the ride screen. */
    private OnRideActivity fromLauncher() throws Exception {
        // Marks a ride as in progress before the launcher screen reads preferences.
        prefs.setOnRide(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            // Opens whatever screen the previous one started, beginning with the launcher's own
            // activity.
            android.app.Activity activity = open(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent);
            if (activity instanceof OnRideActivity) {
                waitFor(() -> ((OnRideActivity) activity).currentRide != null);
                return (OnRideActivity) activity;
            }
            // Three seconds of main-looper time let delayed steps such as a splash timer fire
            // before checking what was started.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
            // Fails if a screen in the chain starts nothing, instead of looping on a null intent.
            assertNotNull(intent);
        }
    }

    private String statusText(OnRideActivity activity) {
        // The status line on the driver card, which each driver step changes.
        return activity.binding.driverCard.tvRideStatus.getText().toString();
    }

    /** A card ride: its receipt reads "Tap to pay" on Done, which pays through the gateway, then goes home. */
    @Test
    public void rideRunsFromAcceptanceToReceiptRatingAndPayment() throws Exception {
        // payment_mode "2" makes this the card ride that the doc comment describes.
        JSONObject sent = post("trip/request", "cab_type_id", "1", "payment_mode", "2",
                "pickup_location", "KLCC", "pickup_latitude", "3.1579", "pickup_longitude", "101.7116",
                "dropoff_location", "Bukit Bintang", "dropoff_latitude", "3.1466", "dropoff_longitude", "101.7100");
        tripId = sent.getJSONObject("Trip").getString("trip_id");
        prefs.setTripId(tripId);
        driver("accept");
        // The ride screen is reached through the launcher chain, not opened directly.
        OnRideActivity activity = fromLauncher();
        assertEquals(app.getString(ResourceIds.driver_on_his_way), statusText(activity));
        assertEquals("Bukit Bintang", activity.binding.driverCard.tvDestinationLocation.getText().toString());

        driver("arriving");
        waitFor(() -> app.getString(ResourceIds.driver_arriving).equals(statusText(activity)));
        driver("arrived");
        waitFor(() -> app.getString(ResourceIds.driver_arrived).equals(statusText(activity)));
        driver("start");
        waitFor(() -> app.getString(ResourceIds.ride_started).equals(statusText(activity)));
        // Once the ride has started, the screen switches to showing the destination.
        assertTrue(activity.showDestination);

        // Ending the ride finishes the screen and starts the receipt for the same trip.
        driver("end");
        waitFor(activity::isFinishing);
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPaymentInfoActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(tripId, payment.getStringExtra("trip_id"));

        NewPaymentInfoActivity receipt = open(NewPaymentInfoActivity.class, payment);
        waitFor(() -> receipt.rideDetail != null);
        // The expected total is read from the backend's stored fare, so a total of 12.5 must show
        // as "12.50" in the payment view.
        double total = backend.store.trips.get(tripId).getJSONObject("Fare").getDouble("total_fare");
        assertTrue(receipt.binding.paymentView.getText().toString().contains(String.format("%.2f", total)));
        assertEquals(app.getString(ResourceIds.payment_made_by, app.getString(ResourceIds.credit_small_caps)), text(receipt, AppIds.tvPayment));
        assertTrue(text(receipt, AppIds.btnDone).startsWith(app.getString(ResourceIds.tap_to_pay_str)));

        // four stars, then the review dialog's OK; the unpaid receipt stays
        receipt.binding.ratingBar.setRating(4);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(com.app.booking.R.id.btnOk).performClick();
        waitFor(() -> backend.store.trips.get(tripId).has("driver_rating"));
        assertEquals(4.0, backend.store.trips.get(tripId).getDouble("driver_rating"), 0.001);
        // Rating alone does not close the receipt while the card payment is still unpaid.
        assertFalse(receipt.isFinishing());

        // tap to pay: the gateway, paid there, and the success dialog's OK goes home
        com.molpay.molpayxdk.MOLPayActivity.setNextTransactionResult("{\"status_code\":\"00\"}");
        // Done on an unpaid card receipt starts the gateway screen for a result.
        receipt.findViewById(AppIds.btnDone).performClick();
        Intent gateway = shadowOf(receipt).getNextStartedActivityForResult().intent;
        assertEquals(com.molpay.molpayxdk.MOLPayActivity.class.getName(), gateway.getComponent().getClassName());
        // The gateway screen is run from the started intent, and its result code and data are
        // handed back to the receipt as the system would return them.
        ActivityController<com.molpay.molpayxdk.MOLPayActivity> paid = Robolectric.buildActivity(com.molpay.molpayxdk.MOLPayActivity.class, gateway).setup();
        shadowOf(receipt).receiveResult(gateway, shadowOf(paid.get()).getResultCode(), shadowOf(paid.get()).getResultIntent());
        // The receipt reports the payment to the backend, and its button then reads Done.
        waitFor(() -> backend.store.trips.get(tripId).optBoolean("paid"));
        waitFor(() -> app.getString(ResourceIds.done).equals(text(receipt, AppIds.btnDone)));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receipt.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(receipt).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void chatMessageGoesBothWays() throws Exception {
        acceptedRide();
        // The chat screen gets its peer id only from this extra.
        ChatActivity chat = open(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("driver_id", "501"));
        android.widget.EditText input = chat.findViewById(AppIds.chat_etMessage);
        input.setText("I am at the main entrance");
        chat.findViewById(AppIds.chat_ivSend).performClick();
        // The backend keeps the chat array only once the first message arrives.
        waitFor(() -> backend.store.trips.get(tripId).optJSONArray("chat") != null);
        assertEquals("I am at the main entrance", backend.store.trips.get(tripId).getJSONArray("chat").getJSONObject(0).getString("message"));

        driver("message", "message", "Coming in two minutes");
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(AppIds.chat_rvList);
        // Two rows: the rider's own message and the driver's reply.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // both rows are kept for the trip
        try (Cursor rows = app.getContentResolver().query(YelowTaxiDBProvider.CONTENT_URI, null, "trip_id=?", new String[]{tripId}, null)) {
            assertEquals(2, rows.getCount());
        }
    }

    @Test
    public void rideCancelledOnTheWay() throws Exception {
        OnRideActivity activity = acceptedRide();
        shadowOf(activity).clickMenuItem(AppIds.actionCancelRide);
        waitFor(() -> activity.cancelReasonAdapter.getItemCount() > 0);
        // List position 1 reaches the backend as reason_for_cancel "2"; position 0 gives "1" in
        // the socket test below.
        activity.cancelReasonAdapter.getReasons().get(1).setChecked(true);
        activity.cancelReasonBinding.btnSecond.performClick();

        waitFor(activity::isFinishing);
        assertEquals("cancelled", backend.store.trips.get(tripId).getString("status"));
        assertEquals("2", backend.store.trips.get(tripId).getString("reason_for_cancel"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Cancelling clears the on-ride flag as well as closing the screen.
        assertFalse(prefs.isOnRide());
    }

    /** Without a reason nothing is sent and the dialog stays. */
    @Test
    public void cancelNeedsAReason() throws Exception {
        OnRideActivity activity = acceptedRide();
        shadowOf(activity).clickMenuItem(AppIds.actionCancelRide);
        waitFor(() -> activity.cancelReasonAdapter.getItemCount() > 0);
        // No reason is checked, so the button must leave the dialog open.
        activity.cancelReasonBinding.btnSecond.performClick();
        assertTrue(activity.cancelReasonDialog.isShowing());
        // The trip is still in the state the driver's accept left it in.
        assertEquals("accepted", backend.store.trips.get(tripId).getString("status"));
    }

    /**
     * Calls the messaging service directly with type and message set to the same value, and with
     * trip_id and ride_id both set to the current trip.
     */
    private void push(MyFirebaseMessagingService service, String type) {
        service.onMessageReceived(new RemoteMessage.Builder("rider").addData("type", type).addData("message", type)
                .addData("trip_id", tripId).addData("ride_id", tripId).build());
    }

    @Test
    public void pushesMoveTheRideOn() throws Exception {
        OnRideActivity activity = acceptedRide();
        // Created but never started, so only its message handling is exercised.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        push(service, "driver_arriving");
        waitFor(() -> app.getString(ResourceIds.driver_arriving).equals(statusText(activity)));
        push(service, "driver_arrived");
        waitFor(() -> app.getString(ResourceIds.driver_arrived).equals(statusText(activity)));
        push(service, "start_ride");
        waitFor(() -> app.getString(ResourceIds.ride_started).equals(statusText(activity)));
        push(service, "complete_ride");
        waitFor(activity::isFinishing);
        assertEquals(NewPaymentInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the control message R clears the ride state
        prefs.setOnRide(true);
        // type "CL" with sub_type "R" carries no trip id.
        service.onMessageReceived(new RemoteMessage.Builder("rider").addData("type", "CL").addData("sub_type", "R").build());
        assertFalse(prefs.isOnRide());
        assertEquals("-1", prefs.getTripId());
    }

    /** With the socket service running the cancel goes over the socket, and its onCancel closes the ride. */
    @Test
    public void cancelGoesOverTheSocketWhileTheServiceRuns() throws Exception {
        OnRideActivity activity = acceptedRide();
        // Lists SocketService among the running services, which is what makes the cancel go over
        // the socket.
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = new android.content.ComponentName(app, SocketService.class);
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setServices(java.util.Collections.singletonList(running));
        shadowOf(activity).clickMenuItem(AppIds.actionCancelRide);
        waitFor(() -> activity.cancelReasonAdapter.getItemCount() > 0);
        activity.cancelReasonAdapter.getReasons().get(0).setChecked(true);
        activity.cancelReasonBinding.btnSecond.performClick();

        waitFor(activity::isFinishing);
        assertEquals("cancelled", backend.store.trips.get(tripId).getString("status"));
        // Position 0 reaches the backend as reason "1".
        assertEquals("1", backend.store.trips.get(tripId).getString("reason_for_cancel"));
    }

    /** The driver cancelling: a dialog, and its OK goes home. */
    @Test
    public void driverCancelGoesHomeFromTheDialog() throws Exception {
        OnRideActivity activity = acceptedRide();
        driver("cancel");
        // The driver's cancel raises an alert dialog on the ride screen.
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The dialog's OK also clears the on-ride flag.
        assertFalse(prefs.isOnRide());
    }

    /** Pool, rental, outstation and corporate rides each end on their own payment screen. */
    @Test
    public void everyKindEndsOnItsPaymentScreen() throws Exception {
        // Each row holds the request path prefix, the cab_type_id, the on-ride screen and the
        // payment screen expected after it.
        Object[][] kinds = {
                {"pool", "3", com.telteren.bookingnormal.ui.activities.pool.PoolOnRideActivity.class, NewPaymentInfoActivity.class},
                {"rental", "1", com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity.class,
                        com.telteren.bookingnormal.ui.activities.rental.RentalPaymentInfoActivity.class},
                {"outstation", "1", com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity.class,
                        com.telteren.bookingnormal.ui.activities.outstation.OutStationPaymentInfoActivity.class},
                {"corporate", "1", com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity.class,
                        com.telteren.bookingnormal.ui.activities.corporate.CorporatePaymentInfoActivity.class}};
        for (Object[] kind : kinds) {
            JSONObject sent = post(kind[0] + "/request", "cab_type_id", (String) kind[1], "payment_mode", "1", "package_id", "1", "amount", "120",
                    "no_of_passenger", "1", "pickup_location", "KLCC", "pickup_latitude", "3.1579", "pickup_longitude", "101.7116",
                    "dropoff_location", "Ipoh", "dropoff_latitude", "4.5975", "dropoff_longitude", "101.0901");
            tripId = sent.getJSONObject("Trip").getString("trip_id");
            // Reassigned for each kind so driver() moves the newest trip; earlier screens stay in
            // the screens list until stop().
            prefs.setTripId(tripId);
            driver("accept");
            @SuppressWarnings("unchecked")
            Class<OnRideBaseActivity> screen = (Class<OnRideBaseActivity>) kind[2];
            OnRideBaseActivity activity = open(screen, new Intent(app, screen));
            // Every kind exposes its status line through rideSheet().
            waitFor(() -> app.getString(ResourceIds.driver_on_his_way).equals(activity.rideSheet().tvRideStatus.getText().toString()));
            driver("start");
            waitFor(() -> app.getString(ResourceIds.ride_started).equals(activity.rideSheet().tvRideStatus.getText().toString()));
            driver("end");
            waitFor(activity::isFinishing);
            Intent payment = shadowOf(activity).getNextStartedActivity();
            // The kind's name labels a failure, so a mismatch shows which ride type ended on the
            // wrong payment screen.
            assertEquals((String) kind[0], ((Class<?>) kind[3]).getName(), payment.getComponent().getClassName());
        }
    }
}
