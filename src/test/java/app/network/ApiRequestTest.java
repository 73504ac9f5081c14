/*
 * Drives ApiRequest against a backend started before each test and stopped after it, with the
 * static ApiConfig.baseUrl pointed at that backend. Callbacks append to the heard buffer, and
 * waitFor polls it while idling the main looper so that callbacks posted there run under
 * Robolectric. The tests cover the callback, handler and listener spellings of ApiCallback, the
 * execute, setParams, send and call entry points, an error reply, an expired token, a refused
 * connection, and a multipart photo upload after registering and verifying a phone.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.telteren.core.utils.AppPreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

import app.common.base.network.callbacks.ApiCallback;
import com.telteren.core.R;
import backend.Backend;

/** ApiRequest against the backend stand-in on 127.0.0.1: a reply, an error reply, an expired session, no connection, a photo upload. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    private Backend backend;
    private Application app;
    /**
     * JUnit creates a new instance for each test, so the buffer starts empty every time; the post
     * helper also clears it before each request.
     */
    private final StringBuilder heard = new StringBuilder();
    private JSONObject reply;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        // Both assignments set static fields that persist across tests, so this method resets them
        // each time. Using Activity.class lets the expired-session test recognise the login intent
        // by its class name.
        ApiRequest.loginActivityClass = Activity.class;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Up to 200 passes of 25 ms, about five seconds. It returns quietly on timeout, so the next
     * assertion reports whatever was heard.
     */
    private void waitFor(String end) throws InterruptedException {
        for (int i = 0; i < 200 && !heard.toString().endsWith(end); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static HashMap<String, String> form(String... fields) {
        HashMap<String, String> form = new HashMap<>();
        // Fields are taken as key/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < fields.length; i += 2) form.put(fields[i], fields[i + 1]);
        return form;
    }

    @Test
    public void replyReachesOnSuccessParsed() throws Exception {
        ApiRequest request = new ApiRequest(app, "user/phonelogin");
        request.setCallback(new ApiCallback() {
            @Override public void onStart() { heard.append("start "); }
            @Override public void onSuccess(int code, JSONObject json) { heard.append(code); reply = json; }
            @Override public void onError(int code, String message) { heard.append("error ").append(message); }
        });
        request.execute(form("dial_code", "+60", "phone_no", "123456789"));
        waitFor("200");

        // onStart runs before onSuccess with code 200, and onError is never called.
        assertEquals("start 200", heard.toString());
        assertEquals("N", reply.getString("is_exist"));
    }

    @Test
    public void errorReplyReachesTheOtherMethodNamesWithTheServersMessage() throws Exception {
        // spelled as 11 of the app's callbacks spell it: onRequestStart / onRequestSuccess / onRequestError
        ApiRequest request = new ApiRequest(app, "user/phoneregister");
        request.setHandler(new ApiCallback() {
            @Override public void onRequestStart() { heard.append("start "); }
            @Override public void onRequestSuccess(int code, JSONObject json) { heard.append("success"); }
            @Override public void onRequestError(int code, String message) { heard.append(code).append(" ").append(message).append("|"); }
        });
        // setParams is the only call before the wait, so it is expected to send the request by
        // itself.
        request.setParams(form("dial_code", "+60", "phone_no", "123456789"));
        waitFor("|");

        // The 400 status and the server's validation message both reach onRequestError, and
        // onRequestSuccess is never called.
        assertEquals("start 400 The first name field is required.|", heard.toString());
    }

    @Test
    public void unauthorizedEndsTheSessionAndOpensLogin() throws Exception {
        AppPreferences prefs = new AppPreferences(app);
        prefs.setStringPref("token", "stale");
        // A non-default language is stored so the test can show that ending the session clears the
        // token but keeps this preference.
        prefs.setStringPref("language_id", "2");

        ApiRequest request = new ApiRequest(app, "user/editprofile");
        request.setCallback(new ApiCallback() {
            @Override public void onStart() { heard.append("start"); }
            @Override public void onSuccess(int code, JSONObject json) { heard.append(" success"); }
            @Override public void onError(int code, String message) { heard.append(" error"); }
        });
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer stale");
        request.setHeaders(headers);
        request.send(form("language", "2"));

        Intent login = null;
        // Polls until Robolectric records a started activity; if none starts in time, login stays
        // null and the next line throws.
        for (int i = 0; i < 200 && login == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Activity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK shows that the login screen replaces the existing task instead
        // of stacking on it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Only onStart ran: neither onSuccess nor onError is called for the 401.
        assertEquals("start", heard.toString());
        assertEquals("", prefs.getStringPref("token", ""));
        // The default of "1" differs from the stored "2", so this passes only if language_id
        // survived the logout.
        assertEquals("2", prefs.getStringPref("language_id", "1"));
    }

    @Test
    public void noConnectionTellsTheCallbackAndShowsTheDialog() throws Exception {
        // Port 1 on the loopback address, where the connection is expected to fail; the next
        // test's setup restores baseUrl.
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        // setup() takes the activity through resume, so a dialog can be shown on it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ApiRequest request = new ApiRequest(activity, "user/phonelogin");
        request.setListener(new ApiCallback() {
            @Override public void onFailure(int code, String message) { heard.append(code).append(" ").append(message).append("|"); }
        });
        request.call(form("dial_code", "+60"));
        waitFor("|");

        // Connection failures reach onFailure with code 0 and the no_internet string from the core
        // module's resources.
        assertEquals("0 " + activity.getString(R.string.no_internet) + "|", heard.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sends one authenticated or anonymous form and returns the reply field that onSuccess sets
     * once "done" is heard.
     */
    private JSONObject post(String path, String auth, HashMap<String, String> form) throws Exception {
        heard.setLength(0);
        ApiRequest request = new ApiRequest(app, path);
        request.setCallback(new ApiCallback() {
            @Override public void onSuccess(int code, JSONObject json) { reply = json; heard.append("done"); }
        });
        if (auth != null) request.setHeaders(Collections.singletonMap("Authorization", auth));
        request.execute(form);
        waitFor("done");
        return reply;
    }

    @Test
    public void profilePhotoGoesAsAMultipartFile() throws Exception {
        post("user/phoneregister", null, form("first_name", "Nur", "dial_code", "+60", "phone_no", "123456789"));
        JSONObject token = post("user/phonelogin", null, form("dial_code", "+60", "phone_no", "123456789")).getJSONObject("Token");
        // The Authorization value is the token type and the token joined by a space, as the login
        // reply's Token object gives them.
        String auth = token.getString("type") + " " + token.getString("token");
        // The OTP is read back from the backend's store of the last SMS sent to that number, so
        // the phone is verified before the profile edit.
        post("user/verifyphone", auth, form("otp", backend.store.lastSms("+60", "123456789")));

        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        heard.setLength(0);
        ApiRequest request = new ApiRequest(app, "user/editprofile");
        request.setCallback(new ApiCallback() {
            @Override public void onSuccess(int code, JSONObject json) { reply = json; heard.append("done"); }
        });
        request.setHeaders(Collections.singletonMap("Authorization", auth));
        // The second argument maps the image part to a file, which makes the request multipart;
        // its three bytes are enough for the server to store an upload.
        request.setParams(form("first_name", "Aisyah", "dial_code", "+60", "phone_no", "123456789"), Collections.singletonMap("image", photo));
        waitFor("done");

        assertEquals("Aisyah", reply.getJSONObject("User").getString("first_name"));
        // The stored image path containing /uploads/user_ shows that the file reached the server
        // and was saved against the user.
        assertTrue(reply.getJSONObject("User").getString("image").contains("/uploads/user_"));
    }
}
