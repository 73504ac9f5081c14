/*
 * Starts the in-process Backend before each test and stops it after, then walks one account
 * through the phone login flow over HTTP and finishes with a Socket.IO exchange. The post helper
 * sends form fields as name/value pairs and adds the HTTP status to the parsed JSON body under
 * "_code", so one object carries both. The test registers a new number and logs in to get a token.
 * It shows the token is refused until the texted code, read from backend.store, is verified. It
 * then joins a socket room as the verified user and expects a bogus bearer token to be answered
 * with a "401" event.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The backend stand-in's "done when": a phone-login/OTP round trip, and a socket join answered. */
public class BackendTest {

    private Backend backend;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws Exception {
        // The test reaches the server only through baseUrl() and siteUrl(), never a fixed port.
        backend = Backend.start(0);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private JSONObject post(String path, String auth, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // fields alternate name, value; an odd count throws on the missing value.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (auth != null) request.header("Authorization", auth);
        // try-with-resources closes the response, which releases the OkHttp connection.
        try (Response response = http.newCall(request.build()).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            // The status is added after parsing, so error replies, whose bodies are still JSON,
            // can be checked by code as well.
            body.put("_code", response.code());
            return body;
        }
    }

    @Test
    public void phoneLoginOtpRoundTripThenSocketJoin() throws Exception {
        // Before registration the number is unknown, so login answers is_exist "N".
        assertEquals("N", post("user/phonelogin", null, "dial_code", "+60", "phone_no", "123456789").getString("is_exist"));
        post("user/phoneregister", null, "first_name", "Nur", "last_name", "Aisyah", "email", "nur@example.com",
                "gender", "F", "dial_code", "+60", "phone_no", "123456789", "language", "1");

        JSONObject login = post("user/phonelogin", null, "dial_code", "+60", "phone_no", "123456789");
        assertEquals("Y", login.getString("is_exist"));
        // The Authorization value is the token's type and token joined by one space.
        String auth = login.getJSONObject("Token").getString("type") + " " + login.getJSONObject("Token").getString("token");
        assertEquals("N", login.getJSONObject("User").getString("phone_verified"));
        // the session can't be used before the code is checked, nor with a wrong code
        assertEquals(401, post("user/editprofile", auth, "language", "2").getInt("_code"));
        JSONObject wrong = post("user/verifyphone", auth, "otp", "x", "language", "1");
        assertEquals(400, wrong.getInt("_code"));
        // A wrong code is refused with exactly one error entry.
        assertEquals(1, wrong.getJSONArray("error").length());

        // The code is taken from the server's record of texts sent to this number.
        String otp = backend.store.lastSms("+60", "123456789");
        JSONObject verified = post("user/verifyphone", auth, "otp", otp, "language", "1");
        assertEquals(200, verified.getInt("_code"));
        JSONObject user = verified.getJSONObject("User");
        assertEquals("Y", user.getString("phone_verified"));
        assertEquals("Nur", user.getString("first_name"));
        assertEquals("61", user.getJSONObject("Company").getString("id"));
        String userId = user.getString("id");

        // Four slots are enough for the two events awaited; each poll blocks up to 10 seconds.
        BlockingQueue<String> events = new ArrayBlockingQueue<>(4);
        IO.Options options = new IO.Options();
        // A new, unshared connection that uses only the WebSocket transport, so no polling
        // transport is tried first.
        options.forceNew = true;
        options.multiplex = false;
        options.transports = new String[]{WebSocket.NAME};
        Socket socket = IO.socket(backend.siteUrl(), options);
        // The join is sent from the connect handler, so it goes out only after the socket is up.
        socket.on(Socket.EVENT_CONNECT, a -> socket.emit("join", "RIDEAPP-" + userId, "61", "3"));
        socket.on("onJoin", a -> events.add("onJoin"));
        socket.on("401", a -> events.add("401"));
        socket.open();
        try {
            assertEquals("onJoin", events.poll(10, TimeUnit.SECONDS));
            // A made-up bearer token has to make the server emit "401" back on this socket.
            socket.emit("sendRequest", "Bearer nonsense", "{}", backend.baseUrl(), "61");
            assertEquals("401", events.poll(10, TimeUnit.SECONDS));
        } finally {
            // Closed in finally so a failed poll still shuts the socket.
            socket.close();
        }
    }
}
