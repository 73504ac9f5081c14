/*
 * Lists the shuttle routes between a pickup and a drop-off point on a given date, and lets the
 * rider choose a seat count for a route. start passes the points and the date as extras. onCreate
 * binds the layout, then initIntentData copies the extras into fields and fills the header, date
 * line and route list. loadRoutes then builds a "shuttle/route" request from those fields with a
 * ShuttleRouteListCallback, and setupToolbar adds the back arrow. showSeatPicker opens a bottom
 * sheet whose confirm button gets a ShuttleSeatConfirmListener for the chosen route.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.databinding.RoutesBaseBinding;
import app.databinding.SeatSelectionBaseBinding;
import app.ui.adapters.RouteListAdapter;

import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telteren.payment.ui.models.RouteModel;

import java.util.HashMap;
import java.util.Map;

public class ShuttleRouteListActivity extends BaseActivity implements View.OnClickListener {

    RouteListAdapter adapter;

    RoutesBaseBinding binding;

    String pickupLocation;
    double pickupLat;
    double pickupLong;
    long bookingDate;
    String dropoffLocation;
    double dropoffLat;
    double dropoffLong;
    /**
     * Only showSeatPicker sets this, so it is still 0 when loadRoutes first runs from onCreate.
     */
    int seatCount;
    /**
     * Set to 30 when the seat dialog is first built.
     */
    double price;

    /**
     * Created on the first showSeatPicker call and reused after that, so its seat list and amount
     * keep their last state between openings.
     */
    private BottomSheetDialog seatDialog;

    public static void start(Activity activity, String pickupLocation, double pickupLat, double pickupLong, String dropoffLocation, double dropoffLat, double dropoffLong, long bookingDate) {
        final Intent intent = new Intent(activity, ShuttleRouteListActivity.class);
        intent.putExtra("pickupLocation", pickupLocation);
        intent.putExtra("destinationLocation", dropoffLocation);
        intent.putExtra("pickupLat", pickupLat);
        intent.putExtra("pickupLong", pickupLong);
        intent.putExtra("destinationLat", dropoffLat);
        intent.putExtra("destinationLong", dropoffLong);
        intent.putExtra("bookingDate", bookingDate);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_shuttle_rout_list);
        // initIntentData fills the fields that loadRoutes sends, so it must run first.
        initIntentData();
        loadRoutes();
        setupToolbar();
    }

    /**
     * The dialog is built only once; its confirm listener is set again on each call, for the model
     * passed.
     */
    final void showSeatPicker(RouteModel model) {
        if (seatDialog == null) {
            seatDialog = new BottomSheetDialog(this);

            final SeatSelectionBaseBinding seatBinding = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.dialog_select_no_of_seats, null, false);
            seatDialog.setContentView(seatBinding.getRoot());


            final ShuttleFareSliderListener adapter = new ShuttleFareSliderListener(this, 20, 1, seatBinding);


            seatBinding.seatList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            seatBinding.seatList.setItemAnimator(new DefaultItemAnimator());
            seatBinding.seatList.setAdapter(adapter);
            // The first seat, shown picked, at a fixed 30, set only when the dialog is first built.
            this.price = 30d;
            this.seatCount = 1;
            seatBinding.amountText.setText(CurrencyFormatter.format(prefs.get("is_rounded_fare", false), price, prefs.getString("company_currency_symbol", "$")));
        }
        // The lookup goes through the dialog, so it finds the confirm button inside the sheet's
        // own content.
        seatDialog.findViewById(AppIds.flContinue).setOnClickListener(new ShuttleSeatConfirmListener(this, model));

        seatDialog.show();

    }

    private void loadRoutes() {
        final ApiRequest apiRequest = new ApiRequest(this, "shuttle/route");
        final ShuttleRouteListCallback shuttleCallback = new ShuttleRouteListCallback(this);
        apiRequest.setShowProgress(false);
        apiRequest.setCallback(shuttleCallback);
        final Map<String, String> map = new HashMap<>();
        map.put("pickup_location", pickupLocation);
        map.put("pickup_latitude", String.valueOf(pickupLat));
        map.put("pickup_longitude", String.valueOf(pickupLong));
        map.put("dropoff_location", dropoffLocation);
        map.put("dropoff_latitude", String.valueOf(dropoffLat));
        map.put("dropoff_longitude", String.valueOf(dropoffLong));
        map.put("start_time", String.valueOf(bookingDate));
        // no_of_seat carries the current seatCount, which is 0 unless showSeatPicker has already
        // run.
        map.put("no_of_seat", String.valueOf(this.seatCount));

        final Map<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiRequest.setHeaders(header);

        apiRequest.setParams(map);
    }

    private void initIntentData() {
        if (getIntent() != null) {
            this.pickupLocation = getIntent().getStringExtra("pickupLocation");
            this.pickupLat = getIntent().getDoubleExtra("pickupLat", 0);
            this.pickupLong = getIntent().getDoubleExtra("pickupLong", 0);

            this.dropoffLocation = getIntent().getStringExtra("destinationLocation");
            this.dropoffLat = getIntent().getDoubleExtra("destinationLat", 0);
            this.dropoffLong = getIntent().getDoubleExtra("destinationLong", 0);

            this.bookingDate = getIntent().getLongExtra("bookingDate", 0);

            binding.tvSourceLocation.setText(pickupLocation);
            binding.tvDestinationLocation.setText(dropoffLocation);

            // The "dd" pattern puts a two-digit day at the start, so substring(0, 2) parses it;
            // for example, "03" becomes 3.
            StringBuilder date = new StringBuilder(DateFormatter.format(bookingDate, "dd MMM yy"));
            int day = Integer.parseInt(date.toString().substring(0, 2));
            // days 11 to 13 always take "th"
            int value = (day >= 11 && day <= 13) ? 0 : day % 10;
            String suffix;
            // Day 21 gives 21 % 10 = 1 and so "st". Day 12 falls in the 11 to 13 range, so value
            // is 0 and the suffix is "th". Day 03 gives "rd".
            switch (value) {
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
                default:
                    suffix = "th";
            }


            // Inserting at index 2 puts the suffix right after the day, so "21" becomes "21st";
            // the weekday name then follows after " | ".
            date.insert(2, suffix);

            date.append(" | ").append(DateFormatter.format(bookingDate, "EEEE"));
            binding.tvDate.setText(date);

            // The list adapter is built only inside this branch, so without an intent the list has
            // no adapter.
            adapter = new ShuttleRouteClickListener(this, this);

            binding.rvRoutes.setLayoutManager(new LinearLayoutManager(this));
            binding.rvRoutes.setItemAnimator(new DefaultItemAnimator());
            binding.rvRoutes.setAdapter(adapter);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.tvTitle.setText(ResourceIds.select_your_bus);

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(new ShuttleRouteListNavigationListener(this));
    }

}
