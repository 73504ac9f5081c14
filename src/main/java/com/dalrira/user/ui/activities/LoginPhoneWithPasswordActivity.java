/*
 * Screen for signing in with a phone number and password, or for asking the server to send a
 * password-reset code. The launch intent supplies the dial code, number and flag, which onCreate
 * shows before asking for phone-state permission. The Go button validates the input and sends
 * "user/login"; the forgot-password link opens a confirm dialog that leads on to
 * "user/forgotpassword". Both requests need a device token in AppPrefs, so when none is stored the
 * Firebase instance ID is fetched first and a listener carries on with the chosen request.
 */
package com.dalrira.user.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrira.user.R;
import com.dalrira.user.binding.AbstractLoginPhonePasswordBinding;
import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.telteren.core.utils.AppUtils;
import app.network.ApiRequest;
import app.base.BaseActivity;

import java.util.HashMap;

public class LoginPhoneWithPasswordActivity extends BaseActivity implements
        View.OnClickListener {

    AbstractLoginPhonePasswordBinding binding;

    String dialCode, mobileNumber;

    /**
     * These extra keys must match the ones readIntentAndSetup reads back; the activity is started
     * without expecting a result.
     */
    public static void launch(Activity activity, String dialCode, String mobileMumber, int flagResourceId) {
        Intent in = new Intent(activity, LoginPhoneWithPasswordActivity.class);
        in.putExtra("dial_code", dialCode);
        in.putExtra("mobile_number", mobileMumber);
        in.putExtra("flagResourceID", flagResourceId);
        activity.startActivity(in);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the setup calls below, since each of them reads views
        // from it.
        binding = DataBindingUtil.setContentView(LoginPhoneWithPasswordActivity.this, R.layout.activity_login_phone_with_password);
        readIntentAndSetup();
        requestPhonePermission();
        setupToolbar();
    }

    /**
     * forLogin picks the request: true sends the login, false the reset. With no stored device
     * token nothing is sent yet, and forLogin is handed to the token listener instead.
     */
    void loginOrResetPassword(boolean forLogin) {
        if (TextUtils.isEmpty(AppPrefs.getDeviceToken()))
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new LoginPhoneTokenListener(this, forLogin));
        else {
            if (forLogin)
                loginWithPassword();
            else
                requestPasswordReset();
        }
    }

    /**
     * Reads the number, dial code and password straight from the views, trimmed, so it sends what
     * validateAndSubmit checked.
     */
    final void loginWithPassword() {
        ApiRequest request = new ApiRequest(this, "user/login");
        request.setCallback(new PasswordLoginCallback(this));
        final HashMap<String, String> params = new HashMap<>();
        params.put("phone_no", binding.etPhoneNo.getText().toString().trim());
        params.put("dial_code", binding.tvCode.getText().toString().trim());
        params.put("password", binding.etNewPassword.getText().toString().trim());
        // Language falls back to "1" when no language_id is saved.
        params.put("language", AppPrefs.getString("language_id", "1"));

        // Device details are added only when phone-state permission is granted; without it the
        // request still goes out with the base fields.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            params.put("device_info", AppUtils.getDeviceInfo(this));
            params.put("imei_number", AppUtils.getDeviceImei(this));
            params.put("app_version", "1.0.11");
            params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            String manufacturer = Build.MANUFACTURER;
            // A null Build.MANUFACTURER is replaced by an empty string, so this entry is never
            // null.
            if (manufacturer == null) {
                manufacturer = "";
            }
            params.put("manufacturer", manufacturer);
        }

        // device_id is the stored push token; loginOrResetPassword calls this directly only once
        // that token is non-empty.
        params.put("device_id", AppPrefs.getDeviceToken());
        params.put("device_type", "A");
        request.send(params);
    }


    /**
     * Sends the same phone, dial code and device fields as the login, without password or
     * language; PhonePasswordOtpCallback handles the reply.
     */
    final void requestPasswordReset() {
        ApiRequest request = new ApiRequest(this, "user/forgotpassword");
        request.setCallback(new PhonePasswordOtpCallback(this));
        final HashMap<String, String> params = new HashMap<>();
        params.put("phone_no", binding.etPhoneNo.getText().toString().trim());
        params.put("dial_code", binding.tvCode.getText().toString().trim());
        params.put("device_id", AppPrefs.getDeviceToken());
        params.put("device_type", "A");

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

        request.send(params);
    }

    /**
     * Called during setup so a token may already be stored by the time the user submits;
     * DeviceTokenListener receives the result.
     */
    private void fetchFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new DeviceTokenListener(this));
    }


    /**
     * Asks for READ_PHONE_STATE through Dexter once at creation; the device-detail fields in both
     * requests depend on this grant.
     */
    private void requestPhonePermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_PHONE_STATE)
                .withListener(new LoginPhonePermissionListener(this))
                .check();
    }

    /**
     * A missing flag extra gives 0 as the image resource. Both clickable views share this
     * activity's onClick, which tells them apart by ID.
     */
    private void readIntentAndSetup() {
        dialCode = getIntent().getStringExtra("dial_code");
        mobileNumber = getIntent().getStringExtra("mobile_number");
        int flagResourceId = getIntent().getIntExtra("flagResourceID", 0);

        if (TextUtils.isEmpty(AppPrefs.getDeviceToken()))
            fetchFcmToken();
        binding.ivFlag.setImageResource(flagResourceId);
        binding.tvCode.setText(dialCode);
        binding.etPhoneNo.setText(mobileNumber);
        binding.btnGo.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's up arrow goes through LoginPhoneBackClickListener rather than the options
        // menu.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new LoginPhoneBackClickListener(this));
    }

    private void showForgotPasswordDialog() {
        // The text is the forgot-password message, then the dial code, the space string and the
        // number. The dial code and number are read from the on-screen views, so they match what
        // the reset request sends.
        String message =
                getString(R.string.forgot_password_message) + binding.tvCode.getText().toString().trim()
                        + getString(R.string.space) + binding.etPhoneNo.getText().toString().trim();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.confirm);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener2(this));
        // Cancel goes to DismissDialogListener2 and the send-code button to
        // PasswordRetryDialogListener; the dialog can also be closed with back, since it is
        // cancelable.
        builder.setPositiveButton(R.string.send_otp, new PasswordRetryDialogListener(this));
        builder.create().show();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Clears any old password error first, so a corrected field stops showing it. The trimmed
     * number needs at least 8 characters: "1234567" fails with the invalid-phone message, while
     * "12345678" passes. Phone errors appear as a message, and a missing password as the field's
     * error.
     */
    private void validateAndSubmit() {
        binding.tilNewPassword.setError(null);
        final String phoneNo = binding.etPhoneNo.getText().toString().trim();
        if (phoneNo.isEmpty()) {
            displayMessage(getString(R.string.validation_phone));
            binding.etPhoneNo.requestFocus();
        } else if (phoneNo.length() < 8) {
            displayMessage(getString(R.string.validation_invalid_phone));
            binding.etPhoneNo.requestFocus();
        } else {
            String password = binding.etNewPassword.getText().toString().trim();
            if (!password.isEmpty())
                loginOrResetPassword(true);
            else {
                binding.tilNewPassword.setError(getString(R.string.validation_password));
                binding.etNewPassword.requestFocus();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvForgotPassword:
                showForgotPasswordDialog();
                break;
            case R.id.btnGo:
                validateAndSubmit();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu show in the toolbar.
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }
}
