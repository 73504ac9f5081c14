/*
 * Form screen for reporting an issue: it shows the chosen issue title and sends it with the user's
 * description to "user/submitissue". The title and an optional trip History come in as intent
 * extras. When a History is present, trip, user and driver ids are added to the request. A submit
 * click is rejected with a message while the description is empty, and SubmitIssueCallback handles
 * the reply.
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

import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.AppUtils;

import app.network.ApiRequest;
import app.base.BaseActivity;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ActionFormBaseBinding;

import java.util.HashMap;

public class SubmitIssueActivity extends BaseActivity implements View.OnClickListener {
    private ActionFormBaseBinding binding;

    /**
     * Used for issues not tied to a trip; no history extra is set, so submitIssue sends no trip
     * fields.
     */
    public static void launch(Context context, String issue) {
        Intent intent = new Intent(context, SubmitIssueActivity.class);
        intent.putExtra("issue", issue);
        context.startActivity(intent);
    }

    /**
     * Adds a History so the request can carry trip, user and driver details.
     */
    public static void launch(Context context, String issue, History history) {
        Intent intent = new Intent(context, SubmitIssueActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("history", history);
        context.startActivity(intent);
    }


    /**
     * Starts as empty so the message view has text even when no issue extra is passed.
     */
    private String issue = "";
    private History history;

    /**
     * Each extra is read only when its key is present, so either launch overload works.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("issue")) {
                issue = getIntent().getExtras().getString("issue");
            }
            if (getIntent().getExtras().containsKey("history")) {
                history = (History) getIntent().getExtras().getSerializable("history");
            }
        }
    }

    private void setupViews() {
        binding.messageText.setText(issue);
        binding.submitButton.setOnClickListener(this);
    }


    private void setupToolbar() {
        setSupportActionBar(binding.includedHeader.toolbar);
        binding.includedHeader.toolbarTitle.setText(ResourceIds.title_select_an_issue);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.includedHeader.toolbar.setNavigationOnClickListener(new SubmitIssueBackClickListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }


    /**
     * The title is the issue passed in, and the description is the typed text. user_type comes
     * from AppUtils.PLATFORM_ID. The request is authorised with the same "token_token" and "token"
     * pair used elsewhere.
     */
    public void submitIssue() {

        ApiRequest request = new ApiRequest(SubmitIssueActivity.this, "user/submitissue");
        request.setCallback(new SubmitIssueCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("title", issue);
        params.put("description", binding.inputField.getText().toString());
        params.put("user_type", AppUtils.PLATFORM_ID);
        if (history != null) {
            params.put("trip_id", String.valueOf(history.getRide().getId()));
            params.put("user_id", String.valueOf(history.getUser().getId()));
            // driver_id is omitted when the driver has no id. The ride and user ids are sent
            // unconditionally.
            if (history.getDriver().getId() != null) {
                params.put("driver_id", String.valueOf(history.getDriver().getId()));
            }
            params.put("trip_type", String.valueOf(history.getRide().getType()));
        }


        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getTokenValue("token_token", "") + " " + preferences.getTokenValue("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppIds.btnSubmit) {

            // TextUtils.isEmpty only rejects zero-length text, so a description made only of
            // spaces is still submitted.
            if (TextUtils.isEmpty(binding.inputField.getText().toString())) {
                showMessage(getString(ResourceIds.validation_description));
            } else {
                submitIssue();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras must run before setupViews, because setupViews displays the issue it
        // loads.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_submit_issue);
        setupToolbar();
        readIntentExtras();
        setupViews();
    }
}
