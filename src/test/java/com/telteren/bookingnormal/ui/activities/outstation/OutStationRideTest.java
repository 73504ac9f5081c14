/*
 * Exercises outstation booking under Robolectric in two ways. The first test walks the launcher's
 * outstation tab, city list, cab choice, confirm and finding screens. It then moves the trip
 * through the driver's accept, start and end, and checks that the receipt's fare matches the
 * server's and that a recreated receipt still rates this trip. The second test builds the confirm
 * screen directly from a hand-made intent and Gson-parsed cab type. It checks that a round trip is
 * only requested once a return date and time in the future has been set.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrira.user.R;
import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.activities.HomeJobsTest;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.RideSteps;
import com.telteren.bookingnormal.ui.models.NearByCabOutstationAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** An outstation trip from the launcher's outstation tab and the city list to its receipt on the stand-in; the round trip's return time rule. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
public class OutStationRideTest {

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
    public void outstationFromTheLaunchersOutstationTabToReceipt() throws Exception {
        steps.login();
        MainActivity main = RideSteps.home();
        // Selecting the outstation tab first makes the drop-off field open the outstation city
        // list rather than the normal drop-off flow.
        main.findViewById(R.id.tvOutstation).performClick();
        main.findViewById(R.id.tvDropOffLocation).performClick();
        OutStationAddDropOffLocationActivity cities = RideSteps.next(main, OutStationAddDropOffLocationActivity.class);
        // the city list is the same from any pickup: the second city is Ipoh
        RideSteps.tapRow(cities.binding.addressLayoutBinding.rvSecond, 1, 0);

        OutStationCabSelectionActivity cabs = RideSteps.next(cities, OutStationCabSelectionActivity.class);
        // The cab list loads asynchronously, so the continue button is only pressed once a cab
        // type has been chosen.
        RideSteps.waitUntil(() -> cabs.selectedCabType != null);
        cabs.binding.button.performClick();

        OutStationConfirmBookingActivity confirm = RideSteps.next(cabs, OutStationConfirmBookingActivity.class);
        confirm.binding.actionButton.performClick();
        OutStationFindingYourRidesActivity finding = RideSteps.next(confirm, OutStationFindingYourRidesActivity.class);

        JSONObject trip = steps.latestTrip();
        assertEquals("O", trip.getString("kind"));
        // The round-trip switch was never touched, so the request must go out as a one-way trip.
        assertEquals("N", trip.getString("is_round_trip"));
        steps.driver(trip, "accept");
        OutStationOnRideActivity onRide = RideSteps.next(finding, OutStationOnRideActivity.class);
        steps.driver(trip, "start");
        steps.driver(trip, "end");

        OutStationPaymentInfoActivity receipt = RideSteps.next(onRide, OutStationPaymentInfoActivity.class);
        RideSteps.waitUntil(() -> receipt.rideDetail != null);
        assertEquals(trip.getJSONObject("Fare").getDouble("total_fare"), receipt.rideDetail.getRide().getFare().getTotalFare(), 0.001);
        RideSteps.showsCashRide(receipt);
        RideSteps.leave(receipt, R.id.btnDone);

        // a receipt made anew, as on turning the phone: its rating still goes to this trip
        OutStationPaymentInfoActivity turned = Robolectric.buildActivity(OutStationPaymentInfoActivity.class, receipt.getIntent()).setup().recreate().get();
        // The activity is built from the first receipt's own intent and recreated, so the rating
        // must rely on what that intent and the saved state carry, not on the first instance.
        RideSteps.waitUntil(() -> turned.rideDetail != null);
        turned.binding.ratingBar.setRating(4);
        turned.findViewById(R.id.btnDone).performClick();
        // Passes only once the server's trip record has gained a driver_rating field, which shows
        // the rating reached this trip.
        RideSteps.waitUntil(() -> trip.has("driver_rating"));
    }

    @Test
    public void roundTripNeedsAReturnTimeStillAhead() {
        NearByCabOutstationAPIModel.CabType cab = new Gson().fromJson("{\"id\":\"1\",\"title\":\"Economy\",\"amount\":300,"
                + "\"package_id\":\"1-2\",\"pickup_city_id\":\"1\",\"dropoff_city_id\":\"2\",\"extra_charge_per_kilometer\":0.9,"
                + "\"extra_charge_per_hour\":10,\"driver_allowance_per_day\":50,\"per_night_charge\":30}", NearByCabOutstationAPIModel.CabType.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutStationConfirmBookingActivity.class)
                .putExtra("pickupLat", 3.139).putExtra("pickupLong", 101.6869).putExtra("pickupLocation", "Kuala Lumpur")
                .putExtra("dropOffLat", 4.5975).putExtra("dropOffLong", 101.0901).putExtra("dropOffLocation", "Ipoh")
                .putExtra("surgeMultiplier", 1.0).putExtra("surgePriceJson", "{\"multiplier\":1}").putExtra("cabTypeModel", cab);
        OutStationConfirmBookingActivity activity = Robolectric.buildActivity(OutStationConfirmBookingActivity.class, intent).setup().get();
        // Turning the round-trip switch on makes a return date and time necessary before the
        // request can go out.
        activity.binding.toggleSwitch.setChecked(true);

        // With no return date set, the click must start nothing.
        activity.binding.actionButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // A return date of yesterday is also refused, so the check is on the date being ahead, not
        // merely present.
        activity.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        activity.binding.actionButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moving yesterday forward by 3 days gives a date two days ahead, which is accepted once a
        // time is also set.
        day.add(Calendar.DAY_OF_MONTH, 3);
        activity.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        activity.onTimeSet(null, 9, 30);
        // Runs the work the time picker posted to the main looper, so the chosen time is applied
        // before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.actionButton.performClick();

        Intent finding = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutStationFindingYourRidesActivity.class.getName(), finding.getComponent().getClassName());
        RideRequestModel request = (RideRequestModel) finding.getSerializableExtra("rideRequestModel");
        assertEquals("Y", request.getIsRoundTrip());
        day.set(Calendar.HOUR_OF_DAY, 9);
        day.set(Calendar.MINUTE, 30);
        // The return time is read as epoch seconds and divided by 60, and the expected millis are
        // divided by 60000, so both sides are compared in whole minutes. For example, 9:30 two
        // days ahead must match to the minute, whatever the seconds were.
        assertEquals(day.getTimeInMillis() / 60000, request.getReturnTime() / 60);
    }
}
