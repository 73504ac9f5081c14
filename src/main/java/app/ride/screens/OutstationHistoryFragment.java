/*
 * Shows the outstation trip history as a list loaded in pages of limit rows from the
 * outstation/history endpoint. onCreateView resets the paging state, wires the RecyclerView with
 * OutstationScrollListener and loads the first page. OutstationHistoryCallback then appends each
 * page through showHistory. While isLast is "N", the scroll listener raises offset and calls
 * loadHistory again. The package-private fields are the state these three classes share.
 */
package app.ride.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding.HistoryListBaseBinding;
import app.network.ApiRequest;
import app.resources.AppLayouts;
import app.ui.adapters.OutstationTripsAdapter;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A fragment representing a list of past outstation trips.
 */
public class OutstationHistoryFragment extends BaseFragment {

    private OutstationTripsAdapter adapter;

    HistoryListBaseBinding binding;

    int totalItems;
    int lastVisibleItem;
    /**
     * Start index sent to the server; it advances by limit per page and steps back by limit when a
     * request fails.
     */
    int offset = 0;
    int limit = 10;
    int threshold = 5;
    boolean loading;
    /**
     * Holds the server's is_last string; starting at "Y" keeps the scroll listener from requesting
     * more until a reply sets it.
     */
    String isLast = "Y";
    LinearLayoutManager layoutManager;

    /**
     * Appends the page to the adapter; the no-trips layout shows only when the adapter still has
     * zero rows after the append.
     */
    void showHistory(HistoryAPIModel model) {
        adapter.addTrips(model.getHistory());
        binding.noTripsLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        adapter = new OutstationTripsAdapter(context, new ArrayList<>());
        layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        binding.historyList.setLayoutManager(layoutManager);
        binding.historyList.setAdapter(adapter);
        binding.historyList.addOnScrollListener(new OutstationScrollListener(this));
    }

    public static OutstationHistoryFragment newInstance() {
        OutstationHistoryFragment fragment = new OutstationHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call builds a fresh request and callback, sending the current offset as start and limit
     * as limit.
     */
    public void loadHistory() {
        ApiRequest mRequestTrip = new ApiRequest(context, "outstation/history");
        mRequestTrip.setCallback(new OutstationHistoryCallback(this));
        HashMap<String, String> data = new HashMap<>();
        data.put("start", String.valueOf(offset));
        data.put("limit", String.valueOf(limit));

        HashMap<String, String> headers = new HashMap<>();
        // The header value is the stored token type and token joined by a space; each part is
        // empty if unset.
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        mRequestTrip.setHeaders(headers);
        mRequestTrip.execute(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_your_trip_outstation, container, false);
        // Resetting here makes a recreated view start again from the first page instead of from
        // the last loaded offset.
        offset = 0;
        isLast = "Y";
        setupRecyclerView();
        loadHistory();
        return binding.getRoot();
    }
}
