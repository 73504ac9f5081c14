/*
 * Runs GeocodeTask under Robolectric with the platform Geocoder shadowed by FixedGeocoder, whose
 * static address list each test sets before starting the task. Every callback appends to one log.
 * The run helper attaches an address listener, starts the task and drains the main looper until
 * the log ends with "finished". One test uses the Listener interface with an explicit request id;
 * the other uses Callback with the constructor that takes none. Both check the order: address
 * hook, then result or failure, then the finishing hook.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Reverse geocoding: a found address and its request id, or a failure; the finished hook after either. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocodeTaskTest.FixedGeocoder.class)
public class GeocodeTaskTest {

    /** The platform geocoder, answering every point with the addresses a test sets. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static so a test can set it before the task runs; it carries over from test to test, so
         * each test assigns it first.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and returns the same list for every query.
            return addresses;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final StringBuilder heard = new StringBuilder();

    private void run(GeocodeTask task) throws InterruptedException {
        // Records every address passed, including null when nothing was found, as the expected
        // "address null" in the second test shows.
        task.setOnAddressListener(address -> heard.append("address ").append(address).append(", "));
        task.start();
        // Up to 200 polls of 10 ms; it stops early only on "finished", which both tests' last hook
        // writes.
        for (int i = 0; i < 200 && !heard.toString().endsWith("finished"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void foundAddressGoesToTheCallbackWithTheRequestId() throws Exception {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "12 Jalan Ampang");
        address.setLocality("Kuala Lumpur");
        FixedGeocoder.addresses = Collections.singletonList(address);

        // The last argument, 2, is the request id that the expected "/2" echoes back.
        GeocodeTask task = new GeocodeTask(app, 3.15, 101.7, 2);
        task.setListener(new GeocodeTask.Listener() {
            @Override public void onAddressFound(String line, String city, int id) { heard.append(line).append("/").append(city).append("/").append(id).append(", "); }
            @Override public void onFailure() { heard.append("failure, "); }
            @Override public void hideProgress() { heard.append("finished"); }
        });
        run(task);

        assertEquals("address 12 Jalan Ampang, 12 Jalan Ampang/Kuala Lumpur/2, finished", heard.toString());
    }

    @Test
    public void noAddressIsAFailureThenFinished() throws Exception {
        FixedGeocoder.addresses = Collections.emptyList();

        // No id is given here; onResult is never reached in this case, so no id is checked.
        GeocodeTask task = new GeocodeTask(app, 0, 0);
        task.setCallback(new GeocodeTask.Callback() {
            @Override public void onResult(String line, String city, int id) { heard.append("result, "); }
            @Override public void onNoResult() { heard.append("no result, "); }
            @Override public void onFinished() { heard.append("finished"); }
        });
        run(task);

        assertEquals("address null, no result, finished", heard.toString());
    }
}
