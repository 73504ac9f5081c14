/*
 * The REST endpoints of the backend stand-in (the app's ride backend, base path api/v2/): form
 * fields in, JSON out, errors as {"error": [...]} with a non-200 code. Accounts, sessions and
 * one-time codes live in Store; ride requests go through Rides.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Failure;
import backend.Store.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class Api {

    /** Paths the app calls without an Authorization header. */
    private static final List<String> OPEN = Arrays.asList("user/login", "user/phonelogin", "user/sociallogin",
            "user/phoneregister", "user/socialregister", "user/socialmerge", "user/forgotpassword", "user/masterdata",
            "user/updatedevice");
    /** Paths a session may use before its one-time code is checked. */
    private static final List<String> UNVERIFIED = Arrays.asList("user/verifyphone", "user/changephonenumber");

    private final Store store;
    private final Rides rides;
    private final Shuttle shuttle;

    Api(Store store, Rides rides) {
        this.store = store;
        this.rides = rides;
        shuttle = new Shuttle(store);
    }

    JSONObject handle(Call call) throws Exception {
        Session session = call.token == null ? null : store.sessions.get(call.token);
        if (session != null) call.user = store.users.get(session.userId);
        if (!OPEN.contains(call.path)) {
            if (session == null || call.user == null || (!session.verified && !UNVERIFIED.contains(call.path))) {
                throw new Failure(401, "Your session has expired. Please log in again.");
            }
        }
        switch (call.path) {
            case "user/phonelogin": return phoneLogin(call);
            case "user/phoneregister": return phoneRegister(call);
            case "user/sociallogin": return socialLogin(call);
            case "user/socialregister": return socialRegister(call, false);
            case "user/socialmerge": return socialRegister(call, true);
            case "user/verifyphone": return verifyPhone(call);
            case "user/changephonenumber": return changePhoneNumber(call);
            case "user/login": return login(call);
            case "user/forgotpassword": return forgotPassword(call);
            case "user/setnewpassword": return setNewPassword(call);
            case "user/changepassword": return changePassword(call);
            case "user/masterdata": return masterData();
            case "user/updatedevice": return updateDevice(call, session);
            case "user/editprofile": return editProfile(call);
            case "driver/logout": return logout(call);
            case "user/getfavouritelocation": return places(call);
            case "user/addfavouritelocation": return savePlace(call, new JSONObject().put("id", store.newId()).put("user_id", call.user.getString("id")));
            case "user/editfavouritelocation": return savePlace(call, mine(store.places, call.need("location_id"), call));
            case "user/deletefavouritelocation":
                store.places.remove(mine(store.places, call.need("location_id"), call));
                return ok("The place was deleted.");
            case "user/getcontact": return list(store.contacts, call, "Contact");
            case "user/addcontact": {
                // a number the phone could not read comes with no dial code
                if (!call.get("dial_code").matches("\\+\\d{1,4}") || !call.need("phone_no").matches("\\d{4,14}")) {
                    throw new Failure(400, "The phone number is not valid.");
                }
                for (JSONObject contact : store.contacts) {
                    if (contact.getString("user_id").equals(call.user.getString("id")) && contact.getString("phone_no").equals(call.need("phone_no"))) {
                        throw new Failure(400, "This contact is already added.");
                    }
                }
                store.contacts.add(new JSONObject().put("id", store.newId()).put("user_id", call.user.getString("id")).put("name", call.need("name"))
                        .put("dial_code", call.get("dial_code")).put("phone_no", call.need("phone_no"))
                        .put("contact_no", call.get("dial_code") + call.need("phone_no")));
                return ok("The contact was added.");
            }
            case "user/deletecontact":
                store.contacts.remove(mine(store.contacts, call.need("contact_id"), call));
                return ok("The contact was deleted.");
            case "user/notifications": return page(call, store.notifications, "Notifications");
            case "user/submitissue":
                store.issues.add(new JSONObject(call.params).put("user_id", call.user.getString("id")).put("title", call.need("title"))
                        .put("description", call.need("description")).put("date", now()));
                return ok("Your issue was submitted. We will get back to you soon.");
            case "driver/getref":
                return ok("").put("is_referral_enabled", store.company.getString("is_referral_enabled"))
                        .put("ref_program_type", store.company.getString("ref_program_type")).put("ref_code", call.user.getString("referral_code"));
            case "user/referralhistory": return referrals(call);
            case "user/rewardhistory": {
                JSONObject reply = page(call, store.rewards, "rewards");
                return reply.put("total_rewards", String.valueOf(earned(call.user))).put("remaining_point", points(call.user));
            }
            case "user/rewardredeemhistory": {
                JSONObject reply = page(call, store.redeems, "RedeemHistory");
                return reply.put("total_points", earned(call.user)).put("remaining_points", points(call.user));
            }
            case "user/cardlist": return cards(call);
            case "user/addcard": {
                if (list(store.cards, call, "Card").getJSONArray("Card").length() >= 3) throw new Failure(400, "You can save at most 3 cards.");
                String id = "card_" + store.newId();
                // the card gateway stand-in's token carries the card: tok_<last4>_<month>_<year>_<n>
                String[] card = call.need("token").split("_");
                if (card.length != 5 || !"tok".equals(card[0])) throw new Failure(400, "The card could not be read.");
                store.cards.add(new JSONObject().put("id", id).put("user_id", call.user.getString("id")).put("token", call.need("token"))
                        .put("last4", card[1]).put("exp_month", card[2]).put("exp_year", card[3]));
                if (call.user.optString("default_card").isEmpty()) call.user.put("default_card", id);
                return ok("The card was added.");
            }
            case "user/deletecard": {
                store.cards.remove(mine(store.cards, call.need("card_id"), call));
                if (call.user.optString("default_card").equals(call.get("card_id"))) call.user.put("default_card", "");
                return cards(call);
            }
            case "user/defaultcard":
                call.user.put("default_card", mine(store.cards, call.need("card_id"), call).getString("id"));
                return ok("Default card changed.");
            case "payment/stripedue": {
                JSONObject trip = due(call, call.need("trip_id"));
                mine(store.cards, call.need("card_id"), call);
                // the card gateway stand-in: declined unless company setting card_payments is "paid"
                if (!"paid".equals(store.company.getString("card_payments"))) throw new Failure(402, "The card was declined.");
                trip.put("paid", true);
                return ok("Payment successful.");
            }
            case "payment/molpayverify": {
                String tripId = call.need("trip_id");
                JSONObject trip = due(call, tripId.startsWith("t_") ? tripId.substring(2) : tripId);
                paid(call);
                trip.put("paid", true);
                return ok("Payment successful.");
            }
            case "trip/passangercancelcharge":
                paid(call);
                call.user.put("cancellation_due", 0);
                return ok("Payment successful.");
            case "user/walletlist": return wallets(call);
            case "user/addtowallet": {
                double amount = Double.parseDouble(call.need("amount"));
                if (amount <= 0) throw new Failure(400, "Please enter an amount.");
                // the app retries a top-up with the same transaction id: the same top-up, pending again unless credited
                JSONObject topup = null;
                for (JSONObject record : store.topups) {
                    if (record.getString("id").equals(call.need("wallet_transaction_id")) && record.getString("user_id").equals(call.user.getString("id"))) topup = record;
                }
                if (topup == null) {
                    topup = new JSONObject().put("id", call.need("wallet_transaction_id")).put("user_id", call.user.getString("id"));
                    store.topups.add(topup);
                } else if ("C".equals(topup.getString("status"))) {
                    throw new Failure(400, "This top-up is already settled.");
                }
                topup.put("wallet_id", call.get("wallet_id").isEmpty() ? "1" : call.get("wallet_id")).put("amount", amount).put("status", "P").put("topup_date", now());
                return ok("");
            }
            case "payment/molpayverifywallet": {
                JSONObject topup = mine(store.topups, call.need("transaction_id"), call);
                if (!"P".equals(topup.getString("status"))) throw new Failure(400, "This top-up is already settled.");
                topup.put("status", "R");
                if (!"1".equals(call.get("transaction_status"))) throw new Failure(400, "The payment was not completed.");
                paid(call);
                topup.put("status", "C");
                return ok("Money added to your wallet.");
            }
            case "user/checkuser": {
                JSONObject user = store.userByPhone(call.need("dial_code"), call.need("phone_no"));
                if (user == null || user == call.user) return ok("").put("is_exist", "N");
                return ok("").put("is_exist", "Y").put("first_name", user.getString("first_name")).put("last_name", user.getString("last_name"));
            }
            case "user/transfermoney": {
                JSONObject to = store.userByPhone(call.need("dial_code"), call.need("phone_no"));
                if (to == null || to == call.user) throw new Failure(400, "User not found.");
                double amount = Double.parseDouble(call.need("amount"));
                String walletId = call.need("wallet_id");
                if (amount <= 0) throw new Failure(400, "Please enter an amount.");
                if (amount > balance(call.user, walletId)) throw new Failure(400, "Your wallet balance is too low.");
                store.transfers.add(new JSONObject().put("user_id", call.user.getString("id")).put("to_user_id", to.getString("id"))
                        .put("wallet_id", walletId).put("amount", amount).put("topup_date", now()));
                return ok("The money was sent.");
            }
            case "user/wallethistory": return walletHistory(call);
            case "user/rewardredeem": {
                int redeem = Integer.parseInt(call.need("redeem_points"));
                if (redeem <= 0 || redeem > points(call.user)) throw new Failure(400, "You don't have enough points.");
                store.redeems.add(new JSONObject().put("user_id", call.user.getString("id")).put("point", redeem).put("redeem_date", now()));
                return ok("Points redeemed.");
            }
        }
        JSONObject reply = rides.handle(call);
        if (reply == null) reply = shuttle.handle(call);
        if (reply == null) throw new Failure(404, "Unknown endpoint " + call.path);
        return reply;
    }

    /** Plain calls for tests and the start command: stub/sms (the last code texted), stub/company (set settings). */
    JSONObject control(String path, Call call) throws Exception {
        switch (path) {
            case "sms": {
                String otp = store.lastSms(call.need("dial_code"), call.need("phone_no"));
                if (otp == null) throw new Failure(404, "No code was sent to this number.");
                return ok("").put("otp", otp);
            }
            case "company": {
                for (String key : call.params.keySet()) store.company.put(key, call.params.get(key));
                return ok("").put("Company", store.company);
            }
            default: throw new Failure(404, "Unknown endpoint stub/" + path);
        }
    }

    // --- accounts ---------------------------------------------------------------------------

    private JSONObject phoneLogin(Call call) throws Exception {
        JSONObject user = store.userByPhone(call.need("dial_code"), call.need("phone_no"));
        String authType = store.company.getString("authentication_type");
        JSONObject reply;
        if (user == null) {
            reply = ok("");
            reply.put("is_exist", "N");
        } else {
            String token = session(user, false);
            boolean hasPassword = store.passwords.containsKey(user.getString("id"));
            // a password account with a password logs in with it; every other way goes through a code
            if (!("P".equalsIgnoreCase(authType) && hasPassword)) store.sendOtp(user);
            reply = login(user, token, "");
            reply.put("is_exist", "Y");
            reply.put("is_password", hasPassword ? "Y" : "N");
            device(user, call);
        }
        reply.put("authentication_type", authType);
        reply.put("operational_area", store.company.getString("operational_area"));
        reply.put("is_referral_enabled", store.company.getString("is_referral_enabled"));
        return reply;
    }

    private JSONObject phoneRegister(Call call) throws Exception {
        String dialCode = call.need("dial_code");
        String phoneNo = call.need("phone_no");
        String firstName = call.need("first_name");
        String email = call.get("email");
        if (store.userByPhone(dialCode, phoneNo) != null) throw new Failure(400, "This phone number is already registered.");
        if (store.userByEmail(email) != null) throw new Failure(400, "This e-mail address is already registered.");
        String referredBy = "";
        if (!call.get("referral_code").isEmpty()) {
            for (JSONObject other : store.users.values()) {
                if (other.getString("referral_code").equalsIgnoreCase(call.get("referral_code"))) referredBy = other.getString("id");
            }
            if (referredBy.isEmpty()) throw new Failure(400, "The referral code is not valid.");
        }
        String id = store.newId();
        JSONObject user = new JSONObject();
        user.put("id", id);
        user.put("first_name", firstName);
        user.put("last_name", call.get("last_name"));
        user.put("email", email);
        user.put("gender", call.get("gender"));
        user.put("dob", "");
        user.put("image", "");
        user.put("city", "");
        user.put("dial_code", dialCode);
        user.put("phone_no", phoneNo);
        user.put("phone_verified", "N");
        user.put("avg_rating", 0.0);
        user.put("payment_mode", "1");
        // a phone the company lists as an employee's books business rides on its corporate account
        user.put("corporate_id", store.company.getJSONObject("employees").optString(dialCode + phoneNo));
        if (!user.getString("corporate_id").isEmpty()) user.put("is_employee", "Y");
        user.put("referral_code", ("R" + firstName.replaceAll("[^A-Za-z]", "")).toUpperCase() + id);
        user.put("referred_by", referredBy);
        user.put("referral_date", System.currentTimeMillis() / 1000);
        language(user, call.get("language"));
        store.users.put(id, user);
        if (!call.get("password").isEmpty()) store.passwords.put(id, call.get("password"));
        device(user, call);
        store.notify(id, "Welcome", "Welcome to " + store.company.getString("name") + ", " + firstName + "!");
        String token = session(user, false);
        store.sendOtp(user);
        return login(user, token, "Registered. A verification code was sent to your phone.");
    }

    /** A Google (or other) account known by social_type + social_id; an unverified phone gets a code. */
    private JSONObject socialLogin(Call call) throws Exception {
        JSONObject user = null;
        for (JSONObject other : store.users.values()) {
            if (call.need("social_id").equals(other.optString("social_id"))
                    && call.need("social_type").equals(other.optString("social_type"))) user = other;
        }
        JSONObject reply;
        if (user == null) {
            reply = ok("");
            reply.put("is_exist", "N");
        } else {
            boolean verified = "Y".equals(user.getString("phone_verified"));
            String token = session(user, verified);
            if (!verified) store.sendOtp(user);
            device(user, call);
            reply = login(user, token, "");
            reply.put("is_exist", "Y");
        }
        reply.put("operational_area", store.company.getString("operational_area"));
        reply.put("is_referral_enabled", store.company.getString("is_referral_enabled"));
        return reply;
    }

    /**
     * A new account for a social sign-in (as user/phoneregister), or with merge the social account
     * joined to the one that has its e-mail or phone; either way a code goes to the phone.
     * Without merge, an e-mail or phone already taken is answered email_exist / phone_exist.
     */
    private JSONObject socialRegister(Call call, boolean merge) throws Exception {
        call.params.put("phone_no", call.get("phone_number"));
        JSONObject byEmail = store.userByEmail(call.get("email"));
        JSONObject byPhone = store.userByPhone(call.need("dial_code"), call.need("phone_no"));
        if (!merge) {
            if (byEmail != null) return ok("").put("email_exist", "Y");
            if (byPhone != null) return ok("").put("phone_exist", "Y");
            JSONObject reply = phoneRegister(call);
            JSONObject created = store.users.get(reply.getJSONObject("User").getString("id"));
            created.put("social_type", call.need("social_type"));
            created.put("social_id", call.need("social_id"));
            return reply;
        }
        JSONObject user = byEmail != null ? byEmail : byPhone;
        if (user == null) throw new Failure(400, "No account has this e-mail address or phone number.");
        user.put("social_type", call.need("social_type"));
        user.put("social_id", call.need("social_id"));
        store.sendOtp(user);
        return login(user, session(user, false), "Your accounts were merged. A verification code was sent to your phone.");
    }

    private JSONObject verifyPhone(Call call) throws Exception {
        String otp = call.need("otp");
        String id = call.user.getString("id");
        if (!otp.equals(store.otps.get(id))) throw new Failure(400, "The verification code is not valid.");
        store.otps.remove(id);
        store.sessions.get(call.token).verified = true;
        call.user.put("phone_verified", "Y");
        if (!call.get("language").isEmpty()) language(call.user, call.get("language"));
        return login(call.user, call.token, "Phone number verified.");
    }

    private JSONObject changePhoneNumber(Call call) throws Exception {
        String dialCode = call.need("dial_code");
        String phoneNo = call.need("phone_no");
        JSONObject owner = store.userByPhone(dialCode, phoneNo);
        if (owner != null && owner != call.user) throw new Failure(400, "This phone number is already registered.");
        if (owner == null) {
            call.user.put("dial_code", dialCode);
            call.user.put("phone_no", phoneNo);
            call.user.put("phone_verified", "N");
        }
        store.sendOtp(call.user);
        return ok("A verification code was sent to your phone.");
    }

    private JSONObject login(Call call) throws Exception {
        JSONObject user = store.userByPhone(call.need("dial_code"), call.need("phone_no"));
        String password = call.need("password");
        if (user == null || !password.equals(store.passwords.get(user.getString("id")))) {
            throw new Failure(400, "The phone number or password is wrong.");
        }
        device(user, call);
        if (!call.get("language").isEmpty()) language(user, call.get("language"));
        return login(user, session(user, true), "Logged in.");
    }

    private JSONObject forgotPassword(Call call) throws Exception {
        JSONObject user = store.userByPhone(call.need("dial_code"), call.need("phone_no"));
        if (user == null) throw new Failure(400, "No account uses this phone number.");
        store.sendOtp(user);
        return ok("A verification code was sent to your phone.");
    }

    private JSONObject setNewPassword(Call call) throws Exception {
        store.passwords.put(call.user.getString("id"), call.need("newpass"));
        device(call.user, call);
        return login(call.user, call.token, "Your password was set.");
    }

    private JSONObject changePassword(Call call) throws Exception {
        String id = call.user.getString("id");
        if (!call.need("oldpass").equals(store.passwords.get(id))) throw new Failure(400, "The old password is wrong.");
        store.passwords.put(id, call.need("newpass"));
        return ok("Your password was changed.");
    }

    private JSONObject masterData() throws Exception {
        return ok("").put("Language", store.seed.getJSONArray("languages"));
    }

    private JSONObject updateDevice(Call call, Session session) throws Exception {
        if (session != null && call.user != null) device(call.user, call);
        return ok("Device updated.");
    }

    private JSONObject editProfile(Call call) throws Exception {
        JSONObject user = call.user;
        if (!call.get("language").isEmpty()) language(user, call.get("language"));
        if (!call.get("phone_no").isEmpty()) {
            JSONObject owner = store.userByPhone(call.need("dial_code"), call.get("phone_no"));
            if (owner != null && owner != user) throw new Failure(400, "This phone number is already registered.");
            JSONObject sameMail = store.userByEmail(call.get("email"));
            if (sameMail != null && sameMail != user) throw new Failure(400, "This e-mail address is already registered.");
            user.put("first_name", call.need("first_name"));
            user.put("last_name", call.get("last_name"));
            user.put("email", call.get("email"));
            user.put("dial_code", call.get("dial_code"));
            user.put("phone_no", call.get("phone_no"));
        }
        byte[] image = call.files.get("image");
        if (image != null) {
            String path = "uploads/user_" + user.getString("id") + "_" + System.currentTimeMillis() + ".jpg";
            store.uploads.put(path, image);
            user.put("image", "/" + path);
        }
        return login(user, call.token, "Profile updated.");
    }

    private JSONObject logout(Call call) throws Exception {
        store.sessions.remove(call.token);
        return ok("Logged out.");
    }

    // --- places, contacts, notifications, referral, rewards --------------------------------

    /** Saved places of the given types ("1,2" Home and Work, "3" others). */
    private JSONObject places(Call call) throws Exception {
        List<String> types = Arrays.asList(call.need("type").split(","));
        JSONArray out = new JSONArray();
        for (JSONObject place : store.places) {
            if (place.getString("user_id").equals(call.user.getString("id")) && types.contains(place.getString("type"))) out.put(place(place));
        }
        return ok("").put("Location", out);
    }

    /** Home and Work are one each: saving another replaces it. */
    private JSONObject savePlace(Call call, JSONObject place) throws Exception {
        String type = call.need("type");
        if (type.equals("1") || type.equals("2")) {
            for (JSONObject other : new ArrayList<>(store.places)) {
                if (other != place && other.getString("user_id").equals(call.user.getString("id")) && other.getString("type").equals(type)) {
                    store.places.remove(other);
                }
            }
        }
        place.put("type", type).put("title", call.need("title")).put("location", call.need("location"))
                .put("latitude", call.need("latitude")).put("longitude", call.need("longitude"));
        if (!store.places.contains(place)) store.places.add(place);
        return ok("The place was saved.");
    }

    private static JSONObject mine(List<JSONObject> records, String id, Call call) throws Exception {
        for (JSONObject record : records) {
            if (record.getString("id").equals(id) && record.getString("user_id").equals(call.user.getString("id"))) return record;
        }
        throw new Failure(400, "No such record.");
    }

    private static JSONObject list(List<JSONObject> records, Call call, String key) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject record : records) {
            if (record.getString("user_id").equals(call.user.getString("id"))) out.put(place(record));
        }
        return ok("").put(key, out);
    }

    /** The user's records, newest first, paged by start and limit. */
    private static JSONObject page(Call call, List<JSONObject> records, String key) throws JSONException {
        int start = call.get("start").isEmpty() ? 0 : Integer.parseInt(call.get("start"));
        int limit = call.get("limit").isEmpty() ? 10 : Integer.parseInt(call.get("limit"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject record : records) {
            if (record.getString("user_id").equals(call.user.getString("id"))) mine.add(0, record);
        }
        JSONArray out = new JSONArray();
        for (int i = start; i < Math.min(mine.size(), start + limit); i++) out.put(place(mine.get(i)));
        return ok("").put("is_last", start + limit >= mine.size() ? "Y" : "N").put(key, out);
    }

    private JSONObject cards(Call call) throws JSONException {
        JSONObject reply = list(store.cards, call, "Card");
        for (int i = 0; i < reply.getJSONArray("Card").length(); i++) reply.getJSONArray("Card").getJSONObject(i).remove("token");
        return reply.put("default_source", call.user.optString("default_card"));
    }

    /** A completed trip of the user's that is not paid yet. */
    private JSONObject due(Call call, String tripId) throws Exception {
        JSONObject trip = store.trips.get(tripId);
        if (trip == null || !trip.getString("user_id").equals(call.user.getString("id")) || !"completed".equals(trip.getString("status"))) {
            throw new Failure(400, "No such trip.");
        }
        if (trip.optBoolean("paid")) throw new Failure(400, "This trip is already paid.");
        return trip;
    }

    /** The gateway's result the app passes on (transaction_detail): status_code "00" is paid. */
    private static void paid(Call call) throws Exception {
        JSONObject detail;
        try {
            detail = new JSONObject(call.need("transaction_detail"));
        } catch (JSONException e) {
            throw new Failure(400, "The payment was not completed.");
        }
        if (!"00".equals(detail.optString("status_code"))) throw new Failure(400, "The payment was not completed.");
    }

    /** The company's wallets with the user's balance in each, paged by start and limit. */
    private JSONObject wallets(Call call) throws JSONException {
        int start = call.get("start").isEmpty() ? 0 : Integer.parseInt(call.get("start"));
        int limit = call.get("limit").isEmpty() ? 10 : Integer.parseInt(call.get("limit"));
        JSONArray wallets = new JSONArray();
        JSONArray seedWallets = store.seed.getJSONArray("wallets");
        for (int i = start; i < Math.min(seedWallets.length(), start + limit); i++) {
            JSONObject wallet = new JSONObject(seedWallets.getJSONObject(i).toString());
            wallets.put(wallet.put("balance", balance(call.user, wallet.getString("wallet_id"))));
        }
        return ok("").put("is_last", start + limit >= seedWallets.length() ? "Y" : "N").put("Wallet", wallets).put("WalletConfig", new JSONObject());
    }

    /** One wallet's activities, newest first: top-ups (P pending, C credited, R rejected), money sent (D) and received (C). */
    private JSONObject walletHistory(Call call) throws JSONException, Failure {
        String walletId = call.need("wallet_id");
        String me = call.user.getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject topup : store.topups) {
            if (!topup.getString("user_id").equals(me) || !topup.getString("wallet_id").equals(walletId)) continue;
            rows.add(new JSONObject().put("topup_date", topup.getLong("topup_date")).put("amount", topup.getDouble("amount"))
                    .put("payment_type", "MOLPay").put("description", "Wallet Top Up").put("status", topup.getString("status")));
        }
        for (JSONObject transfer : store.transfers) {
            if (!transfer.getString("wallet_id").equals(walletId)) continue;
            boolean sent = transfer.getString("user_id").equals(me);
            if (!sent && !transfer.getString("to_user_id").equals(me)) continue;
            JSONObject other = store.users.get(transfer.getString(sent ? "to_user_id" : "user_id"));
            String name = other.getString("first_name") + " " + other.getString("last_name");
            rows.add(new JSONObject().put("topup_date", transfer.getLong("topup_date")).put("amount", transfer.getDouble("amount"))
                    .put("payment_type", "Transfer").put("description", (sent ? "Sent to " : "Received from ") + name).put("status", sent ? "D" : "C"));
        }
        rows.sort((a, b) -> Long.compare(b.optLong("topup_date"), a.optLong("topup_date")));
        return ok("").put("Wallet", new JSONArray(rows)).put("balance", balance(call.user, walletId));
    }

    /** Completed top-ups plus money received, less money sent. */
    private double balance(JSONObject user, String walletId) throws JSONException {
        double balance = 0;
        for (JSONObject topup : store.topups) {
            if (topup.getString("user_id").equals(user.getString("id")) && topup.getString("wallet_id").equals(walletId)
                    && "C".equals(topup.getString("status"))) balance += topup.getDouble("amount");
        }
        for (JSONObject transfer : store.transfers) {
            if (!transfer.getString("wallet_id").equals(walletId)) continue;
            if (transfer.getString("to_user_id").equals(user.getString("id"))) balance += transfer.getDouble("amount");
            if (transfer.getString("user_id").equals(user.getString("id"))) balance -= transfer.getDouble("amount");
        }
        return balance;
    }

    private JSONObject referrals(Call call) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject user : store.users.values()) {
            if (!user.getString("referred_by").equals(call.user.getString("id"))) continue;
            out.put(new JSONObject().put("referral_amount", store.company.getDouble("referral_amount")).put("referral_date", user.getLong("referral_date"))
                    .put("UserDetail", new JSONObject().put("first_name", user.getString("first_name")).put("last_name", user.getString("last_name"))
                            .put("image", user.getString("image")).put("dial_code", user.getString("dial_code")).put("phone_no", user.getString("phone_no"))));
        }
        return ok("").put("Referral", out);
    }

    /** Points earned in all: one per unit of fare paid on completed trips. */
    int earned(JSONObject user) throws JSONException {
        int sum = 0;
        for (JSONObject reward : store.rewards) {
            if (reward.getString("user_id").equals(user.getString("id"))) sum += reward.getInt("reward_amount_value");
        }
        return sum;
    }

    /** Points left to redeem. */
    int points(JSONObject user) throws JSONException {
        int left = earned(user);
        for (JSONObject redeem : store.redeems) {
            if (redeem.getString("user_id").equals(user.getString("id"))) left -= redeem.getInt("point");
        }
        return left;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // --- helpers ----------------------------------------------------------------------------

    private String session(JSONObject user, boolean verified) throws JSONException {
        String token = store.newToken();
        store.sessions.put(token, new Session(user.getString("id"), verified));
        return token;
    }

    private void device(JSONObject user, Call call) throws JSONException {
        if (!call.get("device_id").isEmpty()) user.put("device_id", call.get("device_id"));
    }

    private void language(JSONObject user, String id) throws JSONException {
        JSONArray languages = store.seed.getJSONArray("languages");
        JSONObject chosen = languages.getJSONObject(0);
        for (int i = 0; i < languages.length(); i++) {
            if (languages.getJSONObject(i).getString("id").equals(id)) chosen = languages.getJSONObject(i);
        }
        user.put("language", chosen.getString("id"));
        user.put("language_name", chosen.getString("name"));
    }

    static JSONObject ok(String message) throws JSONException {
        JSONObject reply = new JSONObject();
        reply.put("success", true);
        reply.put("message", message);
        return reply;
    }

    /** The login model: Token, and User with its Company, feature flags and Home/Work places. */
    private JSONObject login(JSONObject user, String token, String message) throws JSONException {
        JSONObject reply = ok(message);
        reply.put("Token", new JSONObject().put("token", token).put("type", "Bearer"));
        JSONObject out = new JSONObject(user.toString());
        out.remove("referred_by");
        out.remove("referral_date");
        out.remove("device_id");
        Session session = store.sessions.get(token);
        if (!session.verified) out.put("phone_verified", "N");
        if (out.getString("image").startsWith("/")) out.put("image", store.site + out.getString("image"));
        JSONObject company = store.company;
        out.put("currency", company.getString("currency"));
        out.put("currency_symbol", company.getString("currency_symbol"));
        out.put("is_referral_enabled", company.getString("is_referral_enabled"));
        out.put("referral_amount", company.getDouble("referral_amount"));
        out.put("reference_amount", company.getDouble("reference_amount"));
        JSONObject flags = company.getJSONObject("user_flags");
        for (Iterator<String> keys = flags.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!out.has(key)) out.put(key, flags.get(key));
        }
        out.put("points", (double) points(user));
        out.put("Company", company(company));
        JSONArray places = new JSONArray();
        for (JSONObject place : store.places) {
            if (place.getString("user_id").equals(user.getString("id")) && !"3".equals(place.getString("type"))) {
                places.put(place(place));
            }
        }
        out.put("Location", places);
        reply.put("User", out);
        return reply;
    }

    static JSONObject company(JSONObject company) throws JSONException {
        return new JSONObject().put("id", company.getString("id")).put("name", company.getString("name"))
                .put("country", company.getInt("country")).put("currency", company.getString("currency"))
                .put("currency_symbol", company.getString("currency_symbol"));
    }

    static JSONObject place(JSONObject place) throws JSONException {
        JSONObject out = new JSONObject(place.toString());
        out.remove("user_id");
        return out;
    }
}
