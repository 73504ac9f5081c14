/*
 * Lists the user's referral history in a vertical RecyclerView. onCreate binds the layout, then
 * sets up the toolbar, then the list with an empty adapter, and last prepares the
 * user/referralhistory request, whose reply goes to a ReferHistoryCallback that holds this
 * activity. Because the request is prepared after the adapter is attached, the list already exists
 * by the time the callback is given this activity. The toolbar's back arrow is handled by
 * ReferHistoryBackClickListener.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ReferHistoryBaseBinding;
import app.ui.adapters.ReferralHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;

// Shows the user's referral history.
public class ReferHistoryActivity extends BaseActivity {

    /**
     * Assigned in onCreate before setupToolbar and setupRecyclerView, which both read it, so it
     * must stay the first step there.
     */
    ReferHistoryBaseBinding binding;

    /**
     * Created in setupRecyclerView with an empty list.
     */
    ReferralHistoryAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReferHistoryActivity.class));
    }

    private void fetchReferralHistory() {

        ApiRequest apiRequest = new ApiRequest(this, "user/referralhistory");
        apiRequest.setCallback(new ReferHistoryCallback(this));

        // No body parameters are sent; the request carries only the Authorization header.
        HashMap<String, String> params = new HashMap<>();

        HashMap<String, String> headers = new HashMap<>();
        // Joins the stored "token_token" value and the "token" value with one space. A missing
        // preference falls back to the default passed here, so the header value is never null.
        headers.put("Authorization", preferences.getString("token_token", "") + " " +
                preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    private void setupRecyclerView() {
        // Starts with an empty list, so the RecyclerView shows no rows until data is added.
        adapter = new ReferHistoryAdapter(this, this, new ArrayList<>());

        binding.rvReferHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReferHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvReferHistory.setAdapter(adapter);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.includedToolbar.toolbar);
        binding.includedToolbar.titleText.setText(ResourceIds.refer_history);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The built-in title is hidden because the toolbar's own titleText view shows the
            // screen name.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The navigation arrow gets its own listener, so the back tap does not go through
        // onOptionsItemSelected.
        binding.includedToolbar.toolbar.setNavigationOnClickListener(new ReferHistoryBackClickListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the setup calls below, since each one reads its views.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_refer_history);

        setupToolbar();
        setupRecyclerView();
        // Runs last, after the adapter is attached.
        fetchReferralHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu_dummy menu show in the toolbar.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }
}
