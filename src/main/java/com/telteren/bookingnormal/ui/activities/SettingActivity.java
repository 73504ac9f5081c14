/*
 * Settings screen that wires every row of the bound layout to one click handler, which routes each
 * view id to another screen, an external URL or an email chooser. setupViews shows or hides the
 * optional rows from stored preferences. When the screen gets back a result with request code 136,
 * updateLanguage sends the chosen language to the "user/editprofile" endpoint, and
 * LanguageChangeCallback handles the reply. onCreate must create the binding before the toolbar
 * and view setup, because both read it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.telteren.payment.ui.activities.PaymentActivity;

import app.network.ApiConfig;
import app.network.ApiRequest;
import app.base.BaseActivity;
import app.shared.framework.utils.UrlOpener;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ReceiptBaseBinding;

import java.util.HashMap;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    ReceiptBaseBinding binding;

    /**
     * Starts this screen with no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Registers this activity as the click listener for every row, then applies preference flags.
     * Each flag defaults to false, so a row stays hidden until its preference is set.
     */
    private void setupViews() {
        binding.infoText.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.amountText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.totalText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.containerLayout.setOnClickListener(this);

        // The language row appears only when "is_language_enabled" is true.
        binding.containerLayout.setVisibility(preferences.getBoolean("is_language_enabled", false) ? View.VISIBLE : View.GONE);
        // The contact row uses the same "contact_us_by_email" flag that onClick checks before
        // building the email intent.
        binding.amountText.setVisibility(preferences.getBoolean("contact_us_by_email", false) ? View.VISIBLE : View.GONE);

        if (preferences.getBoolean("is_payment_enable", false)) {
            binding.valueText.setVisibility(View.VISIBLE);
        } else {
            binding.valueText.setVisibility(View.GONE);
        }

        // Shows the stored language name, or the English string resource when none is saved.
        binding.noteText.setText(preferences.getString("language", getString(ResourceIds.english)));
        // Visible only when "login_type" equals "P", ignoring case; the default "O" hides it.
        binding.subtitleText.setVisibility("P".equalsIgnoreCase(preferences.getString("login_type", "O")) ? View.VISIBLE : View.GONE);
    }

    /**
     * The action bar's own title is turned off because the title is shown in the toolbar's
     * TextView instead.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbarTitle.setText(ResourceIds.settings);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new SettingBackListener(this));
    }

    /**
     * Empty or null language values are left out of the request body. The Authorization header is
     * "token_token", a space, then "token", both read from preferences.
     */
    public void updateLanguage(final String language) {
        ApiRequest request = new ApiRequest(SettingActivity.this, "user/editprofile");
        request.setCallback(new LanguageChangeCallback(this, language));
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(language)) params.put("language", language);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getTokenValue("token_token", "") + " " + preferences.getTokenValue("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 136 with RESULT_OK; cancelled or other results are ignored.
        if (requestCode == 136 && resultCode == RESULT_OK) {
            updateLanguage(data.getStringExtra("language"));
        }
    }


    /**
     * Inflates a fixed menu and returns true so the options menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    /**
     * Dispatches on the clicked view's id. Ids that match no branch do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppIds.tvNotifications) {
            ActivityNotification.start(this);
        } else if (v.getId() == AppIds.tvSavedPlaces) {
            SavedPlacesActivity.start(this, false);
        } else if (v.getId() == AppIds.tvAboutUs) {
            UrlOpener.open(this, ApiConfig.aboutUsUrl);
        } else if (v.getId() == AppIds.tvTerms) {
            UrlOpener.open(this, ApiConfig.termsUrl);
        } else if (v.getId() == AppIds.tvPrivacyPolicy) {
            UrlOpener.open(this, ApiConfig.privacyUrl);
        } else if (v.getId() == AppIds.tvEmergencyContact) {
            EmergencyContactActivity.start(this);
        } else if (v.getId() == AppIds.tvChangePassword) {
            ChangePasswordActivity.start(this);
        } else if (v.getId() == AppIds.relLanguage) {
            ChangeLanguageActivity.start(this, true);
        } else if (v.getId() == AppIds.tvEditProfile) {
            EditProfileActivity.start(this);
        } else if (v.getId() == AppIds.tvPayment) {
            PaymentActivity.start(this);
        } else if (v.getId() == AppIds.tvFAQ) {
            UrlOpener.open(this, "https://www.google.co.in/");
        } else if (v.getId() == AppIds.tvContactUs) {
            // Builds the email intent only when the email flag is on, addressed to the stored
            // "contact_us_by_email_id".
            if (preferences.getBoolean("contact_us_by_email", false)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{preferences.getString("contact_us_by_email_id", "")});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(ResourceIds.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // resolveActivity guards against having no app that can handle ACTION_SEND, which
                // would otherwise make startActivity throw.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Pick Email"));
                }
            }
        }
    }

    /**
     * The binding has to exist before setupToolbar and setupViews run, since both dereference it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_setting);
        setupToolbar();
        setupViews();
    }
}
