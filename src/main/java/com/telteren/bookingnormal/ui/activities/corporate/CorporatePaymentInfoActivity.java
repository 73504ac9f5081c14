/*
 * Shows the fare, driver and payment details of one finished corporate trip, lets the rider pay
 * through the MolPay gateway, and lets the rider rate the driver. onCreate binds the layout, wires
 * the listeners and asks the server for the trip detail using the "trip_id" extra.
 * RideDetailCallback then fills rideDetail and the views, and the later actions (paying, rating,
 * the fare dialogs) read rideDetail. Those actions therefore expect the detail request to have
 * succeeded. The title view's text doubles as state: once it reads the done string, the main
 * button submits a rating instead of starting payment, and Back leaves for the main screen. The
 * helper listener classes in this package reach into binding and rideDetail directly, so those
 * fields are package-visible.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Activity;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import app.network.ApiRequest;
import app.base.BaseActivity;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.AbstractReviewBinding;
import app.databinding.FareBreakdownBinding;
import app.databinding.TripDetailsBinding4;
import app.data.holders.EventBusHolder;
import app.data.holders.LabelSource;
import app.payment.molpay.MolPayPayment;

import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CorporatePaymentInfoActivity extends BaseActivity implements View.OnClickListener, MolPayPayment.PaymentListener {

    /**
     * Bound views of the activity layout. RideDetailCallback and ReviewSubmitListener write and
     * read it, so it must be set before any request or listener can run.
     */
    AbstractReviewBinding binding;
    /**
     * Parsed trip detail. It is null until RideDetailCallback succeeds, and it is set to null
     * again when a parse yields nothing. The fare dialogs and the pay and rate paths dereference
     * it.
     */
    RideDetailAPIModel rideDetail;
    /**
     * Created on the first payment attempt and reused for later taps, so onActivityResult forwards
     * results to the same instance that started the payment.
     */
    private MolPayPayment paymentGateway;

    /**
     * Launches this screen for one trip; the id travels as the "trip_id" extra, which onCreate and
     * both rating paths read back from the intent.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CorporatePaymentInfoActivity.class);
        intent.putExtra("trip_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_payment_info_new);
        // Listeners need binding, so they are wired only after the content view is bound; the
        // detail load then starts with the trip id passed by start().
        setupListeners();
        loadRideDetail(getIntent().getStringExtra("trip_id"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the activity returns to the foreground, so the check stops
        // a second registration. Unregistering happens only in onDestroy, so the subscription
        // stays while the activity is stopped.
        if (!EventBusHolder.getBus().isRegistered(this))
            EventBusHolder.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        // Resets the shared saved trip id to "-1" whenever this screen is destroyed, whether or
        // not payment or rating finished.
        prefs.setTripId("-1");
        if (EventBusHolder.getBus().isRegistered(this))
            EventBusHolder.getBus().unregister(this);
        super.onDestroy();
    }

    private void setupListeners() {
        binding.ratingBar.setOnRatingBarChangeListener(new CorporatePaymentRatingListener(this));
        // Both views route to this activity's onClick, which dispatches on the clicked view's id.
        binding.titleView.setOnClickListener(this);
        binding.paymentView.setOnClickListener(this);
    }

    /**
     * Builds a "driver/giverate" request with CorporatePaymentCallback as its callback. It sends
     * the trip id, the driver's id as user_id, the rating as its decimal string (4 stars becomes
     * "4.0") and the review text. onClick and ReviewSubmitListener both call it.
     */
    final void submitRating(String tripId, String driverId, String rating, String review) {
        ApiRequest request = new ApiRequest(this, "driver/giverate");
        request.setCallback(new CorporatePaymentCallback(this));
        HashMap<String, String> params = new HashMap<>();
        {
            params.put("trip_id", tripId);
            params.put("user_id", driverId);
            params.put("rate", rating);
            params.put("review", review);
        }
        HashMap<String, String> header = new HashMap<>();
        {
            // The Authorization value is the stored token type, one space, then the token, the
            // same format loadRideDetail uses.
            header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        }
        request.setHeaders(header);
        request.setParams(params);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    /**
     * Requests "corporate/detail" for the given trip id; RideDetailCallback parses the reply into
     * rideDetail and fills the summary views.
     */
    private void loadRideDetail(String tripId) {
        ApiRequest request = new ApiRequest(this, "corporate/detail");
        request.setCallback(new RideDetailCallback(this));
        HashMap<String, String> params = new HashMap<>();
        {
            params.put("trip_id", tripId);
        }
        HashMap<String, String> header = new HashMap<>();
        {
            header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        }
        request.setHeaders(header);
        request.setParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscountApplied(LabelSource source) {
        new StringBuilder().append("Socket Bus Event On DiscountApplied : ");
        source.getLabel();
        throw new NullPointerException();
    }

    /**
     * Shows a review dialog that cannot be dismissed by Back or an outside tap. OK sends the
     * rating and review through ReviewSubmitListener, and Cancel only dismisses.
     */
    final void showReviewDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_add_review);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so that only the width and height change;
        // the null check skips the sizing when the dialog has no window.
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setAttributes(lp);
        }
        dialog.setCancelable(false);

        final EditText etReview = dialog.findViewById(AppIds.etReview);
        TextView txtRate = dialog.findViewById(AppIds.tvRate);
        // The text joins the your_have_rated string, the space string and the current rating as a
        // float string, for example "3.5".
        txtRate.setText(MessageFormat.format("{0}{1}{2}", getString(ResourceIds.your_have_rated), getString(ResourceIds.space), String.valueOf(binding.ratingBar.getRating())));

        dialog.findViewById(AppIds.btnOk).setOnClickListener(new ReviewSubmitListener(this, dialog, etReview));

        dialog.findViewById(AppIds.btnCancel).setOnClickListener(new CancelDialogListener(this, dialog));

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fare chart used for price type 2. Its distance and time rows take the per-kilometre and
     * per-time rates from the vehicle type, whereas the receipt takes them from the fare itself.
     */
    private void showFareChartDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TripDetailsBinding4 binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), AppLayouts.dialog_receipt_chart_price, null, false);
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Pool rides ("Y" in any case) hide the chart's content section; the totals below are
        // still filled.
        if ("Y".equalsIgnoreCase(rideDetail.getRide().getIsPool())) {
            binding.contentLayout.setVisibility(View.GONE);
        }
        RideDetailAPIModel.Ride.Fare fare = rideDetail.getRide().getFare();
        // The numbers use English-locale grouping with two decimals regardless of the device
        // locale. For example, distance 12.5 at rate 1200 gives "(12.50  x 1,200.00)", with a
        // double space because the first format ends in a space.
        String a = getString(ResourceIds.distance) + getString(ResourceIds.space) + "(" + String.format(Locale.ENGLISH, "%,.2f ", rideDetail.getRide().getDistance()) + " x " + String.format(Locale.ENGLISH, "%,.2f", rideDetail.getVehicleType().getChargePerKilometer()) + ")";
        String b = getString(ResourceIds.time) + getString(ResourceIds.space) + "(" + DateFormatter.formatDuration(rideDetail.getRide().getStartTime(), rideDetail.getRide().getEndTime()) + " x " + String.format(Locale.ENGLISH, "%,.2f", rideDetail.getVehicleType().getRideTimeCharge()) + ")";

        binding.valueTwoText.setText(a);
        binding.valueSixText.setText(b);

        // Each amount goes through CurrencyFormatter with the is_rounded_fare flag (default false)
        // and the company currency symbol (default "$").
        binding.labelTwoText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getTripFare(), prefs.getString("company_currency_symbol", "$")));
        binding.labelSevenText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));
        binding.labelThreeText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));
        binding.valueFiveText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getGov_tax(), prefs.getString("company_currency_symbol", "$")));
        // The shown discount is the sum of both discount fields; for example, 5.00 plus an
        // additional 2.50 shows as 7.50.
        double discount = fare.getDiscount() + fare.getAdditionalDiscount();
        binding.labelFiveText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), discount, prefs.getString("company_currency_symbol", "$")));
        binding.labelEightText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
        binding.closeIcon.setOnClickListener(new ChartCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Itemised receipt for price type 1 and any type other than 2. Pool rides hide the tolls row.
     * A surge multiplier above 1.0 reveals the surge note, and a nonzero cancellation charge
     * reveals its row. Vehicle type 3 hides the distance and time rows and relabels the first two
     * amount rows.
     */
    private void showReceiptDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FareBreakdownBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), AppLayouts.dialog_receipt, null, false);
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if ("Y".equalsIgnoreCase(rideDetail.getRide().getIsPool())) {
            binding.tollsLayout.setVisibility(View.GONE);
        }
        RideDetailAPIModel.Ride.Fare fare = rideDetail.getRide().getFare();
        // The test is strictly greater than 1.0, so a multiplier of exactly 1.0 keeps the note
        // hidden; the multiplier is the format argument of surge_applied.
        if (fare.getSurgeMultiplier() > 1.0) {
            binding.surgeAppliedText.setVisibility(View.VISIBLE);
            binding.surgeAppliedText.setText(getString(ResourceIds.surge_applied, fare.getSurgeMultiplier()));
        }
        // Any nonzero amount shows the row, a negative one included; a zero charge leaves the row
        // as laid out.
        if (fare.getUserAddedCancellation() != 0) {
            binding.cancellationChargesLayout.setVisibility(View.VISIBLE);
            binding.cancellationChargesText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getUserAddedCancellation(), prefs.getString("company_currency_symbol", "$")));
        }
        String distance = getString(ResourceIds.distance) + getString(ResourceIds.space) + "(" + String.format(Locale.ENGLISH, "%,.2f ", rideDetail.getRide().getDistance()) + " x " + String.format(Locale.ENGLISH, "%,.2f", fare.getChargePerKilometer()) + ")";
        String time = getString(ResourceIds.time) + getString(ResourceIds.space) + "(" + DateFormatter.formatDuration(rideDetail.getRide().getStartTime(), rideDetail.getRide().getEndTime()) + " x " + String.format(Locale.ENGLISH, "%,.2f", fare.getRideTimeCharge()) + ")";
        binding.distanceLabel.setText(distance);
        binding.timeLabel.setText(time);

        // For vehicle type 3 the base-fare row becomes a booking fee that shows the commission,
        // and the minimum-fare row becomes a meter fare that shows the base fare.
        if (rideDetail.getVehicleType().getVehicleType() == 3) {
            binding.distanceLayout.setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.GONE);

            binding.baseFareLabel.setText(ResourceIds.booking_fee);
            binding.tripFareText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getCommission(), prefs.getString("company_currency_symbol", "$")));

            binding.minimumFareLabel.setText(ResourceIds.meter_fare);
            binding.minimumFareText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
        } else {
            binding.tripFareText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
            binding.minimumFareText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getMinimumFare(), prefs.getString("company_currency_symbol", "$")));
        }

        // The distance and time amounts are set even when vehicle type 3 has hidden their rows.
        binding.distanceText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getString("company_currency_symbol", "$")));
        binding.timeText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getString("company_currency_symbol", "$")));
        binding.tollsAmountText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));
        binding.extraChargesText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));
        binding.taxText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getGov_tax(), prefs.getString("company_currency_symbol", "$")));
        double discount = fare.getDiscount() + fare.getAdditionalDiscount();
        binding.promoCodeText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), discount, prefs.getString("company_currency_symbol", "$")));
        binding.totalText.setText(CurrencyFormatter.formatCurrency(prefs.getBoolean("is_rounded_fare", false), fare.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
        binding.closeIcon.setOnClickListener(new ReceiptCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Dispatches on the clicked view's id. The done button, with a ride loaded, either submits a
     * rating (when the title already reads the done string) or starts payment. Every other
     * done-button case falls through to onBackPressed.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();

        if (i == AppIds.btnDone) {
            if (rideDetail != null) {
                // This check ignores case, while onBackPressed compares the title to the done
                // string exactly.
                if (binding.titleView.getText().toString().equalsIgnoreCase(getString(ResourceIds.done))) {
                    // A zero rating skips submission and falls through to onBackPressed.
                    if (binding.ratingBar.getRating() > 0) {
                        String rating = String.valueOf(binding.ratingBar.getRating());
                        String review = binding.reviewEditText.getText().toString().trim();
                        submitRating(getIntent().getStringExtra("trip_id"), String.valueOf(rideDetail.getDriver().getId()), rating, review);
                        return;
                    }
                } else {
                    // Kept on the field so that a retry after a failed payment reuses the same
                    // gateway, which onActivityResult also reaches.
                    if (paymentGateway == null) {
                        paymentGateway = new MolPayPayment(this, rideDetail, prefs, this);
                    }
                    paymentGateway.start();
                    return;
                }
            }
            // No ride loaded yet, or already paid without a rating
            onBackPressed();
        } else if (i == AppIds.ivClose) {
            onBackPressed();

        } else if (i == AppIds.llFare) {
            // Price type 2 opens the chart dialog, while 1 and any other value open the receipt;
            // both read rideDetail, so the detail must already be loaded.
            switch (rideDetail.getVehicleType().getPriceType()) {
                case 2:
                    showFareChartDialog();
                    break;
                case 1:
                default:
                    showReceiptDialog();
            }
        }
    }

    /**
     * A payment failure is shown as a snackbar. The title is left unchanged, so the next tap on
     * the done button starts payment again.
     */
    @Override
    public void onError(String message) {
        snackHelper.showError(binding.titleView, message);
    }

    @Override
    public void onSuccess() {
        // Setting the title to the done string switches onClick to rating mode and lets
        // onBackPressed leave. The alert cannot be cancelled, so only its OK button
        // (PaySuccessListener) closes it, opening the main screen.
        binding.titleView.setText(ResourceIds.done);
        AlertDialog.Builder builder = new AlertDialog.Builder(CorporatePaymentInfoActivity.this);
        builder.setTitle(ResourceIds.pay_success);
        builder.setCancelable(false);
        builder.setMessage(ResourceIds.pay_success_message);
        builder.setPositiveButton(ResourceIds.str_Ok, new PaySuccessListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("request code " + requestCode + " resultcode " + resultCode);
        // Results are forwarded only when a payment has been started from this screen, since the
        // gateway exists only after that.
        if (paymentGateway != null)
            paymentGateway.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the title reads exactly the done string. Then all of this app's
        // notifications are cleared, and the main screen replaces this one.
        if (getString(ResourceIds.done).equals(binding.titleView.getText().toString())) {
            NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nMgr != null) {
                nMgr.cancelAll();
            }
            MainActivity.start(this);
            finish();
        }
    }
}
