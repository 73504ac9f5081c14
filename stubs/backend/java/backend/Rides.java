/*
 * The ride side of the backend stand-in: the socket.io server the app's SocketService talks to
 * (join, the *sendRequest / *cancelRequest variants, ChatMessage, getLocation) and the driver's
 * device, played through driver(action): accept, arriving, arrived, start, end, cancel, decline,
 * message, move. Each emits the socket event the app listens for, with the trip's prefix
 * ("" normal and queue, P pool, R rental, O outstation, C corporate).
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Failure;
import backend.Store.Session;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class Rides {

    private static final String[] PREFIXES = {"", "Q", "P", "R", "O", "C"};
    /** Drivers this close to a point are shown and offered. */
    private static final double NEARBY_METRES = 10000;
    /** City speed, metres per second (30 km/h). */
    private static final double SPEED = 30 / 3.6;
    /** Ride.status numbers as the app reads them (8 completed, 9 driver arrived). */
    static final Map<String, Integer> STATUS = new HashMap<>();

    static {
        String[] names = {"requested", "accepted", "started", "arriving", "scheduled", "cancelled", "nodriver", "completed", "arrived"};
        for (int i = 0; i < names.length; i++) STATUS.put(names[i], i + 1);
    }

    private final Store store;
    private final SocketIoNamespace sockets;

    Rides(Store store, SocketIoServer socketIo) {
        this.store = store;
        sockets = socketIo.namespace("/");
        sockets.on("connection", args -> connected((SocketIoSocket) args[0]));
    }

    private void connected(SocketIoSocket socket) {
        // without a join the app names itself in the connect query
        Map<String, String> query = socket.getInitialQuery();
        if (query != null && query.get("user_id") != null && store.users.containsKey(query.get("user_id"))) {
            socket.joinRoom(room(query.get("user_id")));
        }
        socket.on("join", args -> {
            // the room key is "<flavor>-<user id>"
            String key = String.valueOf(args[0]);
            String userId = key.substring(key.lastIndexOf('-') + 1);
            synchronized (store) {
                if (!store.users.containsKey(userId)) {
                    socket.send("401");
                    return;
                }
            }
            socket.joinRoom(room(userId));
            Backend.log("socket join " + key);
            socket.send("onJoin", "{}");
        });
        for (String prefix : PREFIXES) {
            socket.on(prefix + "sendRequest", args -> onSocket(socket, prefix + "sendRequest", args));
        }
        for (String prefix : new String[]{"", "P", "R", "O", "C"}) {
            socket.on(prefix + "cancelRequest", args -> onSocket(socket, prefix + "cancelRequest", args));
        }
        socket.on("ChatMessage", args -> {
            // to_id, trip_id, message, company_id: what the driver's device would receive
            Backend.log("chat to driver " + args[0] + " on trip " + args[1] + ": " + args[2]);
            synchronized (store) {
                JSONObject trip = store.trips.get(String.valueOf(args[1]));
                if (trip != null) appendChat(trip, "user", String.valueOf(args[2]));
            }
        });
        socket.on("getLocation", args -> {
            synchronized (store) {
                JSONObject driver = store.drivers.get(String.valueOf(args[1]));
                if (driver != null) socket.send("setLocation", driver.optDouble("latitude"), driver.optDouble("longitude"));
            }
        });
    }

    /** A request or cancel: (auth header "<type> <token>", payload JSON, base URL, company id). */
    private void onSocket(SocketIoSocket socket, String event, Object[] args) {
        synchronized (store) {
            String header = String.valueOf(args[0]).trim();
            Session session = store.sessions.get(header.substring(header.lastIndexOf(' ') + 1));
            if (session == null || !session.verified || !store.users.containsKey(session.userId)) {
                socket.send("401");
                return;
            }
            socket.joinRoom(room(session.userId));
            JSONObject user = store.users.get(session.userId);
            try {
                JSONObject payload = new JSONObject(String.valueOf(args[1]));
                String prefix = event.substring(0, event.indexOf(event.contains("send") ? "send" : "cancel"));
                if (event.contains("sendRequest")) {
                    // an empty driver_id tells the app no driver was found
                    socket.send(prefix + "onRequestSent", requestSent(request(user, prefix, payload)).toString());
                } else {
                    // answered with the trip's own prefix: the app sends pool and rental cancels as a plain cancelRequest
                    JSONObject trip = cancel(user, payload.optString("trip_id"), payload.optString("reason_for_cancel"));
                    socket.send(trip.getString("kind") + "onCancel");
                }
            } catch (Failure f) {
                // code 2: the trip was already cancelled
                socket.send("onError", errorJson(f.code == 409 ? 2 : 1, f.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                socket.send("onError", errorJson(1, e.toString()));
            }
        }
    }

    private static String errorJson(int code, String message) {
        JSONObject error = Backend.error(message);
        try {
            error.put("code", code);
        } catch (JSONException ignored) {
        }
        return error.toString();
    }

    /**
     * Stores a trip from the request fields (the socket payload or the REST form, same keys) and
     * gives it the nearest free driver of the cab type ("" when none is free).
     */
    JSONObject request(JSONObject user, String prefix, JSONObject fields) throws Exception {
        String cabTypeId = fields.optString("cab_type_id");
        if (store.cabType(cabTypeId) == null) throw new Failure(400, "Please choose a cab type.");
        double lat = fields.optDouble("pickup_latitude", Double.NaN);
        double lng = fields.optDouble("pickup_longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) throw new Failure(400, "The pickup location is required.");
        JSONObject trip = new JSONObject(fields.toString());
        trip.put("id", store.newId());
        trip.put("kind", prefix.equals("Q") ? "" : prefix);
        trip.put("user_id", user.getString("id"));
        trip.put("status", "requested");
        trip.put("request_time", fields.optLong("request_time", System.currentTimeMillis() / 1000));
        trip.put("company_id", store.company.getString("id"));
        trip.put("driver_id", "");
        if (!"Y".equals(fields.optString("is_scheduled"))) assign(trip);
        if ("Y".equals(fields.optString("is_scheduled"))) {
            trip.put("status", "scheduled");
        } else if (trip.getString("driver_id").isEmpty()) {
            trip.put("status", "nodriver");
        }
        // a cancellation fee owed from an earlier trip is added to this one
        double owed = user.optDouble("cancellation_due", 0);
        if (owed > 0) {
            trip.put("user_added_cancellation", owed);
            user.put("cancellation_due", 0);
        }
        store.trips.put(trip.getString("id"), trip);
        Backend.log("trip " + trip.getString("id") + " requested, driver " + trip.getString("driver_id"));
        return trip;
    }

    /** Gives the trip the nearest free driver of its cab type, if any. */
    private void assign(JSONObject trip) throws JSONException {
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JSONObject driver : store.drivers.values()) {
            if (!driver.getBoolean("available") || !driver.getString("cab_type_id").equals(trip.getString("cab_type_id"))) continue;
            double d = distance(driver, trip.getDouble("pickup_latitude"), trip.getDouble("pickup_longitude"));
            if (d < best) {
                best = d;
                nearest = driver;
            }
        }
        if (nearest == null) return;
        nearest.put("available", false);
        trip.put("driver_id", nearest.getString("id"));
    }

    JSONObject requestSent(JSONObject trip) throws JSONException {
        JSONObject driver = store.drivers.get(trip.getString("driver_id"));
        JSONObject out = new JSONObject();
        out.put("trip_id", trip.getString("id"));
        out.put("driver_id", trip.getString("driver_id"));
        out.put("driver_latitude", driver == null ? 0 : driver.getDouble("latitude"));
        out.put("driver_longitude", driver == null ? 0 : driver.getDouble("longitude"));
        out.put("pickup_latitude", trip.getDouble("pickup_latitude"));
        out.put("pickup_longitude", trip.getDouble("pickup_longitude"));
        out.put("request_time_out", store.company.getInt("request_time_out"));
        return new JSONObject().put("trip_id", trip.getString("id")).put("Trip", out);
    }

    /** The REST calls about cabs and trips; null when the path is not one of them. */
    JSONObject handle(Call call) throws Exception {
        String path = call.path;
        String kind = path.substring(0, path.indexOf('/'));
        String action = path.substring(path.indexOf('/') + 1);
        switch (path) {
            case "user/homepage": return homepage(call);
            case "user/nearbycab": return nearbyCab(call);
            case "user/timedistance": return timeDistance(call);
            case "user/cancelreason": return Api.ok("").put("Reason", store.seed.getJSONArray("cancel_reasons"));
            case "trip/checkpromocode": {
                JSONObject promo = store.promo(call.need("promocode"));
                if (promo == null) throw new Failure(400, "This promo code is not valid.");
                // the app reads the type as a number: 1 a percentage (P), 2 a flat amount (F)
                return Api.ok("Promo code applied.").put("type", "P".equals(promo.getString("type")) ? 1 : 2).put("value", promo.getDouble("value"));
            }
            case "trip/upcomming": return history(call, "", true);
            case "trip/edittime": {
                JSONObject trip = scheduled(call);
                trip.put("request_time", Long.parseLong(call.need("request_time")));
                return Api.ok("The pickup time was changed.");
            }
            case "trip/cancelschedulepassenger": {
                JSONObject trip = scheduled(call);
                trip.put("status", "cancelled");
                trip.put("cancelled_by", "user");
                trip.put("reason_for_cancel", call.get("reason_for_cancel"));
                return Api.ok("The trip was cancelled.");
            }
            case "rental/getrentalpackage": return Api.ok("").put("package", store.seed.getJSONArray("rental_packages"));
            case "rental/nearbycab": return rentalCabs(call);
            case "outstation/citylist": return Api.ok("").put("Location", store.seed.getJSONArray("cities"));
            case "outstation/nearbycab": return outstationCabs(call);
            case "driver/giverate": return giveRate(call);
            case "driver/myratings": return myRatings(call);
        }
        if (!Arrays.asList("trip", "pool", "rental", "outstation", "corporate").contains(kind)) return null;
        String prefix = kindPrefix(kind);
        switch (action) {
            case "request": {
                JSONObject fields = new JSONObject();
                for (Map.Entry<String, String> field : call.params.entrySet()) fields.put(field.getKey(), field.getValue());
                JSONObject trip = request(call.user, prefix, fields);
                if ("Y".equals(trip.optString("is_scheduled"))) return Api.ok("Your ride is scheduled.").put("trip_id", trip.getString("id"));
                return requestSent(trip);
            }
            case "cancelbypass":
                cancel(call.user, call.need("trip_id"), call.get("reason_for_cancel"));
                return Api.ok("The trip was cancelled.");
            case "detail": {
                JSONObject trip = store.trips.get(call.need("trip_id"));
                if (trip == null || !trip.getString("user_id").equals(call.user.getString("id"))) throw new Failure(400, "No such trip.");
                return Api.ok("").put("Ride", history(trip).getJSONObject("Ride")).put("Driver", history(trip).optJSONObject("Driver"))
                        .put("Vehicle", history(trip).optJSONObject("Vehicle")).put("VehicleType", history(trip).getJSONObject("VehicleType"));
            }
            case "history":
                return history(call, prefix, false);
            case "sos": {
                // the on-ride SOS: kept on the trip with where it was sent from
                JSONObject trip = store.trips.get(call.need("trip_id"));
                if (trip == null || !trip.getString("user_id").equals(call.user.getString("id"))) throw new Failure(400, "No such trip.");
                trip.put("sos", new JSONObject().put("time", System.currentTimeMillis() / 1000)
                        .put("latitude", call.get("latitude")).put("longitude", call.get("longitude")));
                return Api.ok("Your SOS alert was sent.");
            }
        }
        return null;
    }

    private static String kindPrefix(String kind) {
        switch (kind) {
            case "pool": return "P";
            case "rental": return "R";
            case "outstation": return "O";
            case "corporate": return "C";
            default: return "";
        }
    }

    private JSONObject homepage(Call call) throws Exception {
        double lat = Double.parseDouble(call.need("latitude"));
        double lng = Double.parseDouble(call.need("longitude"));
        JSONArray drivers = new JSONArray();
        for (JSONObject driver : store.drivers.values()) {
            if (!driver.getBoolean("available") || distance(driver, lat, lng) > NEARBY_METRES) continue;
            JSONObject type = store.cabType(driver.getString("cab_type_id"));
            drivers.put(new JSONObject().put("driver_id", driver.getString("id")).put("lat", driver.getDouble("latitude"))
                    .put("lng", driver.getDouble("longitude")).put("no_of_seat", type.getInt("no_of_seat")));
        }
        JSONObject reply = Api.ok("").put("google_key", store.company.getString("google_key")).put("Drivers", drivers)
                .put("Company", Api.company(store.company));
        // the company's app settings the home screen stores: route drawing on rides, place search, schedule windows
        JSONObject settings = store.company.getJSONObject("settings");
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            reply.put(key, settings.get(key));
        }
        return reply;
    }

    private JSONObject nearbyCab(Call call) throws Exception {
        double lat = Double.parseDouble(call.need("latitude"));
        double lng = Double.parseDouble(call.need("longitude"));
        JSONObject reply = Api.ok("");
        JSONObject due = null;
        for (JSONObject trip : store.trips.values()) {
            if (trip.getString("user_id").equals(call.user.getString("id")) && "completed".equals(trip.getString("status"))
                    && !trip.optBoolean("paid")) due = trip;
        }
        reply.put("payment_due", due == null ? "N" : "Y");
        reply.put("trip_id", due == null ? "" : due.getString("id"));
        double cancellation = call.user.optDouble("cancellation_due", 0);
        reply.put("is_cancellation", cancellation > 0 ? "Y" : "N");
        reply.put("force_pay", store.company.getString("force_pay_cancellation"));
        reply.put("cancellation_amount", cancellation);
        reply.put("geofence", store.company.getJSONArray("geofence"));
        reply.put("surgePrice", store.company.getJSONObject("surge_price"));
        JSONArray types = new JSONArray();
        JSONArray seedTypes = store.seed.getJSONArray("cab_types");
        for (int i = 0; i < seedTypes.length(); i++) {
            JSONObject type = new JSONObject(seedTypes.getJSONObject(i).toString());
            JSONArray cabs = new JSONArray();
            for (JSONObject driver : store.drivers.values()) {
                if (!driver.getBoolean("available") || !driver.getString("cab_type_id").equals(type.getString("id"))) continue;
                double metres = distance(driver, lat, lng);
                if (metres > NEARBY_METRES) continue;
                JSONObject vehicle = driver.getJSONObject("Vehicle");
                cabs.put(new JSONObject().put("id", driver.getString("id")).put("brand_id", vehicle.getString("brand_id"))
                        .put("model_id", vehicle.getInt("model_id")).put("model_name", vehicle.getString("model_name"))
                        .put("manufacturer", vehicle.getString("manufacturer")).put("color", vehicle.getString("color"))
                        .put("image", vehicle.getString("image")).put("number_plate", vehicle.getString("number_plate"))
                        .put("no_of_seat", type.getInt("no_of_seat")).put("type_id", type.getString("id"))
                        .put("distance", round(metres / 1000)).put("due_time", minutes(metres))
                        .put("location", new JSONObject().put("latitude", driver.getDouble("latitude")).put("longitude", driver.getDouble("longitude"))));
            }
            type.put("Cab", cabs);
            types.put(type);
        }
        reply.put("CabType", types);
        JSONArray stands = store.seed.getJSONArray("pickup_stands");
        for (int i = 0; i < stands.length(); i++) {
            // a pickup inside a stand's area is sent to the stand's points
            if (inside(stands.getJSONObject(i).getJSONArray("geofence"), lat, lng)) reply.put("NearPickupStand", stands.getJSONObject(i));
        }
        reply.put("Company", Api.company(store.company));
        reply.put("Tax", store.seed.getJSONArray("taxes"));
        return reply;
    }

    /** Road distance and time estimated from the straight line (x1.3, at 30 km/h), as integer strings. */
    private JSONObject timeDistance(Call call) throws Exception {
        double metres = 1.3 * Store.metres(Double.parseDouble(call.need("pickup_latitude")), Double.parseDouble(call.need("pickup_longitude")),
                Double.parseDouble(call.need("dropoff_latitude")), Double.parseDouble(call.need("dropoff_longitude")));
        return Api.ok("").put("distance", String.valueOf(Math.round(metres))).put("duration", String.valueOf(Math.round(metres / SPEED)));
    }

    /** The nearby cabs with each type's price for the chosen package. */
    private JSONObject rentalCabs(Call call) throws Exception {
        JSONObject pack = rentalPackage(call.need("package_id"));
        JSONObject reply = nearbyCab(call);
        JSONArray types = reply.getJSONArray("CabType");
        JSONArray priced = new JSONArray();
        for (int i = 0; i < types.length(); i++) {
            JSONObject price = pack.getJSONObject("prices").optJSONObject(types.getJSONObject(i).getString("id"));
            // the package's own rates beyond its hours and km, as the confirm screen shows them
            if (price != null) priced.put(types.getJSONObject(i).put("amount", price.getDouble("amount"))
                    .put("extra_charge_per_kilometer", price.getDouble("extra_km")).put("extra_charge_per_minute", price.getDouble("extra_hour") / 60));
        }
        return reply.put("CabType", priced);
    }

    private JSONObject rentalPackage(String id) throws Exception {
        JSONArray packs = store.seed.getJSONArray("rental_packages");
        for (int i = 0; i < packs.length(); i++) {
            if (packs.getJSONObject(i).getString("id").equals(id)) return packs.getJSONObject(i);
        }
        throw new Failure(400, "No such package.");
    }

    /** Intercity prices between the cities nearest the pickup and the drop: per km, plus the driver's allowance. */
    private JSONObject outstationCabs(Call call) throws Exception {
        double fromLat = Double.parseDouble(call.need("pickup_latitude"));
        double fromLng = Double.parseDouble(call.need("pickup_longitude"));
        double toLat = Double.parseDouble(call.need("dropoff_latitude"));
        double toLng = Double.parseDouble(call.need("dropoff_longitude"));
        Call near = new Call("user/nearbycab");
        near.user = call.user;
        near.params.put("latitude", call.get("pickup_latitude"));
        near.params.put("longitude", call.get("pickup_longitude"));
        JSONObject reply = nearbyCab(near);
        String from = city(fromLat, fromLng);
        String to = city(toLat, toLng);
        double km = 1.3 * Store.metres(fromLat, fromLng, toLat, toLng) / 1000;
        JSONArray types = new JSONArray();
        JSONArray rates = store.seed.getJSONArray("outstation_rates");
        for (int i = 0; i < rates.length(); i++) {
            JSONObject rate = rates.getJSONObject(i);
            JSONObject type = store.cabType(rate.getString("cab_type_id"));
            types.put(new JSONObject().put("id", type.getString("id")).put("title", type.getString("title"))
                    .put("description", type.getString("description")).put("image", type.getString("image"))
                    .put("amount", round(km * rate.getDouble("extra_charge_per_kilometer") + rate.getDouble("driver_allowance_per_day")))
                    .put("package_id", from + "-" + to).put("pickup_city_id", from).put("dropoff_city_id", to)
                    .put("driver_allowance_per_day", rate.getDouble("driver_allowance_per_day"))
                    .put("extra_charge_per_hour", rate.getDouble("extra_charge_per_hour"))
                    .put("extra_charge_per_kilometer", rate.getDouble("extra_charge_per_kilometer"))
                    .put("per_night_charge", rate.getDouble("per_night_charge")));
        }
        return reply.put("CabType", types);
    }

    private String city(double lat, double lng) throws JSONException {
        JSONArray cities = store.seed.getJSONArray("cities");
        String nearest = "";
        double best = Double.MAX_VALUE;
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.getJSONObject(i);
            double d = Store.metres(lat, lng, city.getDouble("latitude"), city.getDouble("longitude"));
            if (d < best) {
                best = d;
                nearest = city.getString("id");
            }
        }
        return nearest;
    }

    private JSONObject scheduled(Call call) throws Exception {
        JSONObject trip = store.trips.get(call.need("trip_id"));
        if (trip == null || !trip.getString("user_id").equals(call.user.getString("id")) || !"scheduled".equals(trip.getString("status"))) {
            throw new Failure(400, "No such upcoming trip.");
        }
        return trip;
    }

    /** The user's trips of one kind, newest first, paged by start and limit. */
    private JSONObject history(Call call, String prefix, boolean upcoming) throws Exception {
        int start = call.get("start").isEmpty() ? 0 : Integer.parseInt(call.get("start"));
        int limit = call.get("limit").isEmpty() ? 10 : Integer.parseInt(call.get("limit"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject trip : store.trips.values()) {
            if (!trip.getString("user_id").equals(call.user.getString("id"))) continue;
            // a shuttle seat is listed by shuttle/upcomming until its ride is over
            if (trip.optBoolean("shuttle") && !trip.getString("status").matches("completed|cancelled")) continue;
            boolean isUpcoming = "scheduled".equals(trip.getString("status"));
            if (upcoming ? isUpcoming : !isUpcoming && trip.getString("kind").equals(prefix)) mine.add(0, trip);
        }
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(mine.size(), start + limit); i++) page.put(history(mine.get(i)));
        return Api.ok("").put("is_last", start + limit >= mine.size() ? "Y" : "N").put("History", page);
    }

    /** One trip as the history list and the detail calls show it. */
    JSONObject history(JSONObject trip) throws JSONException {
        JSONObject type = store.cabType(trip.getString("cab_type_id"));
        JSONObject ride = new JSONObject();
        ride.put("id", trip.getString("id"));
        ride.put("trip_number", trip.getString("id"));
        ride.put("status", STATUS.get(trip.getString("status")));
        ride.put("type", trip.getString("kind").equals("R") ? 2 : trip.getString("kind").equals("O") ? 3 : 1);
        ride.put("is_pool", "Y".equals(type.getString("is_pool")) ? "Y" : "N");
        ride.put("request_time", trip.getLong("request_time"));
        ride.put("start_time", trip.optLong("start_time"));
        ride.put("end_time", trip.optLong("end_time"));
        ride.put("distance", trip.optDouble("distance", 0));
        ride.put("driver_rating", trip.optDouble("driver_rating", 0));
        String mode = trip.optString("payment_mode", "1");
        ride.put("payment_mode", mode);
        ride.put("payment", mode.equals("2") ? "Card" : mode.equals("3") ? "Wallet" : mode.equals("4") ? "Mobile money" : "Cash");
        ride.put("Fare", trip.optJSONObject("Fare") == null ? new JSONObject().put("total_fare", 0) : trip.getJSONObject("Fare"));
        ride.put("Location", new JSONObject().put("image", "")
                .put("Origin", point(trip, "pickup")).put("Destination", point(trip, "dropoff")));
        JSONObject out = new JSONObject().put("Ride", ride).put("User", new JSONObject().put("id", trip.getString("user_id")));
        JSONObject driver = store.drivers.get(trip.getString("driver_id"));
        if (driver != null) {
            JSONObject shown = ride(trip);
            out.put("Driver", shown.getJSONObject("Driver").put("Company", Api.company(store.company)));
            out.put("Vehicle", shown.getJSONObject("Vehicle"));
        }
        out.put("VehicleType", new JSONObject().put("type", type.getString("title")).put("image", type.getString("image"))
                .put("price_type", type.getInt("price_type")).put("charge_per_kilometer", type.getDouble("charge_per_kilometer"))
                .put("ride_time_charge", type.getDouble("ride_time_charge")).put("vehicle_type", type.getInt("vehicle_type")));
        return out;
    }

    private static JSONObject point(JSONObject trip, String end) throws JSONException {
        return new JSONObject().put("location", trip.optString(end + "_location"))
                .put("latitude", trip.optString(end + "_latitude")).put("longitude", trip.optString(end + "_longitude"));
    }

    /** The rider rates the driver of a completed trip, once. */
    private JSONObject giveRate(Call call) throws Exception {
        JSONObject trip = store.trips.get(call.need("trip_id"));
        if (trip == null || !trip.getString("user_id").equals(call.user.getString("id")) || !"completed".equals(trip.getString("status"))) {
            throw new Failure(400, "Only a completed trip can be rated.");
        }
        if (trip.has("driver_rating")) throw new Failure(400, "This trip is already rated.");
        double rate = Double.parseDouble(call.need("rate"));
        trip.put("driver_rating", rate);
        store.ratings.add(new JSONObject().put("driver_id", trip.getString("driver_id")).put("user_id", call.user.getString("id"))
                .put("rate", rate).put("review", call.get("review")).put("date", System.currentTimeMillis() / 1000));
        JSONObject driver = store.drivers.get(trip.getString("driver_id"));
        double sum = 0;
        int count = 0;
        for (JSONObject rating : store.ratings) {
            if (rating.getString("driver_id").equals(driver.getString("id"))) {
                sum += rating.getDouble("rate");
                count++;
            }
        }
        driver.put("ratings", round(sum / count));
        return Api.ok("Thank you for rating.");
    }

    private JSONObject myRatings(Call call) throws Exception {
        JSONObject driver = store.drivers.get(call.need("driver_id"));
        if (driver == null) throw new Failure(400, "No such driver.");
        JSONArray reviews = new JSONArray();
        for (JSONObject rating : store.ratings) {
            if (!rating.getString("driver_id").equals(driver.getString("id"))) continue;
            JSONObject user = store.users.get(rating.getString("user_id"));
            reviews.put(new JSONObject().put("user_first_name", user.getString("first_name")).put("user_image", user.getString("image"))
                    .put("rate", rating.getDouble("rate")).put("review", rating.getString("review")).put("date", rating.getLong("date")));
        }
        return Api.ok("").put("Myrating", new JSONObject().put("ratings", driver.getDouble("ratings")).put("total_reviews", reviews.length()))
                .put("Reviews", reviews);
    }

    /** Whether the point lies in the polygon of {lat, lng} corners (ray casting). */
    static boolean inside(JSONArray polygon, double lat, double lng) throws JSONException {
        boolean in = false;
        for (int i = 0, j = polygon.length() - 1; i < polygon.length(); j = i++) {
            double latI = polygon.getJSONObject(i).getDouble("lat"), lngI = polygon.getJSONObject(i).getDouble("lng");
            double latJ = polygon.getJSONObject(j).getDouble("lat"), lngJ = polygon.getJSONObject(j).getDouble("lng");
            if ((latI > lat) != (latJ > lat) && lng < (lngJ - lngI) * (lat - latI) / (latJ - latI) + lngI) in = !in;
        }
        return in;
    }

    private static double distance(JSONObject driver, double lat, double lng) throws JSONException {
        return Store.metres(lat, lng, driver.getDouble("latitude"), driver.getDouble("longitude"));
    }

    /** Minutes to cover this many metres, at least one. */
    private static int minutes(double metres) {
        return (int) Math.max(1, Math.round(1.3 * metres / SPEED / 60));
    }

    /** The rider cancels: allowed until the ride starts; a second cancel is error code 2. */
    JSONObject cancel(JSONObject user, String tripId, String reason) throws Exception {
        JSONObject trip = store.trips.get(tripId);
        if (trip == null || !trip.getString("user_id").equals(user.getString("id"))) throw new Failure(400, "No such trip.");
        String status = trip.getString("status");
        if (status.equals("cancelled")) {
            throw new Failure(409, "This trip is already cancelled.");
        }
        if (status.equals("started") || status.equals("completed")) throw new Failure(400, "This trip can no longer be cancelled.");
        // once a driver is on the way, cancelling costs the company's fee
        if (!status.equals("requested") && !status.equals("nodriver")) {
            user.put("cancellation_due", user.optDouble("cancellation_due", 0) + store.company.getDouble("cancellation_fee"));
        }
        trip.put("status", "cancelled");
        trip.put("cancelled_by", "user");
        trip.put("reason_for_cancel", reason);
        free(trip);
        return trip;
    }

    /** The driver's device: POST stub/driver/<action> with trip_id (default: the latest trip). */
    JSONObject driver(String action, Call call) throws Exception {
        JSONObject trip = null;
        if (!call.get("trip_id").isEmpty()) {
            trip = store.trips.get(call.get("trip_id"));
        } else {
            for (JSONObject t : store.trips.values()) trip = t;
        }
        if (trip == null) throw new Failure(404, "No such trip.");
        // a scheduled ride gets its driver when one accepts it
        if ("scheduled".equals(trip.getString("status")) && action.equals("accept")) {
            assign(trip);
            if (!trip.getString("driver_id").isEmpty()) trip.put("status", "requested");
        }
        JSONObject driver = store.drivers.get(trip.getString("driver_id"));
        if (driver == null) throw new Failure(400, "This trip has no driver.");
        String status = trip.getString("status");
        long now = System.currentTimeMillis() / 1000;
        switch (action) {
            case "accept":
                expect(status, "requested");
                trip.put("status", "accepted");
                trip.put("accept_time", now);
                emit(trip, "acceptRide", ride(trip));
                break;
            case "decline":
                expect(status, "requested");
                trip.put("status", "nodriver");
                free(trip);
                emit(trip, "noDriver");
                break;
            case "arriving":
                expect(status, "accepted");
                trip.put("status", "arriving");
                emit(trip, "driverArriving", ride(trip));
                break;
            case "arrived":
                expect(status, "accepted", "arriving");
                trip.put("status", "arrived");
                emit(trip, "driverArrived", ride(trip));
                break;
            case "start":
                expect(status, "accepted", "arriving", "arrived");
                trip.put("status", "started");
                trip.put("start_time", now);
                emit(trip, "startRide", ride(trip));
                break;
            case "end":
                expect(status, "started");
                trip.put("status", "completed");
                trip.put("end_time", now);
                trip.put("Fare", fare(trip, driver));
                // cash is paid to the driver; other modes stay due until paid through the app
                trip.put("paid", "1".equals(trip.optString("payment_mode", "1")));
                double total = trip.getJSONObject("Fare").getDouble("total_fare");
                store.rewards.add(new JSONObject().put("user_id", trip.getString("user_id")).put("reward_type", 1)
                        .put("reward_amount_value", (int) Math.floor(total * store.company.getDouble("points_per_fare_unit")))
                        .put("trip_id", trip.getString("id")).put("date", now));
                store.notify(trip.getString("user_id"), "Trip completed", "Your trip " + trip.getString("id") + " is complete. Fare: "
                        + store.company.getString("currency_symbol") + " " + total);
                free(trip);
                emit(trip, "endRide", ride(trip));
                break;
            case "cancel":
                expect(status, "requested", "accepted", "arriving", "arrived");
                trip.put("status", "cancelled");
                trip.put("cancelled_by", "driver");
                free(trip);
                store.notify(trip.getString("user_id"), "Trip cancelled", "Your driver cancelled trip " + trip.getString("id") + ".");
                emit(trip, "cancelByDriver", ride(trip));
                break;
            case "message":
                String message = call.need("message");
                appendChat(trip, "driver", message);
                sockets.broadcast(room(trip.getString("user_id")), "ReceiveMessage", driver.getString("id"), trip.getString("id"), message);
                break;
            case "move":
                driver.put("latitude", Double.parseDouble(call.need("latitude")));
                driver.put("longitude", Double.parseDouble(call.need("longitude")));
                sockets.broadcast(room(trip.getString("user_id")), "setLocation", driver.getDouble("latitude"), driver.getDouble("longitude"));
                break;
            default:
                throw new Failure(404, "Unknown driver action " + action);
        }
        return Api.ok(action).put("trip_id", trip.getString("id")).put("status", trip.getString("status"));
    }

    private static void expect(String status, String... allowed) throws Failure {
        for (String s : allowed) if (s.equals(status)) return;
        throw new Failure(400, "The trip is " + status + ".");
    }

    private void free(JSONObject trip) throws JSONException {
        JSONObject driver = store.drivers.get(trip.getString("driver_id"));
        if (driver != null) driver.put("available", true);
    }

    private void emit(JSONObject trip, String event, Object... args) throws JSONException {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) out[i] = args[i].toString();
        sockets.broadcast(room(trip.getString("user_id")), trip.getString("kind") + event, out);
        Backend.log("socket " + trip.getString("kind") + event + " to user " + trip.getString("user_id"));
    }

    private static void appendChat(JSONObject trip, String from, String message) {
        try {
            JSONArray chat = trip.optJSONArray("chat");
            if (chat == null) trip.put("chat", chat = new JSONArray());
            chat.put(new JSONObject().put("from", from).put("message", message).put("time", System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** {Ride:{id, status, Fare, pre_payment}, Driver, Vehicle} as the socket events carry it. */
    JSONObject ride(JSONObject trip) throws JSONException {
        JSONObject driver = store.drivers.get(trip.getString("driver_id"));
        JSONObject ride = new JSONObject().put("id", trip.getString("id")).put("status", STATUS.get(trip.getString("status")))
                .put("pre_payment", "N");
        if (trip.has("Fare")) ride.put("Fare", trip.getJSONObject("Fare"));
        JSONObject out = new JSONObject().put("Ride", ride);
        if (driver != null) {
            out.put("Driver", new JSONObject().put("id", driver.getString("id")).put("first_name", driver.getString("first_name"))
                    .put("last_name", driver.getString("last_name")).put("image", driver.getString("image"))
                    .put("ratings", driver.getDouble("ratings")));
            out.put("Vehicle", driver.getJSONObject("Vehicle"));
        }
        return out;
    }

    /**
     * The metered fare: base fare, then the charge per km beyond base_km and per minute of the
     * ride, at least the minimum fare; a promo code takes off a percentage (P) or a flat amount.
     */
    JSONObject fare(JSONObject trip, JSONObject driver) throws Exception {
        JSONObject type = store.cabType(trip.getString("cab_type_id"));
        double endLat = trip.optDouble("dropoff_latitude", Double.NaN);
        double endLng = trip.optDouble("dropoff_longitude", Double.NaN);
        if (Double.isNaN(endLat) || Double.isNaN(endLng)) {
            endLat = driver.getDouble("latitude");
            endLng = driver.getDouble("longitude");
        }
        double km = Store.metres(trip.getDouble("pickup_latitude"), trip.getDouble("pickup_longitude"), endLat, endLng) / 1000;
        double minutes = (trip.getLong("end_time") - trip.getLong("start_time")) / 60.0;
        double baseFare = type.getDouble("base_fare");
        double distanceFare = Math.max(0, km - type.getDouble("base_km")) * type.getDouble("charge_per_kilometer");
        double timeFare = minutes * type.getDouble("ride_time_charge");
        double tripFare = round(Math.max(type.getDouble("minimum_fare"), baseFare + distanceFare + timeFare));
        double packageFare = 0;
        if (trip.getString("kind").equals("R")) {
            // rental: the package price, then the extra km and hours beyond the package
            JSONObject pack = rentalPackage(trip.getString("package_id"));
            JSONObject price = pack.getJSONObject("prices").getJSONObject(trip.getString("cab_type_id"));
            packageFare = price.getDouble("amount");
            baseFare = 0;
            distanceFare = round(Math.max(0, km - pack.getDouble("km")) * price.getDouble("extra_km"));
            timeFare = round(Math.max(0, minutes / 60 - pack.getDouble("hours")) * price.getDouble("extra_hour"));
            tripFare = round(packageFare + distanceFare + timeFare);
        } else if (trip.getString("kind").equals("O") || trip.optBoolean("shuttle")) {
            // outstation and shuttle seats: the amount quoted when booking
            packageFare = trip.getDouble("amount");
            baseFare = 0;
            distanceFare = 0;
            timeFare = 0;
            tripFare = packageFare;
        }
        double discount = 0;
        JSONObject promo = store.promo(trip.optString("promocode"));
        if (promo != null) {
            discount = "P".equals(promo.getString("type")) ? tripFare * promo.getDouble("value") / 100 : promo.getDouble("value");
            discount = round(Math.min(discount, tripFare));
        }
        JSONObject fare = new JSONObject();
        fare.put("base_fare", round(baseFare));
        fare.put("distance_fare", round(distanceFare));
        fare.put("time_fare", round(timeFare));
        fare.put("minimum_fare", type.getDouble("minimum_fare"));
        fare.put("package_fare", packageFare);
        fare.put("trip_fare", round(tripFare));
        double cancellation = trip.optDouble("user_added_cancellation", 0);
        fare.put("discount", round(discount));
        fare.put("user_added_cancellation", cancellation);
        // the receipts add the earlier cancellation fee to the total themselves, and the card pays the total alone
        fare.put("total_fare", round(tripFare - discount));
        trip.put("distance", round(km));
        return fare;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String room(String userId) {
        return "user-" + userId;
    }
}
