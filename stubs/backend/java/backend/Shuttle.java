/*
 * The shuttle part of the backend stand-in (the app's ride backend): fixed routes with stops and
 * daily departures from seed.json, seat bookings kept in memory. Serves shuttle/route,
 * shuttle/routedetail, shuttle/request, shuttle/detail and shuttle/upcomming. Each booking is also
 * the rider's trip in the trip store (same id), so the driver's device plays it like any ride
 * (start, end: plain socket events) and trip/detail and trip/history show it.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Failure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

class Shuttle {

    /** A stop this far from the rider's point can be walked to. */
    private static final double WALKING_METRES = 2000;

    private final Store store;
    final List<JSONObject> bookings = new ArrayList<>();

    Shuttle(Store store) {
        this.store = store;
    }

    JSONObject handle(Call call) throws Exception {
        switch (call.path) {
            case "shuttle/route": return routes(call);
            case "shuttle/routedetail": return routeDetail(call);
            case "shuttle/request": return book(call);
            case "shuttle/detail": return Api.ok("").put("Booking", booking(call.need("booking_id"), call));
            case "shuttle/upcomming": return upcoming(call);
            default: return null;
        }
    }

    /** Departures after start_time (ms) of routes with a stop near the pickup before one near the drop, with seats left. */
    private JSONObject routes(Call call) throws Exception {
        double pickLat = Double.parseDouble(call.need("pickup_latitude"));
        double pickLng = Double.parseDouble(call.need("pickup_longitude"));
        double dropLat = Double.parseDouble(call.need("dropoff_latitude"));
        double dropLng = Double.parseDouble(call.need("dropoff_longitude"));
        long after = Long.parseLong(call.need("start_time")) / 1000;
        int seats = Math.max(1, Integer.parseInt(call.need("no_of_seat")));
        JSONArray found = new JSONArray();
        JSONArray routes = store.seed.getJSONArray("shuttle_routes");
        for (int r = 0; r < routes.length(); r++) {
            JSONObject route = routes.getJSONObject(r);
            JSONArray stops = route.getJSONArray("stops");
            int from = nearest(stops, pickLat, pickLng);
            int to = nearest(stops, dropLat, dropLng);
            if (from < 0 || to < 0 || from >= to) continue;
            JSONObject pick = stops.getJSONObject(from);
            JSONObject drop = stops.getJSONObject(to);
            JSONArray schedules = route.getJSONArray("schedules");
            for (int i = 0; i < schedules.length(); i++) {
                JSONObject schedule = schedules.getJSONObject(i);
                long departs = departure(schedule, after) + 60L * pick.getInt("minutes");
                if (departs < after || left(route, schedule, departs) < seats) continue;
                found.put(new JSONObject().put("route_id", route.getString("route_id")).put("trip_id", schedule.getString("trip_id"))
                        .put("pickup_location_id", pick.getString("id")).put("pickup_location", pick.getString("address"))
                        .put("pickup_latitude", pick.getDouble("latitude")).put("pickup_longitude", pick.getDouble("longitude"))
                        .put("dropoff_location_id", drop.getString("id")).put("dropoff_location", drop.getString("address"))
                        .put("dropoff_latitude", drop.getDouble("latitude")).put("dropoff_longitude", drop.getDouble("longitude"))
                        .put("walking_distance", Math.round(Store.metres(pickLat, pickLng, pick.getDouble("latitude"), pick.getDouble("longitude"))))
                        .put("start_time", departs));
            }
        }
        return Api.ok("").put("Routes", found);
    }

    private JSONObject routeDetail(Call call) throws Exception {
        JSONObject route = route(call.need("route_id"));
        JSONObject schedule = schedule(route, call.need("trip_id"));
        JSONArray stops = route.getJSONArray("stops");
        JSONObject driver = store.drivers.get(schedule.getString("driver_id"));
        JSONArray locations = new JSONArray();
        // the app reads one schedule per stop, at the stop's index, and counts them as the stops
        JSONArray schedules = new JSONArray();
        boolean on = false;
        for (int i = 0; i < stops.length(); i++) {
            JSONObject stop = stops.getJSONObject(i);
            if (stop.getString("id").equals(call.need("pickup_location_id"))) on = true;
            if (on) {
                locations.put(new JSONObject().put("latitude", stop.getDouble("latitude")).put("longitude", stop.getDouble("longitude"))
                        .put("address", stop.getString("address")));
                schedules.put(new JSONObject().put("vehicle_type", schedule.getString("vehicle_type"))
                        .put("number_plate", driver.getJSONObject("Vehicle").getString("number_plate")));
            }
            if (stop.getString("id").equals(call.need("dropoff_location_id"))) on = false;
        }
        return Api.ok("").put("locations", locations).put("schedules", schedules);
    }

    private JSONObject book(Call call) throws Exception {
        JSONObject route = route(call.need("route_id"));
        JSONObject schedule = schedule(route, call.need("trip_id"));
        // start_time (s) names the day; the seat is on that day's run, leaving the pickup stop at its time
        long departs = departure(schedule, Long.parseLong(call.need("start_time"))) + 60L * stop(route, call.need("route_pickup_location_id")).getInt("minutes");
        int seats = Integer.parseInt(call.need("no_of_seat"));
        if (seats < 1 || left(route, schedule, departs) < seats) throw new Failure(400, "Not enough seats are left on this shuttle.");
        JSONObject booking = new JSONObject(call.params);
        booking.put("start_time", departs);
        booking.put("booking_id", store.newId());
        booking.put("user_id", call.user.getString("id"));
        booking.put("booking_date", departs);
        bookings.add(booking);
        JSONObject driver = store.drivers.get(schedule.getString("driver_id"));
        JSONObject trip = new JSONObject().put("id", booking.getString("booking_id")).put("kind", "").put("shuttle", true)
                .put("user_id", booking.getString("user_id")).put("status", "accepted").put("request_time", departs)
                .put("company_id", store.company.getString("id")).put("driver_id", driver.getString("id"))
                .put("cab_type_id", driver.getString("cab_type_id")).put("payment_mode", call.get("payment_mode"))
                .put("amount", Double.parseDouble(call.need("amount")));
        for (String end : new String[]{"pickup", "dropoff"}) {
            trip.put(end + "_location", call.get("route_" + end + "_location"))
                    .put(end + "_latitude", call.need("route_" + end + "_latitude")).put(end + "_longitude", call.need("route_" + end + "_longitude"));
        }
        store.trips.put(trip.getString("id"), trip);
        return Api.ok("Your seats are booked.").put("booking_id", booking.getString("booking_id"));
    }

    private JSONObject booking(String id, Call call) throws Exception {
        for (JSONObject b : bookings) {
            if (!b.getString("booking_id").equals(id) || !b.getString("user_id").equals(call.user.getString("id"))) continue;
            JSONObject schedule = schedule(route(b.getString("route_id")), b.getString("trip_id"));
            JSONObject driver = store.drivers.get(schedule.getString("driver_id"));
            JSONObject vehicle = driver.getJSONObject("Vehicle");
            return new JSONObject().put("booking_id", id).put("booking_date", b.getLong("booking_date"))
                    .put("start_time", b.getLong("start_time")).put("status", status(b)).put("no_of_seat", b.getInt("no_of_seat"))
                    .put("trip_amount", b.optDouble("amount", 0)).put("payment_mode", b.optInt("payment_mode", 1))
                    .put("walking_distance", (double) Math.round(Store.metres(b.getDouble("pickup_latitude"), b.getDouble("pickup_longitude"),
                            b.getDouble("route_pickup_latitude"), b.getDouble("route_pickup_longitude"))))
                    .put("PickupLocation", new JSONObject().put("pickup_location", b.optString("pickup_location"))
                            .put("pickup_latitude", b.getString("pickup_latitude")).put("pickup_longitude", b.getString("pickup_longitude")))
                    .put("DropoffLocation", new JSONObject().put("dropoff_location", b.optString("dropoff_location"))
                            .put("dropoff_latitude", b.getString("dropoff_latitude")).put("dropoff_longitude", b.getString("dropoff_longitude")))
                    .put("RoutePickupLocation", new JSONObject().put("route_pickup_location", b.optString("route_pickup_location")))
                    .put("RouteDropoffLocation", new JSONObject().put("route_dropoff_location", b.optString("route_dropoff_location")))
                    .put("Driver", new JSONObject().put("User", new JSONObject().put("id", driver.getString("id"))
                            .put("first_name", driver.getString("first_name")).put("last_name", driver.getString("last_name"))
                            .put("dial_code", driver.getString("dial_code")).put("phone_no", driver.getString("phone_no"))
                            .put("latitude", driver.getDouble("latitude")).put("longitude", driver.getDouble("longitude"))))
                    .put("Vehicle", new JSONObject().put("model_name", vehicle.getString("model_name"))
                            .put("number_plate", vehicle.getString("number_plate")).put("type_name", schedule.getString("vehicle_type")));
        }
        throw new Failure(400, "No such booking.");
    }

    private JSONObject upcoming(Call call) throws Exception {
        int start = call.get("start").isEmpty() ? 0 : Integer.parseInt(call.get("start"));
        int limit = call.get("limit").isEmpty() ? 10 : Integer.parseInt(call.get("limit"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject b : bookings) {
            if (b.getString("user_id").equals(call.user.getString("id")) && b.getLong("start_time") >= Api.now()
                    && status(b) != 6 && status(b) != 8) mine.add(b);
        }
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(mine.size(), start + limit); i++) {
            JSONObject b = mine.get(i);
            JSONObject detail = booking(b.getString("booking_id"), call);
            page.put(new JSONObject().put("booking_id", b.getString("booking_id")).put("no_of_seat", b.getInt("no_of_seat"))
                    .put("start_time", b.getLong("start_time")).put("Vehicle", new JSONObject()
                            .put("number_plate", detail.getJSONObject("Vehicle").getString("number_plate"))
                            .put("type", detail.getJSONObject("Vehicle").getString("type_name"))));
        }
        return Api.ok("").put("is_last", start + limit >= mine.size() ? "Y" : "N").put("History", page);
    }

    /** The booking's trip status as Ride.status numbers it (2 accepted, 3 started, 6 cancelled, 8 completed). */
    private int status(JSONObject booking) throws JSONException {
        return Rides.STATUS.get(store.trips.get(booking.getString("booking_id")).getString("status"));
    }

    /** Index of the stop nearest the point within walking distance, or -1. */
    private static int nearest(JSONArray stops, double lat, double lng) throws JSONException {
        int best = -1;
        double bestMetres = WALKING_METRES;
        for (int i = 0; i < stops.length(); i++) {
            double d = Store.metres(lat, lng, stops.getJSONObject(i).getDouble("latitude"), stops.getJSONObject(i).getDouble("longitude"));
            if (d <= bestMetres) {
                best = i;
                bestMetres = d;
            }
        }
        return best;
    }

    /** The schedule's departure (epoch s) on the day of the given time, in the company's time zone. */
    private long departure(JSONObject schedule, long day) throws JSONException {
        ZoneId zone = ZoneId.of(store.company.getString("timezone"));
        return Instant.ofEpochSecond(day).atZone(zone).toLocalDate().atTime(LocalTime.parse(schedule.getString("departs")))
                .atZone(zone).toEpochSecond();
    }

    /** Seats left on this run (departures within the same day count as one run). */
    private int left(JSONObject route, JSONObject schedule, long departs) throws JSONException {
        int taken = 0;
        for (JSONObject b : bookings) {
            if (b.getString("route_id").equals(route.getString("route_id")) && b.getString("trip_id").equals(schedule.getString("trip_id"))
                    && Math.abs(b.getLong("start_time") - departs) < 12 * 3600 && status(b) != 6) taken += b.getInt("no_of_seat");
        }
        return schedule.getInt("seats") - taken;
    }

    private JSONObject route(String id) throws Exception {
        JSONArray routes = store.seed.getJSONArray("shuttle_routes");
        for (int i = 0; i < routes.length(); i++) {
            if (routes.getJSONObject(i).getString("route_id").equals(id)) return routes.getJSONObject(i);
        }
        throw new Failure(400, "No such route.");
    }

    private static JSONObject stop(JSONObject route, String id) throws Exception {
        JSONArray stops = route.getJSONArray("stops");
        for (int i = 0; i < stops.length(); i++) {
            if (stops.getJSONObject(i).getString("id").equals(id)) return stops.getJSONObject(i);
        }
        throw new Failure(400, "No such stop.");
    }

    private static JSONObject schedule(JSONObject route, String tripId) throws Exception {
        JSONArray schedules = route.getJSONArray("schedules");
        for (int i = 0; i < schedules.length(); i++) {
            if (schedules.getJSONObject(i).getString("trip_id").equals(tripId)) return schedules.getJSONObject(i);
        }
        throw new Failure(400, "No such shuttle trip.");
    }
}
