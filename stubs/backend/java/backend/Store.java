/*
 * The backend stand-in's data, kept in memory: the seed (company, cab types, drivers, cancel
 * reasons, languages, promo codes, taxes) from stubs/backend/data/seed.json, and what the app
 * creates (accounts, sessions, one-time codes, trips, saved places, contacts, ...).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    /** A token issued to an account; verified once the account's one-time code was checked. */
    static class Session {
        final String userId;
        boolean verified;

        Session(String userId, boolean verified) {
            this.userId = userId;
            this.verified = verified;
        }
    }

    /** seed.json as loaded; tests may add to it (more wallets). */
    public final JSONObject seed;
    /** The company and its settings (seed.json "company"); tests may change them. */
    public final JSONObject company;
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, JSONObject> drivers = new LinkedHashMap<>();
    /** Trips by id, each with its driver, status, fare and "chat" (user and driver messages). */
    public final Map<String, JSONObject> trips = new LinkedHashMap<>();
    final List<JSONObject> places = new ArrayList<>();
    final List<JSONObject> contacts = new ArrayList<>();
    final List<JSONObject> ratings = new ArrayList<>();
    public final List<JSONObject> issues = new ArrayList<>();
    final List<JSONObject> notifications = new ArrayList<>();
    final List<JSONObject> rewards = new ArrayList<>();
    final List<JSONObject> cards = new ArrayList<>();
    public final List<JSONObject> topups = new ArrayList<>();
    final List<JSONObject> transfers = new ArrayList<>();
    final List<JSONObject> redeems = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The SMS outbox: the last code sent to each "dial_code phone_no". */
    public final Map<String, String> sms = new HashMap<>();
    /** The server's own address, for the image links it hands out. */
    String site = "";
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store() throws Exception {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JSONObject(new String(Backend.read(in), StandardCharsets.UTF_8));
        }
        company = seed.getJSONObject("company");
        JSONArray list = seed.getJSONArray("drivers");
        for (int i = 0; i < list.length(); i++) {
            JSONObject driver = list.getJSONObject(i);
            driver.put("available", true);
            drivers.put(driver.getString("id"), driver);
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        return token.toString();
    }

    JSONObject userByPhone(String dialCode, String phoneNo) throws JSONException {
        for (JSONObject user : users.values()) {
            if (phone(user.getString("dial_code"), user.getString("phone_no")).equals(phone(dialCode, phoneNo))) return user;
        }
        return null;
    }

    JSONObject userByEmail(String email) throws JSONException {
        for (JSONObject user : users.values()) {
            if (!email.isEmpty() && user.getString("email").equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    static String phone(String dialCode, String phoneNo) {
        String dial = dialCode.trim();
        return (dial.startsWith("+") ? dial : "+" + dial) + " " + phoneNo.trim();
    }

    /** Issues a one-time code for the account and "texts" it to its phone (logged, kept in sms). */
    String sendOtp(JSONObject user) throws JSONException {
        int digits = company.getInt("otp_digits");
        String otp = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        otps.put(user.getString("id"), otp);
        String to = phone(user.getString("dial_code"), user.getString("phone_no"));
        sms.put(to, otp);
        Backend.log("SMS to " + to + ": your verification code is " + otp);
        return otp;
    }

    /** The last code texted to this number, as the phone would show it. */
    public String lastSms(String dialCode, String phoneNo) {
        return sms.get(phone(dialCode, phoneNo));
    }

    /** A message to the user's inbox (user/notifications). */
    void notify(String userId, String title, String message) throws JSONException {
        notifications.add(new JSONObject().put("user_id", userId).put("title", title).put("message", message)
                .put("date", System.currentTimeMillis() / 1000));
    }

    JSONObject cabType(String id) throws JSONException {
        JSONArray types = seed.getJSONArray("cab_types");
        for (int i = 0; i < types.length(); i++) {
            if (types.getJSONObject(i).getString("id").equals(id)) return types.getJSONObject(i);
        }
        return null;
    }

    JSONObject promo(String code) throws JSONException {
        JSONArray codes = seed.getJSONArray("promocodes");
        for (int i = 0; i < codes.length(); i++) {
            if (codes.getJSONObject(i).getString("code").equalsIgnoreCase(code.trim())) return codes.getJSONObject(i);
        }
        return null;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
