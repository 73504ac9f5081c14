/*
 * Exercises the shuttle features end to end under Robolectric, against a Backend started fresh for
 * each test. The app's API URLs point at that backend, and the helper post calls it directly over
 * OkHttp to register the rider, book seats or list runs. Setup grants location, fixes the device
 * position, turns on the company's shuttle flag and sets a company clock at about 4 a.m. It also
 * registers and verifies a rider, whose session is stored in AppPreferences so the app starts
 * signed in. payForSeats drives the UI from the splash screen through search, route list, seat
 * choice and payment. next consumes started intents in order, so tests call it in the order
 * screens open.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.holders.EventBusHolder;
import app.data.holders.LabelHolder;
import app.network.ApiConfig;
import app.ride.screens.PastTripsFragment;
import app.ride.screens.UpcomingTripsFragment;
import app.ride.screens.WhereToFragment;

import backend.Backend;

import com.dalrira.user.R;
import com.telteren.bookingnormal.service.SocketService;
import com.dalrira.user.ui.activities.SplashActivity;
import com.google.android.gms.location.LocationServices;
import com.telteren.bookingnormal.ui.activities.HomeJobsTest;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.PaymentInfoActivity;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.DateFormatter;
import com.telteren.payment.ui.activities.ShuttlePaymentActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shuttle jobs against the backend stand-in: a seat booked from the launcher's shuttle tab to
 * the booking-done screen, the booking tracked to its end, the past and upcoming shuttle trips, and a
 * booking of more seats than are left refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
public class ShuttleJobsTest {

    /**
     * Started in start() and stopped in stop(); its store is read directly to check trips and the
     * company record.
     */
    private Backend backend;
    private Application app;
    private String auth;
    /**
     * Set only by the tracking test; stop() uses it being non-null to know that the socket service
     * and the event subscriber need tearing down.
     */
    private ServiceController<SocketService> socketService;
    /**
     * A single subscriber instance, so the same object can be registered and later unregistered on
     * the event bus.
     */
    private final Joined joined = new Joined();
    /** The day of travel: this time tomorrow. */
    private final long day = System.currentTimeMillis() + 24 * 3600 * 1000L;

    /**
     * Receives LabelHolder events on the app's event bus; the tracking test waits on this before
     * booking, so the socket is ready before the ride moves.
     */
    public static class Joined {
        /**
         * volatile so that a flag set by an event delivered on another thread is seen by waitFor's
         * polling loop.
         */
        volatile boolean done;

        @Subscribe
        public void onJoin(LabelHolder event) {
            done = true;
        }
    }

    @Before
    public void start() throws Exception {
        // A new backend per test keeps trips, users and SMS codes from leaking between tests.
        backend = Backend.start(0);
        // Every app network call goes through these static URLs, so they must be set before any
        // activity or service is built.
        ApiConfig.baseUrl = backend.baseUrl();
        ApiConfig.siteUrl = backend.siteUrl();
        ApiConfig.geocodeUrl = backend.geocodeUrl();
        app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front so the app reads the mock position without
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(3.1343);
        here.setLongitude(101.6862);
        // This position fills the home screen's pickup field, which payForSeats waits for before
        // going on.
        LocationServices.getFusedLocationProviderClient(app).setMockLocation(here);
        // the company runs shuttles: the home screen's shuttle tab shows
        backend.store.company.getJSONObject("user_flags").put("is_shuttle", "Y");
        // a company clock where it is early morning, so all of today's departures are still ahead
        int offset = Math.floorMod(4 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // The offset is chosen so that UTC hour plus offset is 4 modulo 24. For example, at 10:00
        // UTC, floorMod(4 - 10, 24) is 18; that is above 11, so it becomes -6 and the company
        // clock reads 4:00. Mapping into -12..+11 keeps the value within ZoneOffset's allowed
        // range.
        backend.store.company.put("timezone", ZoneOffset.ofHours(offset > 11 ? offset - 24 : offset).getId());

        // Registration is made before auth is set, so this call goes out without an Authorization
        // header.
        JSONObject user = post("user/phoneregister", "dial_code", "+60", "phone_no", "176543211", "first_name", "Aina", "email", "aina@example.com");
        auth = "Bearer " + user.getJSONObject("Token").getString("token");
        // The OTP is read from the backend's record of the last SMS sent to this number, so
        // verification needs no user input.
        JSONObject verified = post("user/verifyphone", "otp", backend.store.lastSms("+60", "176543211"));
        // These preference keys make the app treat the rider as signed in and phone-verified, with
        // the shuttle flag taken from the verified user.
        HashMap<String, String> session = new HashMap<>();
        session.put("id", verified.getJSONObject("User").getString("id"));
        session.put("token", user.getJSONObject("Token").getString("token"));
        session.put("token_token", "Bearer");
        session.put("phone_verified", "Y");
        session.put("is_shuttle", verified.getJSONObject("User").getString("is_shuttle"));
        // Written before any activity is built, so the splash screen finds an existing session.
        new AppPreferences(app).putAll(session);
    }

    @After
    public void stop() throws Exception {
        // Only the tracking test creates the service and registers the subscriber; the other tests
        // skip this teardown.
        if (socketService != null) {
            EventBusHolder.getBus().unregister(joined);
            socketService.destroy();
        }
        // Stopped last, after the socket service that may still be connected to it.
        backend.stop();
    }

    /**
     * Fields are given as name, value pairs and sent as a form POST; the reply body is parsed as a
     * JSON object.
     */
    private JSONObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        // Once registration has set auth, every later call carries the rider's bearer token.
        if (auth != null) request.header("Authorization", auth);
        return new JSONObject(new OkHttpClient().newCall(request.build()).execute().body().string());
    }

    /**
     * Polls up to 400 times, 25 ms apart (about 10 seconds), idling the main looper each round so
     * posted UI work and network callbacks can run; the final assert fails if the condition never
     * held.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen of this type that was started last, as the app started it (other starts are skipped). */
    private <T extends Activity> T next(Class<T> type) {
        // Each intent read here is removed from the app's started list, so starts of other types
        // before the match are dropped for good.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            // The matched intent is used to build and fully set up a new activity of that type.
            if (type.getName().equals(intent.getComponent().getClassName())) return Robolectric.buildActivity(type, intent).setup().get();
        }
        throw new AssertionError("not started: " + type.getName());
    }

    /** The day of travel's runs from KL Sentral to KLCC, as the stand-in lists them. */
    private JSONArray runs() throws Exception {
        // start_time is sent here in milliseconds (day), whereas book sends it in seconds.
        return post("shuttle/route", "pickup_location", "KL Sentral", "pickup_latitude", "3.1340", "pickup_longitude", "101.6865",
                "dropoff_location", "KLCC", "dropoff_latitude", "3.1579", "dropoff_longitude", "101.7123",
                "start_time", String.valueOf(day), "no_of_seat", "1").getJSONArray("Routes");
    }

    /** A booking made as the route detail screen makes it: KL Sentral to KLCC on the first run. */
    private String book(int seats) throws Exception {
        // The first run of the list is always booked, which payForSeats(0, …) also picks in the
        // refusal test.
        JSONObject route = runs().getJSONObject(0);
        // amount is 30 per seat, so one seat costs 30 and two cost 60; optString gives an empty
        // string when the reply has no booking_id.
        return post("shuttle/request", "route_id", route.getString("route_id"), "trip_id", route.getString("trip_id"),
                "start_time", String.valueOf(day / 1000), "no_of_seat", String.valueOf(seats),
                "pickup_location", "KL Sentral", "pickup_latitude", "3.1340", "pickup_longitude", "101.6865",
                "route_pickup_location_id", route.getString("pickup_location_id"), "route_pickup_location", route.getString("pickup_location"),
                "route_pickup_latitude", route.getString("pickup_latitude"), "route_pickup_longitude", route.getString("pickup_longitude"),
                "route_dropoff_location_id", route.getString("dropoff_location_id"), "route_dropoff_location", route.getString("dropoff_location"),
                "route_dropoff_latitude", route.getString("dropoff_latitude"), "route_dropoff_longitude", route.getString("dropoff_longitude"),
                "dropoff_location", "KLCC", "dropoff_latitude", "3.1579", "dropoff_longitude", "101.7123",
                "payment_mode", "1", "amount", String.valueOf(30 * seats)).optString("booking_id");
    }

    /** The row at this position, once the list is laid out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone does not create the view holder; the list must also be measured and laid
        // out for the position to be bound.
        list.scrollToPosition(position);
        // A fixed 1080 by 1920 size gives the list room to lay out the requested row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // steps above avoid.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The time (epoch seconds) in this pattern, on the phone's clock. */
    private static String shown(long seconds, String pattern) {
        // Seconds are multiplied by 1000 because Date takes milliseconds; the phone's default
        // locale and clock are used, as on the app's screens.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * From the launcher, after its delay, to the home screen's shuttle tab, then search, route (the first run's seats
     * looked at, then this run chosen), seats (row seatRow tapped, none for 0), route detail, payment: the route
     * detail once its seat request is answered.
     */
    private ShuttleRouteDetailActivity payForSeats(int run, int seatRow) throws Exception {
        // The launcher is built fresh; idling for 3 seconds lets its delayed move to the home
        // screen run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The home screen's container holds the where-to fragment, whose shuttle tab and drop-off
        // field start the search.
        WhereToFragment where = (WhereToFragment) next(MainActivity.class).getSupportFragmentManager().findFragmentById(R.id.container);
        TextView pickup = where.getView().findViewById(R.id.tvPickup);
        // The pickup field is filled asynchronously from the mock location; the form later must
        // show this same text.
        waitFor(() -> pickup.getText().length() > 0);
        where.getView().findViewById(R.id.tvShuttle).performClick();
        where.getView().findViewById(R.id.tvDropOffLocation).performClick();
        ShuttleSelectAddressActivity form = next(ShuttleSelectAddressActivity.class);
        // pickup, drop-off and date each in its own field: the pickup field opens the place picker
        TextView pickupField = form.findViewById(R.id.etSourceLocation);
        TextView dateField = form.findViewById(R.id.etDate);
        String today = DateFormatter.format(System.currentTimeMillis(), "dd MMM yy");
        assertEquals(pickup.getText().toString(), pickupField.getText().toString());
        assertEquals(today, dateField.getText().toString());
        pickupField.performClick();
        // The place picker is started for a result, so its answer is fed back directly with
        // receiveResult instead of running the picker.
        Intent pickPickup = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pickPickup, Activity.RESULT_OK, new Intent().putExtra("location", "KL Sentral")
                .putExtra("latitude", 3.1340).putExtra("longitude", 101.6865));
        form.findViewById(R.id.etDestinationLocation).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("location", "KLCC")
                .putExtra("latitude", 3.1579).putExtra("longitude", 101.7123));
        assertEquals("KL Sentral", pickupField.getText().toString());
        assertEquals("KLCC", ((TextView) form.findViewById(R.id.etDestinationLocation)).getText().toString());
        assertEquals(today, dateField.getText().toString());
        // the day of travel is tomorrow
        dateField.performClick();
        // The date field opens a DatePickerDialog, read back as the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(day);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted after the positive button, so the field shows the new date
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateFormatter.format(day, "dd MMM yy"), dateField.getText().toString());
        form.findViewById(R.id.btnSearch).performClick();

        ShuttleRouteListActivity list = next(ShuttleRouteListActivity.class);
        RecyclerView routes = list.findViewById(R.id.rvRoutes);
        // The route list loads from the backend; exactly 3 runs are expected for this route and
        // day.
        waitFor(() -> routes.getAdapter().getItemCount() == 3);
        // each run shows its own time of day
        long leaves = runs().getJSONObject(run).getLong("start_time");
        // Checks that the row for the chosen run shows its own departure time, computed from the
        // backend's start_time in seconds.
        assertEquals(shown(leaves, "h:mm"), text(row(routes, run), R.id.amountView));
        // The first run is always tapped first, so the seat dialog opens for it.
        row(routes, 0).findViewById(R.id.labelView).performClick();
        // For a later run, the first run's dialog is dismissed and the chosen row is tapped, so
        // the booking must follow the last choice.
        if (run > 0) {
            ShadowDialog.getLatestDialog().dismiss();
            row(routes, run).findViewById(R.id.labelView).performClick();
        }
        // seatRow 0 keeps the dialog's default seat count; any other value taps that row in the
        // seat list.
        if (seatRow > 0) row(ShadowDialog.getLatestDialog().findViewById(R.id.rvNoOfSeat), seatRow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.flContinue).performClick();

        ShuttleRouteDetailActivity detail = next(ShuttleRouteDetailActivity.class);
        waitFor(() -> detail.routeDetail != null);
        // Continue is pressed only after the route detail has loaded; payment is then started for
        // a result.
        detail.findViewById(R.id.flContinue).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The payment screen is built from the intent the detail screen sent, so it shows what the
        // detail passed on.
        ShuttlePaymentActivity pay = Robolectric.buildActivity(ShuttlePaymentActivity.class, payIntent).setup().get();
        // the run's time and day, and its stops from the pickup to the drop-off: KL Sentral, Bukit Bintang, KLCC
        View payment = pay.getWindow().getDecorView();
        assertEquals(shown(leaves, "h:mm"), text(payment, R.id.tvNextRideTime));
        assertEquals(shown(leaves, "dd MMM"), text(payment, R.id.tvDate));
        assertEquals("3", text(payment, R.id.tvStops));
        pay.findViewById(R.id.btnContinue).performClick();
        // Continue on the payment screen finishes it; its result is not delivered automatically
        // under Robolectric.
        assertTrue(pay.isFinishing());
        // Feeding RESULT_OK back to the detail screen is what makes it send the seat request.
        shadowOf(detail).receiveResult(payIntent, Activity.RESULT_OK, null);
        // The latest dialog is the progress shown for the seat request; once it closes, the
        // request has been answered.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return detail;
    }

    @Test
    public void theSeatShownPickedIsBookedFromTheLaunchersShuttleTab() throws Exception {
        // Chooses the second run with the default seat count.
        ShuttleRouteDetailActivity detail = payForSeats(1, 0);
        ShuttleBookingDoneActivity done = next(ShuttleBookingDoneActivity.class);
        TextView seatsText = done.findViewById(R.id.tvSeats);
        waitFor(() -> "1".equals(seatsText.getText().toString()));
        // The backend holds one trip after this flow, so the first value is the booking just made.
        JSONObject booking = backend.store.trips.values().iterator().next();
        assertEquals("accepted", booking.getString("status"));
        assertEquals(30, booking.getDouble("amount"), 0.001);
        // on the second run, chosen after the first
        assertEquals(runs().getJSONObject(1).getLong("start_time"), booking.getLong("request_time"));
        // the day shown is the day of travel
        assertEquals(shown(booking.getLong("request_time"), "dd MMM"), text(done.getWindow().getDecorView(), R.id.tvDate));
    }

    @Test
    public void bookingIsTrackedToItsEndAndThenPaid() throws Exception {
        // Registered before the service starts, so the join event cannot be missed.
        EventBusHolder.getBus().register(joined);
        // The socket service is created and started directly; this test is the only one that sets
        // socketService.
        socketService = Robolectric.buildService(SocketService.class).create().startCommand(0, 1);
        // The booking is only made after the join event, so later ride updates reach the open
        // screen.
        waitFor(() -> joined.done);
        // The booking is made over HTTP rather than through the UI, leaving the UI part to the
        // tracking screens.
        String bookingId = book(1);

        // The booking-done screen is opened directly with the booking id, as it would be after
        // paying.
        ShuttleBookingDoneActivity done = Robolectric.buildActivity(ShuttleBookingDoneActivity.class,
                new Intent(app, ShuttleBookingDoneActivity.class).putExtra("bookingID", bookingId)).setup().get();
        // Tapping the QR image opens the on-ride tracking screen.
        done.findViewById(R.id.ivQR).performClick();
        ShuttleOnRideActivity ride = next(ShuttleOnRideActivity.class);
        // The booking detail loads asynchronously; the call button needs the driver's phone from
        // it.
        waitFor(() -> ride.booking != null);
        // help calls the driver
        ride.findViewById(R.id.ivCall).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial string is "tel:", then the driver's dial code, a space and the phone number.
        assertEquals("tel:" + ride.booking.getDriver().getUser().getDialCode() + " " + ride.booking.getDriver().getUser().getPhoneNo(), dial.getDataString());

        drive(bookingId, "start");
        // Status 5 is the value the booking takes after the driver's start, read from the update
        // the app received.
        waitFor(() -> ride.booking.getStatus() == 5);
        drive(bookingId, "end");
        // The driver's end closes the tracking screen and starts the payment screen for this
        // booking's id.
        waitFor(ride::isFinishing);
        Intent payment = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentInfoActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(bookingId, payment.getStringExtra("trip_id"));
    }

    /** An ended ride is a past trip, a booked seat an upcoming one. */
    @Test
    public void shuttleTripsListThePastAndTheUpcomingRides() throws Exception {
        // This booking is started and ended by the driver, so it should be listed as a past trip.
        String ended = book(1);
        drive(ended, "start");
        drive(ended, "end");
        // A second booking for two seats is left untouched, so it counts as upcoming.
        book(2);

        // from the launcher, after its delay, to the home screen and its drawer's shuttle trips
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling for 3 seconds lets the splash screen's delayed move to the home screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(MainActivity.class).findViewById(R.id.tvShuttleMyTrip).performClick();
        ShuttleYourTripsActivity trips = next(ShuttleYourTripsActivity.class);
        RecyclerView past = fragment(trips, PastTripsFragment.class).getView().findViewById(R.id.rv_historyRecyclerView);
        RecyclerView upcoming = fragment(trips, UpcomingTripsFragment.class).getView().findViewById(R.id.recycler);
        // Both lists load asynchronously; the test passes only when each holds exactly one trip.
        waitFor(() -> past.getAdapter().getItemCount() == 1 && upcoming.getAdapter().getItemCount() == 1);
    }

    /** The shuttle driver's device moves the booking's ride on. */
    private void drive(String bookingId, String action) throws Exception {
        // The backend's driver action takes the booking id under trip_id.
        Map<String, String> trip = new HashMap<>();
        trip.put("trip_id", bookingId);
        // Actions are sent as the driver would: start before end.
        backend.driver(action, trip);
    }

    private static Fragment fragment(ShuttleYourTripsActivity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the given type among the activity's fragments, and fails
        // the test if none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type.getName());
    }

    /** With 11 of the van's 12 seats taken, asking for 2 books nothing and stays on the route detail. */
    @Test
    public void moreSeatsThanAreLeftAreRefused() throws Exception {
        // The 11-seat booking must succeed, leaving a single seat on the first run.
        assertFalse(book(11).isEmpty());
        // Seat row 1 asks for more seats than the single one left on the first run.
        payForSeats(0, 1);
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(intent.getComponent().getClassName().endsWith("ShuttleBookingDoneActivity"));
        }
        // The backend still holds only the 11-seat booking, so the refused request stored nothing.
        assertEquals(1, backend.store.trips.size());
    }
}
