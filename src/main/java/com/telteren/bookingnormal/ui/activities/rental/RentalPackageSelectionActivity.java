/*
 * Lists rental packages for a chosen pickup point. start passes the pickup coordinates and address
 * as extras. onCreate shows the address, sends a request for the packages and sets up a toolbar
 * whose back arrow is handled by RentalPackageBackListener. The package response goes to
 * RentalPackageCallback, and showPackages puts a list into the RecyclerView with a
 * PackageSelectListener as its adapter.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.booking.R;
import app.databinding.ProgressRecyclerBinding;
import app.base.BaseActivity;
import app.network.ApiRequest;

import com.telteren.bookingnormal.ui.models.RentalPackageModel;
import com.telteren.core.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class RentalPackageSelectionActivity extends BaseActivity {
    ProgressRecyclerBinding binding;
    String pickupLocation;
    /**
     * These are boxed, so start stores them as Serializable extras. getDoubleExtra still reads
     * them because the stored objects are Doubles, and a null value comes back as the 0.0 default.
     */
    Double pickupLatitude, pickupLongitude;


    public static void start(Activity activity, Double pickupLat, Double pickupLong, String pickUpLocation){
        Intent intent = new Intent(activity, RentalPackageSelectionActivity.class);
        intent.putExtra("pickupLat", pickupLat);
        intent.putExtra("pickupLong", pickupLong);
        intent.putExtra("pickupLocation", pickUpLocation);
        activity.startActivity(intent);
    }

    /**
     * Each call builds a new adapter, which replaces any list already shown.
     */
    final void showPackages(List<RentalPackageModel> packageModels) {
        PackageSelectListener packageSelectListener = new PackageSelectListener(this, packageModels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(packageSelectListener);
    }

    /**
     * ApiRequest shows its own progress indicator, and the response goes to RentalPackageCallback.
     */
    private void fetchPackages() {
        ApiRequest getFareRequest = new ApiRequest(this, "rental/getrentalpackage");
        getFareRequest.setShowProgress(true);
        getFareRequest.setListener(new RentalPackageCallback(this));

        HashMap<String, String> requestBody = new HashMap<>();
        // The body sends only the default company id, not the pickup location.
        requestBody.put("default_company_id", AppUtils.DEFAULT_COMPANY_ID);

        HashMap<String, String> requestHeaders = new HashMap<>();

        String bearerToken;
        String appToken;

        appToken = preferences.getTokenString("token_token", "");
        bearerToken = preferences.getTokenString("token", "");
        // The Authorization header is the two stored tokens joined by one space.
        requestHeaders.put("Authorization", appToken + " " + bearerToken);

        getFareRequest.setHeaders(requestHeaders);
        getFareRequest.execute(requestBody);
    }

    private void loadPickupAndPackages() {
        // Load pickup location from intent
        if (getIntent() != null) {
            // Missing extras give 0.0 coordinates and a null address, which setText shows as
            // empty.
            pickupLatitude = getIntent().getDoubleExtra("pickupLat", 0.0);
            pickupLongitude = getIntent().getDoubleExtra("pickupLong", 0.0);
            pickupLocation = getIntent().getStringExtra("pickupLocation");

            binding.pickupView.setText(pickupLocation);
        }

        // Fetch packages from the server
        fetchPackages();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbarTitle.setText(R.string.book_your_ride);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The back arrow goes to RentalPackageBackListener.
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new RentalPackageBackListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rental_package);
        // binding must be set before this call because it writes to pickupView.
        loadPickupAndPackages();
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        // Returning true makes the framework show the menu_dummy menu.
        return true;
    }
}
