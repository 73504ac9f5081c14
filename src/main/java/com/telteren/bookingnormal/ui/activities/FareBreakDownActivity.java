/*
 * Shows a ride fare split into minimum fare, base fare, time charge, distance charge, per-tax
 * amounts and total. A caller launches it through start, which packs the trip distance, duration,
 * cab type, surge values and tax list into intent extras. onCreate binds the layout, sets up the
 * toolbar and then calls loadFareDetails, which reads those extras back under the same keys and
 * feeds them to a FareCalculator. Each calculator result is formatted with the rounding flag and
 * currency symbol taken from preferences, then written into a bound text view, with one inflated
 * row per tax.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.CurrencyFormatter;

import app.base.BaseActivity;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ActivityFareBreakDownBinding;
import app.databinding.LayoutTaxesBinding;
import app.fare.FareCalculator;

import java.util.ArrayList;

public class FareBreakDownActivity extends BaseActivity {

    private ActivityFareBreakDownBinding binding;

    /**
     * The extra keys written here must match those read in loadFareDetails; if one side is renamed
     * alone, the reader silently gets 0 for the doubles and null for cabType and taxList. cabType
     * and taxList travel as Serializable extras.
     */
    public static void start(Activity activity,
                             double distanceKm, double durationMin,
                             NearByCabAPIModel.CabType cabType,
                             double surgePriceDiff, double surgeFlatPrice,
                             ArrayList<NearByCabAPIModel.Tax> taxList) {

        activity.startActivity(new Intent(activity, FareBreakDownActivity.class)
                .putExtra("distanceInKm", distanceKm)
                .putExtra("durationInMin", durationMin)
                .putExtra("cabType", cabType)
                .putExtra("surgePrice", surgePriceDiff)
                .putExtra("surgeFlatPrice", surgeFlatPrice)
                .putExtra("taxList", taxList));

    }

    private void loadFareDetails() {
        // A missing distance or duration reads as 0, so the fare is computed as if the trip had no
        // length or time.
        double distanceInKm = getIntent().getDoubleExtra("distanceInKm", 0D);
        double durationInMin = getIntent().getDoubleExtra("durationInMin", 0D);

        // cabType is null when the extra is absent and is handed to the calculator as-is.
        NearByCabAPIModel.CabType cabType = (NearByCabAPIModel.CabType) getIntent().getSerializableExtra("cabType");
        double surgePriceDiff = getIntent().getDoubleExtra("surgePrice", 0D);
        double surgeFlatPrice = getIntent().getDoubleExtra("surgeFlatPrice", 0D);
        ArrayList<NearByCabAPIModel.Tax> taxList = (ArrayList<NearByCabAPIModel.Tax>) getIntent().getSerializableExtra("taxList");

        FareCalculator calculator = new FareCalculator();
        // calculateFare must run before any getter below, since the getters only read what this
        // call produced.
        calculator.calculateFare(preferences, cabType, taxList,
                distanceInKm, durationInMin, surgePriceDiff, surgeFlatPrice);

        // One row per tax, added to the tax container
        if (taxList != null && !taxList.isEmpty()) {
            // The same index i is passed to getTaxName2 and taxAmountAt, so each row's name and
            // amount come from one tax position.
            for (int i = 0; i < taxList.size(); i++) {

                // attachToRoot is true, so each row is appended to taxContainer as it is inflated,
                // in list order, and needs no separate addView.
                LayoutTaxesBinding taxesBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        AppLayouts.layout_taxes, binding.taxContainer, true);

                taxesBinding.taxNameText.setText(calculator.getTaxName2(i));

                taxesBinding.taxAmountText.setText(
                        CurrencyFormatter.formatAmount(
                                preferences.getBoolean("is_rounded_fare", false),
                                calculator.taxAmountAt(i),
                                preferences.getString("company_currency_symbol", "$")));

            }
            // The container is made visible only when there is at least one tax; with a null or
            // empty list its visibility is left as the layout sets it.
            binding.taxContainer.setVisibility(View.VISIBLE);
        }


        // Each amount below is formatted the same way: rounding flag defaulting to false, the
        // calculator value, and a currency symbol defaulting to "$".
        binding.minimumFareText.setText(CurrencyFormatter.formatAmount(preferences.getBoolean("is_rounded_fare", false),
                calculator.getMinimumFare(), preferences.getSavedString("company_currency_symbol", "$")));

        binding.baseFareText.setText(CurrencyFormatter.formatAmount(preferences.getBoolean("is_rounded_fare", false),
                calculator.getBaseFare(), preferences.getSavedString("company_currency_symbol", "$")));

        binding.timeChargeText.setText(CurrencyFormatter.formatAmount(preferences.getBoolean("is_rounded_fare", false),
                calculator.getTimeCharge(), preferences.getSavedString("company_currency_symbol", "$")));

        binding.distanceChargeText.setText(CurrencyFormatter.formatAmount(preferences.getBoolean("is_rounded_fare", false),
                calculator.getDistanceCharge(), preferences.getSavedString("company_currency_symbol", "$")));

        binding.totalText.setText(CurrencyFormatter.formatAmount(preferences.getBoolean("is_rounded_fare", false),
                calculator.getTotal(), preferences.getSavedString("company_currency_symbol", "$")));
    }

    /**
     * Hides the action bar's own title in favour of the custom title text, and shows a close icon
     * as the up indicator whose clicks go to FareBreakDownBackListener.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.titleText.setText(ResourceIds.fare_break_down);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_close);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new FareBreakDownBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned here first, because both setupToolbar and loadFareDetails
        // dereference it.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_fare_break_down);

        setupToolbar();
        loadFareDetails();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.menu_dummy, menu);
        // Returning true makes the inflated menu display.
        return true;
    }
}
