/*
 * Shows the user's referral code fetched from the driver/getref endpoint and shares it as plain
 * text through ACTION_SEND. onCreate binds the layout, sets up the toolbar and share button, then
 * starts the request, whose callback object receives the response. When the response has no
 * enabled program or no code, a dialog that cannot be cancelled is shown instead.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ReferBaseBinding;

public class ReferFriendActivity extends BaseActivity implements View.OnClickListener {

    ReferBaseBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReferFriendActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the code only when is_referral_enabled is "Y" in either case, both ref_program_type
     * and ref_code are present, and the code is non-empty. For example, "y" with an empty ref_code
     * still falls through to the dialog.
     */
    void showReferralCode(JSONObject response) {
        if ("Y".equalsIgnoreCase(response.optString("is_referral_enabled"))) {
            if (response.has("ref_program_type") && response.has("ref_code")) {
                String code = response.optString("ref_code");
                if (!TextUtils.isEmpty(code)) {
                    binding.tvReferCode.setText(code);
                    return;
                }
            }
        }
        showNotAvailableDialog();
    }

    /**
     * Sends no body parameters; only the Authorization header, two stored token preferences joined
     * by a space, is added.
     */
    private void loadReferralCode() {
        ApiRequest apiRequest = new ApiRequest(this, "driver/getref");
        apiRequest.setCallback(new ReferFriendCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header_params = new HashMap<>();
        header_params.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiRequest.setHeaders(header_params);
        apiRequest.execute(params);
    }

    private void setupClickListeners() {
        binding.btnShare.setOnClickListener(this);
    }

    private void setupToolbar() {
        // The toolbar's own title is hidden, and tvTitle shows the heading instead.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.tvTitle.setText(ResourceIds.refer_and_earn);
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new ReferFriendBackClickListener(this));
    }

    /**
     * Reads the code back from the text view, so sharing before the response arrives sends
     * whatever text the view already holds. The intent is started directly, without a chooser.
     */
    private void shareReferral() {
        String appName = getString(ResourceIds.app_name);
        String refCode = binding.tvReferCode.getText().toString();
        String message = getString(ResourceIds.refer_share_message, appName, refCode);

        Intent refIntent = new Intent();
        refIntent.setAction(Intent.ACTION_SEND);
        refIntent.putExtra(Intent.EXTRA_TEXT, message);
        refIntent.setType("text/plain");
        startActivity(refIntent);
    }

    private void showNotAvailableDialog() {
        // setCancelable(false) leaves the OK button, handled by ReferFriendDialogListener, as the
        // only way to close it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(ResourceIds.refer_not_available_msg).setCancelable(false).setPositiveButton(ResourceIds.str_Ok, new ReferFriendDialogListener(this))
                .create();
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppIds.btnShare) {
            shareReferral();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_refer_a_friend);
        setupToolbar();
        setupClickListeners();
        loadReferralCode();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_refer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AppIds.actionReferHistory) {
            ReferHistoryActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
