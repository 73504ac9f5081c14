/*
 * Shows the signed-in user's notifications in a vertical list under a toolbar with a back arrow.
 * onCreate binds the layout, then sets up the toolbar and the list, and only then builds the first
 * notification request, so the adapter and layout manager exist before any response can fill them.
 * The request sends the page window held in offset and limit, plus an Authorization header built
 * from two stored token prefs. Responses go to NotificationListCallback and scrolling goes to
 * NotificationScrollListener, and each of them is given this activity.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ToolbarRecyclerBinding;
import app.ui.adapters.NotificationAdapter;
import app.base.BaseActivity;
import app.network.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityNotification extends BaseActivity {
    ToolbarRecyclerBinding binding;
    LinearLayoutManager layoutManager;
    NotificationAdapter adapter;
    boolean isLoading;
    int visibleThreshold;
    int lastLoadedPage;
    /**
     * offset and limit form the page window sent as the start and limit params; with these
     * defaults the first request asks for 10 items starting at 0.
     */
    int offset = 0;
    int limit = 10;
    int loadMoreThreshold = 5;
    String ynFlag = "Y";

    /**
     * Launches the screen from any Context with an empty Intent, so onCreate reads no extras and
     * the screen always starts from its field defaults.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, ActivityNotification.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_notifications);
        setupToolbar();
        setupRecyclerView();
        loadNotifications();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.title.setText(ResourceIds.notifications);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.toolbar.setNavigationOnClickListener(new NotificationBackListener(this));
    }

    private void setupRecyclerView() {
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager set below, so a divider is drawn between stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recycler.getContext(), 1);
        binding.recycler.addItemDecoration(dividerItemDecoration);
        layoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(layoutManager);
        // The adapter starts on an empty list, so the screen shows no rows until a response fills
        // it; this activity is passed both as the context and as the final argument.
        adapter = new NotificationItemAdapter(this, new ArrayList<>(), AppLayouts.row_item_notifications, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new NotificationScrollListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu_dummy resource; returning true makes the menu display.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    final void loadNotifications() {
        String url = "user/notifications";
        // Missing prefs fall back to empty strings. For example, token_token "Bearer" and token
        // "abc" give the header "Bearer abc", while two missing prefs give a single space instead
        // of leaving the header out.
        String userToken = this.prefs.getStringPrefWithDefault("token_token", "");
        String tokenValue = this.prefs.getStringPrefWithDefault("token", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        final ApiRequest requestHelper = new ApiRequest(this, url);
        requestHelper.setCallback(new NotificationListCallback(this));
        HashMap headers = new HashMap();
        headers.put("Authorization", userToken + " " + tokenValue);
        requestHelper.setHeaders(headers);
        requestHelper.setParams(params);
    }
}
