/*
 * Phone-number entry screen that also handles Google sign-in results and forwards other activity
 * results to Facebook's callback manager. onCreate builds the Google client, sets up Facebook,
 * registers for "loginUpdate" local broadcasts, fills the dial code and flag from the intent and
 * sets up window transitions. Go validates the number and posts "user/phonelogin"; a Google result
 * fills the profile fields and posts "user/sociallogin". Both paths first make sure a device token
 * is stored in AppPrefs, fetching one from Firebase when it is empty. onResume closes the screen
 * once a session token exists and the phone is marked verified.
 */
package com.dalrira.user.ui.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrira.user.R;
import com.dalrira.user.binding.AbstractLoginWithPhoneBinding;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import app.country.picker.CountryPicker;
import app.network.ApiRequest;
import app.base.BaseActivity;

import java.util.HashMap;
import com.facebook.FacebookSdk;

public class LoginWithPhone extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    AbstractLoginWithPhoneBinding binding;
    CountryPicker countryPicker;
    String dialCode = "";
    int flagResourceId;
    private GoogleApiClient googleApiClient;
    /**
     * Request code for Google sign-in results, checked in onActivityResult.
     */
    private final int signInRequestCode = 100;

    private CallbackManager callbackManager;
    /**
     * Filled from the Google account; photo and name fields stay empty strings when the account
     * lacks them.
     */
    String email = "", photoUrl = "", firstName = "", lastName = "", socialId = "";

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver loginUpdateReceiver = new LoginWithPhoneFinishReceiver(this);

    /**
     * Does nothing when the result has no account. The display name is split on spaces: "Ada
     * Lovelace" gives first "Ada" and last "Lovelace", while "Ada King Lovelace" has three parts,
     * so only the first name is set and lastName keeps its old value.
     */
    private void handleGoogleSignIn(GoogleSignInResult result) {
        GoogleSignInAccount acct = result.getSignInAccount();
        if (acct != null) {
            Log.e("TOKENG+1", acct.getId() + ">>");
            this.email = acct.getEmail();
            if (acct.getPhotoUrl() != null) {
                DebugLog.verbose("GOOGLE IMAGE" + acct.getPhotoUrl().toString());
                this.photoUrl = acct.getPhotoUrl().toString();
            }
            if (!TextUtils.isEmpty(acct.getDisplayName())) {
                String[] strings = acct.getDisplayName().split(" ");
                if (strings.length > 0) {
                    this.firstName = strings[0];
                    if (strings.length == 2)
                        this.lastName = strings[1];
                }
            }
            DebugLog.debug("Google ID" + acct.getId());
            this.socialId = acct.getId();
            // The type code "G" is what this Google path sends as social_type.
            socialLoginWhenReady("G", socialId);
        }
    }

    /**
     * Device fields are added only with phone-state permission, as in phoneLogin;
     * PhoneLoginCallback is given the social ID and type along with the reply.
     */
    final void socialLogin(String socialType, String socialId) {
        ApiRequest request = new ApiRequest(LoginWithPhone.this, "user/sociallogin");
        request.setCallback(new PhoneLoginCallback(this, socialId, socialType));
        final HashMap<String, String> params = new HashMap<>();
        params.put("device_id", AppPrefs.getDeviceToken());
        params.put("device_type", "A");
        params.put("social_type", socialType);
        params.put("social_id", socialId);
        params.put("language", AppPrefs.getString("language_id", "1"));

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            params.put("device_info", AppUtils.getDeviceInfo(this));
            params.put("imei_number", AppUtils.getDeviceImei(this));
            params.put("app_version", "1.0.11");
            params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            String manufacturer = Build.MANUFACTURER;
            // A null manufacturer is sent as an empty string.
            if (manufacturer == null) {
                manufacturer = "";
            }
            params.put("manufacturer", manufacturer);
        }

        request.send(params);
    }

    /**
     * Sends at once when a device token is stored; otherwise it requests the Firebase instance ID
     * and gives FcmTokenThenLoginListener the dial code and number to carry on with.
     */
    private void phoneLoginWhenReady(String dialCode, String phoneNumber) {
        if (TextUtils.isEmpty(AppPrefs.getDeviceToken()))
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenThenLoginListener(this, dialCode, phoneNumber));
        else
            phoneLogin(dialCode, phoneNumber);
    }

    /**
     * Same pattern as phoneLoginWhenReady for social sign-in, with FcmTokenThenSubmitListener
     * holding the type and ID.
     */
    private void socialLoginWhenReady(String socialType, String socialId) {
        if (TextUtils.isEmpty(AppPrefs.getDeviceToken()))
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenThenSubmitListener(LoginWithPhone.this, socialType, socialId));
        else
            socialLogin(socialType, socialId);
    }

    /**
     * PhoneLoginResponseCallback is given the dial code and number along with the reply.
     */
    final void phoneLogin(String dialCode, String phoneNumber) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("dial_code", dialCode);
        params.put("phone_no", phoneNumber);
        params.put("device_id", AppPrefs.getDeviceToken());
        params.put("device_type", "A");
        // Language defaults to "1" when none is saved.
        params.put("language", AppPrefs.getString("language_id", "1"));

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            params.put("device_info", AppUtils.getDeviceInfo(this));
            params.put("imei_number", AppUtils.getDeviceImei(this));
            params.put("app_version", "1.0.11");
            params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = "";
            }
            params.put("manufacturer", manufacturer);
        }

        ApiRequest request = new ApiRequest(this, "user/phonelogin");
        request.setCallback(new PhoneLoginResponseCallback(this, dialCode, phoneNumber));
        request.send(params);
    }

    private void fetchFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new DeviceTokenListener(this));
    }

    /**
     * Starts a token fetch when none is stored, so a later login can send at once. The dial code
     * comes from the "dialCode" extra, a different key from the "dial_code" the password screen
     * uses.
     */
    private void initViews() {
        if (TextUtils.isEmpty(AppPrefs.getDeviceToken()))
            fetchFcmToken();
        dialCode = getIntent().getStringExtra("dialCode");
        flagResourceId = getIntent().getIntExtra("flagResourceID", 0);
        binding.tvCode.setText(dialCode);
        binding.ivFlag.setImageResource(flagResourceId);

        // The picker is created once here and reused by showCountryPicker; CountryPickerListener
        // receives the chosen country.
        countryPicker = CountryPicker.newInstance(getString(R.string.select_country));
        countryPicker.setListener(new CountryPickerListener(this));
        binding.llCodePicker.setOnClickListener(this);
        binding.codePicker.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnGo.setOnClickListener(this);
        binding.codePicker.setCcpClickable(true);
        binding.etPhoneNo.setOnFocusChangeListener(new FocusBackgroundListener(this));
    }

    /**
     * Window transitions exist only from API 21, so on older devices this does nothing. Shared
     * elements move over 1000 ms on enter, slowing down sharply with factor 4, and over 1000 ms on
     * return. The llphone block slides left over 700 ms when another screen opens over this one
     * and again when the user comes back to it.
     */
    private void setupTransitions() {
        if (Build.VERSION.SDK_INT >= 21) {
            ImageSlideTransitionListener imageTransitionListener = new ImageSlideTransitionListener(this);
            PhoneInputTransitionListener phoneTransitionListener = new PhoneInputTransitionListener(this);
            TransitionExitListener transitionExitListener = new TransitionExitListener(this);
            TransitionReenterListener transitionReenterListener = new TransitionReenterListener(this);

            ChangeBounds bounds = new ChangeBounds();
            bounds.setDuration(1000);
            bounds.setInterpolator(new DecelerateInterpolator(4));
            bounds.addListener(imageTransitionListener);
            getWindow().setSharedElementEnterTransition(bounds);

            bounds = new ChangeBounds();
            bounds.setDuration(1000);
            bounds.addListener(phoneTransitionListener);
            getWindow().setSharedElementReturnTransition(bounds);

            final Slide slide = new Slide(Gravity.LEFT);
            slide.setDuration(700);
            slide.addListener(transitionExitListener);
            slide.addTarget(R.id.llphone);
            slide.setInterpolator(new DecelerateInterpolator());
            getWindow().setExitTransition(slide);

            final Slide slideLogin = new Slide(Gravity.LEFT);
            slideLogin.setDuration(700);
            slideLogin.addListener(transitionReenterListener);
            slideLogin.setInterpolator(new DecelerateInterpolator(2));
            slideLogin.addTarget(R.id.llphone);
            getWindow().setReenterTransition(slideLogin);
        }
    }

    private void showCountryPicker() {
        try {
            FragmentManager manager = getSupportFragmentManager();
            // Shows the picker only if no fragment is attached under either tag, so quick repeated
            // taps don't stack dialogs.
            if (manager.findFragmentByTag("COUNTRY_PICKER") == null && manager.findFragmentByTag("COUNTRY_PICKER_CODE") == null) {
                countryPicker.show(manager, "COUNTRY_PICKER");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * msgId -1 means no error. After trimming, an empty field gives the phone message and fewer
     * than 8 characters the invalid-phone message: "5550123" has 7 and fails, while "55501234"
     * goes on to the login.
     */
    private void validateAndContinue() {
        final String phoneNo = binding.etPhoneNo.getText().toString().trim();
        int msgId = -1;
        if (TextUtils.isEmpty(phoneNo))
            msgId = R.string.validation_phone;
        else if (phoneNo.length() < 8)
            msgId = R.string.validation_invalid_phone;

        if (msgId != -1) {
            Toast.makeText(LoginWithPhone.this, getString(msgId), Toast.LENGTH_SHORT).show();
            binding.etPhoneNo.requestFocus();
        } else {
            phoneLoginWhenReady(dialCode, phoneNo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes first because initViews and the transitions use it; the receiver
        // registered below is removed in onDestroy.
        binding = DataBindingUtil.setContentView(LoginWithPhone.this, R.layout.activity_login_with_phone);
        buildGoogleClient();
        // Facebook is initialised with the application context before its callback manager is
        // created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LocalBroadcastManager.getInstance(this).registerReceiver(loginUpdateReceiver, new IntentFilter("loginUpdate"));
        initViews();
        setupTransitions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginUpdateReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishes only when a session token exists and phone_verified is anything but "N",
        // ignoring case; a missing value defaults to "N", so the screen stays open.
        if (!AppPrefs.getSessionString("token", "").isEmpty()) {
            String verified = AppPrefs.getString("phone_verified", "N");
            if (!verified.equalsIgnoreCase("N"))
                finish();
        }
    }

    protected synchronized void buildGoogleClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity and reports
        // failures to onConnectionFailed here.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }


    void navigateBack() {
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 292 is the request code OtpVerificationActivity is started with; on RESULT_OK its
        // "mobileNumber" extra fills the phone field. A 292 result that is not RESULT_OK skips
        // this branch and reaches the last one.
        if ((requestCode == 292) && (resultCode == RESULT_OK)) {
            String number = data.getStringExtra("mobileNumber");
            binding.etPhoneNo.setText(number);
        } else if (requestCode == signInRequestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                handleGoogleSignIn(result);
            } else {
                Log.e("signInWithCredential", "failure" + result.getStatus().getStatusMessage());
                snackbarHelper.showMessage(result.getStatus().getStatusMessage());
            }
        } else {
            // Other results go to Facebook's callback manager when they carry data; with no data,
            // AppPrefs.handleEmptyResult is called instead.
            if (data != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            } else {
                AppPrefs.handleEmptyResult();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views not matched here fall to default and do nothing.
        switch (v.getId()) {
            case R.id.btnGo:
                validateAndContinue();
                break;
            case R.id.ivback:
                navigateBack();
                break;
            case R.id.llCodePicker:
                showCountryPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        DebugLog.info("Google API client connected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        DebugLog.info("Google API client suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only the error code is logged; no retry happens here.
        DebugLog.info("onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }
}
