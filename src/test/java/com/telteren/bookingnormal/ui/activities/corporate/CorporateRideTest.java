package com.telteren.bookingnormal.ui.activities.corporate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.RideSteps;
import com.telteren.bookingnormal.ui.models.RideRequestModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A business ride (tag 2) from its finding screen, driven on the stand-in, to its receipt. */
@RunWith(RobolectricTestRunner.class)
public class CorporateRideTest {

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
    public void corporateFromFindingToReceipt() throws Exception {
        steps.login();
        // the request the cab screen hands on
        RideRequestModel request = new RideRequestModel();
        request.setPickUpLocation("KLCC");
        request.setPickUpLatitude(3.141);
        request.setPickUpLongitude(101.689);
        request.setDropOffLocation("Bangsar");
        request.setDropOffLatitude(3.13);
        request.setDropOffLongitude(101.67);
        request.setCabTypeId("1");
        request.setPaymentMode("1");
        request.setTag("2");
        request.setNo_of_passenger("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorporateFindingYourRidesActivity.class).putExtra("rideRequestModel", request);
        CorporateFindingYourRidesActivity finding = RideSteps.open(CorporateFindingYourRidesActivity.class, intent);

        JSONObject trip = steps.latestTrip();
        assertEquals("C", trip.getString("kind"));
        assertEquals("2", trip.getString("tag"));
        steps.driver(trip, "accept");
        CorporateOnRideActivity onRide = RideSteps.next(finding, CorporateOnRideActivity.class);
        steps.driver(trip, "start");
        steps.driver(trip, "end");

        CorporatePaymentInfoActivity receipt = RideSteps.next(onRide, CorporatePaymentInfoActivity.class);
        RideSteps.waitUntil(() -> receipt.rideDetail != null);
        assertEquals(trip.getJSONObject("Fare").getDouble("total_fare"), receipt.rideDetail.getRide().getFare().getTotalFare(), 0.001);
    }
}
