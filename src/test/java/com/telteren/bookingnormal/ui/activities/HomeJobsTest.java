package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrira.user.ui.activities.SplashActivity;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.widget.TouchSupportMapFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.network.ApiConfig;
import app.resources.AppIds;
import app.ride.screens.WhereToFragment;
import backend.Backend;
import com.telteren.bookingnormal.service.SocketService;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Home jobs from the launcher, against the backend stand-in: home, booking, scheduling, cancelling, a stand pickup, promo codes, bad and good. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
public class HomeJobsTest {

    /** The platform geocoder, which names every point after the street at KL Sentral. */
    @Implements(Geocoder.class)
    public static class KlSentralGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Jalan Stesen Sentral, Kuala Lumpur");
            address.setLocality("Kuala Lumpur");
            return Collections.singletonList(address);
        }
    }

    // KL Sentral, inside the seed's taxi stand; Bukit Bintang, outside it; both near the seed's drivers
    private static final double[] KL_SENTRAL = {3.1343, 101.6862}, BUKIT_BINTANG = {3.1466, 101.7110};

    private Backend backend;
    private Application app;
    private SocketService socket;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        ApiConfig.siteUrl = backend.siteUrl();
        ApiConfig.geocodeUrl = backend.geocodeUrl();
        ApiConfig.directionsUrl = backend.directionsUrl();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        standAt(KL_SENTRAL);
        logIn();
    }

    /** Where the device is (the fused location stand-in). */
    private void standAt(double[] point) {
        Location here = new Location("fused");
        here.setLatitude(point[0]);
        here.setLongitude(point[1]);
        LocationServices.getFusedLocationProviderClient(app).setMockLocation(here);
    }

    /**
     * Ends the app as the system would, screens before the service: a screen left on the app-wide bus would take the
     * socket's last events (its disconnect among them) on a main thread that the next test clears, and the bus would
     * then deliver no main-thread event again.
     */
    @After
    public void stop() throws Exception {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyDestroyed) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (socket != null) socket.onDestroy();
        backend.stop();
    }

    /** A registered, verified rider, stored the way the code screen stores the verify reply. */
    private void logIn() throws Exception {
        post("user/phoneregister", null, "first_name", "Nur", "last_name", "Aisyah", "email", "nur@example.com",
                "dial_code", "+60", "phone_no", "123456789", "gender", "F", "device_id", "test", "device_type", "A");
        JSONObject login = post("user/phonelogin", null, "dial_code", "+60", "phone_no", "123456789", "device_id", "test", "device_type", "A");
        String auth = login.getJSONObject("Token").getString("type") + " " + login.getJSONObject("Token").getString("token");
        JSONObject verified = post("user/verifyphone", auth, "otp", backend.store.lastSms("+60", "123456789"), "language", "1");
        AppPreferences prefs = new AppPreferences(app);
        prefs.saveLogin(new Gson().fromJson(verified.toString(), LoginRegisterAPIModel.class));
        // no ride of an earlier test is still being found
        prefs.setRequestInProgress(false);
        prefs.setSearching(false);
        prefs.setOnRide(false);
        prefs.setTripId("-1");
    }

    private JSONObject post(String path, String auth, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        return new JSONObject(new OkHttpClient().newCall(request.build()).execute().body().string());
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static GoogleMap mapOf(SupportMapFragment fragment) throws InterruptedException {
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        waitUntil(() -> map[0] != null);
        return map[0];
    }

    /** What the system does with the socket service the screens start. */
    private void runSocketService() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (SocketService.class.getName().equals(started.getComponent().getClassName()) && socket == null) {
                socket = Robolectric.buildService(SocketService.class, started).create().startCommand(0, 1).get();
                // and lists it among the running services
                ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
                running.service = started.getComponent();
                shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
            }
        }
    }

    /** The launcher, the two splash seconds, then the home map. */
    private MainActivity home() throws InterruptedException {
        SplashActivity splash = open(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = next(splash, MainActivity.class);
        runSocketService();
        return main;
    }

    private static void drag(TouchSupportMapFragment fragment) {
        long now = SystemClock.uptimeMillis();
        fragment.touchLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        fragment.touchLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 30, 30, 0));
    }

    @Test
    public void homeShowsNearbyCarsAndThePickupAddress() throws Exception {
        MainActivity main = home();
        WhereToFragment where = (WhereToFragment) main.getSupportFragmentManager().findFragmentById(AppIds.container);
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) where.getChildFragmentManager().findFragmentById(AppIds.map);
        GoogleMap map = mapOf(mapFragment);
        TextView pickup = where.getView().findViewById(com.dalrira.user.R.id.tvPickup);
        waitUntil(() -> pickup.getText().toString().startsWith("Jalan Stesen Sentral"));
        // the company's wallet is off: the drawer lists no wallet
        assertEquals(android.view.View.GONE, main.findViewById(AppIds.tvWallet).getVisibility());

        drag(mapFragment);

        waitUntil(() -> !map.markers.isEmpty());

        // the current-location button goes to where the device is now, and takes its progress away
        standAt(BUKIT_BINTANG);
        where.getView().findViewById(AppIds.ivCurrentLoc).performClick();
        waitUntil(() -> map.getCameraPosition().target.latitude == BUKIT_BINTANG[0] && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The first visit's tutorial: each prompt tapped away opens the next, the last on the shuttle tab, which holds a tap on that tab. */
    @Test
    public void theTutorialsLastPromptIsTheShuttleTabs() throws Exception {
        MainActivity main = home();
        WhereToFragment where = (WhereToFragment) main.getSupportFragmentManager().findFragmentById(AppIds.container);
        drag((TouchSupportMapFragment) where.getChildFragmentManager().findFragmentById(AppIds.map));
        TextView shuttle = where.getView().findViewById(com.dalrira.user.R.id.tvShuttle);
        // the map, booking, rental and outstation prompts
        for (int i = 0; i < 4; i++) {
            waitUntil(() -> prompt(main) != null);
            android.view.View shown = prompt(main);
            long now = SystemClock.uptimeMillis();
            shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            waitUntil(() -> prompt(main) != shown);
        }
        waitUntil(() -> prompt(main) != null);
        int colour = shuttle.getCurrentTextColor();
        shuttle.performClick();
        assertEquals(colour, shuttle.getCurrentTextColor());
    }

    /** The tutorial prompt the prompt library lays over the screen, if one is up. */
    private static android.view.View prompt(Activity screen) {
        android.view.ViewGroup decor = (android.view.ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getName().endsWith("MaterialTapTargetPrompt$PromptView")) return decor.getChildAt(i);
        }
        return null;
    }

    /** From the home map to the cab list with a destination picked from the Places list, as a rider does. */
    private CabSelectionActivity cabsTo(String query) throws Exception {
        MainActivity main = home();
        WhereToFragment where = (WhereToFragment) main.getSupportFragmentManager().findFragmentById(AppIds.container);
        TextView pickup = where.getView().findViewById(com.dalrira.user.R.id.tvPickup);
        waitUntil(() -> pickup.getText().toString().startsWith("Jalan Stesen Sentral"));
        // the map dragged to the pickup: the home page answers with the cars near it and the company's settings
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) where.getChildFragmentManager().findFragmentById(AppIds.map);
        GoogleMap map = mapOf(mapFragment);
        drag(mapFragment);
        waitUntil(() -> !map.markers.isEmpty() && pickup.getText().toString().startsWith("Jalan Stesen Sentral"));
        where.getView().findViewById(AppIds.tvDropOffLocation).performClick();
        SelectAddressActivity select = next(main, SelectAddressActivity.class);
        select.binding.etDestinationLocation.requestFocus();
        select.binding.etDestinationLocation.setText(query);
        waitUntil(() -> select.predictionsAdapter.getItemCount() > 0);
        select.binding.includeBottomSheet.rvPlaces.measure(0, 0);
        select.binding.includeBottomSheet.rvPlaces.layout(0, 0, 1000, 2000);
        select.binding.includeBottomSheet.rvPlaces.getChildAt(0).performClick();
        waitUntil(() -> shadowOf(select).peekNextStartedActivity() != null);
        CabSelectionActivity cabs = next(select, CabSelectionActivity.class);
        // the fare follows the cab list, once the route's time and distance are in
        waitUntil(() -> cabs.selectedCab != null && cabs.fareCalculator.getTotalFare() > 0);
        return cabs;
    }

    /** The cab list's pickup marker opens the pickup edit, on its own map. */
    @Test
    public void thePickupMarkerOpensThePickupEdit() throws Exception {
        standAt(BUKIT_BINTANG);
        CabSelectionActivity cabs = cabsTo("klcc");
        GoogleMap map = mapOf((SupportMapFragment) cabs.getSupportFragmentManager().findFragmentById(AppIds.map));
        waitUntil(() -> map.markers.stream().anyMatch(marker -> "m0".equals(marker.getTag())));

        map.tap(map.markers.stream().filter(marker -> "m0".equals(marker.getTag())).findFirst().get());

        EditLocationActivity edit = next(cabs, EditLocationActivity.class);
        mapOf((SupportMapFragment) edit.getSupportFragmentManager().findFragmentById(AppIds.map));
    }

    /** Standing at Bukit Bintang, a ride to KLCC is requested: the finding screen once the trip is stored. */
    private FindingYourRidesActivity requestFromBukitBintang() throws Exception {
        standAt(BUKIT_BINTANG);
        CabSelectionActivity cabs = cabsTo("klcc");
        cabs.findViewById(AppIds.btnRequestCab).performClick();
        waitUntil(() -> shadowOf(cabs).peekNextStartedActivity() != null);
        FindingYourRidesActivity finding = next(cabs, FindingYourRidesActivity.class);
        waitUntil(() -> !backend.store.trips.isEmpty());
        return finding;
    }

    @Test
    public void aRideIsBookedAndADriverAccepts() throws Exception {
        FindingYourRidesActivity finding = requestFromBukitBintang();
        JSONObject trip = backend.store.trips.values().iterator().next();
        assertEquals("requested", trip.getString("status"));

        Map<String, String> accept = new HashMap<>();
        accept.put("trip_id", trip.getString("id"));
        backend.driver("accept", accept);

        waitUntil(() -> shadowOf(finding).peekNextStartedActivity() != null || finding.isFinishing());
        // the ride screen draws the route, as the company's settings ask
        OnRideActivity onRide = next(finding, OnRideActivity.class);
        waitUntil(() -> onRide.googleMap != null && !onRide.googleMap.polylines.isEmpty());
    }

    @Test
    public void findingIsCancelledWithAReason() throws Exception {
        FindingYourRidesActivity finding = requestFromBukitBintang();

        shadowOf(finding).clickMenuItem(AppIds.actionCancelRide);
        waitUntil(() -> finding.cancelReasonAdapter.getItemCount() > 0);
        finding.cancelReasonAdapter.getReasons().get(0).setChecked(true);
        finding.cancelReasonsBinding.btnSecond.performClick();

        waitUntil(finding::isFinishing);
        assertEquals("-1", new AppPreferences(app).getTripId());
    }

    @Test
    public void aRideScheduledForLaterIsListedAsUpcoming() throws Exception {
        standAt(BUKIT_BINTANG);
        CabSelectionActivity cabs = cabsTo("klcc");
        cabs.findViewById(AppIds.ivScheduleRide).performClick();
        Dialog window = ShadowDialog.getLatestDialog();

        // the pick window: tomorrow at 10:00
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        window.findViewById(AppIds.tvFutureRideDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        window.findViewById(AppIds.tvFutureRideTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        window.findViewById(AppIds.btnSetPickWindow).performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(AppIds.btnDone) != null);
        ShadowDialog.getLatestDialog().findViewById(AppIds.btnDone).performClick();
        YourTripsNewActivity trips = next(cabs, YourTripsNewActivity.class);

        // it opens on the upcoming tab, which lists the ride
        ViewPager tabs = trips.findViewById(com.dalrira.user.R.id.vpYourTrips);
        assertEquals(trips.getString(com.dalrira.user.R.string.upcoming), tabs.getAdapter().getPageTitle(tabs.getCurrentItem()));
        RecyclerView upcoming = ((Fragment) tabs.getAdapter().instantiateItem(tabs, tabs.getCurrentItem())).getView().findViewById(com.dalrira.user.R.id.recycler);
        waitUntil(() -> upcoming.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aStandPickupSendsAQueueRequest() throws Exception {
        // standing at KL Sentral, inside the seed's taxi stand
        CabSelectionActivity cabs = cabsTo("klcc");
        cabs.findViewById(AppIds.btnRequestCab).performClick();
        waitUntil(() -> shadowOf(cabs).peekNextStartedActivity() != null);
        ShowPickupStandActivity stand = next(cabs, ShowPickupStandActivity.class);

        stand.findViewById(AppIds.tvPickup).performClick();
        next(stand, FindingYourRidesActivity.class);

        // the queue id travels only in the socket's QsendRequest
        waitUntil(() -> !backend.store.trips.isEmpty());
        assertEquals("Q1", backend.store.trips.values().iterator().next().optString("queue_id"));
    }

    @Test
    public void invalidPromoCodeLeavesTheFareAndAValidOneTakesItsDiscountOff() throws Exception {
        CabSelectionActivity cabs = cabsTo("klcc");
        double fare = cabs.fareCalculator.getTotalFare();

        cabs.checkPromoCode("NOSUCHCODE");
        // the stand-in answers 400: no promo with that code
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(fare, cabs.fareCalculator.getTotalFare(), 0.001);
        assertEquals(0.0, cabs.fareCalculator.getDiscount2(), 0.001);

        // the seed's flat 5 off
        cabs.checkPromoCode("FLAT5");
        waitUntil(() -> cabs.fareCalculator.getDiscount2() > 0);
        assertEquals(fare - 5, cabs.fareCalculator.getTotalFare(), 0.001);
    }
}
