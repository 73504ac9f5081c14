/*
 * Shows one past trip from a serialized HistoryAPIModel.History passed through the launching
 * Intent, with its trip number and map image on top and tabbed fragments below. start packs the
 * extras and readIntentExtras unpacks them in onCreate. populateViews and then setupTabs build the
 * screen from those fields. A Receipt tab is added between Details and Help only when the ride
 * status is 8. The close image closes the screen through onClick.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.AbstractTripDetailsBinding;
import app.ui.adapters.TabsPagerAdapter;
import app.ride.screens.HelpFragment;
import app.ride.screens.ReceiptFragment;
import app.ride.screens.TripDetailFragment;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.bumptech.glide.Glide;

public class TripDetailsActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Null when the Intent lacks the mHistoryModel extra; populateViews checks for that before
     * filling the header.
     */
    private HistoryAPIModel.History history;
    private boolean isRental;
    private boolean isOutstation;

    AbstractTripDetailsBinding binding;

    /**
     * The extra keys must match those read in readIntentExtras; the history travels as a
     * Serializable extra.
     */
    public static void start(Context context, HistoryAPIModel.History history, boolean isRental, boolean isOutstation)
    {
        Intent intent = new Intent(context, TripDetailsActivity.class);
        intent.putExtra("mHistoryModel", history);
        intent.putExtra("isRental", isRental);
        intent.putExtra("isOutstation", isOutstation);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The binding must exist before populateViews and setupTabs touch its views.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_trip_details);
        readIntentExtras();
        populateViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    private void readIntentExtras()
    {
        // The rental and outstation flags are read only when the history extra is present;
        // otherwise both stay false.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("mHistoryModel"))
        {
            history = (HistoryAPIModel.History) getIntent().getExtras().getSerializable("mHistoryModel");

            isRental = getIntent().getBooleanExtra("isRental", false);
            isOutstation = getIntent().getBooleanExtra("isOutstation", false);
        }
    }

    private void populateViews()
    {
        if (history != null)
        {
            // The trip_id string is a format pattern filled with the ride's trip number.
            binding.tripIdView.setText(String.format(getString(ResourceIds.trip_id), history.getRide().getTripNumber()));
            com.telteren.core.utils.ImageLoader.loadRideCompleteImage(Glide.with(this), history.getRide().getLocation().getImage(), binding.mapImage);
        }
        // The listener is this activity; onClick picks the action by view id.
        binding.closeImage.setOnClickListener(this);

        setupTabs();
    }

    /**
     * Builds all three fragments up front but adds the receipt tab only for status 8, giving
     * either Details, Receipt, Help or Details, Help. The pager touch listener is why the
     * ClickableViewAccessibility lint is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTabs()
    {
        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        TripDetailFragment detailsTabFragment = TripDetailFragment.newInstance(history);
        ReceiptFragment receiptTabFragment = ReceiptFragment.newInstance(history, isRental, isOutstation);
        HelpFragment helpTabFragment = HelpFragment.newInstance(history);

        tabsPagerAdapter.addFragment(detailsTabFragment, getResources().getString(ResourceIds.details));
        // Example: a ride with status 8 shows three tabs; any other status shows two, so the Help
        // tab's index shifts from 2 to 1.
        if (history.getRide().getStatus() == 8){
            tabsPagerAdapter.addFragment(receiptTabFragment, getResources().getString(ResourceIds.receipt));
        }

        tabsPagerAdapter.addFragment(helpTabFragment, getResources().getString(ResourceIds.help));

        binding.viewPager.setAdapter(tabsPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOnTouchListener(new TripDetailsTouchListener(this));
    }

    @Override
    public void onClick(View view)
    {
        // Compares against AppIds.ivClose, so closeImage must carry that id for a tap to close the
        // screen.
        if (view.getId() == AppIds.ivClose)
        {
            onBackPressed();
        }
    }
}
