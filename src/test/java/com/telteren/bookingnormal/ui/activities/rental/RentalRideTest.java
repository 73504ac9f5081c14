/*
 * Tests rental booking under Robolectric. The first test goes from the launcher's rental tab
 * through package and car choice to the confirm screen, where a promo code is applied and the
 * beyond-package rates are shown. It then sends the driver's accept, start and end, checking the
 * on-ride map framing and the receipt's fare and discount against the server's trip record. The
 * second test builds the confirm screen from a hand-made intent. It checks that the package fare
 * shown is the cab amount times the surge, and that the request carries the package and cab ids.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrira.user.R;
import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.activities.HomeJobsTest;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.RideSteps;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A rental booked from the launcher's rental tab and its package list, driven on the stand-in and ended on its receipt; the package's fare on the confirm screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.KlSentralGeocoder.class)
public class RentalRideTest {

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
    public void rentalFromTheLaunchersRentalTabToReceipt() throws Exception {
        steps.login();
        MainActivity main = RideSteps.home();
        main.findViewById(R.id.tvRental).performClick();
        main.findViewById(R.id.tvDropOffLocation).performClick();
        RentalPackageSelectionActivity packages = RideSteps.next(main, RentalPackageSelectionActivity.class);
        // The first package is picked through its radio button, which is what opens the cab list
        // for that package.
        RideSteps.tapRow(packages.binding.recyclerView, 0, R.id.rbItem);

        RentalCabSelectionActivity cabs = RideSteps.next(packages, RentalCabSelectionActivity.class);
        // The cab list loads asynchronously; tapping the second row before a cab is selected could
        // race the default selection.
        RideSteps.waitUntil(() -> cabs.selectedCab != null);
        // the second car, 1.8 per km and 25 per hour beyond the package
        RideSteps.tapRow(cabs.binding.rvCabs, 1, 0);
        cabs.binding.btnContinue.performClick();

        RentalConfirmBookingActivity confirm = RideSteps.next(cabs, RentalConfirmBookingActivity.class);
        // the promo row takes a code, which the server accepts
        confirm.findViewById(R.id.tvPromoCode).performClick();
        Dialog promo = ShadowDialog.getLatestDialog();
        ((EditText) promo.findViewById(R.id.etPromo)).setText("FLAT5");
        promo.findViewById(R.id.btnOk).performClick();
        TextView applied = confirm.findViewById(R.id.tvPromoCodeSuccess);
        // The promo answer arrives from the server asynchronously, so the success text is polled
        // until it becomes visible.
        RideSteps.waitUntil(() -> applied.getVisibility() == View.VISIBLE);
        assertEquals(confirm.getString(R.string.promocode_applied), applied.getText().toString());
        assertEquals(View.GONE, confirm.findViewById(R.id.tvPromoCode).getVisibility());
        // the rates beyond the package, as amounts
        assertTrue(confirm.binding.tvNotes.getText().toString().contains(" 1.80 "));
        // The spaces around each amount stop a longer number such as 11.80 from matching. 0.42
        // equals 25 per hour divided by 60, rounded to two places.
        assertTrue(confirm.binding.tvSourceLocation.getText().toString().contains(" 0.42 "));
        confirm.binding.btnRequestCab.performClick();
        RentalFindingYourRidesActivity finding = RideSteps.next(confirm, RentalFindingYourRidesActivity.class);

        JSONObject trip = steps.latestTrip();
        assertEquals("R", trip.getString("kind"));
        // The server's copy of the request must hold the chosen package and the applied promo
        // code.
        assertEquals("1", trip.getString("package_id"));
        assertEquals("FLAT5", trip.getString("promocode"));
        steps.driver(trip, "accept");
        RentalOnRideActivity onRide = RideSteps.next(finding, RentalOnRideActivity.class);
        // with no drop-off, the map is framed on the pickup
        RideSteps.waitUntil(() -> onRide.googleMap != null && onRide.googleMap.getCameraPosition().zoom == 15
                && Math.abs(onRide.googleMap.getCameraPosition().target.latitude - trip.optDouble("pickup_latitude")) < 1e-6);
        // The driver's start and end are sent in this order; each moves the trip on, and end leads
        // the app to the receipt.
        steps.driver(trip, "start");
        steps.driver(trip, "end");

        RentalPaymentInfoActivity receipt = RideSteps.next(onRide, RentalPaymentInfoActivity.class);
        double total = trip.getJSONObject("Fare").getDouble("total_fare");
        RideSteps.waitUntil(() -> receipt.ride != null);
        assertEquals(total, receipt.ride.getRide().getFare().getTotalFare(), 0.001);
        // The discount stored on the server's fare is 5.0 for this code.
        assertEquals(5.0, trip.getJSONObject("Fare").getDouble("discount"), 0.001);
        RideSteps.showsCashRide(receipt);
        RideSteps.leave(receipt, R.id.btnDone);
    }

    @Test
    public void packageFareTakesTheSurgeAndTheBookingCarriesThePackage() {
        // The cab type is parsed from JSON with Gson so that only the fields this screen needs are
        // set.
        NearByCabAPIModel.CabType cab = new Gson().fromJson("{\"id\":1,\"title\":\"Economy\",\"amount\":40,"
                + "\"extra_charge_per_kilometer\":1.0,\"extra_charge_per_minute\":0.25}", NearByCabAPIModel.CabType.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentalConfirmBookingActivity.class)
                .putExtra("pickupLat", 3.141).putExtra("pickupLong", 101.689).putExtra("pickupLocation", "KLCC")
                .putExtra("surgeMultiplier", 1.5).putExtra("packageId", "1").putExtra("packageName", "2 hours / 20 km")
                .putExtra("cabTypeModel", cab);
        RentalConfirmBookingActivity activity = Robolectric.buildActivity(RentalConfirmBookingActivity.class, intent).setup().get();

        AppPreferences prefs = new AppPreferences(activity);
        // The expected text is built with the app's own formatter, currency symbol and rounding
        // setting, so only the amount is under test: 40 times the 1.5 surge gives 60.0.
        assertEquals(CurrencyFormatter.format(prefs.get("is_rounded_fare", false), 60.0, prefs.getString("company_currency_symbol", "$")),
                activity.binding.tvDestinationLocation.getText().toString());

        // Under Robolectric the started finding screen is not run, so its intent is read back to
        // inspect the request model it carries.
        activity.binding.btnRequestCab.performClick();
        Intent finding = shadowOf(activity).getNextStartedActivity();
        RideRequestModel request = (RideRequestModel) finding.getSerializableExtra("rideRequestModel");
        // Both ids come back as strings: the package id from the intent extra, and the cab id from
        // the parsed cab type's numeric id.
        assertEquals("1", request.getPackage_id());
        assertEquals("1", request.getCabTypeId());
    }
}
