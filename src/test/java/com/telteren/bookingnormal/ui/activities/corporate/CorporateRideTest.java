/*
 * Drives one corporate ride through the app under Robolectric. A signed-in rider requests a cab
 * from the cab list, then driver actions sent through RideSteps (accept, start, end, in that
 * order) each move the app to the next corporate screen. The ride ends on a receipt whose fare
 * must match the server's trip record. That record is fetched once, right after the request, and
 * reused for every driver call.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import static org.junit.Assert.assertEquals;

import com.telteren.bookingnormal.ui.activities.CabSelectionActivity;
import com.telteren.bookingnormal.ui.activities.HomeJobsTest;
import com.telteren.bookingnormal.ui.activities.RideSteps;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A business ride (tag 2) from the home cab list, driven on the stand-in, to its receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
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
    public void corporateFromCabListToReceipt() throws Exception {
        steps.login("111111111");
        // an employee's ride with the business switch as it opens (off)
        CabSelectionActivity cabs = RideSteps.cabs("klcc");
        RideSteps.request(cabs, false);
        CorporateFindingYourRidesActivity finding = RideSteps.next(cabs, CorporateFindingYourRidesActivity.class);

        JSONObject trip = steps.latestTrip();
        // The request is checked on the server's copy: kind C and tag 2 are expected even though
        // the business switch was left as it opened.
        assertEquals("C", trip.getString("kind"));
        assertEquals("2", trip.getString("tag"));
        steps.driver(trip, "accept");
        CorporateOnRideActivity onRide = RideSteps.next(finding, CorporateOnRideActivity.class);
        steps.driver(trip, "start");
        steps.driver(trip, "end");

        CorporatePaymentInfoActivity receipt = RideSteps.next(onRide, CorporatePaymentInfoActivity.class);
        RideSteps.waitUntil(() -> receipt.rideDetail != null);
        // Fares are doubles, so the receipt's total is compared to the server's within 0.001
        // rather than exactly.
        assertEquals(trip.getJSONObject("Fare").getDouble("total_fare"), receipt.rideDetail.getRide().getFare().getTotalFare(), 0.001);
        RideSteps.showsCashRide(receipt);
        RideSteps.leave(receipt, com.dalrira.user.R.id.btnDone);
    }
}
