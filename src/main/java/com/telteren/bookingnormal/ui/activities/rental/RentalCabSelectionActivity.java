/*
 * Rental cab selection screen: it reads the pickup coordinates, pickup text and chosen package
 * from its launch intent, shows them, attaches a cab type adapter, and builds a nearby-cab API
 * request whose results go to CabListCallback. Package-private fields such as cabTypes,
 * selectedCab, surgeMultiplier and isCancellation can be reached by other classes in this package,
 * and their values at click time are what Continue passes to the booking confirmation screen. It
 * also shows dues dialogs and, as a payment listener, reacts to payment success or error.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.AbstractPickupListBinding;
import app.ui.adapters.CabSelectionAdapter;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.payment.molpay.MolPayPayment;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This activity loads and displays a list of cabs around a particular user location.
 */
public class RentalCabSelectionActivity extends BaseActivity implements View.OnClickListener, MolPayPayment.PaymentListener {

    AbstractPickupListBinding binding;
    CabSelectionAdapter adapter;
    NearByCabAPIModel.CabType selectedCab;
    private Double pickupLat;
    private Double pickupLong;
    private String pickupLocation;
    /**
     * Starts as "0" but setupContent overwrites it from the intent; a missing extra leaves it
     * null, which String.valueOf turns into the text "null" in the request.
     */
    private String packageId = "0", packageName;
    ArrayList<NearByCabAPIModel.CabType> cabTypes = new ArrayList<>();
    /**
     * Neutral multiplier of 1.0, passed unchanged to the confirmation screen, which applies it
     * only when it is above 1.
     */
    double surgeMultiplier = 1f;
    MolPayPayment paymentHandler;

    /**
     * Each value goes into the intent under the key that setupContent reads back, so renaming a
     * key here needs the same change there.
     */
    public static void start(Activity activity, Double pickupLat, Double pickupLong, String pickupLocation, String packageId, String packageName) {
        Intent starter = new Intent(activity, RentalCabSelectionActivity.class);
        starter.putExtra("pickupLat", pickupLat);
        starter.putExtra("pickupLong", pickupLong);
        starter.putExtra("pickupLocation", pickupLocation);
        starter.putExtra("packageId", packageId);
        starter.putExtra("packageName", packageName);
        activity.startActivity(starter);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        binding.toolbarInclude.tvTitle.setText(ResourceIds.book_your_ride);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(new CabSelectionBackListener(this));
    }

    private void setupContent() {
        if (getIntent() != null) {
            // The 0f default widens to 0.0, so a missing coordinate becomes 0.0 rather than null.
            pickupLat = getIntent().getDoubleExtra("pickupLat", 0f);
            pickupLong = getIntent().getDoubleExtra("pickupLong", 0f);
            pickupLocation = getIntent().getStringExtra("pickupLocation");
            packageId = getIntent().getStringExtra("packageId");
            packageName = getIntent().getStringExtra("packageName");
            binding.tvPickup.setText(pickupLocation);
            binding.tvRentalPackage.setText(packageName);
        }
        adapter = new CabTypeAdapter(this, this, cabTypes);
        binding.rvCabs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCabs.setAdapter(adapter);
        binding.llPackage.setOnClickListener(this);
        // Runs last, after the pickup and package fields are read, because the request parameters
        // are built from them.
        loadNearbyCabs();
    }

    boolean isCancellation = false;

    
    /**
     * Formats the amount with the stored rounding flag and currency symbol (defaulting to "$"),
     * then shows a dialog that back and outside taps cannot dismiss: Cancel goes through
     * ExitToHomeListener and OK hands the same raw amount to CancellationPaymentListener.
     */
    void showCancellationDialog(double requestCompletedAmount) {
        String strRequestCompletedAmount = CurrencyFormatter.format(prefs.get("is_rounded_fare", false), requestCompletedAmount,
                prefs.getString("company_currency_symbol", "$"));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.cancellation_pay_dues_title);
        builder.setCancelable(false);
        builder.setMessage(getString(ResourceIds.cancellation_pay_dues_message, strRequestCompletedAmount));
        builder.setNegativeButton(ResourceIds.str_cancel, new ExitToHomeListener(this));
        builder.setPositiveButton(ResourceIds.str_Ok, new CancellationPaymentListener(this, requestCompletedAmount));
        builder.create().show();
    }

    /**
     * Non-cancelable dues prompt: Cancel goes through ExitToMainListener and OK passes the request
     * number to DuePaymentDialogListener.
     */
    final void showPayDuesDialog(String requestNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.pay_dues);
        builder.setCancelable(false);
        builder.setMessage(ResourceIds.pay_dues_message);
        builder.setNegativeButton(ResourceIds.str_cancel, new ExitToMainListener(this));
        builder.setPositiveButton(ResourceIds.str_Ok, new DuePaymentDialogListener(this, requestNumber));
        builder.create().show();
    }

    /**
     * Builds a request for the rental/nearbycab endpoint with CabListCallback; coordinates go as
     * their String.valueOf text, e.g. 3.139 becomes "3.139", alongside the company identifiers and
     * the package id.
     */
    private void loadNearbyCabs() {
        ApiRequest apiHelper = new ApiRequest(this, "rental/nearbycab");
        apiHelper.setCallback(new CabListCallback(this));

        HashMap<String, String> param = new HashMap<>();
        param.put("latitude", String.valueOf(pickupLat));
        param.put("longitude", String.valueOf(pickupLong));
        param.put("default_company_id", AppUtils.DEFAULT_COMPANY_ID);
        param.put("company", AppUtils.APP_FLAVOR);
        param.put("package_id", String.valueOf(packageId));

        HashMap<String, String> header = new HashMap<>();
        // The header value is the stored token_token, one space, then token; when neither is
        // stored it is a lone space.
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiHelper.setHeaders(header);
        apiHelper.setParams(param);
    }

    @Override
    public void onError(String error) {
        // On a payment error the message is shown and the screen closes.
        messageUtils.show(error);
        finish();
    }

    @Override
    public void onSuccess() {
        // After a payment succeeds, a confirmation is shown anchored to the Continue button and
        // the nearby-cab request is built again.
        messageUtils.show(binding.btnContinue, getString(ResourceIds.payment_successful));
        loadNearbyCabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once a payment handler exists; otherwise they stop at the
        // superclass.
        if (paymentHandler != null) {
            paymentHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Continue passes whatever selectedCab, surgeMultiplier and isCancellation hold at click
        // time.
        if (id == AppIds.btnContinue) {
            RentalConfirmBookingActivity.start(this, pickupLat, pickupLong, pickupLocation, surgeMultiplier, packageId, packageName, selectedCab, isCancellation);
        } else if (id == AppIds.llPackage) {
            // Tapping the package row behaves like the back button.
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupContent and setupToolbar, which both use it.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_rental_cab_selection);
        setupContent();
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }
}
