/*
 * Lets the user enter and confirm a new password, putting the "token" extra into the Authorization
 * header. On create it binds the layout, sets up the toolbar, reads the token and, if no device ID
 * is stored, starts a Firebase instance-ID fetch. Tapping Go validates both fields and makes sure
 * a device ID exists, fetching a token first when none is stored. It then builds the
 * "user/setnewpassword" request, whose response SetNewPasswordApiCallback handles. Losing focus on
 * a field shows the same errors as the submit checks.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.network.ApiRequest;
import app.base.BaseActivity;
import com.dalrira.user.R;
import com.dalrira.user.binding.PasswordBindingBase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.ErrorClearingWatcher;

import java.util.HashMap;

public class SetNewPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Shared with SetNewPasswordApiCallback, which anchors its snackbars on the binding's root.
     */
    PasswordBindingBase binding;
    /**
     * Read from the intent in setupListeners; null when the caller passed no "token" extra.
     */
    private String token;

    public static void start(Activity activity, String token) {
        Intent intent = new Intent(activity, SetNewPasswordActivity.class);
        intent.putExtra("token", token);
        activity.startActivity(intent);
    }

    /**
     * With a stored device ID it submits at once. Otherwise it fetches an instance ID, and
     * SetNewPasswordTokenListener submits once the fetch completes, even if it failed.
     */
    private void ensureTokenThenSubmit() {
        if (TextUtils.isEmpty(appPrefs.getDeviceId())) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new SetNewPasswordTokenListener(this));
        } else {
            submitNewPassword();
        }
    }

    /**
     * Package-private so SetNewPasswordTokenListener can call it. Parameters come from the trimmed
     * new password and stored preferences, and the language defaults to "1".
     */
    final void submitNewPassword() {
        ApiRequest apiBuilder = new ApiRequest(SetNewPasswordActivity.this, "user/setnewpassword");
        apiBuilder.setCallback(new SetNewPasswordApiCallback(this));
        HashMap<String, String> params = new HashMap<>();

        params.put("newpass", binding.etNewPassword.getText().toString().trim());
        params.put("device_id", appPrefs.getDeviceId());
        params.put("device_type", "A");
        params.put("language", appPrefs.getString("language_id", "1"));
        // Without READ_PHONE_STATE all five device fields are left out, and only newpass,
        // device_id, device_type and language are set.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            params.put("device_info", AppUtils.getDeviceInfo(SetNewPasswordActivity.this));
            params.put("imei_number", AppUtils.getDeviceImei(SetNewPasswordActivity.this));
            params.put("app_version", "1.0.11");
            params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            String m = Build.MANUFACTURER;
            // A null manufacturer is stored as an empty string instead.
            params.put("manufacturer", m == null ? "" : m);
        }
        HashMap<String, String> headers = new HashMap<>();
        // The raw token goes in with no scheme prefix; a missing token goes in as null.
        headers.put("Authorization", this.token);
        apiBuilder.setHeaders(headers);
        apiBuilder.setParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_new_password);
        setupToolbar();
        setupListeners();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(new SetNewPasswordBackClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }


    private void setupListeners() {
        token = getIntent().getStringExtra("token");
        // This early fetch is handled by DeviceTokenListener. ensureTokenThenSubmit checks the
        // device ID again at submit time in case none is stored yet.
        if (TextUtils.isEmpty(appPrefs.getDeviceId())) {
            fetchDeviceToken();
        }
        binding.etNewPassword.addTextChangedListener(new ErrorClearingWatcher(binding.etNewPassword, binding.tilNewPassword));
        binding.etConfirmPassword.addTextChangedListener(new ErrorClearingWatcher(binding.etConfirmPassword, binding.tilConfirmPassword));
        // Both fields share this activity as their focus listener, so onFocusChange tells them
        // apart by view id.
        binding.etNewPassword.setOnFocusChangeListener(this);
        binding.etConfirmPassword.setOnFocusChangeListener(this);
        binding.btnGo.setOnClickListener(this);
    }

    private void fetchDeviceToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new DeviceTokenListener(this));
    }

    /**
     * Clears both errors, then reports only the first failure: empty new password, empty
     * confirmation, then a mismatch. Both values are trimmed before comparing, so "abc " and "abc"
     * match. Only when every check passes does it go on to submit.
     */
    private void validateAndSubmit() {
        binding.tilNewPassword.setError(null);
        binding.tilConfirmPassword.setError(null);


        if (binding.etNewPassword.getText().toString().trim().isEmpty()) {
            binding.tilNewPassword.setError(getString(R.string.validation_new_password));
            binding.etNewPassword.requestFocus();
        } else if (binding.etConfirmPassword.getText().toString().trim().isEmpty()) {
            binding.tilConfirmPassword.setError(getString(R.string.validation_confirm_password));
            binding.etConfirmPassword.requestFocus();
        } else if (!binding.etConfirmPassword.getText().toString().trim().equals(binding.etNewPassword.getText().toString().trim())) {
            binding.tilConfirmPassword.setError(getString(R.string.validation_con_password_not_match));
            binding.etConfirmPassword.requestFocus();
        } else {
            ensureTokenThenSubmit();
        }
    }


    @Override
    public void onClick(View v) {
        // Only btnGo is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.btnGo:
                validateAndSubmit();
                break;

        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etNewPassword:
                if (!hasFocus) {
                    binding.tilNewPassword.setError(null);
                    if (binding.etNewPassword.getText().toString().trim().isEmpty()) {
                        binding.tilNewPassword.setError(getString(R.string.validation_new_password));
                    }
                }
                break;
            case R.id.etConfirmPassword:
                if (!hasFocus) {
                    binding.tilConfirmPassword.setError(null);
                    if (binding.etConfirmPassword.getText().toString().trim().isEmpty()) {
                        binding.tilConfirmPassword.setError(getString(R.string.validation_confirm_password));
                    } else if (!binding.etConfirmPassword.getText().toString().trim().equals(binding.etNewPassword.getText().toString().trim())) {
                        binding.tilConfirmPassword.setError(getString(R.string.validation_con_password_not_match));
                    }
                }
                break;
        }
    }
}
