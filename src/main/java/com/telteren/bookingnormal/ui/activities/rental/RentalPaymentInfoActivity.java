/*
 * Shows a finished rental trip's payment and review screen. Trip details are requested by trip id;
 * the rider can pay through MolPay while payment is not done, open a fare receipt and rate the
 * driver. The title text doubles as state: onSuccess sets it to the done string, and onClick and
 * onBackPressed read it to choose between paying, reviewing and leaving. The ride field stays null
 * until TripDetailCallback fills it, and the receipt and payment paths check it first. The helper
 * listeners and callbacks in this package reach into binding, ride, submitReview and
 * showReviewDialog.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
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
import app.databinding.FareBreakdownBinding2;
import app.data.holders.EventBusHolder;
import app.data.holders.LabelSource;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.payment.molpay.MolPayPayment;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DebugLog;

import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentalPaymentInfoActivity extends BaseActivity implements View.OnClickListener, MolPayPayment.PaymentListener
{
    /**
     * Package-visible so the listener and callback classes in this package can update the views.
     */
    AbstractReviewBinding binding;
    /**
     * Created on the first pay tap and then reused; onActivityResult forwards results to it.
     */
    private MolPayPayment paymentHandler;
    /**
     * Null until the detail call succeeds; the rating listener, onClick and the review submit
     * listener all read it.
     */
    RideDetailAPIModel ride;

    /**
     * Launches the screen with the trip id as an extra, which onCreate and review submission read
     * back.
     */
    public static void start(Activity activity, String tripId)
    {
        Intent intent = new Intent(activity, RentalPaymentInfoActivity.class);
        intent.putExtra("trip_id", tripId);
        activity.startActivity(intent);
    }

    /**
     * Builds the detail request with TripDetailCallback, the trip id as its parameter and the
     * stored tokens as the Authorization header.
     */
    private void loadTripDetail(String tripId)
    {
        ApiRequest apiRequest = new ApiRequest(this, "rental/detail");
        apiRequest.setCallback(new TripDetailCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        HashMap<String, String> headers = new HashMap<>();
        // The header value is token_token, one space, then token; for example "type" and "abc"
        // give "type abc".
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    private void setupListeners()
    {
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        binding.titleView.setOnClickListener(this);
        binding.reviewLayout.setOnClickListener(this);
    }

    /**
     * Opens a full-width review dialog that shows the current rating; the back key and outside
     * taps cannot cancel it, so only its OK and Cancel buttons close it.
     */
    final void showReviewDialog()
    {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_add_review);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window can be null, so the width and height are applied only when it exists.
        if(dialog.getWindow() != null)
        {
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
        dialog.setCancelable(false);

        EditText reviewInput = dialog.findViewById(AppIds.etReview);
        TextView rateTextView = dialog.findViewById(AppIds.tvRate);
        // For a 4-star rating this shows the your_have_rated text, then the space resource, then
        // "4.0".
        rateTextView.setText(MessageFormat.format("{0}{1}{2}", getString(ResourceIds.your_have_rated), getString(ResourceIds.space), String.valueOf(binding.ratingBar.getRating())));
        dialog.findViewById(AppIds.btnOk).setOnClickListener(new ReviewSubmitClickListener(this, dialog, reviewInput));
        dialog.findViewById(AppIds.btnCancel).setOnClickListener(new ReviewCancelListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fills a receipt dialog from the ride's fare, formatting each amount with the rounding flag
     * and currency symbol from preferences; callers must have loaded ride first.
     */
    private void showReceiptDialog()
    {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FareBreakdownBinding2 fareBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), AppLayouts.dialog_rental_receipt, null, false);
        dialog.setContentView(fareBinding.getRoot());
        Window window = dialog.getWindow();
        if(window != null) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RideDetailAPIModel.Ride.Fare fare = ride.getRide().getFare();
        // The surge text appears only when the multiplier is above 1; at exactly 1 it stays
        // hidden.
        if(fare.getSurgeMultiplier() > 1) {
            fareBinding.surgeAppliedText.setVisibility(View.VISIBLE);
            fareBinding.surgeAppliedText.setText(getString(ResourceIds.surge_applied, fare.getSurgeMultiplier()));
        }
        fareBinding.tripFareText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getPackageFare(), preferences.getString("company_currency_symbol", "$")));
        fareBinding.distanceText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), preferences.getString("company_currency_symbol", "$")));
        fareBinding.timeText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getTimeFare(), preferences.getString("company_currency_symbol", "$")));
        fareBinding.tollsAmountText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), preferences.getString("company_currency_symbol", "$")));
        fareBinding.extraChargesText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), preferences.getString("company_currency_symbol", "$")));
        fareBinding.taxText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getGov_tax(), preferences.getString("company_currency_symbol", "$")));
        // Both discounts appear as one promo line; for example, 2.0 plus 1.5 shows 3.5.
        Double discount = fare.getDiscount() + fare.getAdditionalDiscount();
        fareBinding.promoCodeText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), discount, preferences.getString("company_currency_symbol", "$")));
        fareBinding.totalText.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), fare.getTotalFare(), preferences.getString("company_currency_symbol", "$")));
        fareBinding.closeIcon.setOnClickListener(new ReceiptCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Payment errors are shown anchored to the title view.
     */
    @Override
    public void onError(String error)
    {
        messageHelper.showError(binding.titleView, error);
    }

    /**
     * Marks the payment as done through the title text, then shows a non-cancelable alert whose OK
     * button leads home.
     */
    @Override
    public void onSuccess()
    {
        // onBackPressed and onClick compare against this text, so changing it changes when leaving
        // is allowed.
        binding.titleView.setText(ResourceIds.done);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(ResourceIds.pay_success)
                .setCancelable(false)
                .setMessage(ResourceIds.pay_success_message)
                .setPositiveButton(ResourceIds.str_Ok, new PaymentSuccessListener(this));
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("request code "+requestCode +" resultcode " +resultCode);
        // Results reach the payment handler only after a payment has been started.
        if(paymentHandler != null) paymentHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // Leaving the screen is only allowed once the payment is done
        if(getString(ResourceIds.done).equals(binding.titleView.getText().toString()))
        {
            // Notifications are cleared before going home; the system service can return null,
            // hence the check.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if(notificationManager != null) notificationManager.cancelAll();
            MainActivity.start(this);
            finish();
        }
    }

    /**
     * Dispatches taps by view id and uses the title text and ride as state.
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // On the done tap: with ride loaded and the title not yet done, it pays; with the title
        // done and a rating above zero, it submits the rating and the trimmed review; in every
        // other case it falls through to onBackPressed.
        if(id == AppIds.btnDone)
        {
            if(ride != null)
            {
                if(!binding.titleView.getText().toString().equalsIgnoreCase(getString(ResourceIds.done)))
                {
                    // Reusing the handler keeps onActivityResult forwarding to the same instance
                    // that was started.
                    if(paymentHandler == null)
                        paymentHandler = new MolPayPayment(this, ride, preferences, this);
                    paymentHandler.start();
                    return;
                }
                if(binding.ratingBar.getRating() > 0)
                {
                    String rating = String.valueOf(binding.ratingBar.getRating());
                    String review = binding.reviewEditText.getText().toString().trim();
                    submitReview(getIntent().getStringExtra("trip_id"), String.valueOf(ride.getDriver().getId()), rating, review);
                    return;
                }
            }
        } else if(id != AppIds.ivClose)
        {
            if (id == AppIds.llFare && ride != null) showReceiptDialog();
            return;
        }
        onBackPressed();
    }

    /**
     * The binding must exist before the listeners attach, and the detail load comes last so its
     * callback finds the views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_payment_info_new);
        setupListeners();
        loadTripDetail(getIntent().getStringExtra("trip_id"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    /**
     * Resets the stored trip id to "-1" when the screen is destroyed, then removes the event bus
     * registration made in onStart.
     */
    @Override
    protected void onDestroy() {
        preferences.setTripId("-1");
        if (EventBusHolder.getBus().isRegistered(this))
            EventBusHolder.getBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscountApplied(LabelSource labelSource)
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Socket Bus Event On DiscountApplied : ");
        labelSource.getLabel();
        throw null;
    }

    /**
     * Registration is checked first because onStart runs on each return to the foreground while
     * unregistering happens only in onDestroy, and EventBus rejects a second registration of the
     * same subscriber.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(!EventBusHolder.getBus().isRegistered(this))
            EventBusHolder.getBus().register(this);
    }

    /**
     * Builds the rating request with ReviewSubmitCallback; driverId goes in the user_id parameter,
     * and the rating is the rating bar value as text, such as "4.5".
     */
    final void submitReview(String tripId, String driverId, String rating, String review)
    {
        ApiRequest apiRequest = new ApiRequest(this, "driver/giverate");
        apiRequest.setCallback(new ReviewSubmitCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("user_id", driverId);
        params.put("rate", rating);
        params.put("review", review);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " "+ preferences.getString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }
}
