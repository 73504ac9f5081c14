/*
 * Checks FareCalculator against a cab type that Gson parses from a JSON template whose minimum
 * fare each test fills in. Each test calls calculateFare or calculateFareWithRanges with a
 * distance, minutes, a surge multiplier and a flat surge amount, then reads the charges, totals,
 * tax and discount that the calculator keeps as state. AppPreferences is passed in because the
 * last test switches to the carried final fare by setting is_final_fare to Y.
 */
package app.fare;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The fare rules the cab selection screen shows: a cab type as user/nearbycab sends it. */
@RunWith(RobolectricTestRunner.class)
public class FareCalculatorTest {

    /**
     * The %s conversion formats the Double through toString, so 8 becomes 8.0 in any default
     * locale and the JSON stays valid. The second range has a null max, which the ranges test
     * bills as open-ended.
     */
    private static final String CAB = "{\"id\":\"1\",\"title\":\"Economy\",\"base_fare\":5.0,\"base_km\":2.0,"
            + "\"charge_per_kilometer\":1.5,\"ride_time_charge\":0.5,\"minimum_fare\":%s,\"is_zone\":\"N\","
            + "\"range\":[{\"min\":1,\"max\":5,\"amount\":10.0},{\"min\":6,\"max\":null,\"amount\":8.0}]}";

    private AppPreferences prefs;

    @Before
    public void setUp() {
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    private NearByCabAPIModel.CabType cab(double minimumFare) {
        return new Gson().fromJson(String.format(CAB, minimumFare), NearByCabAPIModel.CabType.class);
    }

    @Test
    public void baseFareThenKilometresPastTheBaseDistanceThenMinutes() {
        // The minimum of 8 is below the 27 reached, so it does not apply.
        FareCalculator fare = new FareCalculator().calculateFare(prefs, cab(8), null, 10, 20, 1, 0);

        // 5 + (10 - 2 km) x 1.5 + 20 min x 0.5
        assertEquals(12.0, fare.getDistanceCharge(), 0.001);
        assertEquals(10.0, fare.getTimeCharge(), 0.001);
        assertEquals(27.0, fare.getTotalFare(), 0.001);
    }

    @Test
    public void surgeAndTheFlatSurgeAmountRaiseTheMinimumToo() {
        // 1 km inside the base distance: 5 + 0 + 2 x 0.5 = 6, below the minimum of 50
        FareCalculator fare = new FareCalculator().calculateFare(prefs, cab(50), null, 1, 2, 1.5, 10);

        // No distance charge, because 1 km lies within base_km of 2.
        assertEquals(0.0, fare.getDistanceCharge(), 0.001);
        // (50 x 1.5) + 10
        assertEquals(85.0, fare.getTotalFare(), 0.001);
        assertEquals(10.0, fare.getAdditionalCharge(), 0.001);
    }

    @Test
    public void meterRangesBillEachBandInTurn() {
        FareCalculator fare = new FareCalculator();
        NearByCabAPIModel.CabType cab = cab(0);

        // The result of 111 shows that base_km is not subtracted before the bands; with 0 minutes
        // and a minimum of 0.0, neither the time charge nor the minimum adds anything.
        fare.calculateFareWithRanges(prefs, cab, null, 12, 0, 1, 0, cab.getRangeList(), true);

        // 5 km x 10, the other 7 km x 8, then the base of 5
        assertEquals(111.0, fare.getTotalFare(), 0.001);
    }

    @Test
    public void taxOnTheFareBeforeAPercentagePromoIsTaken() {
        List<NearByCabAPIModel.Tax> taxes = new ArrayList<>();
        // Tax type 1 is read as a percentage (6% of 27 = 1.62) and type 2 as a flat amount of 1,
        // giving the 2.62 below.
        taxes.add(new Gson().fromJson("{\"tax_id\":\"1\",\"tax_name\":\"SST\",\"tax_type\":1,\"tax_value\":6}", NearByCabAPIModel.Tax.class));
        taxes.add(new Gson().fromJson("{\"tax_id\":\"2\",\"tax_name\":\"Levy\",\"tax_type\":2,\"tax_value\":1}", NearByCabAPIModel.Tax.class));
        FareCalculator fare = new FareCalculator();
        fare.setDiscountApplied(true);
        fare.setDiscountType(1);
        fare.setDiscountValue(10);

        fare.calculateFare(prefs, cab(8), taxes, 10, 20, 1, 0);

        // fare 27, tax 6% of 27 + 1, promo 10% of 27
        assertEquals(2.62, fare.getTaxTotal(), 0.001);
        assertEquals(2.7, fare.getDiscount2(), 0.001);
        // 27 + 2.62 - 2.7 = 26.92: tax is charged on the undiscounted 27, and the promo is then
        // subtracted.
        assertEquals(26.92, fare.getTotalFare(), 0.001);
    }

    @Test
    public void aFinalFareCountsItsCarriedDiscountOnceAfterAnEarlierCalculation() {
        prefs.setStringPref("is_final_fare", "Y");
        NearByCabAPIModel.CabType cab = new Gson().fromJson("{\"id\":\"1\",\"final_fare\":{\"amount\":20.0,"
                + "\"booking_fee\":2.0,\"discount\":3.0,\"tax_amount\":1.0}}", NearByCabAPIModel.CabType.class);
        FareCalculator fare = new FareCalculator().calculateFare(prefs, cab, null, 10, 20, 1, 0);

        // The same calculator runs a second time; had the carried discount of 3 been taken again,
        // getTotal would read 17 instead of 20.
        fare.calculateFareWithRanges(prefs, cab, null, 10, 20, 1, 0, null, false);
        // the preferences outlive the test
        prefs.setStringPref("is_final_fare", "N");

        // 20 + 2 - 3, then the tax of 1
        assertEquals(20.0, fare.getTotal(), 0.001);
    }
}
