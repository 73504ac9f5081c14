package com.telteren.bookingnormal.ui.activities.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.user.ui.activities.SplashActivity;
import com.telteren.bookingnormal.ui.activities.CabSelectionActivity;
import com.telteren.bookingnormal.ui.activities.NewPaymentInfoActivity;
import com.telteren.bookingnormal.ui.activities.HomeJobsTest;
import com.telteren.bookingnormal.ui.activities.RideSteps;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A pool ride for two from the home cab list, driven on the stand-in, to its receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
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
    public void poolFromCabListToReceipt() throws Exception {
        steps.login();
        // the pool cab on the home cab list, for two
        CabSelectionActivity cabs = RideSteps.cabs("klcc");
        RideSteps.request(cabs, true);
        Dialog passengers = ShadowDialog.getLatestDialog();
        RecyclerView counts = passengers.findViewById(com.dalrira.user.R.id.recycler);
        counts.scrollToPosition(1);
        RideSteps.tapRow(counts, 1, com.dalrira.user.R.id.tvNumber);
        passengers.findViewById(com.dalrira.user.R.id.btnOk).performClick();
        PoolFindingYourRidesActivity finding = RideSteps.next(cabs, PoolFindingYourRidesActivity.class);
        // the cancel-request button asks for a reason; closed, the search goes on
        finding.findViewById(com.dalrira.user.R.id.btnCancelRequest).performClick();
        assertTrue(finding.cancelReasonDialog.isShowing());
        finding.cancelReasonBinding.btnFirst.performClick();

        JSONObject trip = steps.latestTrip();
        assertEquals("P", trip.getString("kind"));
        assertEquals("2", trip.getString("no_of_passenger"));
        steps.driver(trip, "accept");
        PoolOnRideActivity onRide = RideSteps.next(finding, PoolOnRideActivity.class);
        // opened again from the launcher, the app shows the accepted ride, not the finding screen
        SplashActivity splash = RideSteps.open(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RideSteps.next(splash, PoolOnRideActivity.class);
        steps.driver(trip, "start");
        steps.driver(trip, "end");

        NewPaymentInfoActivity receipt = RideSteps.next(onRide, NewPaymentInfoActivity.class);
        RideSteps.waitUntil(() -> RideSteps.receiptOf(receipt) != null);
        assertEquals(trip.getJSONObject("Fare").getDouble("total_fare"), RideSteps.receiptOf(receipt).getRide().getFare().getTotalFare(), 0.001);
        RideSteps.showsCashRide(receipt);

        // the close icon of a cash ride's receipt goes home
        RideSteps.leave(receipt, com.dalrira.user.R.id.ivClose);
    }
}
