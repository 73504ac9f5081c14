/*
 * Shows the payment screen for one trip. onCreate binds the layout, wires the listeners and
 * requests the trip detail using the id passed to start. Most actions check rideDetail and do
 * nothing or leave while it is null. The title text doubles as the screen's state: once
 * MolPayPayment reports success, it reads the done string. From then on the done button submits a
 * rating instead of paying, and back navigation returns to MainActivity. The activity registers
 * with the event bus in onStart and unregisters in onDestroy.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import app.network.ApiRequest;
import app.base.BaseActivity;
import app.modules.booking.R;
import app.data.holders.EventBusHolder;
import app.data.holders.LabelSource;
import app.databinding.AbstractReviewBinding;
import app.databinding.FareBreakdownBinding;
import app.databinding.TripDetailsBinding4;
import app.payment.molpay.MolPayPayment;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.appcompat.app.AlertDialog;

public class NewPaymentInfoActivity extends BaseActivity implements View.OnClickListener, MolPayPayment.PaymentListener {
    AbstractReviewBinding binding;

    /**
     * Created lazily on the first payment tap and reused for later taps; onActivityResult forwards
     * results to it only once it exists.
     */
    private MolPayPayment paymentProcessor;

    /**
     * Package-visible so listeners in this package can read it; the click and rating handlers
     * check it for null before using it.
     */
    RideDetailAPIModel rideDetail;

    /**
     * Launches the screen with the trip id under the "trip_id" extra, which onCreate and the
     * review submission both read back from the intent.
     */
    public static void start(Activity activity, String tripId) {
        Intent intent = new Intent(activity, NewPaymentInfoActivity.class);
        intent.putExtra("trip_id", tripId);
        activity.startActivity(intent);
    }

    /**
     * Builds a driver/giverate request carrying the trip id, the driver's id as user_id, the
     * rating text and the review, with a PaymentInfoCallback bound to this activity. The
     * Authorization header joins the stored token_token and token values with a single space.
     */
    final void submitReview(String tripId, String driverId, String rating, String review) {
        ApiRequest request = new ApiRequest(this, "driver/giverate");
        request.setCallback(new PaymentInfoCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("user_id", driverId);
        params.put("rate", rating);
        params.put("review", review);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(headers);
        request.setParams(params);
    }

    /**
     * Same setup as submitReview, but against trip/detail with only the trip id;
     * RideDetailCallback gets a reference to this activity.
     */
    private void loadTripDetail(String tripId) {
        ApiRequest request = new ApiRequest(this, "trip/detail");
        request.setCallback(new RideDetailCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(headers);
        request.setParams(params);
    }

    /**
     * Any rating change goes to NewPaymentRatingChangeListener. The other three views share
     * onClick, whose switch reacts only to the btnDone, ivClose and llFare ids.
     */
    private void setupListeners() {
        binding.ratingBar.setOnRatingBarChangeListener(new NewPaymentRatingChangeListener(this));
        binding.titleView.setOnClickListener(this);
        binding.driverImage.setOnClickListener(this);
        binding.reviewLayout.setOnClickListener(this);
    }

    /**
     * Opens a non-cancellable review dialog. The OK button gets ReviewSubmitListener along with
     * the dialog and etReview, and Cancel gets DismissDialogListener.
     */
    final void showReviewDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_review);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // Copying the current attributes first keeps the window's other settings and changes only
        // the size: full width, with the height fitting the content.
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }

        dialog.setCancelable(false);
        final EditText etReview = (EditText) dialog.findViewById(R.id.etReview);
        TextView tvRate = (TextView) dialog.findViewById(R.id.tvRate);
        // MessageFormat just joins the three strings; String.valueOf prints the float rating with
        // its decimals, so a rating of 4 appears as 4.0.
        tvRate.setText(MessageFormat.format("{0}{1}{2}", getString(R.string.your_have_rated), getString(R.string.space), String.valueOf(binding.ratingBar.getRating())));
        dialog.findViewById(R.id.btnOk).setOnClickListener(new ReviewSubmitListener(this, dialog, etReview));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fare summary opened for price type 2; unlike the receipt, its per-kilometre and time rates
     * come from the vehicle type rather than from the fare object.
     */
    private void showPriceChartDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TripDetailsBinding4 tripDetailsBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_receipt_chart_price, null, false);
        dialog.setContentView(tripDetailsBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        // Calling equalsIgnoreCase on the literal tolerates a null pool flag and accepts "y" too;
        // pool rides hide the content layout.
        if ("Y".equalsIgnoreCase(rideDetail.getRide().getIsPool())) {
            tripDetailsBinding.contentLayout.setVisibility(View.GONE);
        }

        RideDetailAPIModel.Ride.Fare fare = rideDetail.getRide().getFare();
        // With distance 12.5 and rate 1.2, this gives the distance and space strings followed by
        // "(12.50  x 1.20)". The trailing space in the first pattern plus " x " leaves two spaces,
        // and the comma flag groups thousands, so 1234.5 prints as 1,234.50.
        String distance = getString(R.string.distance) + getString(R.string.space) + "(" + String.format(Locale.ENGLISH, "%,.2f ", rideDetail.getRide().getDistance()) +
                " x " + String.format(Locale.ENGLISH, "%,.2f", rideDetail.getVehicleType().getChargePerKilometer()) + ")";
        // Start and end times are truncated to int before DateFormatter turns the pair into the
        // text placed before the time rate.
        String time = getString(R.string.time) + getString(R.string.space) + "(" + DateFormatter.format(rideDetail.getRide().getStartTime().intValue(), rideDetail.getRide().getEndTime().intValue()) +
                " x " + String.format(Locale.ENGLISH, "%,.2f", rideDetail.getVehicleType().getRideTimeCharge()) + ")";

        tripDetailsBinding.valueTwoText.setText(distance);
        tripDetailsBinding.valueSixText.setText(time);
        // Each amount goes through CurrencyFormatter with the is_rounded_fare flag (default false)
        // and the company currency symbol (default "$"), both read from prefs again for every row.
        tripDetailsBinding.labelTwoText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripFare(), prefs.getString("company_currency_symbol", "$")));
        tripDetailsBinding.labelSevenText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));
        tripDetailsBinding.labelThreeText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));
        tripDetailsBinding.valueFiveText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getGov_tax(), prefs.getString("company_currency_symbol", "$")));
        // Both discounts appear as one promo amount; for example, 2.00 plus 1.50 shows as 3.50.
        double promoCode = fare.getDiscount() + fare.getAdditionalDiscount();
        tripDetailsBinding.labelFiveText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), Double.valueOf(promoCode), prefs.getString("company_currency_symbol", "$")));

        tripDetailsBinding.labelEightText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTotalFare(), prefs.getString("company_currency_symbol", "$")));

        tripDetailsBinding.closeIcon.setOnClickListener(new PaymentDialogDismissListener(this, dialog));
        dialog.show();
    }
    /**
     * Detailed fare breakdown, opened for price type 1 and for any type other than 2; the rates in
     * its distance and time labels come from the fare object.
     */
    private void showReceiptDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FareBreakdownBinding breakdownBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_receipt, null, false);
        dialog.setContentView(breakdownBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if ("Y".equalsIgnoreCase(rideDetail.getRide().getIsPool())) {
            breakdownBinding.distanceLayout.setVisibility(View.GONE);
        }

        RideDetailAPIModel.Ride.Fare fare = rideDetail.getRide().getFare();

        // Only a multiplier above 1.0 reveals the surge line, so 1.5 shows it; at exactly 1.0 or
        // below, the text keeps the visibility set in the layout.
        if (fare.getSurgeMultiplier() > 1.0) {
            breakdownBinding.surgeAppliedText.setVisibility(View.VISIBLE);
            breakdownBinding.surgeAppliedText.setText(getString(R.string.surge_applied, fare.getSurgeMultiplier()));
        }

        // Any non-zero cancellation amount, negative values included, reveals the cancellation
        // row.
        if (fare.getUserAddedCancellation() != 0) {
            breakdownBinding.cancellationChargesLayout.setVisibility(View.VISIBLE);
            breakdownBinding.cancellationChargesText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getUserAddedCancellation(), prefs.getString("company_currency_symbol", "$")));
        }

        String distance = getString(R.string.distance) + getString(R.string.space) + "(" + String.format(Locale.ENGLISH, "%,.2f ", rideDetail.getRide().getDistance()) +
                " x " + String.format(Locale.ENGLISH, "%,.2f", fare.getChargePerKilometer()) + ")";
        String time = getString(R.string.time) + getString(R.string.space) + "(" + DateFormatter.format(rideDetail.getRide().getStartTime().intValue(), rideDetail.getRide().getEndTime().intValue()) +
                " x " + String.format(Locale.ENGLISH, "%,.2f", fare.getRideTimeCharge()) + ")";


        breakdownBinding.distanceLabel.setText(distance);
        breakdownBinding.timeLabel.setText(time);

        // Vehicle type 3 hides the distance and time rows and relabels the first two rows. The
        // base-fare row shows the commission as a booking fee, and the minimum-fare row shows the
        // base fare as the meter fare.
        if (rideDetail.getVehicleType().getVehicleType() == 3) {
            breakdownBinding.distanceLayout.setVisibility(View.GONE);
            breakdownBinding.timeLayout.setVisibility(View.GONE);

            breakdownBinding.baseFareLabel.setText(R.string.booking_fee);
            breakdownBinding.tripFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getCommission(), prefs.getString("company_currency_symbol", "$")));
            breakdownBinding.minimumFareLabel.setText(R.string.meter_fare);
            breakdownBinding.minimumFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
        } else {
            breakdownBinding.tripFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getBaseFare(), prefs.getString("company_currency_symbol", "$")));

            breakdownBinding.minimumFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getMinimumFare(), prefs.getString("company_currency_symbol", "$")));
        }

        // The distance and time amounts are filled in even when their rows were hidden above.
        breakdownBinding.distanceText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getString("company_currency_symbol", "$")));

        breakdownBinding.timeText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getString("company_currency_symbol", "$")));

        breakdownBinding.tollsAmountText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));

        breakdownBinding.extraChargesText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));

        breakdownBinding.taxText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getGov_tax(), prefs.getString("company_currency_symbol", "$")));

        double promoCode = fare.getDiscount() + fare.getAdditionalDiscount();
        breakdownBinding.promoCodeText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), Double.valueOf(promoCode), prefs.getString("company_currency_symbol", "$")));

        breakdownBinding.totalText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTotalFare(), prefs.getString("company_currency_symbol", "$")));

        breakdownBinding.closeIcon.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * A payment error is shown in a snackbar anchored to the title view. The title is left
     * unchanged, so the next done tap calls start on the same processor again.
     */
    @Override
    public void onError(String error) {
        snackbarHelper.showSnackbar(binding.titleView, error);
    }

    /**
     * Setting the title to the done string switches onClick and onBackPressed to their
     * after-payment behaviour. The alert cannot be cancelled, so it stays open until its OK button
     * runs GoHomeDialogListener.
     */
    @Override
    public void onSuccess() {
        binding.titleView.setText(R.string.done);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.pay_success);
        builder.setCancelable(false);
        builder.setMessage(R.string.pay_success_message);
        builder.setPositiveButton(R.string.str_Ok, new GoHomeDialogListener(this));
        AlertDialog create = builder.create();
        create.show();
    }


    /**
     * Results from screens opened by the payment flow are handed to paymentProcessor; before the
     * first payment tap there is none, so the result is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("request code " + requestCode + " resultcode " + resultCode);

        if (paymentProcessor != null) {
            paymentProcessor.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Leaves only after payment, detected by the title matching the done string. It then clears
     * all of the app's notifications, opens MainActivity and finishes; before payment the press is
     * consumed and the screen stays.
     */
    @Override
    public void onBackPressed() {
        if (getString(R.string.done).equals(binding.titleView.getText().toString())) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            MainActivity.start(this);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDone:

                // The title decides the action. Before payment a tap starts the MolPay flow; after
                // payment it submits the rating if one above zero was given.
                if (rideDetail != null) {
                    if (!binding.titleView.getText().toString().equalsIgnoreCase(getString(R.string.done))) {
                        if (paymentProcessor == null) {
                            paymentProcessor = new MolPayPayment(this, rideDetail, prefs, this);
                        }
                        paymentProcessor.start();
                        break;
                    } else {
                        // A rating of 0 skips the review and reaches onBackPressed below, which
                        // navigates home because the title already reads done.
                        if (binding.ratingBar.getRating() > 0) {
                            String rate = String.valueOf(binding.ratingBar.getRating());
                            // The trip id comes from the launching intent, the driver id from the
                            // loaded detail, and the review text is trimmed.
                            submitReview(getIntent().getStringExtra("trip_id"),
                                    String.valueOf(rideDetail.getDriver().getId()),
                                    rate,
                                    binding.reviewEditText.getText().toString().trim());
                            break;
                        }
                    }
                }

                // Without trip data or a rating the button just leaves the screen
                onBackPressed();
                break;

            // Uses the same back logic, so the close icon also leaves only after payment.
            case R.id.ivClose:
                onBackPressed();
                break;

            case R.id.llFare:
                // Without loaded trip detail, the fare tap is ignored.
                if (rideDetail == null) {
                    break;
                }
                // Price type 2 opens the price chart; 1 and every other value open the receipt.
                int tripType = rideDetail.getVehicleType().getPriceType();
                if (tripType == 1) {
                    showReceiptDialog();
                } else if (tripType == 2) {
                    showPriceChartDialog();
                } else {
                    showReceiptDialog();
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before setupListeners, which reads its views; the trip detail request
        // then starts with the id from the intent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_info_new);
        setupListeners();
        loadTripDetail(getIntent().getStringExtra("trip_id"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_dummy menu display.
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The stored trip id becomes "-1" here.
        prefs.setTripId("-1");
        // Unregisters only what onStart registered, keeping the two calls paired.
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscountApplied(LabelSource labelSource) {
        new StringBuilder().append("Socket Bus Event On DiscountApplied : ");
        labelSource.getLabel();
        // Every event ends in a NullPointerException here
        throw null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on every start; the check matters because EventBus throws when the
        // same subscriber registers twice.
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }
}
