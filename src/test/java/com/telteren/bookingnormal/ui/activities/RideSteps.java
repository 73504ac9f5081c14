package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.user.R;
import com.dalrira.user.ui.activities.SplashActivity;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.payment.ui.models.RideDetailAPIModel;
import com.telteren.core.utils.AppPreferences;

import app.network.ApiConfig;
import app.resources.AppIds;
import backend.Backend;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivityManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A rider logged in on the backend stand-in with the socket service running, and the driver played from the stand-in. */
public final class RideSteps {

    public final Backend backend;
    /** What a test opened: ended with it, so no screen or service of one test hears the next one's events. */
    private static final List<Object> opened = new ArrayList<>();

    public RideSteps() throws Exception {
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        ApiConfig.siteUrl = backend.siteUrl();
        ApiConfig.geocodeUrl = backend.geocodeUrl();
        ApiConfig.directionsUrl = backend.directionsUrl();
    }

    /** Registers and verifies a rider, keeps the login as the OTP screen keeps it, and starts the socket service. */
    public RideSteps login() throws Exception {
        return login("123456789");
    }

    /** The same for the given phone (+60): one the company lists is an employee's. */
    public RideSteps login(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        post(http, null, "user/phoneregister", "first_name", "Nur", "last_name", "Aisyah", "email", "nur@example.com",
                "gender", "F", "dial_code", "+60", "phone_no", phone, "language", "1");
        JSONObject login = new JSONObject(post(http, null, "user/phonelogin", "dial_code", "+60", "phone_no", phone));
        String auth = login.getJSONObject("Token").getString("type") + " " + login.getJSONObject("Token").getString("token");
        String verified = post(http, auth, "user/verifyphone", "otp", backend.store.lastSms("+60", phone), "language", "1");
        new AppPreferences(RuntimeEnvironment.getApplication()).saveLogin(new Gson().fromJson(verified, LoginRegisterAPIModel.class));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), SocketService.class);
        ShadowActivityManager activityManager = shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.setServices(Collections.singletonList(running));
        ServiceController<SocketService> controller = Robolectric.buildService(SocketService.class).create().startCommand(0, 1);
        opened.add(controller);
        SocketService service = controller.get();
        // requests go out only on a connected socket
        Field socket = SocketService.class.getDeclaredField("socket");
        socket.setAccessible(true);
        waitUntil(() -> {
            try {
                return socket.get(service) != null && ((Socket) socket.get(service)).connected();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return this;
    }

    private String post(OkHttpClient http, String auth, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Waits for the screen the given one starts, and opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // a screen that reopens itself on a status event is passed over
        waitUntil(() -> {
            for (Intent intent; started[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (!intent.getComponent().getClassName().equals(from.getClass().getName())) started[0] = intent;
            }
            return started[0] != null;
        });
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return open(screen, started[0]);
    }

    /**
     * The launcher on a device at KL Sentral (the geocoder shadow of HomeJobsTest names the street): the two
     * splash seconds, then the home screen once it shows its pickup address.
     */
    public static MainActivity home() throws InterruptedException {
        return home(3.1343, 101.6862);
    }

    /** The same, standing at the given point. */
    public static MainActivity home(double latitude, double longitude) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationServices.getFusedLocationProviderClient(RuntimeEnvironment.getApplication()).setMockLocation(here);
        SplashActivity splash = open(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = next(splash, MainActivity.class);
        TextView pickup = main.findViewById(R.id.tvPickup);
        waitUntil(() -> pickup.getText().length() > 0);
        return main;
    }

    /** The cab list the home screen opens for a trip to the place the search finds first, once it shows a cab. */
    public static CabSelectionActivity cabs(String query) throws InterruptedException {
        // Bukit Bintang, outside the seed's taxi stand
        MainActivity main = home(3.1466, 101.7110);
        main.findViewById(AppIds.tvDropOffLocation).performClick();
        SelectAddressActivity select = next(main, SelectAddressActivity.class);
        select.binding.etDestinationLocation.requestFocus();
        select.binding.etDestinationLocation.setText(query);
        waitUntil(() -> select.predictionsAdapter.getItemCount() > 0);
        RecyclerView places = select.binding.includeBottomSheet.rvPlaces;
        places.measure(0, 0);
        places.layout(0, 0, 1000, 2000);
        places.getChildAt(0).performClick();
        CabSelectionActivity cabs = next(select, CabSelectionActivity.class);
        waitUntil(() -> cabs.selectedCab != null);
        return cabs;
    }

    /** Scrolls the cab list to its first pool cab (or first other cab) and taps request. */
    public static void request(CabSelectionActivity cabs, boolean pool) {
        for (int i = 0; i < cabs.cabTypes.size(); i++) {
            if ("Y".equalsIgnoreCase(cabs.cabTypes.get(i).getIsPool()) == pool) {
                cabs.onScrollEnd(null, i);
                break;
            }
        }
        cabs.findViewById(AppIds.btnRequestCab).performClick();
    }

    /** Taps a row of a list once it shows. */
    public static void tapRow(RecyclerView list, int position, int viewId) throws InterruptedException {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The rider's latest trip, once one has been requested. */
    public JSONObject latestTrip() throws Exception {
        waitUntil(() -> !backend.store.trips.isEmpty());
        JSONObject trip = null;
        for (JSONObject t : backend.store.trips.values()) trip = t;
        return trip;
    }

    /** Plays the driver's device on the trip: accept, start, end and so on. */
    public void driver(JSONObject trip, String action) throws Exception {
        backend.driver(action, Collections.singletonMap("trip_id", trip.getString("id")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A loaded receipt of a cash ride: the payment line, the date and the Done button each in its place. */
    public static void showsCashRide(Activity receipt) {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.payment_made_by, app.getString(R.string.cash)), ((TextView) receipt.findViewById(R.id.tvPayment)).getText().toString());
        assertTrue(((TextView) receipt.findViewById(R.id.tvDate)).getText().toString().matches("\\w{3} \\d{2}, \\d{4}"));
        assertEquals(app.getString(R.string.done), ((TextView) receipt.findViewById(R.id.btnDone)).getText().toString());
    }

    /** Taps the given view of a paid (or cash) receipt, Done or close: the receipt closes and the home screen opens. */
    public static void leave(Activity receipt, int viewId) {
        receipt.findViewById(viewId).performClick();
        assertTrue(receipt.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(receipt).getNextStartedActivity().getComponent().getClassName());
    }

    /** The trip detail the plain and pool receipt has loaded (null until then). */
    public static RideDetailAPIModel receiptOf(NewPaymentInfoActivity receipt) {
        return receipt.rideDetail;
    }

    public void stop() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Object controller = opened.get(i);
            try {
                if (controller instanceof ActivityController) {
                    ((ActivityController<?>) controller).pause().stop().destroy();
                } else {
                    ((ServiceController<?>) controller).destroy();
                }
            } catch (RuntimeException e) {
                // a screen that already finished itself
            }
        }
        opened.clear();
        backend.stop();
    }
}
