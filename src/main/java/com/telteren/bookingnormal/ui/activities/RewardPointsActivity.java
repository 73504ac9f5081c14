/*
 * Lists the user's reward-point redemption history in a two-column grid and lets them redeem
 * points through a dialog. onCreate binds the layout, builds the grid and its scroll listener,
 * requests the first page of history, then sets up the toolbar. The paging fields and the dialog
 * are package-visible, so the listeners and callbacks in this package, which each receive this
 * activity, can read and change them. The activity is always started for a result, so the caller
 * can refresh once it returns.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.app.Dialog;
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
import app.databinding.ActivityRewardPointsBinding;
import app.databinding.DialogRedeemPointsBinding;
import app.ui.adapters.RewardHistoryAdapter;

import java.util.HashMap;

public class RewardPointsActivity extends BaseActivity implements View.OnClickListener {

    ActivityRewardPointsBinding binding;

    RewardHistoryAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * Null until the redeem text is first tapped; showRedeemDialog then builds it once and reuses
     * it on every later tap.
     */
    Dialog redeemDialog;
    DialogRedeemPointsBinding redeemDialogBinding;

    /**
     * Sent as "start" with each history request. It is 0 for the first page and is not advanced in
     * this file.
     */
    int pageOffset = 0;
    /**
     * Sent as "limit", so each request asks for at most 20 entries.
     */
    private final int pageLimit = 20;
    private final int pointsStep = 5;
    int selectedCount = 0;
    boolean loading = false, hasMore = false;

    /**
     * The REQUEST_CODE comes back to the caller's onActivityResult; RewardsActivity passes 555 and
     * reloads when it sees it.
     */
    public static void start(Activity activity, int REQUEST_CODE) {
        activity.startActivityForResult(
                new Intent(activity, RewardPointsActivity.class), REQUEST_CODE
        );
    }

    /**
     * The points value is sent exactly as given, under "redeem_points", to user/rewardredeem.
     * RedeemCallback, which holds this activity, receives the reply.
     */
    final void redeemPoints(String points) {

        ApiRequest apiRequest = new ApiRequest(this, "user/rewardredeem");
        apiRequest.setCallback(new RedeemCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("redeem_points", points);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " +
                preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    /**
     * Shows the grid when the adapter has at least one item, and the error text otherwise. With
     * zero items, for example after an empty first page, only tvError is visible. Call it after
     * every change to the adapter's contents.
     */
    final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            binding.rvRewardHistory.setVisibility(View.GONE);
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.rvRewardHistory.setVisibility(View.VISIBLE);
            binding.tvError.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        adapter = new RewardHistoryAdapter(this, preferences);

        binding.rvRewardHistory.setItemAnimator(new DefaultItemAnimator());
        // Two columns per row.
        layoutManager = new GridLayoutManager(this, 2);
        binding.rvRewardHistory.setLayoutManager(layoutManager);
        binding.rvRewardHistory.setAdapter(adapter);

        // The tap lands in this activity's onClick, which opens the redeem dialog.
        binding.tvRedeem.setOnClickListener(this);

        // The listener gets this activity, so it can reach the paging fields and
        // fetchRedeemHistory.
        binding.rvRewardHistory.addOnScrollListener(new RewardPointsScrollListener(this));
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

        binding.toolbar.setNavigationOnClickListener(new RewardPointsBackListener(this));
    }

    private void showRedeemDialog() {
        if (redeemDialog == null) {
            redeemDialog = new Dialog(this);

            // Inflated with no parent, because the Dialog supplies its own window when
            // setContentView is called.
            redeemDialogBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    AppLayouts.dialog_redeem_points, null, false);

            redeemDialog.setContentView(redeemDialogBinding.getRoot());

            // Both button listeners are attached only once, inside the null check, because the
            // dialog is reused.
            redeemDialogBinding.btnRedeem.setOnClickListener(new RedeemClickListener(this));
            redeemDialogBinding.btnCancel.setOnClickListener(new RedeemDialogCancelListener(this));
        }

        // Clears the points typed last time on every open, including when the dialog is reused.
        redeemDialogBinding.etPoints.setText("");
        redeemDialog.show();
    }

    public void fetchRedeemHistory() {

        ApiRequest apiRequest = new ApiRequest(this, "user/rewardredeemhistory");
        apiRequest.setCallback(new RewardPointsCallback(this));

        HashMap<String, String> params = new HashMap<>();
        // With pageOffset 0 and pageLimit 20, the parameters are start "0" and limit "20".
        params.put("start", String.valueOf(pageOffset));
        params.put("limit", String.valueOf(pageLimit));
        // The same fixed reward_type is sent with every page.
        params.put("reward_type", "P");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " +
                preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    @Override
    public void onClick(View v) {

        // tvRedeem is the only view that uses this activity as its click listener.
        if (v.getId() == AppIds.tvRedeem) {
            showRedeemDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_reward_points);
        setupRecyclerView();
        fetchRedeemHistory();
        setupToolbar();
    }
}
