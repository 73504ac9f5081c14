package com.telteren.payment.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

/** A ride booked, driven and ended on the backend stand-in, then read back as the payment and history screens read it. */
public class StandInRepliesTest {

    private Backend backend;
    private final OkHttpClient http = new OkHttpClient();
    private String auth;

    @Before
    public void start() throws Exception {
        // Port 0 asks for any free port, so baseUrl() must be used for every call.
        backend = Backend.start(0);
        post("user/phoneregister", "first_name", "Nur", "last_name", "Aisyah", "email", "nur@example.com",
                "gender", "F", "dial_code", "+60", "phone_no", "123456789", "language", "1");
        JSONObject login = new JSONObject(post("user/phonelogin", "dial_code", "+60", "phone_no", "123456789"));
        // The header value is the Token's type and token joined by one space; register and login
        // went out with auth still null, so they carried no header.
        auth = login.getJSONObject("Token").getString("type") + " " + login.getJSONObject("Token").getString("token");
        post("user/verifyphone", "otp", backend.store.lastSms("+60", "123456789"), "language", "1");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * fields are name/value pairs in order; an odd count throws at fields[i + 1].
     */
    private String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void endedRideReadsAsDetailAndHistory() throws Exception {
        String tripId = new JSONObject(post("trip/request", "pickup_location", "KLCC", "pickup_latitude", "3.141",
                "pickup_longitude", "101.689", "dropoff_location", "Bangsar", "dropoff_latitude", "3.13",
                "dropoff_longitude", "101.67", "cab_type_id", "1", "payment_mode", "1", "tag", "1")).getString("trip_id");
        // The order matters: a trip is ended only after it was accepted and started.
        for (String action : new String[]{"accept", "start", "end"}) {
            backend.driver(action, Collections.singletonMap("trip_id", tripId));
        }

        Gson gson = new Gson();
        RideDetailAPIModel detail = gson.fromJson(post("trip/detail", "trip_id", tripId), RideDetailAPIModel.class);
        RideDetailAPIModel.Ride.Fare fare = detail.getRide().getFare();
        assertTrue(detail.getRide().getEndTime().intValue() >= detail.getRide().getStartTime().intValue());
        // The total is the trip fare less both discounts plus any cancellation charge; trip fare
        // 20, discount 2 and additional discount 1 with a charge of 3 give 20.
        assertEquals(fare.getTripFare() - (fare.getDiscount() + fare.getAdditionalDiscount()) + fare.getUserAddedCancellation(),
                fare.getTotalFare(), 0.01);
        assertEquals("Bangsar", detail.getRide().getLocation().getDestination().getLocation());

        HistoryAPIModel history = gson.fromJson(post("trip/history", "start", "0", "limit", "10"), HistoryAPIModel.class);
        // The first history row is taken as the ride just ended, since it is the user's only ride.
        HistoryAPIModel.History item = history.getHistory().get(0);
        assertEquals(detail.getRide().getId(), item.getRide().getId());
        assertEquals(fare.getTotalFare(), item.getRide().getFare().getTotalFare(), 0);
        assertEquals("Ahmad", item.getDriver().getFirstName());
    }
}
