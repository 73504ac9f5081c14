/*
 * Drives the login screens end to end under Robolectric against an in-process Backend. The backend
 * is started before each test, with ApiConfig's base and site URLs pointed at it, and stopped
 * after. Helpers advance the main looper and poll: launch runs the splash for two seconds, started
 * drains started intents until one of the wanted class appears, next builds that screen, and
 * settle and waitSnackbar wait for network replies. Tests create accounts through direct form
 * posts and read sent codes from backend.store, then tap through the screens. They check the saved
 * AppPreferences, the backend's user records and which screens finish.
 */
package com.dalrira.user.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.user.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telteren.bookingnormal.ui.activities.ChangeLanguageActivity;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.utils.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import app.network.ApiConfig;
import app.network.ApiRequest;
import backend.Backend;

/**
 * Jobs 1-6 through the login screens, from the launcher, against the backend stand-in: the
 * language choice, sign-up and log-in by phone and code, log-in by password, a forgotten password,
 * and a Google sign-in result; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static final String DIAL = "+60";
    private Backend backend;
    private Application application;
    private AppPreferences prefs;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
        // ApiConfig's URLs are static fields, so each test re-points them at its own backend
        // before any screen makes a request.
        ApiConfig.baseUrl = backend.baseUrl();
        ApiConfig.siteUrl = backend.siteUrl();
        application = RuntimeEnvironment.getApplication();
        // Used to set flags before launch and to read what the screens saved.
        prefs = new AppPreferences(application);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    // --- helpers ----------------------------------------------------------------------------

    /** The launcher, up to the screen it hands over to. */
    private Intent launch() throws Exception {
        // Built with no intent, so the splash runs as a plain launch.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash's delayed hand-over run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Waits for the screen to start one of this class (other starts, e.g. permission prompts, are passed over). */
    private Intent started(Activity from, Class<?> screen) throws Exception {
        // At most 400 rounds of a looper drain plus a 10 ms sleep, about four seconds, before the
        // AssertionError.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            // Drains every queued start each round and discards other classes, so the wanted start
            // is not missed behind a permission prompt or another screen.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(screen.getName())) return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private <T extends Activity> T open(Intent intent, Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so views and
        // bindings are ready for clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        return open(started(from, screen), screen);
    }

    /** Lets replies arrive without any screen being started. */
    private void settle(Activity from) throws Exception {
        // A fixed 40 rounds, about 400 ms, with no end condition; callers that wait for a state
        // loop around it.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String snackbar(Activity activity) {
        // Looks up the Material snackbar text in the window's decor view; null means no snackbar
        // is showing.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private String waitSnackbar(Activity activity) throws Exception {
        // Returns null if no snackbar appears within about four seconds.
        for (int i = 0; i < 400 && snackbar(activity) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return snackbar(activity);
    }

    /** A form POST straight to the stand-in, for the accounts a test starts from. */
    private JSONObject post(String path, String token, String... fields) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        // Callers pass only the token; the Bearer scheme is added here.
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // Values are URL-encoded but names are not, and only the first pair has no leading
            // ampersand.
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Status 300 and above is read from the error stream, so refused requests still return
        // their JSON body.
        try (Scanner in = new Scanner(http.getResponseCode() < 300 ? http.getInputStream() : http.getErrorStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** A verified account on the stand-in, with this password (or none). */
    private void account(String phone, String password) throws Exception {
        JSONObject reply = post("user/phoneregister", null, "first_name", "Siti", "last_name", "Aziz",
                "email", phone + "@example.com", "dial_code", DIAL, "phone_no", phone, "password", password);
        // The registration reply's token is used at once to verify the phone with the code just
        // texted, leaving a verified account.
        post("user/verifyphone", reply.getJSONObject("Token").getString("token"), "otp", backend.store.lastSms(DIAL, phone));
    }

    /** From the launcher to the phone screen, with this number typed and sent. */
    private LoginWithPhone sendPhone(String phone) throws Exception {
        LoginActivity login = open(launch(), LoginActivity.class);
        login.findViewById(R.id.tvLogin).performClick();
        LoginWithPhone phoneScreen = next(login, LoginWithPhone.class);
        phoneScreen.binding.etPhoneNo.setText(phone);
        phoneScreen.binding.btnGo.performClick();
        return phoneScreen;
    }

    private void typeCode(OtpVerificationActivity otp, String code) {
        otp.binding.otpView.setText(code);
        otp.binding.btnNext.performClick();
    }

    private void assertLoggedIn() {
        // Logged in means a non-empty saved token and phone_verified "Y"; the defaults make both
        // checks fail when nothing was saved.
        assertFalse(prefs.getString("token", "").isEmpty());
        assertEquals("Y", prefs.getString("phone_verified", "N"));
    }

    // --- jobs -------------------------------------------------------------------------------

    @Test
    public void firstRunLanguageIsSavedAndTheAppGoesToLogin() throws Exception {
        // With this flag set, launch is expected to hand over to ChangeLanguageActivity.
        prefs.setBooleanPref("is_language_enabled", true);
        ChangeLanguageActivity language = open(launch(), ChangeLanguageActivity.class);
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // Waits until the language list has at least three entries from the backend.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 3; i++) settle(language);
        // Without an explicit measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Position 1 is the entry that the checks below expect to save as id "2", "Bahasa Melayu".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.btnContinue).performClick();

        started(language, LoginActivity.class);
        assertEquals("2", prefs.getString("language_id", ""));
        assertEquals("Bahasa Melayu", prefs.getString("language", ""));
        assertTrue(language.isFinishing());
    }

    @Test
    public void newPhoneRegistersVerifiesItsCodeAndReachesHome() throws Exception {
        // a new user taps Sign up, which leads where Login does
        LoginActivity login = open(launch(), LoginActivity.class);
        login.findViewById(R.id.tvSignUp).performClick();
        LoginWithPhone phone = next(login, LoginWithPhone.class);
        phone.binding.etPhoneNo.setText("123456789");
        phone.binding.btnGo.performClick();
        RegistrationActivity registration = next(phone, RegistrationActivity.class);
        // On this form mobileField takes the first name and passwordField the last name, as the
        // Google test's checks confirm.
        registration.binding.mobileField.setText("Ana");
        registration.binding.passwordField.setText("Lopez");
        registration.binding.emailField.setText("ana@example.com");
        // Tapping tvHeading submits the form.
        registration.binding.tvHeading.performClick();

        OtpVerificationActivity otp = next(registration, OtpVerificationActivity.class);
        // The backend starts empty in each test, so the only user is the one just registered.
        JSONObject user = backend.store.users.values().iterator().next();
        assertEquals("Ana", user.getString("first_name"));
        typeCode(otp, backend.store.lastSms(DIAL, "123456789"));

        started(otp, MainActivity.class);
        assertLoggedIn();
        // The backend's own record is marked verified once the code is accepted.
        assertEquals("Y", user.getString("phone_verified"));
    }

    @Test
    public void existingPhoneLogsInByCodeAndTheLoginScreensClose() throws Exception {
        // An empty password gives an account that logs in by code.
        account("187654321", "");
        LoginActivity login = open(launch(), LoginActivity.class);
        login.findViewById(R.id.tvLogin).performClick();
        LoginWithPhone phone = next(login, LoginWithPhone.class);
        phone.binding.etPhoneNo.setText("187654321");
        phone.binding.btnGo.performClick();

        OtpVerificationActivity otp = next(phone, OtpVerificationActivity.class);
        typeCode(otp, backend.store.lastSms(DIAL, "187654321"));

        started(otp, MainActivity.class);
        assertLoggedIn();
        // "loginUpdate" reached the receivers the two login screens registered
        assertTrue(login.isFinishing());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void registeredPhoneGoesToThePasswordScreenAndLogsIn() throws Exception {
        // authentication_type "P" in the company settings sends a registered number to the
        // password screen instead of a code screen.
        backend.store.company.put("authentication_type", "P");
        account("187654321", "secret1");
        LoginWithPhone phone = sendPhone("187654321");

        LoginPhoneWithPasswordActivity password = next(phone, LoginPhoneWithPasswordActivity.class);
        // The number typed on the phone screen carries over.
        assertEquals("187654321", password.binding.etPhoneNo.getText().toString());
        password.binding.etNewPassword.setText("secret1");
        password.binding.btnGo.performClick();

        started(password, MainActivity.class);
        assertLoggedIn();
    }

    @Test
    public void forgottenPasswordIsResetThroughACode() throws Exception {
        backend.store.company.put("authentication_type", "P");
        account("187654321", "secret1");
        LoginWithPhone phone = sendPhone("187654321");
        LoginPhoneWithPasswordActivity password = next(phone, LoginPhoneWithPasswordActivity.class);
        // The dialog's positive button confirms the request for a reset code.
        password.binding.tvForgotPassword.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        OtpVerificationActivity otp = next(password, OtpVerificationActivity.class);
        typeCode(otp, backend.store.lastSms(DIAL, "187654321"));
        SetNewPasswordActivity newPassword = next(otp, SetNewPasswordActivity.class);
        newPassword.binding.etNewPassword.setText("secret2");
        newPassword.binding.etConfirmPassword.setText("secret2");
        newPassword.binding.btnGo.performClick();

        started(newPassword, MainActivity.class);
        assertLoggedIn();
        // A direct login with the new password shows the reset reached the backend.
        assertTrue(post("user/login", null, "dial_code", DIAL, "phone_no", "187654321", "password", "secret2").getBoolean("success"));
    }

    /** The result Google's sign-in hands back; nothing in the app launches the sign-in. */
    private LoginWithPhone signedInWithGoogle() throws Exception {
        LoginActivity login = open(launch(), LoginActivity.class);
        login.findViewById(R.id.tvLogin).performClick();
        LoginWithPhone phone = next(login, LoginWithPhone.class);
        // The account is made with GoogleSignInAccount.zaa from a JSON string holding an id,
        // email, display name, expiry and scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", "g-42")
                .put("email", "ana@example.com").put("displayName", "Ana Lopez").put("expirationTime", 4102444800L)
                .put("obfuscatedIdentifier", "g-42").put("grantedScopes", new JSONArray()).toString());
        // The result is handed straight to onActivityResult with request code 100 and the account
        // under "googleSignInAccount".
        phone.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return phone;
    }

    @Test
    public void googleSignInOfANewAccountRegistersIt() throws Exception {
        RegistrationActivity registration = next(signedInWithGoogle(), RegistrationActivity.class);
        // The display name arrives split into the first and last name fields.
        assertEquals("Ana", registration.binding.mobileField.getText().toString());
        assertEquals("Lopez", registration.binding.passwordField.getText().toString());
        // cityField takes the phone number on this form.
        registration.binding.cityField.setText("123456789");
        registration.binding.tvHeading.performClick();

        OtpVerificationActivity otp = next(registration, OtpVerificationActivity.class);
        typeCode(otp, backend.store.lastSms(DIAL, "123456789"));
        started(otp, MainActivity.class);
        assertLoggedIn();
        // The Google id is stored on the user as social_id.
        assertEquals("g-42", backend.store.users.values().iterator().next().getString("social_id"));
    }

    @Test
    public void googleSignInWithTheEmailOfAnAccountMergesIntoIt() throws Exception {
        account("187654321", "");
        // Giving the existing user the Google account's email is what leads to the merge dialog.
        backend.store.users.values().iterator().next().put("email", "ana@example.com");
        RegistrationActivity registration = next(signedInWithGoogle(), RegistrationActivity.class);
        registration.binding.cityField.setText("123456789");
        registration.binding.tvHeading.performClick();
        AlertDialog merge = null;
        // The merge dialog appears only after the backend replies, so this polls for it.
        for (int i = 0; i < 400 && merge == null; i++) {
            settle(registration);
            merge = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        merge.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        OtpVerificationActivity otp = next(registration, OtpVerificationActivity.class);
        // The code is texted to the existing account's number, not the one typed.
        typeCode(otp, backend.store.lastSms(DIAL, "187654321"));
        started(otp, MainActivity.class);
        // Still one user: the Google id was attached to the existing record.
        assertEquals(1, backend.store.users.size());
        assertEquals("g-42", backend.store.users.values().iterator().next().getString("social_id"));
    }

    // --- rules ------------------------------------------------------------------------------

    @Test
    public void wrongCodeIsRefusedAndShown() throws Exception {
        account("187654321", "");
        LoginWithPhone phone = sendPhone("187654321");
        OtpVerificationActivity otp = next(phone, OtpVerificationActivity.class);
        String code = backend.store.lastSms(DIAL, "187654321");
        // Picks a code that is sure to differ from the real one.
        typeCode(otp, code.equals("0000") ? "1111" : "0000");

        assertEquals("The verification code is not valid.", waitSnackbar(otp));
        assertFalse(otp.isFinishing());
        // The refusal leaves phone_verified unset or "N".
        assertTrue(prefs.getString("phone_verified", "N").equalsIgnoreCase("N"));
    }

    @Test
    public void emptyOrShortPhoneIsRefusedBeforeAnyRequest() throws Exception {
        account("1234567", "");
        // With old texts cleared, any code found later proves a request was sent.
        backend.store.sms.clear();
        LoginWithPhone phone = sendPhone("");
        // An empty number is caught on the device with a toast.
        assertEquals(application.getString(R.string.validation_phone), ShadowToast.getTextOfLatestToast());

        phone.binding.etPhoneNo.setText("1234567");
        phone.binding.btnGo.performClick();
        // Seven digits draws the invalid-number toast.
        assertEquals(application.getString(R.string.validation_invalid_phone), ShadowToast.getTextOfLatestToast());
        // Gives any request that was sent time to reach the backend before the check.
        settle(phone);
        // a request for this registered number would have texted it a code
        assertNull(backend.store.lastSms(DIAL, "1234567"));
    }

    @Test
    public void resendTimerShowsTheResendLinkWhichTextsANewCode() throws Exception {
        account("187654321", "");
        LoginWithPhone phone = sendPhone("187654321");
        OtpVerificationActivity otp = next(phone, OtpVerificationActivity.class);
        // The resend link stays hidden while the countdown runs.
        assertFalse(otp.binding.tvResend.isShown());

        // Fifty seconds of looper time are enough, as the next check shows, for the countdown to
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(otp.binding.tvResend.isShown());
        backend.store.sms.clear();
        otp.binding.tvResend.performClick();
        assertEquals(application.getString(R.string.otp_sent), waitSnackbar(otp));
        assertTrue(backend.store.lastSms(DIAL, "187654321") != null);
        // Resending restarts the countdown, which hides the link again.
        assertFalse(otp.binding.tvResend.isShown());
    }
}
