/*
 * Shows past trip history as a vertical list under a toolbar, filled from the trip/history
 * endpoint using start and limit paging parameters. onCreate sets up the toolbar and the list,
 * then calls loadHistory. loadHistory gives the request a YourTripPastCallback, and the list gets
 * a YourTripPastScrollListener; each is built with this activity. bindHistory appends a response's
 * trips to the adapter and shows the empty view when the adapter holds nothing.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.TripHistoryBindingBase;
import app.ui.adapters.HistoryAdapter;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

public class YourTripPastActivity extends BaseActivity {

    TripHistoryBindingBase binding;

    private HistoryAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * start is the offset of the first trip to request and limit is the page size; for example,
     * start 0 with limit 10 asks for the first ten trips.
     */
    int start = 0, limit = 10;
    int prefetchThreshold = 5;
    int lastPosition, pageIndex;

    boolean isLoading;

    String yesValue = "Y";

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, YourTripPastActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Appends rather than replaces, so successive pages build up. The no-trips view shows only
     * when the adapter holds zero items after the append.
     */
    void bindHistory(final HistoryAPIModel model)
    {
        adapter.addTrips(model.getHistory());
        binding.rlNoTrips.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView()
    {
        // The adapter starts empty; rows arrive only through bindHistory.
        adapter = new HistoryAdapter(this, new ArrayList<>());
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvHistory.setLayoutManager(layoutManager);
        binding.rvHistory.setAdapter(adapter);

        // The scroll listener receives this activity, giving it access to the package-visible
        // paging fields and layoutManager.
        binding.rvHistory.addOnScrollListener(new YourTripPastScrollListener(this));
    }

    private void setupToolbar()
    {
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.tvTitle.setText(ResourceIds.side_menu_your_trips);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's back arrow is routed through TripPastBackClickListener.
        binding.toolbar.toolbar.setNavigationOnClickListener(new TripPastBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setupToolbar and setupRecyclerView both read views from this binding, and loadHistory
        // runs only after the adapter exists.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_your_trips_past);
        setupToolbar();
        setupRecyclerView();
        loadHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    public void loadHistory()
    {
        // Builds the request for the trip/history path, with this activity as context and a
        // callback that receives the outcome.
        ApiRequest request = new ApiRequest(this, "trip/history");
        request.setCallback(new YourTripPastCallback(this));


        HashMap<String, String> params = new HashMap<>();
        // Parameters are sent as strings; with the field defaults, the first call carries start 0
        // and limit 10.
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));

        HashMap<String, String> header = new HashMap<>();
        // The Authorization value is the stored token_token preference, one space, then the stored
        // token preference.
        header.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));

        request.setHeaders(header);
        request.setParams(params);
    }
}
