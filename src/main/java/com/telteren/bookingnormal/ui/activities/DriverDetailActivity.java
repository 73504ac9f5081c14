/*
 * Shows a driver's name, photo and reviews for a HistoryAPIModel driver passed in the intent.
 * onCreate sets up the toolbar and the review list. Then, only if a driver was passed, it prepares
 * the ratings request for that driver's id and fills the name and image.
 */
package com.telteren.bookingnormal.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.databinding.ProfileBindingBase;
import app.network.ApiRequest;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.ui.adapters.DriverReviewsAdapter;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.bookingnormal.ui.models.Reviews;
import com.telteren.core.utils.ImageLoader;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import com.bumptech.glide.Glide;

public class DriverDetailActivity extends BaseActivity {

    ProfileBindingBase binding;

    ArrayList<Reviews> reviews=new ArrayList<>();
    DriverReviewsAdapter reviewsAdapter;
    HistoryAPIModel.History.Driver driver;

    /**
     * Prepares a driver/myratings request with DriverDetailCallback and the driver_id parameter.
     * The Authorization header is token_token, a space, then token: stored values "T" and "abc"
     * give "T abc", and missing values leave empty parts around the space.
     */
    private void loadDriverRatings(String driver_id) {
        ApiRequest apiRequest = new ApiRequest(this, "driver/myratings");
        apiRequest.setCallback(new DriverDetailCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("driver_id", driver_id);

        HashMap<String,String> headers=new HashMap<>();
        headers.put("Authorization", sessionManager.getString("token_token","")+" "+sessionManager.getString("token",""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    /**
     * driver stays null when the mDriverModel extra is absent, and onCreate then skips the request
     * and the header fields.
     */
    private void readDriverExtra(){
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("mDriverModel")){
            driver=  (HistoryAPIModel.History.Driver) getIntent().getSerializableExtra("mDriverModel");
        }
    }

    private void setupReviewList(){
        reviewsAdapter=new DriverReviewsAdapter(this,reviews);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.reviewsList.setLayoutManager(layoutManager);
        binding.reviewsList.setAdapter(reviewsAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(new DriverDetailBackClickListener(this));
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupReviewList runs before loadDriverRatings, so the adapter exists before the ratings
        // callback is wired.
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, AppLayouts.activity_driver_detail);
        setupToolbar();
        readDriverExtra();
        setupReviewList();

        if(driver!=null){
            loadDriverRatings(String.valueOf(driver.getId()));
            // First and last name joined by a single space.
            binding.tvDriverName.setText(MessageFormat.format("{0} {1}", driver.getFirstName(), driver.getLastName()));
            ImageLoader.loadUserImage(Glide.with(this),driver.getImage(),binding.profileImage);
        }
    }



}
