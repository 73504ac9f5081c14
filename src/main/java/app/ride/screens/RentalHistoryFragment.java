/*
 * Shows the user's rental history as a vertical list that is filled page by page from the
 * rental/history endpoint. The paging fields are package-private so that classes in this package,
 * such as the history callback and scroll listener it registers, can read and update them.
 * onCreateView resets the page state, builds the list and asks for the first page.
 */
package app.ride.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.AbstractRecyclerBinding;
import app.ui.adapters.RentalHistoryAdapter;
import app.base.BaseFragment;
import app.network.ApiRequest;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

public class RentalHistoryFragment extends BaseFragment {

    /**
     * Start index sent as the start parameter; with a limit of 10, page two begins at 10.
     */
    int offset = 0;
    int limit = 10;
    int threshold = 5;
    /**
     * Last-page marker, reset to Y whenever the view is created.
     */
    String hasMore = "Y";
    boolean loading;
    LinearLayoutManager layoutManager;
    int firstVisibleItem, lastVisibleItem;
    AbstractRecyclerBinding binding;
    private RentalHistoryAdapter adapter;

    public static RentalHistoryFragment newInstance() {
        RentalHistoryFragment fragment = new RentalHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadHistory() {
        ApiRequest request = new ApiRequest(activity, "rental/history");
        request.setCallback(new HistoryCallback(this));
        HashMap<String, String> param = new HashMap<>();
        param.put("start", String.valueOf(offset));
        param.put("limit", String.valueOf(limit));

        HashMap<String, String> headers = new HashMap<>();
        // The header value is the stored token type, one space, then the token; both default to
        // empty.
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        request.setHeaders(headers);
        request.setParams(param);
    }


    void showHistory(HistoryAPIModel model) {
        // Pages are only appended here, and the empty view shows only when the adapter holds no
        // rows after the append.
        adapter.addItems(model.getHistory());
        binding.emptyLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        adapter = new RentalHistoryAdapter(activity, new ArrayList<>());
        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new HistoryScrollListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                AppLayouts.fragment_your_trip_rental, container, false);

        offset = 0;
        hasMore = "Y";
        setupRecyclerView();

        loadHistory();
        return binding.getRoot();
    }
}
