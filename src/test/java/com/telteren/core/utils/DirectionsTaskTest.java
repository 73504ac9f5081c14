/*
 * Feeds DirectionsTask a JSON reply through an anonymous subclass that records what
 * onRouteReceived gets: the point list first, then distance and duration joined by a slash. parse
 * then polls for that callback, idling the Robolectric main looper between sleeps so work posted
 * to it can run.
 */
package com.telteren.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A directions reply: the first route's overview polyline and its first leg's texts reach the last callback name. */
@RunWith(RobolectricTestRunner.class)
public class DirectionsTaskTest {

    private final List<Object> heard = new ArrayList<>();

    private void parse(String reply) throws Exception {
        new DirectionsTask(new JSONObject(reply)) {
            @Override
            public void onRouteReceived(ArrayList<LatLng> points, String distance, String duration) {
                heard.add(points);
                heard.add(distance + "/" + duration);
            }
        }.execute();
        // At most 200 turns of 10 ms, about two seconds; if nothing arrives, heard stays empty and
        // the test's get(0) throws.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstRouteIsDecoded() throws Exception {
        // The reply carries a second route, yet only three points are expected, so its polyline
        // must be ignored.
        parse("{\"routes\":[{\"overview_polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"},"
                + "\"legs\":[{\"distance\":{\"text\":\"5 km\"},\"duration\":{\"text\":\"9 mins\"}}]},"
                + "{\"overview_polyline\":{\"points\":\"??\"}}]}");
        @SuppressWarnings("unchecked")
        List<LatLng> points = (List<LatLng>) heard.get(0);
        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-6);
        assertEquals(-126.453, points.get(2).longitude, 1e-6);
        assertEquals("5 km/9 mins", heard.get(1));
    }

    @Test
    public void noRouteGivesAnEmptyPath() throws Exception {
        parse("{\"routes\":[],\"status\":\"ZERO_RESULTS\"}");
        assertEquals(0, ((List<?>) heard.get(0)).size());
        // With no route both texts come through empty, leaving only the slash.
        assertEquals("/", heard.get(1));
    }
}
