/*
 * Shows the receipt for one trip, lets the rider rate the driver, view a fare breakdown and pay,
 * and leaves only once payment is done. onCreate sends a trip/detail request for the id passed by
 * start, and the fare dialogs and payment read the shared rideDetail field. The done button's text
 * doubles as the payment state: onSuccess sets it to the done string, and onClick and
 * onBackPressed compare against that string to decide whether to pay or exit. The activity
 * subscribes to the event bus from onStart until onDestroy.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import app.modules.booking.R;
import app.databinding.FareBreakdownBinding;
import app.databinding.TripDetailsBinding4;
import app.databinding.TripReceiptBaseBinding;
import app.data.holders.EventBusHolder;
import app.data.holders.LabelSource;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.payment.molpay.MolPayPayment;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentInfoActivity extends BaseActivity implements View.OnClickListener, MolPayPayment.PaymentListener {
	/**
	 * Set in onCreate before anything else runs; every method here reaches its views through it.
	 */
	TripReceiptBaseBinding binding;
	/**
	 * Read here but never assigned in this class; onClick treats null as "no trip loaded" and
	 * skips payment and fare dialogs, while the dialogs themselves use it without checking.
	 */
	RideDetailAPIModel rideDetail;
	/**
	 * Created lazily on the first pay tap, then reused for later taps and for forwarded activity
	 * results.
	 */
	private MolPayPayment paymentManager;

	/**
	 * The id goes under "trip_id", the same key onCreate reads back.
	 */
	public static void start(Activity activity, String tripId) {
		Intent intent = new Intent(activity, PaymentInfoActivity.class);
		intent.putExtra("trip_id", tripId);
		activity.startActivity(intent);
	}

	/**
	 * Builds a driver/giverate request whose reply goes to PaymentCompleteResponseHandler; the
	 * Authorization header joins the stored token type and token with one space, so "T" and "x"
	 * give "T x".
	 */
	final void submitReview(String tripId, String userId, String rate, String review) {
		ApiRequest apiRequest = new ApiRequest(this, "driver/giverate");
		apiRequest.setCallback(new PaymentCompleteResponseHandler(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("trip_id", tripId);
		params.put("user_id", userId);
		params.put("rate", rate);
		params.put("review", review);
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
		apiRequest.setHeaders(headers);
		apiRequest.setParams(params);
	}

	/**
	 * Same header scheme as submitReview; a missing intent extra arrives here as null and is put
	 * into the params unchanged.
	 */
	private void loadTripDetail(String tripId) {
		ApiRequest apiRequest = new ApiRequest(this, "trip/detail");
		apiRequest.setCallback(new RideDetailResponseHandler2(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("trip_id", tripId);
		HashMap<String, String> headers = new HashMap<>();
		headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
		apiRequest.setHeaders(headers);
		apiRequest.setParams(params);
	}

	/**
	 * bind listeners to views
	 */
	private void bindListeners() {
		// The rating chosen here is what showReviewDialog later reads back from the bar.
		binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
		// Both clicks land in onClick, which tells them apart by view id.
		binding.doneButton.setOnClickListener(this);
		binding.fareText.setOnClickListener(this);
	}

	/**
	 * Show dialog to rate the driver
	 */
	final void showReviewDialog() {
		// Copies the window's current attributes first so that only width and height change,
		// making the dialog full width.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_add_review);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		if (dialog.getWindow() != null) {
			lp.copyFrom(dialog.getWindow().getAttributes());
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setAttributes(lp);
		}
		// Back and outside taps cannot close it; only the OK and Cancel buttons do.
		dialog.setCancelable(false);
		// Dialog view initialization
		final EditText etReview = dialog.findViewById(R.id.etReview);
		TextView tvRate = dialog.findViewById(R.id.tvRate);
		// String.valueOf on the float rating gives text such as "4.0" for four stars, placed after
		// the rated label and the space string.
		tvRate.setText(MessageFormat.format("{0}{1}{2}", getString(R.string.your_have_rated), getString(R.string.space), String.valueOf(binding.ratingBar.getRating())));
		// OK hands the dialog and the review field to RatingSubmitListener, and Cancel hands the
		// dialog to PaymentDialogDismissListener2.
		dialog.findViewById(R.id.btnOk).setOnClickListener(new RatingSubmitListener(this, dialog, etReview));
		dialog.findViewById(R.id.btnCancel).setOnClickListener(new PaymentDialogDismissListener2(this, dialog));
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Show the price chart fare breakdown
	 */
	private void showPriceChartDialog() {
		// Used when the vehicle price type is 2.
		final AppCompatDialog dialog = new AppCompatDialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		TripDetailsBinding4 popUpBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_receipt_chart_price, null, false);
		dialog.setContentView(popUpBinding.getRoot());
		Window dialogWindow = dialog.getWindow();
		if (dialogWindow != null) {
			dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// Pool trips hide the whole content block.
		if ("Y".equalsIgnoreCase(rideDetail.getRide().getIsPool())) {
			popUpBinding.contentLayout.setVisibility(View.GONE);
		}
		//Setup text to be shown in fare breakdown
		RideDetailAPIModel.Ride.Fare model = rideDetail.getRide().getFare();
		// Locale.ENGLISH keeps comma grouping and a dot decimal on any device; distance 1234.5 at
		// rate 2 gives "(1,234.50  x 2.00)", with two spaces because the first pattern ends in a
		// space. The rate comes from the vehicle type here, not from the fare.
		String distanceLabel = getString(R.string.distance) + getString(R.string.space) + "(" + String.format(Locale.ENGLISH, "%,.2f ", rideDetail.getRide().getDistance()) + " x " + String.format(Locale.ENGLISH, "%,.2f", rideDetail.getVehicleType().getChargePerKilometer()) + ")";
		// Start and end times are truncated to int before DateFormatter turns them into a
		// duration.
		String timeLabel = getString(R.string.time) + getString(R.string.space) + "(" + DateFormatter.getDuration(rideDetail.getRide().getStartTime().intValue(), rideDetail.getRide().getEndTime().intValue()) + " x " + (String.format(Locale.ENGLISH, "%,.2f", rideDetail.getVehicleType().getRideTimeCharge())) + ")";
		popUpBinding.valueTwoText.setText(distanceLabel);
		popUpBinding.valueSixText.setText(timeLabel);
		// Every amount uses the stored rounding flag and currency symbol, falling back to no
		// rounding and "$".
		popUpBinding.labelTwoText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getTripFare(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.labelSevenText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.labelThreeText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.valueFiveText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getGov_tax(), prefs.getString("company_currency_symbol", "$")));
		// Both discounts show as one line, so 3.00 and 1.50 appear as 4.50.
		double discount = model.getDiscount() + model.getAdditionalDiscount();
		popUpBinding.labelFiveText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), (discount), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.labelEightText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.closeIcon.setOnClickListener(new PaymentInfoCloseListener(this, dialog));
		dialog.show();
	}

	/**
	 * Show the receipt fare breakdown
	 */
	private void showReceiptDialog() {
		// Used for price type 1 and for any type other than 2.
		final AppCompatDialog dialog = new AppCompatDialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		FareBreakdownBinding popUpBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_receipt, null, false);
		dialog.setContentView(popUpBinding.getRoot());
		Window dialogWindow = dialog.getWindow();
		if (dialogWindow != null) {
			dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// Pool trips hide only the tolls row in this dialog.
		if ("Y".equalsIgnoreCase(rideDetail.getRide().getIsPool())) {
			popUpBinding.tollsLayout.setVisibility(View.GONE);
		}

		RideDetailAPIModel.Ride.Fare model = rideDetail.getRide().getFare();
		// The cancellation row is made visible only for a nonzero charge; at exactly 0.0 it keeps
		// the layout's default visibility.
		if (model.getUserAddedCancellation() != 0.0d) {
			popUpBinding.cancellationChargesLayout.setVisibility(View.VISIBLE);
			popUpBinding.cancellationChargesText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getUserAddedCancellation(), prefs.getString("company_currency_symbol", "$")));
		}
		//Setup text to be shown in fare breakdown
		String distanceLabel = getString(R.string.distance) + getString(R.string.space) + "(" + String.format(Locale.ENGLISH, "%,.2f ", rideDetail.getRide().getDistance()) + " x " + String.format(Locale.ENGLISH, "%,.2f", model.getChargePerKilometer()) + ")";
		String timeLabel = getString(R.string.time) + getString(R.string.space) + "(" + DateFormatter.getDuration(rideDetail.getRide().getStartTime().intValue(), rideDetail.getRide().getEndTime().intValue()) + " x " + (String.format(java.util.Locale.ENGLISH, "%,.2f", model.getRideTimeCharge())) + ")";
		popUpBinding.distanceLabel.setText(distanceLabel);
		popUpBinding.timeLabel.setText(timeLabel);
		// Vehicle type 3 hides the distance and time rows and relabels two rows: base fare becomes
		// booking fee showing the commission, and minimum fare becomes meter fare showing the base
		// fare.
		if (rideDetail.getVehicleType().getVehicleType() == 3) {
			popUpBinding.distanceLayout.setVisibility(View.GONE);
			popUpBinding.timeLayout.setVisibility(View.GONE);
			popUpBinding.baseFareLabel.setText(R.string.booking_fee);
			popUpBinding.tripFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getCommission(), prefs.getString("company_currency_symbol", "$")));
			popUpBinding.minimumFareLabel.setText(R.string.meter_fare);
			popUpBinding.minimumFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
		} else {
			popUpBinding.tripFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
			popUpBinding.minimumFareText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getMinimumFare(), prefs.getString("company_currency_symbol", "$")));
		}
		popUpBinding.distanceText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getDistanceFare(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.timeText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getTimeFare(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.tollsAmountText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getTollsAmount(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.extraChargesText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getExtraCharge(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.taxText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getGov_tax(), prefs.getString("company_currency_symbol", "$")));
		double discount = model.getDiscount() + model.getAdditionalDiscount();
		popUpBinding.promoCodeText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), (discount), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.totalText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), model.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
		popUpBinding.closeIcon.setOnClickListener(new PaymentInfoDismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * Payment failures appear as a snackbar anchored to the done button.
	 */
	@Override public void onError(String errorMessage) {
		snackbarHelper.showSnackbar(binding.doneButton, errorMessage);
	}

	/**
	 * Setting the button text to done is what marks the payment as finished for onClick and
	 * onBackPressed; the dialog can only be closed through OK, which goes to
	 * PaymentInfoExitListener.
	 */
	@Override public void onSuccess() {
		binding.doneButton.setText(R.string.done);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.pay_success);
		builder.setCancelable(false);
		builder.setMessage(R.string.pay_success_message);
		builder.setPositiveButton(R.string.str_Ok, new PaymentInfoExitListener(this));
		builder.create().show();
	}

	/**
	 * Results reach the payment manager only after a pay tap has created it; before that they are
	 * just logged.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		DebugLog.log("request code " + requestCode + " resultcode " + resultCode);
		if (paymentManager != null) {
			paymentManager.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Until the button reads done, back does nothing, so the screen cannot be left before payment.
	 * Once it does, all notifications are cleared, MainActivity is opened and this activity
	 * finishes.
	 */
	@Override public void onBackPressed() {
		if (getString(R.string.done).equals(binding.doneButton.getText().toString())) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) notificationManager.cancelAll();
			MainActivity.start(this);
			finish();
		}
	}

	/**
	 * With no trip detail the done button calls onBackPressed, which still does nothing unless the
	 * text already reads done; otherwise each tap starts a payment through the shared manager.
	 */
	@Override public void onClick(View view) {
		if (view.getId() == R.id.btnDone) {
			if ((rideDetail == null) || binding.doneButton.getText().toString().equalsIgnoreCase(getString(R.string.done))) {
				onBackPressed();
			} else {
				if (paymentManager == null) {
					paymentManager = new MolPayPayment(this, rideDetail, prefs, this);
				}
				paymentManager.start();
			}
		} else if (view.getId() == R.id.tvFare && rideDetail != null) {
			// Price type 2 opens the price chart; type 1 and every other value open the receipt.
			switch (rideDetail.getVehicleType().getPriceType()) {
				case 1:
					showReceiptDialog();
					break;
				case 2:
					showPriceChartDialog();
					break;
				default:
					showReceiptDialog();
					break;

			}
		}
	}

	/**
	 * The binding must exist before bindListeners attaches to its views, and only then is the trip
	 * detail requested.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_info);
		bindListeners();
		loadTripDetail(getIntent().getStringExtra("trip_id"));
	}

	/**
	 * Always returns true so the menu is shown.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_dummy, menu);
		return true;
	}

	/**
	 * Resets the stored current trip id to "-1" and leaves the bus if still registered.
	 */
	@Override protected void onDestroy() {
		prefs.setCurrentTripId("-1");
		if (EventBusHolder.getInstance().isRegistered(this)) {
			EventBusHolder.getInstance().unregister(this);
		}
		super.onDestroy();
	}

	/**
	 * Delivered on the main thread for LabelSource events posted while this activity is
	 * registered.
	 */
	@Subscribe(
					threadMode = ThreadMode.MAIN
	)
	public void onDiscountApplied(LabelSource label) {
		new StringBuilder().append("Socket Bus Event On DiscountApplied : ");
		label.getLabel();
		// always ends in a NullPointerException
		throw null;
	}

	/**
	 * The check stops repeated onStart calls from registering twice; since unregistering happens
	 * only in onDestroy, the activity stays subscribed while stopped.
	 */
	@Override protected void onStart() {
		super.onStart();
		if (!EventBusHolder.getInstance().isRegistered(this)) {
			EventBusHolder.getInstance().register(this);
		}
	}
}
