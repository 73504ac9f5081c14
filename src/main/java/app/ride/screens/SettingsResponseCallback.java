/*
 * Stores company settings from a server response in preferences and keeps the device's push topic
 * matched to the current company. Y/N strings become case-insensitive booleans and numbers are
 * stored as ints. Most keys are written only when present, so absent keys keep their earlier
 * values. The host then parses home page data, and the company_id read before that call is
 * compared with the one after it to choose the topic handling.
 */
package app.ride.screens;

import com.google.firebase.messaging.FirebaseMessaging;
import com.telteren.core.utils.AppUtils;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class SettingsResponseCallback implements ApiCallback {
    final WhereToFragment host;

    SettingsResponseCallback(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(int status, String error) {
    }

    @Override
    public void onSuccess(int status, JSONObject response) {
        host.hideProgress();

        if (response.has("is_draw_path")) {
            // Any value other than "Y" or "y", "N" included, stores false.
            host.prefs.putBoolean("draw_path_on_ride_enable", "Y".equalsIgnoreCase(response.optString("is_draw_path")));
        }

        if (response.has("is_enabled_direction")) {
            host.prefs.putBoolean("call_distance_api_multiple", "Y".equalsIgnoreCase(response.optString("is_enabled_direction")));
        }

        if (response.has("google_api_keys")) {
            // The key array is kept as its JSON text in a single string preference.
            host.prefs.putString("google_api_keys", response.optJSONArray("google_api_keys").toString());
        }

        if (response.has("search_char")) {
            // optInt returns 0 for a value that is not a number, so a present but unparseable
            // entry stores 0.
            host.prefs.putInt("char_count_for_place_search", response.optInt("search_char"));
        }

        // Unlike the keys above, this one is reset to false when missing, so only an explicit Y
        // enables acknowledgements.
        if (response.has("acknowledge_enabled")) {
            host.prefs.putBoolean("is_send_acknowledgement", "Y".equalsIgnoreCase(response.optString("acknowledge_enabled")));
        } else {
            host.prefs.putBoolean("is_send_acknowledgement", false);
        }

        // Defaults to true: only an explicit N disables it, so a missing key or any other value,
        // such as "X", stores true.
        if (response.has("required_join") && "N".equalsIgnoreCase(response.optString("required_join"))) {
            host.prefs.putBoolean("required_join", false);
        } else {
            host.prefs.putBoolean("required_join", true);
        }

        if (response.has("min_schedule_window")) {
            host.prefs.putInt("min_schedule_window", response.optInt("min_schedule_window"));
        }

        if (response.has("max_schedule_window")) {
            host.prefs.putInt("max_schedule_window", response.optInt("max_schedule_window"));
        }

        // Captured before parseHomePage so that a company change made there can be detected below.
        String companyId = host.prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID);
        // Skipped when the fragment is detached; the id then stays as read and only the
        // resubscribe below runs.
        if (host.isAdded()) {
            host.parseHomePage(response);
        }

        // Example: id A before and B after leaves A_users and then joins B_users; an unchanged id
        // only resubscribes to the same topic.
        if (!companyId.equalsIgnoreCase(host.prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID))) {
            // Errors from leaving the old topic are printed and swallowed so the subscribe below
            // still runs.
            try {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(companyId + "_users");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        FirebaseMessaging.getInstance().subscribeToTopic(host.prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID) + "_users");
    }
}
