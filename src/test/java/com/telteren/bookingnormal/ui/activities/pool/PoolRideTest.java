package com.telteren.bookingnormal.ui.activities.pool;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.NewPaymentInfoActivity;
import com.telteren.bookingnormal.ui.activities.RideSteps;
import com.telteren.bookingnormal.ui.models.RideRequestModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pool ride for two from its finding screen, driven on the stand-in, to its receipt. */
@RunWith(RobolectricTestRunner.class)
public class PoolRideTest {

    private RideSteps steps;

    @Before
    public void start() throws Exception {
        steps = new RideSteps();
    }

    @After
    public void stop() throws Exception {
        steps.stop();
    }

    @Test
    public void poolFromFindingToReceipt() throws Exception {
        steps.login();
        // the request the cab screen hands on
        RideRequestModel request = new RideRequestModel();
        request.setPickUpLocation("KLCC");
        request.setPickUpLatitude(3.141);
        request.setPickUpLongitude(101.689);
        request.setDropOffLocation("Bangsar");
        request.setDropOffLatitude(3.13);
        request.setDropOffLongitude(101.67);
        request.setCabTypeId("3");
        request.setPaymentMode("1");
        request.setTag("1");
        request.setNo_of_passenger("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoolFindingYourRidesActivity.class).putExtra("rideRequestModel", request);
        PoolFindingYourRidesActivity finding = RideSteps.open(PoolFindingYourRidesActivity.class, intent);

        JSONObject trip = steps.latestTrip();
        assertEquals("P", trip.getString("kind"));
        assertEquals("2", trip.getString("no_of_passenger"));
        steps.driver(trip, "accept");
        PoolOnRideActivity onRide = RideSteps.next(finding, PoolOnRideActivity.class);
        steps.driver(trip, "start");
        steps.driver(trip, "end");

        NewPaymentInfoActivity receipt = RideSteps.next(onRide, NewPaymentInfoActivity.class);
        RideSteps.waitUntil(() -> RideSteps.receiptOf(receipt) != null);
        assertEquals(trip.getJSONObject("Fare").getDouble("total_fare"), RideSteps.receiptOf(receipt).getRide().getFare().getTotalFare(), 0.001);
    }
}
