/*
 * Lists the outstation cab types for a pickup and drop-off route and hands the chosen one to the
 * booking confirmation screen. start packs the route into intent extras. onCreate binds the
 * layout, then setupContent reads those extras, attaches the adapter over the shared cabTypes list
 * and builds the nearby-cab request, whose callback receives this activity. MolPayPayment
 * callbacks re-run that request on success or close the screen on error, and onActivityResult
 * forwards results to the payment handler whenever one is set.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.modules.booking.R;
import app.databinding.ListScreenBaseBinding;
import app.data.holders.EventBusHolder;
import app.data.holders.SocketJoinEvent;
import app.payment.molpay.MolPayPayment;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.ui.models.NearByCabOutstationAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Cab Type listing screen to select cab type
 */
public class OutStationCabSelectionActivity extends BaseActivity implements View.OnClickListener,
        MolPayPayment.PaymentListener {

    ListScreenBaseBinding binding;
    CabTypeAdapter adapter;
    /**
     * Surge data passed to the confirm screen as a string; onClick calls toString on it, so it
     * must be set before Continue is tapped.
     */
    JSONObject surgePriceJson;
    /**
     * Backing list shared with CabTypeAdapter, which receives this same list instance in
     * setupContent.
     */
    ArrayList<NearByCabOutstationAPIModel.CabType> cabTypes = new ArrayList<>();
    /**
     * Payment handler that receives forwarded activity results; results are dropped while it is
     * null.
     */
    MolPayPayment resultHandler;
    NearByCabOutstationAPIModel.CabType selectedCabType;
    private Double pickupLatitude, pickupLongitude;
    private String pickupLocation;
    private Double dropOffLatitude, dropOffLongitude;
    private String dropOffLocation;
    /**
     * Defaults to 1, meaning no surge; the confirm screen multiplies the fare only when this value
     * is above 1.
     */
    double surgeMultiplier = 1d;
    boolean isRoundTrip = false;

    /**
     * Packs each coordinate as a separate double extra under the keys setupContent reads back.
     * Both LatLng arguments must be non-null, because their fields are read directly.
     */
    public static void start(Activity activity,
                             LatLng pickupPosition,
                             String pickupLocation,
                             LatLng dropOffPosition,
                             String dropOffLocation) {
        Intent intent = new Intent(activity, OutStationCabSelectionActivity.class);
        intent.putExtra("pickupLat", pickupPosition.latitude);
        intent.putExtra("pickupLong", pickupPosition.longitude);
        intent.putExtra("pickupLocation", pickupLocation);
        intent.putExtra("dropOffLat", dropOffPosition.latitude);
        intent.putExtra("dropOffLong", dropOffPosition.longitude);
        intent.putExtra("dropOffLocation", dropOffLocation);
        activity.startActivity(intent);
    }

    /**
     * Asks the user to pay the pending cancellation charges
     *
     * @param amount pending cancellation amount
     */
    void showCancellationDuesDialog(double amount) {
        // The amount is formatted using the rounded-fare preference, and the currency symbol falls
        // back to "$" when none is stored. The dialog can't be cancelled, so back press or an
        // outside touch won't dismiss it and the user must pick a button: Cancel goes to
        // CabSelectionCloseListener, and OK goes to CancellationConfirmListener with the raw
        // amount.
        String formattedAmount = CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), amount,
                preferences.getValue("company_currency_symbol", "$"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cancellation_pay_dues_title);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.cancellation_pay_dues_message, formattedAmount));
        builder.setNegativeButton(R.string.str_cancel, new CabSelectionCloseListener(this));
        builder.setPositiveButton(R.string.str_Ok, new CancellationConfirmListener(this, amount));
        builder.create().show();
    }

    /**
     * Asks the user to pay the pending dues
     *
     * @param dueInfo data handed to the confirm action
     */
    final void showPayDuesDialog(String dueInfo) {
        // Uses the same non-cancelable pattern as the cancellation dialog, but dueInfo is passed
        // unchanged to DuePaymentClickListener and Cancel goes to CabSelectionExitListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.pay_dues);
        builder.setCancelable(false);
        builder.setMessage(R.string.pay_dues_message);
        builder.setNegativeButton(R.string.str_cancel, new CabSelectionExitListener(this));
        builder.setPositiveButton(R.string.str_Ok, new DuePaymentClickListener(this, dueInfo));
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnContinue) {
            // Forwards the route, both surge values and the selected cab type to the confirm
            // screen; selectedCabType is passed as it is.
            OutStationConfirmBookingActivity.start(this,
                    new LatLng(pickupLatitude, pickupLongitude), pickupLocation,
                    new LatLng(dropOffLatitude, dropOffLongitude), dropOffLocation,
                    surgeMultiplier, surgePriceJson.toString(), selectedCabType, isRoundTrip);
        } else if (id == R.id.llPackage) {
            onBackPressed();
        }
    }

    private void setupContent() {
        if (getIntent() != null) {
            // A missing coordinate extra falls back to 0, so a screen opened without start would
            // query around latitude 0, longitude 0.
            pickupLatitude = getIntent().getDoubleExtra("pickupLat", 0);
            pickupLongitude = getIntent().getDoubleExtra("pickupLong", 0);
            pickupLocation = getIntent().getStringExtra("pickupLocation");

            dropOffLatitude = getIntent().getDoubleExtra("dropOffLat", 0);
            dropOffLongitude = getIntent().getDoubleExtra("dropOffLong", 0);
            dropOffLocation = getIntent().getStringExtra("dropOffLocation");

            binding.helpText.setText(pickupLocation);
            binding.subtitleText.setText(dropOffLocation);
        }

        // The coordinates read above must be set before fetchNearByCabs runs, because it copies
        // them into the request parameters.
        adapter = new CabTypeAdapter(this, this, cabTypes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        fetchNearByCabs();

        // Posts a socket-join event with an empty value on the app event bus each time the content
        // is set up.
        SocketJoinEvent hostEvent = new SocketJoinEvent("");
        EventBusHolder.getBus().post(hostEvent);
    }

    @Override
    public void onError(String error) {
        // A payment failure shows the message and then closes the screen, instead of leaving the
        // list in place.
        snackbarHelper.showToast(error);
        finish();
    }

    @Override
    public void onSuccess() {
        // After a successful payment, the cab list is requested again for the same route.
        snackbarHelper.showIndefiniteSnackbar(binding.button, getString(R.string.payment_successful));
        fetchNearByCabs();
    }

    /**
     * <h2>fetchNearByCabs</h2>
     * This method is used to fetch the outstation cabs available for the selected route
     */
    private void fetchNearByCabs() {
        // CabListCallback is given this activity; the headers and params are attached after the
        // callback is set.
        ApiRequest request = new ApiRequest(this, "outstation/nearbycab");
        request.setCallback(new CabListCallback(this));

        // Generate Params for api request
        HashMap<String, String> param = new HashMap<>();

        // Coordinates are sent as decimal strings from String.valueOf, e.g. 12.97 becomes "12.97".
        param.put("pickup_latitude", String.valueOf(pickupLatitude));
        param.put("pickup_longitude", String.valueOf(pickupLongitude));
        param.put("dropoff_latitude", String.valueOf(dropOffLatitude));
        param.put("dropoff_longitude", String.valueOf(dropOffLongitude));

        param.put("default_company_id", AppUtils.DEFAULT_COMPANY_ID);
        param.put("company", AppUtils.APP_FLAVOR);

        HashMap<String, String> headers = new HashMap<>();
        // The Authorization header joins the stored token type and the token with a single space.
        headers.put("Authorization", preferences.getValue("token_token", "") + " " + preferences.getValue("token", ""));

        request.setHeaders(headers);

        request.setParams(param);
    }

    /**
     * <h2>setupToolbar</h2>
     * This method is used to setting the toolbar for activity
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.titleText.setText(R.string.book_out_station);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // A tap on toolbar navigation goes to NavigationBackListener instead of the default up
        // handling.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupContent and setupToolbar run, because both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_outstation_cab_selection);

        setupContent();
        setupToolbar();
    }
}
