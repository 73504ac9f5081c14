package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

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

import java.time.Duration;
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

/** Home jobs from the launcher, against the backend stand-in: home, booking, cancelling, a bad promo code. */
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

    @After
    public void stop() throws Exception {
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

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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
            if (SocketService.class.getName().equals(started.getComponent().getClassName()) && socket == null)
                socket = Robolectric.buildService(SocketService.class, started).create().startCommand(0, 1).get();
        }
    }

    /** The launcher, the two splash seconds, then the home map. */
    private MainActivity home() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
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

        drag(mapFragment);

        waitUntil(() -> !map.markers.isEmpty());
    }

    /** From the home map to the cab list with a destination picked from the Places list, as a rider does. */
    private CabSelectionActivity cabsTo(String query) throws Exception {
        MainActivity main = home();
        WhereToFragment where = (WhereToFragment) main.getSupportFragmentManager().findFragmentById(AppIds.container);
        TextView pickup = where.getView().findViewById(com.dalrira.user.R.id.tvPickup);
        waitUntil(() -> pickup.getText().toString().startsWith("Jalan Stesen Sentral"));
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
        waitUntil(() -> cabs.selectedCab != null);
        return cabs;
    }

    @Test
    public void aRideIsBookedAndADriverAccepts() throws Exception {
        standAt(BUKIT_BINTANG);
        CabSelectionActivity cabs = cabsTo("klcc");
        assertTrue(cabs.fareCalculator.getTotalFare() > 0);

        cabs.findViewById(AppIds.btnRequestCab).performClick();
        waitUntil(() -> shadowOf(cabs).peekNextStartedActivity() != null);
        FindingYourRidesActivity finding = next(cabs, FindingYourRidesActivity.class);
        runSocketService();
        waitUntil(() -> !backend.store.trips.isEmpty());
        JSONObject trip = backend.store.trips.values().iterator().next();
        assertEquals("requested", trip.getString("status"));

        Map<String, String> accept = new HashMap<>();
        accept.put("trip_id", trip.getString("id"));
        backend.driver("accept", accept);

        waitUntil(() -> shadowOf(finding).peekNextStartedActivity() != null || finding.isFinishing());
    }

    @Test
    public void findingIsCancelledWithAReason() throws Exception {
        standAt(BUKIT_BINTANG);
        CabSelectionActivity cabs = cabsTo("klcc");
        cabs.findViewById(AppIds.btnRequestCab).performClick();
        waitUntil(() -> shadowOf(cabs).peekNextStartedActivity() != null);
        ActivityController<FindingYourRidesActivity> screen = Robolectric.buildActivity(FindingYourRidesActivity.class, shadowOf(cabs).getNextStartedActivity()).setup();
        FindingYourRidesActivity finding = screen.get();
        runSocketService();
        waitUntil(() -> !backend.store.trips.isEmpty());

        shadowOf(finding).clickMenuItem(AppIds.actionCancelRide);
        waitUntil(() -> finding.cancelReasonAdapter.getItemCount() > 0);
        finding.cancelReasonAdapter.getReasons().get(0).setChecked(true);
        finding.cancelReasonsBinding.btnSecond.performClick();

        waitUntil(finding::isFinishing);
        assertEquals("-1", new AppPreferences(app).getTripId());
        // what the system does with a finished screen
        screen.pause().stop().destroy();
    }

    @Test
    public void invalidPromoCodeLeavesTheFare() throws Exception {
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
    }
}
