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

import java.util.Map;

class Rides {

    private static final String[] PREFIXES = {"", "Q", "P", "R", "O", "C"};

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
                    JSONObject trip = request(user, prefix, payload);
                    if (trip.getString("driver_id").isEmpty()) {
                        emit(trip, "noDriver");
                    } else {
                        socket.send(prefix + "onRequestSent", requestSent(trip).toString());
                    }
                } else {
                    cancel(user, payload.optString("trip_id"), payload.optString("reason_for_cancel"));
                    socket.send(prefix + "onCancel");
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
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        if (!"Y".equals(fields.optString("is_scheduled"))) {
            for (JSONObject driver : store.drivers.values()) {
                if (!driver.getBoolean("available") || !driver.getString("cab_type_id").equals(cabTypeId)) continue;
                double d = Store.metres(lat, lng, driver.getDouble("latitude"), driver.getDouble("longitude"));
                if (d < best) {
                    best = d;
                    nearest = driver;
                }
            }
        }
        trip.put("driver_id", nearest == null ? "" : nearest.getString("id"));
        if (nearest != null) nearest.put("available", false);
        if (nearest == null && !"Y".equals(fields.optString("is_scheduled"))) trip.put("status", "nodriver");
        store.trips.put(trip.getString("id"), trip);
        Backend.log("trip " + trip.getString("id") + " requested, driver " + trip.getString("driver_id"));
        return trip;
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

    /** The rider cancels: allowed until the ride starts; a second cancel is error code 2. */
    void cancel(JSONObject user, String tripId, String reason) throws Exception {
        JSONObject trip = store.trips.get(tripId);
        if (trip == null || !trip.getString("user_id").equals(user.getString("id"))) throw new Failure(400, "No such trip.");
        String status = trip.getString("status");
        if (status.equals("cancelled")) {
            throw new Failure(409, "This trip is already cancelled.");
        }
        if (status.equals("started") || status.equals("completed")) throw new Failure(400, "This trip can no longer be cancelled.");
        trip.put("status", "cancelled");
        trip.put("cancelled_by", "user");
        trip.put("reason_for_cancel", reason);
        free(trip);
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
                free(trip);
                emit(trip, "endRide", ride(trip));
                break;
            case "cancel":
                expect(status, "requested", "accepted", "arriving", "arrived");
                trip.put("status", "cancelled");
                trip.put("cancelled_by", "driver");
                free(trip);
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
        JSONObject ride = new JSONObject().put("id", trip.getString("id")).put("status", trip.getString("status"))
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
    JSONObject fare(JSONObject trip, JSONObject driver) throws JSONException {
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
        double tripFare = Math.max(type.getDouble("minimum_fare"), baseFare + distanceFare + timeFare);
        double discount = 0;
        JSONObject promo = store.promo(trip.optString("promocode"));
        if (promo != null) {
            discount = "P".equals(promo.getString("type")) ? tripFare * promo.getDouble("value") / 100 : promo.getDouble("value");
            discount = Math.min(discount, tripFare);
        }
        JSONObject fare = new JSONObject();
        fare.put("base_fare", round(baseFare));
        fare.put("distance_fare", round(distanceFare));
        fare.put("time_fare", round(timeFare));
        fare.put("minimum_fare", type.getDouble("minimum_fare"));
        fare.put("trip_fare", round(tripFare));
        fare.put("discount", round(discount));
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
