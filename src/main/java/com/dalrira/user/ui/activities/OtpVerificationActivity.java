/*
 * Screen where the user types the code sent to a phone number so the server can check it. The
 * launch extras give the dial code, the number and an optional new-password flag; onCreate shows
 * them, wires the buttons and starts the resend countdown. Submitting posts the code to
 * "user/verifyphone", and changePhoneNumber posts to "user/changephonenumber"; both send the
 * stored session token in an Authorization header. Back returns RESULT_CANCELED to the caller,
 * which gets results under request code 292.
 */
package com.dalrira.user.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.dalrira.user.R;
import com.dalrira.user.binding.AbstractMobileVerificationBinding;
import app.core.base.listener.OtpInputListener;
import app.network.ApiRequest;
import app.base.BaseActivity;

import java.text.MessageFormat;
import java.util.HashMap;

public class OtpVerificationActivity extends BaseActivity implements OtpInputListener {

    AbstractMobileVerificationBinding binding;
    private CountDownTimer countDownTimer;
    String dialCode, mobileNumber;
    boolean forSetNewPassword;

    /**
     * Started for a result with code 292; with no flag extra, forSetNewPassword reads as false.
     */
    public static void launch(Activity activity, String dialCode, String mobileNumber) {
        Intent intent = new Intent(activity, OtpVerificationActivity.class);
        intent.putExtra("dial_code", dialCode);
        intent.putExtra("mobile_number", mobileNumber);
        activity.startActivityForResult(intent, 292);
    }

    /**
     * Uses the same request code as launch, so the caller's onActivityResult cannot tell the two
     * apart by code.
     */
    public static void launchForSetNewPassword(Activity activity, String dialCode, String mobileNumber, boolean forSetNewPassword) {
        Intent intent = new Intent(activity, OtpVerificationActivity.class);
        intent.putExtra("dial_code", dialCode);
        intent.putExtra("mobile_number", mobileNumber);
        intent.putExtra("isForSetNewPassword", forSetNewPassword);
        activity.startActivityForResult(intent, 292);
    }


    /**
     * The header value is the session token_token, a space, then token. OtpSendCallback handles
     * the reply.
     */
    final void changePhoneNumber(String dialCode, String phoneNumber) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("dial_code", dialCode);
        params.put("phone_no", phoneNumber);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                AppPrefs.getSessionString("token_token", "") + " " +
                        AppPrefs.getSessionString("token", ""));
        ApiRequest request = new ApiRequest(this, "user/changephonenumber");
        request.setCallback(new OtpSendCallback(this));
        request.setHeaders(headers);
        request.send(params);
    }

    /**
     * Language defaults to "1"; the header is built as in changePhoneNumber, and OtpVerifyCallback
     * handles the reply.
     */
    private void verifyOtp(String otp) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("otp", otp);
        params.put("language", AppPrefs.getString("language_id", "1"));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", AppPrefs.getSessionString("token_token", "") + " " + AppPrefs.getSessionString("token", ""));

        ApiRequest request = new ApiRequest(this, "user/verifyphone");
        request.setCallback(new OtpVerifyCallback(this));

        request.setHeaders(headers);
        request.send(params);
    }

    /**
     * Each call builds a new ResendTimer with 50000 and 1000 and stores it in countDownTimer, so
     * onDestroy cancels only the latest one.
     */
    final void startResendTimer() {
        countDownTimer = new ResendTimer(this, 50000, 1000);
        countDownTimer.start();
    }

    private void setupViews() {
        dialCode = getIntent().getStringExtra("dial_code");
        mobileNumber = getIntent().getStringExtra("mobile_number");
        forSetNewPassword = getIntent().getBooleanExtra("isForSetNewPassword", false);
        // Joins the dial code, the space string and the number in that order.
        binding.tvMobileNumber.setText(MessageFormat.format("{0}{1}{2}", dialCode, getString(R.string.space), mobileNumber));
        binding.btnNext.setOnClickListener(new OtpActionClickListener(this));
        binding.tvResend.setOnClickListener(new OtpSubmitClickListener(this));
        binding.tvEdit.setOnClickListener(new ResultReturnClickListener(this));
        // The OTP view reports input through this activity's OtpInputListener methods, such as
        // setSubmitEnabled.
        binding.otpView.setOtpListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back_black);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(OtpVerificationActivity.this, R.layout.activity_mobile_verification);
        setupToolbar();
        setupViews();
        startResendTimer();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    final void submitOtp() {
        // The code is trimmed before the check; blank input shows a snackbar on the OTP view and
        // sends nothing.
        if (binding.otpView.getOTP().trim().isEmpty())
            snackbarHelper.showSnackbar(binding.otpView, getString(R.string.error_please_enter_otp));
        else
            verifyOtp(binding.otpView.getOTP().trim());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's callbacks once the screen is gone; the null check covers a
        // destroy that comes before startResendTimer ran.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.btnNext.setEnabled(enabled);
    }
}
