/*
 * Drives PlacesManager's two lookups under Robolectric and records every listener callback in one
 * shared StringBuilder, so each test checks both the content and the order of the calls. The
 * search test expects the Places client to answer "klcc" with a single prediction whose id is
 * stub-klcc. The details test starts a local HttpServer on a free port and points
 * ApiConfig.geocodeUrl at it. It then checks both the parsed coordinates and the query string
 * PlacesManager sent. Replies arrive off the main thread, so waitFor polls the log while draining
 * the main looper, and @After stops any server that was started.
 */
package app.places;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.network.ApiConfig;

/** Place search and a place's coordinates through PlacesManager: the Places stand-in, and the geocode web API on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PlacesManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback log: each listener method appends a fixed token, so one expected string fixes which
     * callbacks ran and in what order, e.g. "started, " then each prediction id then "found".
     */
    private final StringBuilder heard = new StringBuilder();
    private HttpServer geocoder;

    private final PlacesManager.PlacesListener listener = new PlacesManager.PlacesListener() {
        @Override public void onSearchStarted() { heard.append("started, "); }
        @Override public void onSearchFailed() { heard.append("failed"); }
        // Both doubles go through StringBuilder's default double formatting, so 3.1579 and
        // 101.7116 appear as "3.1579,101.7116".
        @Override public void onLocationFound(double latitude, double longitude) { heard.append(latitude).append(",").append(longitude); }
        @Override public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
            // Each prediction id is followed by a space before the closing "found", so the single
            // prediction stub-klcc yields "stub-klcc found".
            for (AutocompletePrediction p : response.getAutocompletePredictions()) heard.append(p.getPlaceId()).append(" ");
            heard.append("found");
        }
    };

    @After
    public void stop() {
        // stop(0) closes the server at once, without waiting for open exchanges to finish.
        if (geocoder != null) geocoder.stop(0);
    }

    private void waitFor(String end) throws InterruptedException {
        // At most 200 polls of 25 ms, about five seconds, and then it returns quietly; a timeout
        // shows up only as the following assertEquals failing on a shorter log.
        for (int i = 0; i < 200 && !heard.toString().endsWith(end); i++) {
            Thread.sleep(25);
            // Robolectric's paused main looper holds callbacks posted from worker threads until
            // idle() runs them, so sleeping alone would never let the log grow.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchGivesTheMatchingPlaces() throws Exception {
        // the Places stand-in's list (stubs/places/places.tsv)
        new PlacesManager(app, listener).findPredictions("klcc", new LatLng(3.15, 101.71));
        waitFor("found");

        assertEquals("started, stub-klcc found", heard.toString());
    }

    @Test
    public void placeDetailsGiveTheFirstResultsLocation() throws Exception {
        StringBuilder asked = new StringBuilder();
        // Port 0 asks the OS for a free port, which is read back from getAddress() when the URL is
        // built.
        geocoder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        geocoder.createContext("/maps/api/geocode/", exchange -> {
            asked.append(exchange.getRequestURI().getQuery());
            // Two results are returned so the test shows that only the first one's location,
            // 3.1579,101.7116, is reported.
            byte[] body = ("{\"status\":\"OK\",\"results\":[{\"geometry\":{\"location\":{\"lat\":3.1579,\"lng\":101.7116}}},"
                    + "{\"geometry\":{\"location\":{\"lat\":1.0,\"lng\":2.0}}}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        geocoder.start();
        // geocodeUrl is a static field, so this override stays in effect for the rest of the JVM.
        ApiConfig.geocodeUrl = "http://127.0.0.1:" + geocoder.getAddress().getPort() + "/maps/api/geocode/";

        new PlacesManager(app, listener).fetchPlaceDetails("klcc");
        waitFor("101.7116");

        assertEquals("3.1579,101.7116", heard.toString());
        // The key value comes from configuration, so everything after "key=" is cut off; the rest
        // pins the parameters to place_id first, then key.
        assertEquals("place_id=klcc&key=", asked.toString().replaceAll("key=.*", "key="));
    }
}
