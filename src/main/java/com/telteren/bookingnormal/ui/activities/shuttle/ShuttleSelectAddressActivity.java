/*
 * Collects a shuttle search (pickup, destination and travel date) and starts
 * ShuttleRouteListActivity with it. launch passes the pickup through intent extras, and onCreate
 * binds the layout; initViews then copies the pickup into both endpoints and sets the date to now.
 * Location taps open PickLocationActivity, with pickingPickup recording which endpoint the result
 * in onActivityResult fills. Date taps open a picker whose choice onDateSet checks against the
 * current time.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.ui.SnackbarHelper;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;
import app.databinding.AbstractBookingFormBinding;
import app.ui.adapters.SeatSelectAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.ui.activities.PickLocationActivity;
import com.telteren.core.utils.DateFormatter;

import java.util.Calendar;

public class ShuttleSelectAddressActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener{
    /**
     * Set just before PickLocationActivity opens and read when its result arrives; it is the only
     * link between the tap and the endpoint that the returned place updates.
     */
    private boolean pickingPickup;
    private  String pickupLocation = "";
    private  String destinationLocation = "";
    /**
     * Zero means no date chosen; initViews replaces it with the current time, and showDatePicker
     * preselects it only when positive.
     */
    private long selectedDateMillis = 0;

    private AbstractBookingFormBinding binding;

    /**
     * Coordinates default to 0 when the matching extras are absent.
     */
    private double  pickupLatitude;
    private double  pickupLongitude;
    private double  destinationLatitude;
    private double  destinationLongitude;

    /**
     * The extra keys here must match those initViews reads; latLng is dereferenced, so it must be
     * non-null.
     */
    public static void launch(Activity from, String location, LatLng latLng){
        Intent intent = new Intent(from, ShuttleSelectAddressActivity.class);
        intent.putExtra("pickupLocation", location);
        intent.putExtra("pickupLat", latLng.latitude);
        intent.putExtra("pickupLong", latLng.longitude);
        from.startActivity(intent);
    }

    private void initViews(){
        if(getIntent() != null){
            pickupLocation = getIntent().getStringExtra("pickupLocation");
            pickupLatitude = getIntent().getDoubleExtra("pickupLat", 0);
            pickupLongitude = getIntent().getDoubleExtra("pickupLong", 0);

            // The destination starts as a copy of the pickup, so a search made without picking a
            // destination sends the same place for both.
            destinationLocation = pickupLocation;
            destinationLatitude = pickupLatitude;
            destinationLongitude = pickupLongitude;
        }

        binding.etSourceLocation.setText(pickupLocation);

        binding.etSourceLocation.setOnClickListener(this);
        binding.llStopContainer.setOnClickListener(this);
        binding.etDestinationLocation.setOnClickListener(this);
        binding.llDestinationContainer.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);
        binding.llSourceContainer.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);

        selectedDateMillis = Calendar.getInstance().getTimeInMillis();
        // The pattern gives a two-digit day, short month name and two-digit year.
        binding.etDate.setText(DateFormatter.format(selectedDateMillis, "dd MMM yy"));

        // The stepper's selection callback does nothing, so its value never reaches this screen.
        // initialValue and stepValue are constant field initializers and are already set when
        // onCreate calls here.
        stepper = new ShuttleSelectAddressStepper(this, initialValue, stepValue);
    }

    private final int initialValue = 16;
    private final int stepValue = 1;
    private SeatSelectAdapter stepper;

    /**
     * The default title is hidden in favour of the layout's tvTitle, and the navigation icon gets
     * its own click listener instead of the default up handling.
     */
    private void setupToolbar() {

        setSupportActionBar(binding.toolbar);
        binding.tvTitle.setText(ResourceIds.shuttle);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.setNavigationOnClickListener(new ShuttleSelectAddressBackClickListener(this));

    }

    /**
     * The dialog opens on the last chosen date, or on today when none is set. setMinDate uses the
     * moment of opening, so earlier days cannot be picked.
     */
    private void showDatePicker(){
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        if(selectedDateMillis > 0){
            calendar.setTimeInMillis(selectedDateMillis);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, StyleIds.datepicker, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(currentTimeMillis);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests or cancelled picks are ignored, and a null intent changes
        // nothing; missing coordinates fall back to 0.
        if(requestCode == PickLocationActivity.PICK_LOCATION_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                if (pickingPickup) {
                    pickupLatitude = data.getDoubleExtra("latitude", 0);
                    pickupLongitude = data.getDoubleExtra("longitude", 0);
                    pickupLocation = data.getStringExtra("location");

                    binding.etSourceLocation.setText(pickupLocation);
                } else {
                    destinationLatitude = data.getDoubleExtra("latitude", 0);
                    destinationLongitude = data.getDoubleExtra("longitude", 0);
                    destinationLocation = data.getStringExtra("location");

                    binding.etDestinationLocation.setText(destinationLocation);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each location or date action answers to both its container id and its text field id; any
        // other id does nothing.
        if(v.getId() == AppIds.llSourceLocation || v.getId() == AppIds.etSourceLocation){
            pickingPickup = true;
            // Opens the picker on the current pickup; the 4 and "-1" arguments are passed as they
            // stand.
            PickLocationActivity.start(this, pickupLocation, new LatLng(pickupLatitude, pickupLongitude), 4, "-1");
        }else if(v.getId() == AppIds.llDestinationLocation || v.getId() == AppIds.etDestinationLocation){
            pickingPickup = false;
            PickLocationActivity.start(this, destinationLocation, new LatLng(destinationLatitude, destinationLongitude),4, "-1");
        }else if(v.getId() == AppIds.llDate || v.getId() == AppIds.etDate){
            showDatePicker();
        }else if(v.getId() == AppIds.btnSearch){
            // Values are passed as held; nothing checks that the pickup and destination differ or
            // were chosen.
            ShuttleRouteListActivity.start(this, pickupLocation, pickupLatitude, pickupLongitude, destinationLocation, destinationLatitude, destinationLongitude, selectedDateMillis);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initViews and setupToolbar, which both read it.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_shuttle_select_address);

        initViews();
        setupToolbar();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        long now = System.currentTimeMillis();
        // The calendar keeps the current time of day and only its date changes. Picking today
        // therefore yields a moment just after now and passes. Picking yesterday lands a day
        // earlier, is rejected with a toast and leaves the previous date.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if(calendar.getTimeInMillis() < now){
            SnackbarHelper snackbarHelper = new SnackbarHelper(this);
            snackbarHelper.showToast(getString(ResourceIds.val_date_selection));
            return;
        }
        selectedDateMillis = calendar.getTimeInMillis();
        binding.etDate.setText(DateFormatter.format(selectedDateMillis, "dd MMM yy"));
    }
}
