/*
 * Runs the rider app's trip, upcoming-trip and help screens under Robolectric against a Backend
 * started fresh for each test, and checks what the screens show or send against the backend's
 * stored records. Setup registers, logs in and verifies a phone user over real HTTP, then saves
 * the returned user in AppPreferences so every screen starts signed in. Helpers create rides
 * through the same HTTP path, run the main looper while polling a condition, follow started
 * activity intents and force RecyclerView layout so rows exist. The ApiConfig URLs are static and
 * shared by the app code; lostPage and one test point them at an unreachable port to make requests
 * fail.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiConfig;
import app.network.ApiRequest;
import app.ride.screens.ReceiptFragment;
import app.ride.screens.TripDetailFragment;
import app.ride.screens.UpcomingTripsFragment2;
import backend.Backend;

import com.dalrira.user.R;
import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleYourTripsActivity;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Trip history, details and receipt, upcoming trips, help and the driver profile against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripsJobsTest {

    /**
     * Replaced in each test's setup and stopped after it, so stored trips and issues never carry
     * over between tests.
     */
    private Backend backend;
    private Application app;
    /**
     * Used only by post, apart from the app's own networking, so the test can create data without
     * driving any screen.
     */
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Stays null until phonelogin answers, so the register call goes out without an Authorization
     * header.
     */
    private String auth;

    @Before
    public void start() throws Exception {
        // Started before ApiConfig is set because both URLs come from the running backend.
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        ApiConfig.siteUrl = backend.siteUrl();
        ApiRequest.loginActivityClass = Activity.class;
        app = RuntimeEnvironment.getApplication();
        post("user/phoneregister", "first_name", "Nur", "last_name", "Aisyah", "email", "nur@example.com",
                "gender", "F", "dial_code", "+60", "phone_no", "123456789", "language", "1");
        // The Token object's type and token are joined with one space, so type "Bearer" and token
        // "abc" give "Bearer abc".
        JSONObject login = new JSONObject(post("user/phonelogin", "dial_code", "+60", "phone_no", "123456789"));
        auth = login.getJSONObject("Token").getString("type") + " " + login.getJSONObject("Token").getString("token");
        // The OTP is read back from the last SMS the backend stored for this number; this call
        // needs the auth header set just above.
        String user = post("user/verifyphone", "otp", backend.store.lastSms("+60", "123456789"), "language", "1");
        // Has to run before any activity is built, since the screens read the login from these
        // preferences.
        new AppPreferences(app).saveLoginData(new Gson().fromJson(user, LoginRegisterAPIModel.class));
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Fields alternate name and value, so ("trip_id", "7") adds one field; an odd count throws on
     * the last index. The body is returned whatever the status code.
     */
    private String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        // Blocks the test thread until the backend answers; try-with-resources closes the response
        // after the body is read.
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** A ride booked now and driven to its end, or one scheduled two days ahead. */
    private String ride(boolean scheduled) throws Exception {
        // request_time is always now plus 2 × 86400 seconds, two days ahead, even for an immediate
        // ride; only is_scheduled tells the two kinds apart.
        String tripId = new JSONObject(post("trip/request", "pickup_location", "KLCC", "pickup_latitude", "3.141",
                "pickup_longitude", "101.689", "dropoff_location", "Bangsar", "dropoff_latitude", "3.13",
                "dropoff_longitude", "101.67", "cab_type_id", "1", "payment_mode", "1", "is_scheduled", scheduled ? "Y" : "N",
                "request_time", String.valueOf(System.currentTimeMillis() / 1000 + 2 * 86400))).getString("trip_id");
        if (!scheduled) {
            // The three driver actions run in this order, so an immediate ride ends finished and
            // appears among past trips.
            for (String action : new String[]{"accept", "start", "end"}) {
                backend.driver(action, Collections.singletonMap("trip_id", tripId));
            }
        }
        return tripId;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds, idling the main looper each round so
        // callbacks posted by background network threads run; the final assert fails the test on
        // timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private <T extends Activity> T next(Class<T> screen) {
        // Takes the oldest started intent not yet read, checks its target, then builds that
        // activity with the same intent so its extras arrive.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** From the launcher: the splash opens the main screen, where this drawer item is tapped. */
    private Intent fromDrawer(int item) throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        // Advances the paused main looper by two seconds so delayed work posted by the launch
        // screen runs and starts the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(item).performClick();
        Intent intent;
        // Skips started intents without a component and stops at the first explicit one, or at
        // null when none is left.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null && intent.getComponent() == null) {
        }
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric views have no size by default, so without this fixed 480×800 measure and
        // layout no view holder is bound and the lookup returns null. Binding the row can also
        // trigger paging, which the paging test depends on.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments added directly to the activity's manager are searched; the AssertionError
        // names the missing type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pastTripShowsDetailsReceiptAndDriver() throws Exception {
        String tripId = ride(false);
        post("driver/giverate", "trip_id", tripId, "rate", "4", "review", "Kind driver");
        // The fare comes from the backend's record so the screen is checked against the value
        // actually charged.
        double total = backend.store.trips.get(tripId).getJSONObject("Fare").getDouble("total_fare");

        YourTripsNewActivity trips = Robolectric.buildActivity(YourTripsNewActivity.class, fromDrawer(R.id.tvYourTrips)).setup().get();
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) trips.findViewById(R.id.vpYourTrips)).getAdapter().getCount());
        RecyclerView past = fragment(trips, app.ride.screens.PastRidesFragment.class).getView().findViewById(R.id.rv_historyRecyclerView);
        waitUntil(() -> past.getAdapter().getItemCount() == 1);
        row(past, 0).performClick();

        TripDetailsActivity details = next(TripDetailsActivity.class);
        assertEquals("Trip ID: " + tripId, details.binding.tripIdView.getText().toString());
        assertEquals("Receipt", details.binding.viewPager.getAdapter().getPageTitle(1).toString());
        View detail = fragment(details, TripDetailFragment.class).getView();
        assertEquals("Bangsar", text(detail, R.id.tvDropOffLocation));
        // The detail tab uses a fixed pattern, so 1234.5 shows as "RM 1,234.50", while the receipt
        // below depends on the rounding preference through CurrencyFormatter.
        assertEquals(String.format("RM %,.2f", total), text(detail, R.id.tvFare));
        details.binding.viewPager.setCurrentItem(1);
        // Idling lets the pager create and fill the receipt page before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CurrencyFormatter.format(new AppPreferences(app).getBoolean("is_rounded_fare", false), total, "RM"),
                text(fragment(details, ReceiptFragment.class).getView(), R.id.tvTotalCash));

        detail.findViewById(R.id.llDriver).performClick();
        DriverDetailActivity driver = next(DriverDetailActivity.class);
        waitUntil(() -> driver.binding.reviewsList.getAdapter().getItemCount() == 1);
        // A single rating of 4 shows with two decimals.
        assertEquals("4.00", driver.binding.tvRatings.getText().toString());
        // The backend picks the accepting driver, so the expected name is read from trip/detail
        // rather than written here.
        JSONObject accepted = new JSONObject(post("trip/detail", "trip_id", tripId)).getJSONObject("Driver");
        assertEquals(accepted.getString("first_name") + " " + accepted.getString("last_name"), driver.binding.tvDriverName.getText().toString());
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        String newest = null;
        // Twelve finished rides make a full first page of ten and a second page of two.
        for (int i = 0; i < 12; i++) newest = ride(false);
        YourTripPastActivity trips = Robolectric.buildActivity(YourTripPastActivity.class).setup().get();
        RecyclerView list = trips.binding.rvHistory;
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // yesValue reads "N" while more pages may follow and "Y" once the short last page has
        // arrived.
        assertEquals("N", trips.yesValue);
        // The first request for page two fails; binding row 9 again below must ask for that page
        // again.
        lostPage(() -> row(list, 9));

        row(list, 9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Y", trips.yesValue);
        // Binding the last row once the end is known must not load more: start stays at 10 and the
        // count at 12.
        row(list, 11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, trips.start);
        assertEquals(12, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // Row 0 is the ride created last, so the list runs newest first.
        assertEquals(newest, String.valueOf(next(TripDetailsActivity.class).binding.tripIdView.getText()).replace("Trip ID: ", ""));

        // the past tabs of the trips screen and of the shuttle trips screen page the same way
        YourTripsNewActivity tabs = Robolectric.buildActivity(YourTripsNewActivity.class).setup().get();
        ShuttleYourTripsActivity shuttle = Robolectric.buildActivity(ShuttleYourTripsActivity.class).setup().get();
        for (Fragment tab : new Fragment[] {fragment(tabs, app.ride.screens.PastRidesFragment.class), fragment(shuttle, app.ride.screens.PastTripsFragment.class)}) {
            RecyclerView past = tab.getView().findViewById(R.id.rv_historyRecyclerView);
            waitUntil(() -> past.getAdapter().getItemCount() == 10);
            lostPage(() -> row(past, 9));
            row(past, 9);
            waitUntil(() -> past.getAdapter().getItemCount() == 12);
        }
    }

    /** Scrolls for the next page while the connection is lost: the next scroll asks for that page again. */
    private void lostPage(Runnable scroll) throws Exception {
        // Dialogs already shown are counted so the wait needs a new error dialog, not an earlier
        // one.
        int shown = ShadowDialog.getShownDialogs().size();
        // A request to port 1 on localhost fails, so the page request errors out.
        ApiConfig.baseUrl = "http://localhost:1/";
        scroll.run();
        waitUntil(() -> ShadowDialog.getShownDialogs().size() > shown);
        // Restored only after the dialog appears, so the following scroll reaches the backend.
        ApiConfig.baseUrl = backend.baseUrl();
    }

    @Test
    public void upcomingTripIsMovedThenCancelled() throws Exception {
        String tripId = ride(true);
        UpcomingTripsActivity upcoming = Robolectric.buildActivity(UpcomingTripsActivity.class, fromDrawer(R.id.tvUpcomingTrips)).setup().get();
        View page = fragment(upcoming, UpcomingTripsFragment2.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.btnEditTime).performClick();
        // request_time is in seconds while Calendar works in milliseconds, hence the factor of
        // 1000; one hour is then added.
        long before = backend.store.trips.get(tripId).getLong("request_time");
        Calendar moved = Calendar.getInstance();
        moved.setTimeInMillis(before * 1000);
        moved.add(Calendar.HOUR_OF_DAY, 1);
        // Calls the time callback directly with a null picker instead of operating a picker
        // dialog; only hour and minute are passed.
        fragment(upcoming, UpcomingTripsFragment2.class).onTimeSet(null, moved.get(Calendar.HOUR_OF_DAY), moved.get(Calendar.MINUTE));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSetPickWindow).performClick();
        // optLong gives 0 for a missing field, which also differs from the old time.
        waitUntil(() -> backend.store.trips.get(tripId).optLong("request_time") != before);

        row(list, 0).findViewById(R.id.btnCancelRide).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.recycler);
        waitUntil(() -> reasonList.getAdapter().getItemCount() > 0);
        // without a reason nothing is sent and the dialog stays
        reasons.findViewById(R.id.btnOk).performClick();
        // The toast must be the cancel-reason prompt, showing the tap was refused before any
        // request.
        assertEquals(upcoming.getString(R.string.select_cancel_reason), ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());
        row(reasonList, 0).findViewById(R.id.checkbox).performClick();
        reasons.findViewById(R.id.btnOk).performClick();
        // The cancel must reach the backend first; the list then empties once the screen
        // refreshes.
        waitUntil(() -> "cancelled".equals(backend.store.trips.get(tripId).optString("status")));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void eachUpcomingTripIsMovedOnItsOwn() throws Exception {
        String first = ride(true);
        String second = ride(true);
        // Both rows get the first trip's time plus one hour, so a change to either record shows as
        // differing from its own old value.
        long before = backend.store.trips.get(first).getLong("request_time");
        long secondBefore = backend.store.trips.get(second).getLong("request_time");
        UpcomingTripsActivity upcoming = Robolectric.buildActivity(UpcomingTripsActivity.class, fromDrawer(R.id.tvUpcomingTrips)).setup().get();
        UpcomingTripsFragment2 trips = fragment(upcoming, UpcomingTripsFragment2.class);
        RecyclerView list = trips.getView().findViewById(R.id.recycler);
        Calendar moved = Calendar.getInstance();
        moved.setTimeInMillis(before * 1000);
        moved.add(Calendar.HOUR_OF_DAY, 1);

        // the sheet, opened for one row and then the other, moves the trip of the row it was opened for
        for (int position = 0; position < 2; position++) {
            waitUntil(() -> list.getAdapter().getItemCount() == 2);
            row(list, position).findViewById(R.id.btnEditTime).performClick();
            trips.onTimeSet(null, moved.get(Calendar.HOUR_OF_DAY), moved.get(Calendar.MINUTE));
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSetPickWindow).performClick();
            // Copied for the lambda; the count of changed trips must be exactly position + 1, so
            // the second pass must move the other trip rather than the first again.
            int done = position + 1;
            waitUntil(() -> (backend.store.trips.get(first).optLong("request_time") != before ? 1 : 0)
                    + (backend.store.trips.get(second).optLong("request_time") != secondBefore ? 1 : 0) == done);
        }
    }

    @Test
    public void issueIsSubmitted() throws Exception {
        IssueActivity help = Robolectric.buildActivity(IssueActivity.class, fromDrawer(R.id.tvHelp)).setup().get();
        // Row 1 of the issue list; its title is expected to be the lost-items string below.
        row(help.findViewById(R.id.rvIssues), 1).performClick();
        SubmitIssueActivity submit = next(SubmitIssueActivity.class);
        ((TextView) submit.findViewById(R.id.etDescription)).setText("Left my umbrella in the car");
        submit.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> backend.store.issues.size() == 1);
        assertEquals(help.getString(R.string.help_lost), backend.store.issues.get(0).getString("title"));
        assertEquals("Left my umbrella in the car", backend.store.issues.get(0).getString("description"));
        // Waits for the dialog shown once the submit request succeeds.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void issueWithoutDescriptionIsRefusedBeforeAnyRequest() throws Exception {
        // Any request would fail against this port, so a null latest dialog shows none was
        // attempted.
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        // The issue extra is set directly, without going through the drawer or the issue list.
        Intent intent = new Intent(app, SubmitIssueActivity.class).putExtra("issue", "Lost items");
        SubmitIssueActivity submit = Robolectric.buildActivity(SubmitIssueActivity.class, intent).setup().get();
        submit.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(submit.getString(R.string.validation_description), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
