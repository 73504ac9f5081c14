/*
 * Shows the entry screen, where both the login and sign-up buttons open LoginWithPhone with a
 * default country's dial code and flag. While the activity exists, it listens for the local
 * "loginUpdate" broadcast, and it asks for phone-state permission on creation. onResume closes it
 * once stored preferences show a token and a verified phone. onCreate must bind the layout before
 * the click listeners are attached, and it registers the receiver that onDestroy removes.
 */
package com.dalrira.user.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.country.picker.Country;
import app.base.BaseActivity;

import com.dalrira.user.R;
import com.dalrira.user.binding.AbstractLoginBinding;
import com.karumi.dexter.Dexter;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private AbstractLoginBinding binding;
    private BroadcastReceiver loginUpdateReceiver;
    /**
     * Starts empty and is filled by setDefaultCountry, so the intent never carries a null dial
     * code.
     */
    private String dialCode;
    private int flagResourceId;


    public LoginActivity() {
        dialCode = "";
        // The receiver is created once per instance, so onDestroy unregisters the same object that
        // onCreate registers.
        loginUpdateReceiver = new com.dalrira.user.ui.activities.LoginFinishReceiver(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
    }

    private void requestPhoneStatePermission() {
        // The result goes to LoginPermissionListener.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_PHONE_STATE)
                .withListener(new com.dalrira.user.ui.activities.LoginPermissionListener(this))
                .check();
    }


    private void setDefaultCountry() {
        // The default country is looked up by its English name, and its dial code and flag
        // resource go into the intent extras.
        Country country = Country.forName("Malaysia");
        dialCode = country.getDialCode();
        flagResourceId = country.getFlagResourceId();
    }

    @Override
    public void onClick(View v) {
        // Both buttons lead to the same phone login screen with the same extras.
        if (v.getId() == R.id.tvLogin || v.getId() == R.id.tvSignUp) {
            Intent intent = new Intent(this, LoginWithPhone.class);
            // The keys "dialCode" and "flagResourceID" must match what LoginWithPhone reads.
            intent.putExtra("dialCode", dialCode);
            intent.putExtra("flagResourceID", flagResourceId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Listens for the action that OtpVerifyCallback broadcasts after a successful login.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(loginUpdateReceiver, new IntentFilter("loginUpdate"));
        setClickListeners();
        setDefaultCountry();
        requestPhoneStatePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(loginUpdateReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes when a token is stored and phone_verified is anything other than "N"; a missing
        // phone_verified counts as "N".
        if (!appPrefs.getValue("token", "").isEmpty() &&
                !appPrefs.getString("phone_verified", "N").equalsIgnoreCase("N")) {
            finish();
        }
    }

}
