/*
 * Post-trip screen for an outstation ride. onCreate binds the layout and listeners and requests
 * the trip details by the intent's trip id; RideDetailCallback2 handles the reply. The main button
 * works in two phases, told apart by the title label. Before payment it starts a MolPayPayment
 * flow, and onSuccess relabels the title to done. After payment it submits a rating and review or
 * leaves for the main screen. Back does nothing until the label reads done.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.AbstractReviewBinding;
import app.databinding.TripDetailsBinding3;
import app.data.holders.EventBusHolder;
import app.data.holders.LabelSource;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.payment.molpay.MolPayPayment;

import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutStationPaymentInfoActivity extends BaseActivity
        implements View.OnClickListener, MolPayPayment.PaymentListener {
    /**
     * The title view's text serves as the payment state: onSuccess sets it to the done string, and
     * onClick and onBackPressed read it.
     */
    AbstractReviewBinding binding;
    /**
     * Created on the first payment attempt and reused afterwards, so retries and onActivityResult
     * reach the same helper.
     */
    private MolPayPayment paymentHelper;
    /**
     * Null until the trip details arrive; onClick checks it before any branch that uses it.
     */
    RideDetailAPIModel rideDetail;



    /**
     * The trip id travels as the trip_id extra, which onCreate and onClick read back.
     */
    public static void start(Activity activity, String tripId) {
        Intent intent = new Intent(activity, OutStationPaymentInfoActivity.class);
        intent.putExtra("trip_id", tripId);
        activity.startActivity(intent);
    }

    /**
     * Posts the rating and review to driver/giverate. The Authorization header is token_token and
     * token joined by a space, so stored values "A" and "xyz" give "A xyz". PaymentResultCallback
     * calls onBackPressed on both outcomes. From onClick the label already reads done at this
     * point, so that call does leave the screen.
     */
    final void submitReview(String tripId, String userId, String rate, String review) {
        ApiRequest request = new ApiRequest(this, "driver/giverate");
        request.setCallback(new PaymentResultCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("user_id", userId);
        params.put("rate", rate);
        params.put("review", review);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                preferences.getString("token_token", "")
                        + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.call(params);
    }

    /**
     * Loads ride details
     *
     * @param mTripId trip_id
     */
    private void loadTripDetail(final String mTripId) {
        // Uses the same Authorization header as submitReview.
        ApiRequest request = new ApiRequest(this, "outstation/detail");
        request.setCallback(new RideDetailCallback2(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", mTripId);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                preferences.getString("token_token", "")
                        + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.call(params);
    }

    /**
     * The title and review layout both go to onClick, which acts only on the ids btnDone, ivClose
     * and llFare.
     */
    private void bindListeners() {
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        binding.titleView.setOnClickListener(this);
        binding.reviewLayout.setOnClickListener(this);
    }

    /**
     * Builds a full-width review dialog that cannot be cancelled. Its text joins the rated-message
     * string, a space string and the current rating, so a rating of 4 appends "4.0". OK goes to
     * RatingSubmitListener with the dialog and its text box.
     */
    final void showReviewDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_add_review);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // getWindow can return null, so the size is forced only when a window exists.
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.setCancelable(false);
        final EditText reviewEditText = dialog.findViewById(AppIds.etReview);
        final TextView ratingView = dialog.findViewById(AppIds.tvRate);
        ratingView.setText(MessageFormat.format("{0}{1}{2}", getString(ResourceIds.your_have_rated), getString(ResourceIds.space), String.valueOf(binding.ratingBar.getRating())));
        dialog.findViewById(AppIds.btnOk).setOnClickListener(new RatingSubmitListener(this, dialog, reviewEditText));
        dialog.findViewById(AppIds.btnCancel).setOnClickListener(new PaymentDialogDismissListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fills the receipt with one formatted amount per fare part, using the stored rounding flag
     * and currency symbol, with "$" when no symbol is stored. Each view shows the amount set on
     * its line, whatever its name suggests; for example, cancelView shows the package fare.
     */
    private void showFareDialog() {
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TripDetailsBinding3 itemFareDetailBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), AppLayouts.dialog_outstation_receipt, null, false);
        dialog.setContentView(itemFareDetailBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Despite its name, this variable holds the whole fare, and every amount below comes from
        // it.
        RideDetailAPIModel.Ride.Fare surge = rideDetail.getRide().getFare();
        // The surge line is shown only when the multiplier is above 1: 1.5 shows it, exactly 1
        // does not.
        if (surge.getSurgeMultiplier() > 1) {
            itemFareDetailBinding.pickupView.setVisibility(View.VISIBLE);
            itemFareDetailBinding.pickupView.setText(getString(ResourceIds.surge_applied, surge.getSurgeMultiplier()));
        }
        itemFareDetailBinding.cancelView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getPackageFare(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.durationView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getTripDriverAllowanceAmount(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.plateView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getTripPerNightCharge(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.distanceView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getTripExtraKmAmount(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.etaView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getExtraTimeAmount(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.tipView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getTollsAmount(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.statusView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getExtraCharge(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.dropView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getGov_tax(), preferences.getString("company_currency_symbol", "$")));
        // The shown discount is the sum of both discount fields, so 5 + 2.5 gives 7.5.
        double discountAmount = surge.getDiscount() + surge.getAdditionalDiscount();
        itemFareDetailBinding.ratingView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), Double.valueOf(discountAmount), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.supportView.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), surge.getTotalFare(), preferences.getString("company_currency_symbol", "$")));
        itemFareDetailBinding.backButton.setOnClickListener(new CancelAlertListener(this, dialog));
        dialog.show();
    }

    /**
     * The label stays unchanged, so another tap on the main button retries with the same helper.
     */
    @Override
    public void onError(String message) {
        uiHelper.showMessage(binding.titleView, message);
    }

    /**
     * Setting the label to done unlocks onBackPressed and switches onClick to the review branch;
     * the alert's OK goes to PaymentExitListener.
     */
    @Override
    public void onSuccess() {
        binding.titleView.setText(ResourceIds.done);
        new AlertDialog.Builder(this)
                .setTitle(ResourceIds.pay_success)
                .setCancelable(false)
                .setMessage(ResourceIds.pay_success_message)
                .setPositiveButton(ResourceIds.str_Ok, new PaymentExitListener(this))
                .create().show();
    }

    /**
     * Results before any payment attempt are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("request code " + requestCode + " resultcode " + resultCode);
        if (paymentHelper != null) {
            paymentHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is only allowed once the payment is done
        if (!getString(ResourceIds.done).equals(binding.titleView.getText().toString())) {
            return;
        }
        // Clears notifications when the service is available, then opens the main screen and
        // finishes this one.
        NotificationManager manager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
        MainActivity.start(this);
        finish();
    }

    /**
     * When details are loaded and the label is not done (compared ignoring case), a tap starts
     * payment. When the label is done, a rating above zero submits the review with the driver's
     * id; a zero rating calls onBackPressed instead. Without details the tap also calls
     * onBackPressed, which does nothing until the label reads done.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == AppIds.btnDone) {
            if (rideDetail != null) {
                String buttonText = binding.titleView.getText().toString();
                if (!buttonText.equalsIgnoreCase(getString(ResourceIds.done))) {
                    if (paymentHelper == null) {
                        paymentHelper = new MolPayPayment(this, rideDetail, preferences, this);
                    }
                    paymentHelper.start();
                } else {
                    if (binding.ratingBar.getRating() > 0) {
                        String rate = String.valueOf(binding.ratingBar.getRating());
                        String review = binding.reviewEditText.getText().toString().trim();
                        // The trip id comes from the intent extra, not from preferences.
                        submitReview(getIntent().getStringExtra("trip_id"), String.valueOf(rideDetail.getDriver().getId()), rate, review);
                    } else {
                        onBackPressed();
                    }
                }
            } else {
                onBackPressed();
            }
        } else if (i == AppIds.ivClose) {
            onBackPressed();
        } else if (i == AppIds.llFare && rideDetail != null) {
            showFareDialog();
        }
    }

    /**
     * The binding must exist before bindListeners reads its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(OutStationPaymentInfoActivity.this, AppLayouts.activity_payment_info_new);
        bindListeners();
        loadTripDetail(getIntent().getStringExtra("trip_id"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    /**
     * Resets the stored trip id to "-1" and removes the event-bus registration made in onStart.
     */
    @Override
    protected void onDestroy() {
        preferences.setTripId("-1");
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each LabelSource posted while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscountApplied(LabelSource labelSource) {
        new StringBuilder().append("Socket Bus Event On DiscountApplied : ");
        labelSource.getLabel();
        throw null;
    }

    /**
     * Registration is guarded so that a repeated onStart does not register twice; it lasts until
     * onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }
}
