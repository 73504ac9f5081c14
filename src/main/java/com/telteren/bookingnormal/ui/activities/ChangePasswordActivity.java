/*
 * Lets a signed-in user change their password. Three fields are checked when they lose focus and
 * again when Go is tapped, and a valid form is sent to user/changepassword with the stored token
 * pair as the Authorization header. ChangePasswordCallback handles the response. logout,
 * showLoginAgainDialog and stopSocketService are not called inside this class. logout's response
 * goes to ChangePasswordLogoutCallback, and the dialog's button goes to
 * ChangePasswordLogoutDialogListener.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.telteren.bookingnormal.service.SocketService;

import java.util.HashMap;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.AbstractChangePasswordBinding;
import app.base.BaseActivity;
import app.network.ApiRequest;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    AbstractChangePasswordBinding binding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_change_password);
        setupToolbar();
        setupListeners();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        binding.toolbarInclude.title.setText(ResourceIds.change_password);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbarInclude.toolbar.setNavigationOnClickListener(new ChangePasswordBackClickListener(this));
    }

    /**
     * The activity is the click listener for Go and the focus listener for all three fields;
     * onClick and onFocusChange tell the views apart by id.
     */
    private void setupListeners() {
        binding.btnGo.setOnClickListener(this);
        binding.etOldPassword.setOnFocusChangeListener(this);
        binding.etNewPassword.setOnFocusChangeListener(this);
        binding.etConfirmPassword.setOnFocusChangeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppIds.btnGo) {
            validateInputs();
        }

    }

    /**
     * Checks run in order (old, new, confirm, then match) and stop at the first failure, so one
     * tap sets at most one error. Errors set here are not cleared here; onFocusChange clears a
     * field's error when that field loses focus.
     */
    private void validateInputs() {
        if (this.binding.etOldPassword.getText().toString().trim().isEmpty()) {
            this.binding.etOldPassword.requestFocus();
            this.binding.tilOldPassword.setError(this.getString(ResourceIds.validation_old_password));
        } else if (this.binding.etNewPassword.getText().toString().trim().isEmpty()) {
            this.binding.tilNewPassword.setError(this.getString(ResourceIds.validation_new_password));
            this.binding.etNewPassword.requestFocus();
        } else if (this.binding.etConfirmPassword.getText().toString().trim().isEmpty()) {
            this.binding.tilConfirmPassword.setError(this.getString(ResourceIds.validation_confirm_password));
            this.binding.etConfirmPassword.requestFocus();
        } else if (binding.etConfirmPassword.getText().toString().trim().equals(binding.etNewPassword.getText().toString().trim())) {
            submitPasswordChange();
        } else {
            this.binding.tilConfirmPassword.setError(this.getString(ResourceIds.validation_con_password_not_match));
            this.binding.etConfirmPassword.requestFocus();
        }
    }

    private void submitPasswordChange() {
        String url = "user/changepassword";
        final ApiRequest apirequest = new ApiRequest(ChangePasswordActivity.this, url);
        apirequest.setCallback(new ChangePasswordCallback(ChangePasswordActivity.this));
        String userToken = prefs.getStringPrefWithDefault("token_token", "");
        String tokenValue = prefs.getStringPrefWithDefault("token", "");
        // The header value is token_token and token joined by one space; if both prefs are missing
        // it is a single space.
        HashMap headers = new HashMap();
        headers.put("Authorization", userToken + " " + tokenValue);
        apirequest.setHeaders(headers);
        HashMap<String, String> params = new HashMap<>();
        // Trimmed values are sent, so spaces typed at either end of a password are not part of the
        // old or new password.
        params.put("newpass", binding.etNewPassword.getText().toString().trim());
        params.put("oldpass", binding.etOldPassword.getText().toString().trim());
        apirequest.setParams(params);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        if (id == AppIds.etOldPassword) {
            // Each field is checked only when it loses focus. Its error is cleared first, so a
            // corrected field loses its old message.
            if (!hasFocus) {
                this.binding.tilOldPassword.setError(null);
                if (this.binding.etOldPassword.getText().toString().trim().isEmpty()) {
                    this.binding.tilOldPassword.setError(this.getString(ResourceIds.validation_old_password));
                }
            }
        } else if (id == AppIds.etNewPassword) {
            if (!hasFocus) {
                this.binding.tilNewPassword.setError(null);
                if (this.binding.etNewPassword.getText().toString().trim().isEmpty()) {
                    this.binding.tilNewPassword.setError(this.getString(ResourceIds.validation_new_password));
                }
            }
        } else if (id == AppIds.etConfirmPassword) {
            if (!hasFocus) {
                this.binding.tilConfirmPassword.setError(null);
                if (this.binding.etConfirmPassword.getText().toString().trim().isEmpty()) {
                    this.binding.tilConfirmPassword.setError(this.getString(ResourceIds.validation_confirm_password));
                } else if (!this.binding.etConfirmPassword.getText().toString().trim().equals(this.binding.etNewPassword.getText().toString().trim())) {
                    this.binding.tilConfirmPassword.setError(this.getString(ResourceIds.validation_con_password_not_match));
                }
            }
        }

    }

    /**
     * Sends a request to driver/logout with an empty param map and the same token header;
     * setMethodAndBody receives 1 and the root view.
     */
    final void logout() {
        String url = "driver/logout";
        String userToken = this.prefs.getStringPrefWithDefault("token_token", "");
        String tokenValue = this.prefs.getStringPrefWithDefault("token", "");
        HashMap<String, String> params = new HashMap<>();
        final ApiRequest apirequest = new ApiRequest(this, url);
        apirequest.setMethodAndBody(1, this.binding.getRoot());
        apirequest.setCallback(new ChangePasswordLogoutCallback(this));
        HashMap headers = new HashMap();
        headers.put("Authorization", userToken + " " + tokenValue);
        apirequest.setHeaders(headers);
        apirequest.setParams(params);
    }

    /**
     * Tells the user to log in again after the password change; the button's handling is in
     * ChangePasswordLogoutDialogListener.
     */
    final void showLoginAgainDialog() {
        String message = this.getString(ResourceIds.change_password_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so neither back nor an outside tap closes it; the
        // positive button is the only way to dismiss it.
        builder.setCancelable(false);
        builder.setTitle(ResourceIds.login_again);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.login_again, new ChangePasswordLogoutDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Stops SocketService by class; stopService has no effect when the service is not running.
     */
    public void stopSocketService() {
        Intent service = new Intent(this, SocketService.class);
        this.stopService(service);
    }
}
