/*
 * Lists the user's reward history in a two-column grid, requested from user/rewardhistory in pages
 * of up to 20. Tapping the points area opens RewardPointsActivity for a result with request code
 * 555. When that screen returns RESULT_OK, the offset is reset, the adapter is cleared and the
 * history is fetched again from the start. The paging fields are package-visible, so
 * RewardsScrollListener and RewardsCallback, which receive this activity, can use them.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.databinding.RewardsBinding;
import app.ui.adapters.RewardsAdapter;

import java.util.HashMap;

public class RewardsActivity extends BaseActivity implements View.OnClickListener {

    // Shows the rewards history.
    RewardsBinding binding;

    /**
     * Created in setupRecyclerView before the first fetch.
     */
    RewardsAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * Marks the RewardPointsActivity launch. onActivityResult has a parameter with the same name,
     * so it is read there as this.requestCode.
     */
    private final int requestCode = 555;
    int pageOffset = 0;
    private final int pageLimit = 20;
    private final int spanCount = 5;
    /**
     * Paging flags that start false. This file does not change them.
     */
    boolean isLoading = false, isLastPage = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RewardsActivity.class));
    }

    /**
     * Shows the list when the adapter has items, and errorText when it is empty. Call it after the
     * adapter's contents change.
     */
    final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            binding.rewardsList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            binding.rewardsList.setVisibility(View.VISIBLE);
            binding.errorText.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        adapter = new RewardsAdapter(this, preferences);

        binding.rewardsList.setItemAnimator(new DefaultItemAnimator());
        // Two columns per row.
        layoutManager = new GridLayoutManager(this, 2);
        binding.rewardsList.setLayoutManager(layoutManager);
        binding.rewardsList.setAdapter(adapter);

        // Routed to onClick in this activity.
        binding.pointsLayout.setOnClickListener(this);

        // The listener gets this activity, so it can reach the paging fields and
        // fetchRewardHistory.
        binding.rewardsList.addOnScrollListener(new RewardsScrollListener(this));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.titleText.setText(ResourceIds.rewards);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(new RewardsBackListener(this));
    }

    public void fetchRewardHistory() {

        ApiRequest apiRequest = new ApiRequest(this, "user/rewardhistory");
        apiRequest.setCallback(new RewardsCallback(this));

        HashMap<String, String> params = new HashMap<>();
        // pageOffset and pageLimit go out as strings, for example "0" and "20" on the first load.
        params.put("start", String.valueOf(pageOffset));
        params.put("limit", String.valueOf(pageLimit));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " +
                preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks must pass: results from other launches, and cancelled returns, leave the
        // list as it is.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Resetting the offset and clearing the adapter before the refetch makes the list
            // start again from its first entry, instead of keeping the rows already shown.
            pageOffset = 0;
            adapter.clearRewards();
            fetchRewardHistory();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking the total reward points opens the reward points history
        if (v.getId() == AppIds.llPoints) {
            RewardPointsActivity.start(this, this.requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_rewards);
        setupRecyclerView();
        fetchRewardHistory();
        setupToolbar();
    }
}
