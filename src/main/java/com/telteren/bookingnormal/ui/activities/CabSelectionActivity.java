/*
 * Lets the rider choose a vehicle category for a trip from a pickup point to an optional drop
 * point, shows fares and vehicle markers on a map, and sends either an immediate or a scheduled
 * ride request. The static starters put the trip into Intent extras. setupScreen copies them into
 * fields, and onCreate then calls fetchNearbyCabs. selectCab copies one entry of cabTypes into
 * selectedCab, which the fare sheets, map markers and request builders all read. Scheduling needs
 * a fixed call order: showFutureRideSheet creates scheduleCalendar and futureRideBinding, and the
 * date picker, time picker and requestScheduledRide all read them afterwards.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.data.holders.EventBusHolder;
import app.data.holders.SocketJoinEvent;
import app.databinding.CabFareDetailsBaseBinding;
import app.databinding.CabsListBaseBinding;
import app.databinding.FutureRideDateBinding;
import app.databinding.HomeBaseBinding2;
import app.databinding.AbstractFareBinding;
import app.databinding.RecyclerActionBinding;
import app.databinding.RideDetailsBaseBinding;
import app.fare.FareCalculator;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.network.ApiService;
import app.payment.molpay.MolPayPayment;
import app.places.LocationApi;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.ui.GeocodeTask;
import app.ui.adapters.BaseViewHolder;
import app.ui.adapters.CabTypeAdapter2;
import app.ui.adapters.PersonAdapter;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.bookingnormal.markerutils.DecodeAddress;
import com.telteren.bookingnormal.markerutils.DecodeRoute;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.BookingFee;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.bookingnormal.ui.models.Range;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.ImageLoader;
import com.telteren.core.widget.TouchSupportMapFragment;
import com.telteren.payment.ui.activities.PaymentActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import retrofit2.Retrofit;

/**
 * A single instance is the listener for the map, the cab carousel, the date and time pickers,
 * marker clicks and MolPay payment results, so every callback works on the same fields.
 */
public class CabSelectionActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener,
        DiscreteScrollView.ScrollStateChangeListener<BaseViewHolder>, DiscreteScrollView.OnItemChangedListener<BaseViewHolder>, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, MolPayPayment.PaymentListener {

    /**
     * Stays null until onMapReady runs. selectCab and onActivityResult check it before use, and
     * moveCameraToBounds runs inside a try block.
     */
    private GoogleMap map;
    /**
     * showFareSheet and showMeterFareSheet both use this field. showFareSheet builds it once and
     * reuses it, while showMeterFareSheet replaces it with a new sheet on every call.
     */
    BottomSheetDialog fareSheet;
    private CabFareDetailsBaseBinding fareSheetBinding;
    /**
     * Only selectCab assigns this. requestRide and requestScheduledRide return early while it is
     * still null.
     */
    NearByCabAPIModel.CabType selectedCab;
    /**
     * Holds the markers for the vehicles of the selected category only. selectCab removes and
     * clears them before it adds markers for the new selection.
     */
    private ArrayList<Marker> cabMarkers;
    /**
     * Created in showFutureRideSheet and holds the chosen pickup date and time. The pickers,
     * onDateSet, onTimeSet and requestScheduledRide all read it, so the sheet must have been
     * opened before any of them runs.
     */
    private Calendar scheduleCalendar;
    private FutureRideDateBinding futureRideBinding;
    private BottomSheetDialog futureRideSheet;
    private LocationApi locationApi;
    /**
     * When true, tapping the payment method label shows a snackbar instead of opening
     * PaymentActivity.
     */
    boolean cashOnly;
    BottomSheetDialog cabListSheet;
    /**
     * Stays null until a directions response arrives or a marker is added. onActivityResult sets
     * it back to null after a location edit, and selectCab redraws the route only while it is
     * non-null.
     */
    DecodeRoute routeDecoder;
    NearByCabAPIModel.PickupStand pickupStand;
    FareCalculator fareCalculator;
    MolPayPayment paymentHandler;
    HomeBaseBinding2 binding;
    CabTypeAdapter2 cabAdapter;
    String pickupLocation, dropLocation, destinationLabel;
    double pickupLat, pickupLng, dropLat, dropLng, distanceKm;
    /**
     * Sent unchanged as surgePrice in both the immediate and the scheduled request, with an empty
     * string used when it is unset.
     */
    String surgePrice;
    private String additionalName, additionalDialCode, additionalPhone;
    private boolean bookForOther;
    ArrayList<NearByCabAPIModel.CabType> cabTypes = new ArrayList<>();
    private ArrayList<BookingFee> bookingFees = new ArrayList<>();
    ArrayList<NearByCabAPIModel.Tax> taxes = new ArrayList<>();
    double durationMin = 0.0;
    /**
     * A value of 1.0 means no multiplier. Together with surgeAmount, it decides whether the surge
     * label appears in showFareSheet.
     */
    double surgeMultiplier = 1.0;
    double surgeAmount = 0.0;
    String promoCode = "";
    String notes = "";
    /**
     * Starts as true. parseGeofence sets it to false when the pickup or the drop lies outside the
     * service polygon, and selectCab then disables the request button and shows the no-service
     * text.
     */
    boolean serviceAvailable = true;
    private String tripLuggage = "";

    /**
     * Launches with request code 1432 so the caller's onActivityResult can recognise the result.
     * The extra keys match the ones setupScreen reads back.
     */
    public static void startCabSelection(Activity activity, String pickLocation, double pickLat, double pickLng, String destinationLocation, double destinationLat,
                                         double destinationLng) {
        Intent intent = new Intent(activity, CabSelectionActivity.class);
        intent.putExtra("sPickupLocation", pickLocation);
        intent.putExtra("mPickupLat", pickLat);
        intent.putExtra("mPickupLong", pickLng);
        intent.putExtra("sDestinationLocation", destinationLocation);
        intent.putExtra("mDestinationLat", destinationLat);
        intent.putExtra("mDestinationLong", destinationLng);
        activity.startActivityForResult(intent, 1432);
    }

    /**
     * Adds the details of the person being booked for. setupScreen reads the three contact extras
     * only when isBookForOther is true.
     */
    public static void startCabSelectionForOther(Activity activity, String pickLocation, double pickLat, double pickLng, String destinationLocation, double destinationLat,
                                                 double destinationLng, boolean bookForOther, String firstName, String countryCode, String mobileNo) {
        Intent intent = new Intent(activity, CabSelectionActivity.class);
        intent.putExtra("sPickupLocation", pickLocation);
        intent.putExtra("mPickupLat", pickLat);
        intent.putExtra("mPickupLong", pickLng);
        intent.putExtra("sDestinationLocation", destinationLocation);
        intent.putExtra("mDestinationLat", destinationLat);
        intent.putExtra("mDestinationLong", destinationLng);
        intent.putExtra("isBookForOther", bookForOther);
        intent.putExtra("additionalName", firstName);
        intent.putExtra("additionalDialCode", countryCode);
        intent.putExtra("additionalPhoneNumber", mobileNo);
        activity.startActivityForResult(intent, 1432);
    }

    /**
     * Puts no destination extras, so setupScreen leaves dropLocation null and the drop coordinates
     * at 0.0. fetchNearbyCabs and parseGeofence both treat that as a trip with no destination.
     */
    public static void startCabSelectionForOtherPickup(Activity activity, String pickLocation, double pickLat, double pickLng, boolean bookForOther, String firstName, String countryCode, String mobileNo) {
        Intent intent = new Intent(activity, CabSelectionActivity.class);
        intent.putExtra("sPickupLocation", pickLocation);
        intent.putExtra("mPickupLat", pickLat);
        intent.putExtra("mPickupLong", pickLng);
        intent.putExtra("isBookForOther", bookForOther);
        intent.putExtra("additionalName", firstName);
        intent.putExtra("additionalDialCode", countryCode);
        intent.putExtra("additionalPhoneNumber", mobileNo);
        activity.startActivityForResult(intent, 1432);
    }

    /**
     * Builds a relative path that fetchDirections appends to ApiConfig.directionsUrl. For example,
     * pickup (3.1, 101.6) and drop (3.2, 101.7) give
     * "json?origin=3.1,101.6&destination=3.2,101.7&sensor=false&key=" followed by the stored key.
     */
    private String buildDirectionsQuery(LatLng pick, LatLng dest) {
        String apiKey = AppUtils.getGoogleApiKey(this, prefs);
        return "json?origin=" +
                pick.latitude +
                "," +
                pick.longitude +
                "&destination=" +
                dest.latitude +
                "," +
                dest.longitude +
                "&sensor=false&key=" +
                apiKey;
    }

    /**
     * Left empty, like the next two callbacks; only onScrollEnd reacts to a selection.
     */
    @Override
    public void onScroll(float v, int i, int i1, BaseViewHolder baseViewHolder, BaseViewHolder t) {

    }

    @Override
    public void onScrollStart(BaseViewHolder baseViewHolder, int i) {
    }

    @Override
    public void onCurrentItemChanged(BaseViewHolder baseViewHolder, int i) {

    }

    /**
     * Posts the code to trip/checkpromocode, and PromoApplyCallback handles the reply. Because of
     * String.valueOf, a null code is sent as the text "null".
     */
    public void checkPromoCode(String code) {
        ApiRequest request = new ApiRequest(CabSelectionActivity.this, "trip/checkpromocode");
        request.setHandler(new PromoApplyCallback(this, code));

        HashMap<String, String> params = new HashMap<>();
        params.put("promocode", String.valueOf(code));

        HashMap<String, String> header = new HashMap<>();
        // The header value is the token_token setting, a space, and the token setting. The same
        // format is used for every request in this class.
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(header);
        request.execute(params);
    }

    /**
     * MolPay success callback. It shows a confirmation and then runs the nearby-cab query again
     * for the current pickup point.
     */
    @Override
    public void onSuccess() {
        snackbarHelper.showSnackbar(binding.btnRequestCab, getString(ResourceIds.payment_successful));
        fetchNearbyCabs(new LatLng(pickupLat, pickupLng));
    }

    /**
     * MolPay failure callback. It shows the error and closes the screen without setting a result.
     */
    @Override
    public void onError(String error) {
        snackbarHelper.showMessage(error);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to paymentHandler before the checks below, so the payment flow
        // sees its own request codes first.
        super.onActivityResult(requestCode, resultCode, data);
        if (paymentHandler != null)
            paymentHandler.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the PaymentActivity launched from onClick. On success, the label is
        // refreshed from the stored payment_mode.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String mode = prefs.getSetting("payment_mode", "1");
                updatePaymentLabel(mode);
            }
        } else if (requestCode == EditLocationActivity.requestCode) {
            // All three extras must be present, or the result is ignored. isForPickup defaults to
            // true, so a result without it updates the pickup.
            if (resultCode == RESULT_OK && data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra("location")) {
                if (data.getBooleanExtra("isForPickup", true)) {
                    pickupLat = data.getDoubleExtra("latitude", 0.0);
                    pickupLng = data.getDoubleExtra("longitude", 0.0);
                    pickupLocation = data.getStringExtra("location");
                } else {
                    dropLat = data.getDoubleExtra("latitude", 0.0);
                    dropLng = data.getDoubleExtra("longitude", 0.0);
                    dropLocation = data.getStringExtra("location");
                    // Only a drop change needs the label recomputed, because the label depends on
                    // whether the drop matches a saved Home or Work address.
                    resolveDestinationLabel();
                }
                // Refetches cabs for the new pickup point. It then clears the map and drops the
                // old routeDecoder, so selectCab does not redraw a route for the previous points.
                fetchNearbyCabs(new LatLng(pickupLat, pickupLng));
                routeDecoder = null;
                if (map != null)
                    map.clear();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its Done button, handled by CabSelectionExitListener, is
     * the only way out.
     */
    final void showFutureRideBookingSuccess() {
        Dialog successDialog = new Dialog(this);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(AppLayouts.dialog_future_ride_booking_success);
        successDialog.findViewById(AppIds.btnDone).setOnClickListener(new CabSelectionExitListener(this, successDialog));
        successDialog.setCancelable(false);
        successDialog.show();
    }

    /**
     * Shown by requestRide and requestScheduledRide when wallet payment is selected and
     * isLowBalance returns true. The request is then not sent.
     */
    private void showLowBalanceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CabSelectionActivity.this);
        builder.setTitle(ResourceIds.low_balance);
        builder.setMessage(ResourceIds.wallet_low_balance);
        builder.setPositiveButton(ResourceIds.str_Ok, new CabSelectionCloseListener2(CabSelectionActivity.this));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with isFinishActivity set, not RESULT_CANCELED, so the caller
        // always receives a success code with that flag.
        Intent intent = new Intent();
        intent.putExtra("isFinishActivity", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showFareSheet() {
        // The sheet and its binding are built on the first call only. Every call below refreshes
        // all the fields for the current selectedCab.
        if (fareSheet == null) {
            fareSheet = new BottomSheetDialog(this);
            fareSheet.setOnShowListener(new CabSheetShowListener(CabSelectionActivity.this));
            fareSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.layout_bottom_sheet, null, false);
            fareSheet.setContentView(fareSheetBinding.getRoot());
        }
        fareSheetBinding.tvCapacity.setText(MessageFormat.format("{0}{1}{2}", selectedCab.getNoOfSeat(), getString(ResourceIds.space), getString(ResourceIds.people)));
        fareSheetBinding.tvCarType.setText(selectedCab.getTitle());
        if (!TextUtils.isEmpty(selectedCab.getDescription()))
            fareSheetBinding.tvDescription.setText(selectedCab.getDescription());
        else
            fareSheetBinding.tvDescription.setText("");
        // Recomputes for selectedCab before any getter is read. fareCalculator is shared with
        // selectCab and calculateFare(CabType), so its getters otherwise hold whichever cab was
        // computed last.
        fareCalculator.calculateFare(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount);
        // With is_final_fare set to Y, the amount, tax and booking fee come from the cab's
        // server-side FinalFare, and only the additional charge and total come from the
        // calculator. Otherwise, every line of the breakdown comes from the calculator.
        if ("Y".equalsIgnoreCase(prefs.getValue("is_final_fare"))) {
            fareSheetBinding.tvFareAmount.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getAmount(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvTaxFixFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getTaxAmount(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvFinalBookingFee.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), selectedCab.getFinalFare().getBookingFee(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvFinalAdditionalCharge.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getAdditionalCharge(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvTotalFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.llRegularFare.setVisibility(View.GONE);
            fareSheetBinding.llFixFare.setVisibility(View.VISIBLE);
        } else {
            fareSheetBinding.tvTotalFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getBaseFare(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvBookingFee.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getBookingCharge(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvPerKmFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getDistanceCharge(), prefs.getString("company_currency_symbol", "$")));
            fareSheetBinding.tvPerMinuteFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTimeCharge(), prefs.getString("company_currency_symbol", "$")));
            // The tax row appears only when the computed tax is positive. A total of zero or less
            // hides it.
            if (fareCalculator.getTaxTotal() > 0) {
                fareSheetBinding.flTax.setVisibility(View.VISIBLE);
                fareSheetBinding.tvTax.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTaxTotal(), prefs.getString("company_currency_symbol", "$")));
            } else
                fareSheetBinding.flTax.setVisibility(View.GONE);
            fareSheetBinding.tvTotalFare.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_info, 0);
            fareSheetBinding.llFixFare.setVisibility(View.GONE);
            fareSheetBinding.llRegularFare.setVisibility(View.VISIBLE);
            fareSheetBinding.linFare.setOnClickListener(new CabFareClickListener(CabSelectionActivity.this));

            if ("Y".equalsIgnoreCase(prefs.getValue("extra_passenger"))) {
                fareSheetBinding.llExtraPassengerCapacity.setVisibility(View.VISIBLE);
                fareSheetBinding.llExtraPassengerCharge.setVisibility(View.VISIBLE);
                // The extra-passenger count is maxCapacity minus noOfSeat, clamped at zero. For
                // example, max 6 and 4 seats shows 2, while max 4 and 4 seats shows 0.
                fareSheetBinding.tvExtraPassengerCapacity.setText(String.valueOf(selectedCab.getMaxCapacity() - selectedCab.getNoOfSeat() > 0 ? (selectedCab.getMaxCapacity() - selectedCab.getNoOfSeat()) : 0));
                fareSheetBinding.tvExtraPassengerCharge.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), selectedCab.getExtraChargePerPassenger(), prefs.getString("company_currency_symbol", "$")));
            }
        }

        fareSheetBinding.llExtraSurge.setVisibility(View.GONE);
        // The label shows when either kind of surge is present, unless the cab is zone-priced and
        // its zone model does not apply surge. For example, a multiplier of 1.5 with a flat amount
        // of 2 shows the extra row with 2, and the label then ends with the multiplier text,
        // because that branch runs last.
        if ((surgeMultiplier > 1 || surgeAmount > 0) && !("Y".equalsIgnoreCase(selectedCab.getIsZone()) && !"Y".equalsIgnoreCase(selectedCab.getZonePriceModel().getApplySurgePrice()))) {
            fareSheetBinding.tvSurgeLabel.setVisibility(View.VISIBLE);
            if (surgeAmount > 0) {
                fareSheetBinding.tvSurgeLabel.setText(ResourceIds.str_surge_applied);
                fareSheetBinding.llExtraSurge.setVisibility(View.VISIBLE);
                fareSheetBinding.tvExtraSurgePrice.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), surgeAmount, prefs.getString("company_currency_symbol", "$")));
            }
            if (surgeMultiplier > 1)
                fareSheetBinding.tvSurgeLabel.setText(getString(ResourceIds.surge_applied, surgeMultiplier));
        } else
            fareSheetBinding.tvSurgeLabel.setVisibility(View.GONE);

        ImageLoader.load(Glide.with(CabSelectionActivity.this), selectedCab.getImage(), fareSheetBinding.ivCarIcon);

        fareSheetBinding.btnDone.setOnClickListener(new CabSelectionDismissClickListener(CabSelectionActivity.this));
        fareSheet.show();
    }

    private void showMeterFareSheet() {
        // A new sheet and binding are built on every call, so the range rows added below never
        // pile up across openings.
        fareSheet = new BottomSheetDialog(this);
        RideDetailsBaseBinding dest = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.layout_bottom_sheet_for_chart_price, null, false);
        fareSheet.setContentView(dest.getRoot());

        dest.destinationText.setText(MessageFormat.format("{0}{1}{2}", selectedCab.getNoOfSeat(), getString(ResourceIds.space), getString(ResourceIds.people)));
        dest.carTypeText.setText(selectedCab.getTitle());
        if (!TextUtils.isEmpty(selectedCab.getDescription()))
            dest.capacityText.setText(selectedCab.getDescription());

        // Zone-priced cabs use the zone model's minimum fare, and other cabs use their own
        // minimum. This value is shown only when the cab is not range-priced.
        double fare = "Y".equalsIgnoreCase(selectedCab.getIsZone()) ? selectedCab.getZonePriceModel().getMinimum_fare() : selectedCab.getMinimumFare();

        // Calculation method 1 is range pricing. The sheet then shows the total, the booking
        // charge, the base fare, one row per distance range and an optional tax row.
        if (selectedCab.getMeter_calculation_method() == 1) {
            fareCalculator.calculateFareWithRanges(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount, selectedCab.getRangeList(), false);
            dest.statusText.setText(ResourceIds.total_fare);
            dest.otpText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));

            dest.tvBookingCharge.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getBookingCharge(), prefs.getString("company_currency_symbol", "$")));
            dest.sourceText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getBaseFare(), prefs.getString("company_currency_symbol", "$")));

            for (Range range : selectedCab.getRangeList()) {
                AbstractFareBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.raw_item_meter_range_price_per_km, dest.driverLayout, true);
                // A null or -1 maximum marks an open-ended range, shown as "10 KM+". A bounded
                // range is shown as "0-5 KM". Locale.ENGLISH keeps the digits Latin in every
                // locale.
                if (range.getMax() == null || range.getMax() == -1)
                    inflate.fareLabelView.setText(String.format(Locale.ENGLISH, "%d %s+", range.getMin(), getString(ResourceIds.km).toUpperCase()));
                else
                    inflate.fareLabelView.setText(String.format(Locale.ENGLISH, "%d-%d %s", range.getMin(), range.getMax(), getString(ResourceIds.km).toUpperCase()));
                inflate.fareView.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), range.getPrice(), prefs.getString("company_currency_symbol", "$")));
            }

            if (fareCalculator.getTaxTotal() > 0) {
                AbstractFareBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.raw_item_meter_range_price_per_km, dest.driverLayout, true);
                inflate.fareLabelView.setText(ResourceIds.tax);
                inflate.fareView.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTaxTotal(), prefs.getString("company_currency_symbol", "$")));
            }

            dest.scrollContent.setVisibility(View.VISIBLE);
            dest.fareLayout.setVisibility(View.GONE);
        } else
            dest.otpText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare, prefs.getString("company_currency_symbol", "$")));

        ImageLoader.load(Glide.with(CabSelectionActivity.this), selectedCab.getImage(), dest.headerImage);

        if ("Y".equalsIgnoreCase(prefs.getValue("extra_passenger"))) {
            dest.promoLayout.setVisibility(View.VISIBLE);
            dest.paymentLayout.setVisibility(View.VISIBLE);
            // The extra-passenger rows reuse the same clamp as showFareSheet, showing max capacity
            // minus seats, or 0 when that is not positive.
            dest.notesText.setText(String.valueOf(selectedCab.getMaxCapacity() - selectedCab.getNoOfSeat() > 0 ? (selectedCab.getMaxCapacity() - (selectedCab.getNoOfSeat())) : 0));
            dest.etaText.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), selectedCab.getExtraChargePerPassenger(), prefs.getString("company_currency_symbol", "$")));
        }

        dest.actionButton.setOnClickListener(new CabSelectionDialogClickListener(CabSelectionActivity.this));
        fareSheet.setOnShowListener(new CabSelectionSheetShowListener(CabSelectionActivity.this));
        fareSheet.show();
    }

    private void showTimePicker() {
        // The picker opens at the hour and minute already in scheduleCalendar and uses 12-hour
        // mode, because the last argument is false. The chosen time comes back through onTimeSet.
        TimePickerDialog dialog = new TimePickerDialog(CabSelectionActivity.this, StyleIds.datepicker, CabSelectionActivity.this, scheduleCalendar.get(Calendar.HOUR_OF_DAY), scheduleCalendar.get(Calendar.MINUTE), false);
        dialog.show();
    }

    /*Calculate Fare*/
    private double calculateFare(NearByCabAPIModel.CabType selectedCab) {
        // Picks range pricing when calculation method is 1, as the fare sheets do. The result is
        // the calculator's total, which isLowBalance compares against the wallet balance.
        if (selectedCab.getMeter_calculation_method() == 1)
            fareCalculator.calculateFareWithRanges(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount, selectedCab.getRangeList(), false);
        else
            fareCalculator.calculateFare(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount);
        return fareCalculator.getTotalFare();
    }

    /**
     * Sends the four coordinates to user/timedistance, and RouteEstimateResponseHandler receives
     * the reply.
     */
    final void fetchTimeDistance(double pickupLat, double pickupLong, double dropLat, double dropLong) {
        ApiRequest request = new ApiRequest(CabSelectionActivity.this, "user/timedistance");
        request.setHandler(new RouteEstimateResponseHandler(CabSelectionActivity.this));

        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", String.valueOf(pickupLat));
        params.put("pickup_longitude", String.valueOf(pickupLong));
        params.put("dropoff_latitude", String.valueOf(dropLat));
        params.put("dropoff_longitude", String.valueOf(dropLong));

        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(header);
        request.execute(params);
    }

    /**
     * Builds a RideRequestModel from the screen's fields and hands it to the matching next screen.
     * A null selectedCab and a failed wallet check both stop the request before anything is
     * launched.
     */
    void requestRide(int passenger) {
        if (selectedCab == null)
            return;
        RideRequestModel model = new RideRequestModel();
        model.setTripLuggage(tripLuggage);
        model.setPickUpLocation(pickupLocation);
        model.setPickUpLatitude(pickupLat);
        model.setPickUpLongitude(pickupLng);
        // The drop-off fields are set only when a drop address exists. A pickup-only trip leaves
        // them unset in the model.
        if (!TextUtils.isEmpty(dropLocation)) {
            model.setDropOffLocation(dropLocation);
            model.setDropOffLatitude(dropLat);
            model.setDropOffLongitude(dropLng);
        }
        model.setCabTypeId(String.valueOf(selectedCab.getId()));
        if (bookForOther) {
            model.setAdditionalFirstName(additionalName);
            model.setAdditionalDialCode(additionalDialCode);
            model.setAdditionalPhoneNo(additionalPhone);
        }
        // The payment mode codes match updatePaymentLabel: 1 cash, 2 credit, 3 wallet, 4 mobile
        // money. The wallet balance is checked only for mode 3, and only after the model is partly
        // built.
        String mode = prefs.getSetting("payment_mode", "1");
        if ("3".equalsIgnoreCase(mode) && isLowBalance()) {
            showLowBalanceDialog();
            return;
        }

        model.setPaymentMode(mode);
        // The payment token is sent only for mode 2 and the wallet id only for mode 3. Every other
        // mode gets empty strings.
        model.setPaymentToken(mode.equalsIgnoreCase("2") ? prefs.getSetting("payment_token", "") : "");
        model.setWalletId(mode.equalsIgnoreCase("3") ? prefs.getSetting("payment_wallet_id", "") : "");
        model.setPromoCode(promoCode);

        // Tag "2" is used when the user is an employee and switchTripType is unchecked. This is
        // the same condition that sends scheduled requests to corporate/request and adds
        // corporate_id to the cab query.
        if ("Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked())
            model.setTag("2");
        else
            model.setTag("1");

        model.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
        model.setNo_of_passenger(String.valueOf(passenger));
        model.setEstDistance(String.valueOf(distanceKm));
        model.setEstTime(String.valueOf(durationMin));
        model.setNotes(notes);

        // With fixed-fare pricing, the cab's FinalFare object is passed on as a JSON string, so
        // the next screen gets the same figures the sheet showed.
        if ("Y".equalsIgnoreCase(prefs.getValue("is_final_fare")))
            model.setFinalFare(new Gson().toJson(selectedCab.getFinalFare()));

        // A pickup stand with at least one point sends the rider to ShowPickupStandActivity first,
        // with the scheduled flag false, and this screen finishes. Otherwise, pool cabs, corporate
        // trips and all other trips each open their own search screen, and this screen stays open.
        if (pickupStand != null && pickupStand.getPointsList() != null && pickupStand.getPointsList().size() > 0) {
            ShowPickupStandActivity.launch(CabSelectionActivity.this, model, pickupStand, false, "Y".equalsIgnoreCase(selectedCab.getIsPool()), "Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked());
            finish();
        } else {
            if (selectedCab.getIsPool().equalsIgnoreCase("Y"))
                PoolFindingYourRidesActivity.start(CabSelectionActivity.this, model);
            else if ("Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked())
                CorporateFindingYourRidesActivity.start3(CabSelectionActivity.this, model);
            else
                FindingYourRidesActivity.start(CabSelectionActivity.this, model);
        }
    }

    /**
     * Passes both arguments straight to selectCab.
     */
    void displaySelectedCabInfo(int position, boolean refreshFare) {
        selectCab(position, refreshFare);
    }

    /*Update selected cab on the list*/
    void selectCab(int adapterPosition, boolean shouldRefreshFare) {
        // Also stores the seat count as last_selected_capacity. An adapter position outside
        // cabTypes throws IndexOutOfBoundsException.
        selectedCab = cabTypes.get(adapterPosition);
        prefs.putInt("last_selected_capacity", selectedCab.getNoOfSeat());
        // Runs only once a route or marker exists. With draw_path_on_ride_enable set, the whole
        // route is redrawn with the new pickup time; otherwise only the pickup marker is re-added.
        if (routeDecoder != null)
            if (prefs.getBoolean("draw_path_on_ride_enable", false))
                drawRoute();
            else
                addSourceMarker();
        if (shouldRefreshFare) {
            // Price type 2 is meter pricing. A meter cab without ranges shows "starting from" and
            // its base fare, which in an English locale reads like "$ 1,234.50" for 1234.5. A
            // range-priced cab, or any other price type, shows the full total through
            // CurrencyFormatter.
            if (selectedCab.getPriceType() == 2) {
                if (selectedCab.getMeter_calculation_method() != 1) {
                    fareCalculator.calculateFare(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount);
                    binding.tvFare.setText(MessageFormat.format("{0}\n{1}", getString(ResourceIds.starting_from), String.format(prefs.getString("company_currency_symbol", "$") + " %,.2f", fareCalculator.getBaseFare())));
                } else {
                    fareCalculator.calculateFareWithRanges(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount, selectedCab.getRangeList(), false);
                    binding.tvFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
                }
            } else {
                fareCalculator.calculateFare(prefs, selectedCab, taxes, distanceKm, durationMin, surgeMultiplier, surgeAmount);
                binding.tvFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fareCalculator.getTotalFare(), prefs.getString("company_currency_symbol", "$")));
            }
            binding.referLayout.setVisibility(View.VISIBLE);
        }

        binding.pickupText.setText(selectedCab.getTitle());
        binding.tvVehicleTypeTag.setVisibility(selectedCab.getVehicleType() == 3 ? View.VISIBLE : View.GONE);
        ImageLoader.load(Glide.with(CabSelectionActivity.this), selectedCab.getImage(), binding.logoImage);
        binding.timeText.setText(String.valueOf(selectedCab.getNoOfSeat()));

        if (serviceAvailable) {
            binding.btnRequestCab.setEnabled(true);
            // When only scheduled rides are allowed and switchTripType is unchecked, the button
            // says schedule. onClick then opens the future-ride sheet under the same condition.
            binding.btnRequestCab.setText(prefs.getBoolean("business_schedule_ride_only", false) && !binding.switchTripType.isChecked() ? ResourceIds.schedule_ride : ResourceIds.ride_now);
        } else {
            binding.btnRequestCab.setEnabled(false);
            binding.btnRequestCab.setText(ResourceIds.no_service);
        }

        // Removes the previous category's vehicle markers before any new ones are added, so only
        // the selected category stays visible.
        for (Marker marker : cabMarkers)
            marker.remove();

        cabMarkers.clear();
        if (map != null) {
            int iconId;
            // The icon is chosen by seat count: 1 is a bike, 2 or 3 is an auto, and 4 or any other
            // count is a car. Vehicles with a null location are skipped.
            switch (selectedCab.getNoOfSeat()) {
                case 1:
                    iconId = DrawableIds.ic_marker_bike;
                    break;
                case 2:
                case 3:
                    iconId = DrawableIds.ic_marker_auto;
                    break;
                case 4:
                default:
                    iconId = DrawableIds.ic_marker_car;
                    break;
            }
            for (NearByCabAPIModel.CabType.Cab cab : selectedCab.getCab()) {
                if (cab.getLocation() != null) {
                    Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(cab.getLocation().getLatitude(), cab.getLocation().getLongitude())).icon(BitmapDescriptorFactory.fromResource(iconId)));
                    cabMarkers.add(marker);
                }
            }
        }
    }

    @Override
    public void onScrollEnd(BaseViewHolder baseViewHolder, int i) {
        cabAdapter.setSelectedPosition(i);
        selectCab(i, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppIds.ivCurrentLoc)
            moveCameraToBounds();
        else if (v.getId() == AppIds.btnRequestCab) {
            // The passenger picker opens when extra passengers are allowed or the cab is a pool
            // cab. Otherwise, the seat count is used as the passenger count.
            if ("Y".equalsIgnoreCase(prefs.getValue("extra_passenger")) || "Y".equalsIgnoreCase(selectedCab.getIsPool()))
                showPassengerDialog();
            else {
                // With an empty pickup address, the tap only starts reverse geocoding of the
                // pickup point, with the seat count passed along. No request is sent on this tap.
                if (TextUtils.isEmpty(pickupLocation)) {
                    checkPickupAvailability(new LatLng(pickupLat, pickupLng), selectedCab.getNoOfSeat());
                    return;
                }
                if (prefs.getBoolean("business_schedule_ride_only", false) && !binding.switchTripType.isChecked()) {
                    showFutureRideSheet();
                } else {
                    requestRide(selectedCab.getNoOfSeat());
                }
            }
        } else if (v.getId() == AppIds.tvLuggage) {

        } else if (v.getId() == AppIds.ivScheduleRide) {
            showFutureRideSheet();
        } else if (v.getId() == AppIds.tvFutureRideDate) {
            showDatePicker();
        } else if (v.getId() == AppIds.tvFutureRideTime) {
            showTimePicker();
        } else if (v.getId() == AppIds.btnSetPickWindow) {
            // The sheet is dismissed before the request is validated, so a rejected time leaves
            // only the snackbar message showing.
            if (futureRideSheet != null)
                futureRideSheet.dismiss();
            requestScheduledRide(selectedCab.getNoOfSeat());
        } else if (v.getId() == AppIds.tvAddPaymentMethod) {
            // The payment screen opens only when payments or the wallet are enabled. With cashOnly
            // set, a snackbar is shown instead. The result returns under code 100.
            if (prefs.getBoolean("is_payment_enable", false) || "Y".equalsIgnoreCase(prefs.getSetting("is_wallet_enable", "N"))) {
                if (cashOnly) {
                    snackbarHelper.showSnackbar(v, getString(ResourceIds.cancellation_charges_cash));
                    return;
                }
                Intent intent = new Intent(CabSelectionActivity.this, PaymentActivity.class);
                intent.putExtra("startForResult", true);
                startActivityForResult(intent, 100);
            }
        } else if (v.getId() == AppIds.llAddPromoCode || v.getId() == AppIds.tvPromoCodeSuccess) {
            showPromoDialog();
        } else if (v.getId() == AppIds.llCabType) {
            showCabListSheet();
        } else if (v.getId() == AppIds.tvTripType) {
        } else if (v.getId() == AppIds.llFare) {
            // Meter-priced cabs (price type 2) get the meter or range sheet, and every other price
            // type gets the regular breakdown.
            if (selectedCab.getPriceType() == 2)
                showMeterFareSheet();
            else
                showFareSheet();
        } else if (v.getId() == AppIds.tvNotes)
            showNotesDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupScreen and fetchNearbyCabs, because both read views
        // through it.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_cab_selection);
        setupToolbar();
        setupScreen();
        initApi();
        // A stored wallet mode ("3") is reset to cash ("1") on every entry, so wallet payment is
        // never preselected when the screen opens.
        if ("3".equals(prefs.getSetting("payment_mode", "1")))
            prefs.putString("payment_mode", "1");
        fetchNearbyCabs(new LatLng(pickupLat, pickupLng));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The candidate keeps the current time of day, so choosing today compares equal to now and
        // is accepted, while any earlier day is rejected. Only the date fields are copied into
        // scheduleCalendar, and the chosen time is kept.
        Calendar now = Calendar.getInstance();
        Calendar calendar = (Calendar) now.clone();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (calendar.getTimeInMillis() < now.getTimeInMillis()) {
            snackbarHelper.showMessage(getString(ResourceIds.val_date_selection));
        } else {
            scheduleCalendar.set(Calendar.YEAR, year);
            scheduleCalendar.set(Calendar.MONTH, month);
            scheduleCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            futureRideBinding.tvFutureRideDate.setText(DateFormatter.format(scheduleCalendar.getTimeInMillis(), "MMM dd, yyyy"));
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        boolean pickup;
        Intent intent = new Intent();
        // Only markers whose map id is m0 or m1 finish the screen. They return isForEditPickup as
        // true or false, and any other marker is ignored.
        if (marker.getId().equalsIgnoreCase("m0"))
            pickup = true;
        else if (marker.getId().equalsIgnoreCase("m1"))
            pickup = false;
        else
            return;

        intent.putExtra("isForEditPickup", pickup);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onMarkerClick(Marker clickedMarker) {
        // Uses the marker tag, not the id, to decide between editing the pickup or the drop.
        // Returning true consumes the click, so the map's default centring and info-window
        // behaviour does not run.
        Object obj = clickedMarker.getTag();
        if (obj != null) {
            if (obj.toString().equalsIgnoreCase("m0")) {
                LatLng latLng = new LatLng(pickupLat, pickupLng);
                EditLocationActivity.start(CabSelectionActivity.this, pickupLocation, latLng, true);
            } else if (obj.toString().equalsIgnoreCase("m1")) {
                LatLng latLng = new LatLng(dropLat, dropLng);
                EditLocationActivity.start(CabSelectionActivity.this, dropLocation, latLng, false);
            }
        }
        return true;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The candidate uses scheduleCalendar's date with the new hour and minute, checked against
        // the current time. After it passes, the label shows a 15-minute window, so 10:50 shows
        // "10:50 AM - 11:05 AM", with minute 65 rolling into the next hour.
        Calendar futureTime = Calendar.getInstance();
        futureTime.setTimeInMillis(scheduleCalendar.getTimeInMillis());
        futureTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        futureTime.set(Calendar.MINUTE, minute);
        futureTime.set(Calendar.DATE, scheduleCalendar.get(Calendar.DATE));
        if (validateScheduleTime(futureTime, Calendar.getInstance())) {
            scheduleCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            scheduleCalendar.set(Calendar.MINUTE, minute);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15);
            futureRideBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateFormatter.format(scheduleCalendar.getTimeInMillis(), "hh:mm aa"), DateFormatter.format(calendar.getTimeInMillis(), "hh:mm aa")));
        }
    }

    private boolean isLowBalance() {
        // The balance is the stored wallet balance parsed as a double, and a non-numeric value
        // makes parseDouble throw. For example, a balance of 10.0 against a fare of 12.5 returns
        // true.
        double balance = Double.parseDouble(prefs.getSetting("payment_wallet_balance", "0.0"));
        double fare = calculateFare(selectedCab);
        DebugLog.write("Checking For Low Balance : " + balance + " Total Fare : " + fare);
        return balance < fare;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return to the foreground, so the screen closes as soon as
        // prefs.shouldFinish() reports true.
        if (prefs.shouldFinish())
            finish();
    }

    final void moveCameraToBounds() {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(pickupLat, pickupLng));
            // The drop point is included only when a drop address exists, so a pickup-only trip
            // frames the pickup alone.
            if (!TextUtils.isEmpty(dropLocation))
                builder.include(new LatLng(dropLat, dropLng));
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is a quarter of the screen width, for example 270 px on a 1080 px wide
            // screen. The overload that takes width and height does not need the map view to have
            // been laid out.
            int padding = (int) (width * 0.25);
            LatLngBounds bounds = builder.build();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            map.moveCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Retrofit client on every call with the directions base URL. CabSelectionRefreshTask
     * receives the result.
     */
    final void fetchDirections() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiConfig.directionsUrl);
        ApiService apiService = retrofitBuilder.build().create(ApiService.class);
        try {
            LatLng pickup = new LatLng(pickupLat, pickupLng);
            LatLng drop = new LatLng(dropLat, dropLng);
            apiService.getDirections(buildDirectionsQuery(pickup, drop)).enqueue(new CabSelectionRefreshTask(CabSelectionActivity.this, CabSelectionActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts with the raw drop address. The first saved location titled Home or Work whose
     * location string equals it exactly replaces the label with the localised name.
     */
    private void resolveDestinationLabel() {
        destinationLabel = dropLocation;
        if (!TextUtils.isEmpty(prefs.getSetting("array_location", ""))) {
            ArrayList<PickLocation.Location> locations = new Gson().fromJson(prefs.getSetting("array_location", ""), new PickLocationListTypeToken(CabSelectionActivity.this).getType());
            for (PickLocation.Location location : locations) {
                if (location.getTitle().equalsIgnoreCase("Home") && location.getLocation().equals(dropLocation)) {
                    destinationLabel = getString(ResourceIds.home);
                    break;
                } else if (location.getTitle().equalsIgnoreCase("Work") && location.getLocation().equals(dropLocation)) {
                    destinationLabel = getString(ResourceIds.work);
                    break;
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    void handleDirectionsResponse(JSONObject response) {
        // Only the first route's overview polyline is used. An empty routes array leaves
        // routeDecoder and the map unchanged.
        JSONArray jsonArray = response.optJSONArray("routes");
        if (jsonArray.length() > 0) {
            JSONObject jsonObject = jsonArray.optJSONObject(0).optJSONObject("overview_polyline");
            String encodedPoints = jsonObject.optString("points");
            routeDecoder = new DecodeRoute(this, map, encodedPoints);
            // Whole minutes are shown under the destination, so 12.7 shows "12 min". A duration of
            // zero or less shows the label with no subtitle.
            if (durationMin > 0)
                routeDecoder.setDestinationAddress(new DecodeAddress(destinationLabel, (int) durationMin + " " + getString(ResourceIds.min)));
            else
                routeDecoder.setDestinationAddress(new DecodeAddress(destinationLabel, null));
            drawRoute();
        }
    }

    /**
     * Puts a destination marker without a polyline. It creates a DecodeRoute without points if
     * none exists yet, and uses the same label rule as handleDirectionsResponse.
     */
    final void addDestinationMarker() {
        if (routeDecoder == null) routeDecoder = new DecodeRoute(this, map);
        if (durationMin > 0)
            routeDecoder.addDestinationMarker(new DecodeAddress(destinationLabel, (int) durationMin + " " + getString(ResourceIds.min)), new LatLng(dropLat, dropLng));
        else
            routeDecoder.addDestinationMarker(new DecodeAddress(destinationLabel, null), new LatLng(dropLat, dropLng));
    }

    private void drawRoute() {
        String minutes = "-- min";
        if (selectedCab != null && selectedCab.getDistance() != null) {
            // The pickup time estimate is selectedCab.getDistance() divided by 1000, times 5,
            // truncated, with a floor of 4. For example, 2000 gives 10 min and 400 gives 4 min.
            // Without a cab or distance, the text is "-- min".
            int min = (int) ((selectedCab.getDistance() / 1000) * 5);
            if (min < 4)
                min = 4;
            minutes = min + (" " + getString(ResourceIds.min));
        }
        routeDecoder.setSourceAddress(new DecodeAddress(pickupLocation, minutes));
        routeDecoder.start();
    }

    final void addSourceMarker() {
        if (routeDecoder == null) routeDecoder = new DecodeRoute(this, map);
        // Unlike drawRoute, this uses "4 min" when no cab or distance is known, with the same
        // formula and floor of 4 otherwise.
        String minutes = "4 " + getString(ResourceIds.min);
        if (selectedCab != null && selectedCab.getDistance() != null) {
            int min = (int) ((selectedCab.getDistance() / 1000) * 5);
            if (min < 4) min = 4;
            minutes = min + (" " + getString(ResourceIds.min));
        }
        routeDecoder.addSourceMarker(new DecodeAddress(pickupLocation, minutes), new LatLng(pickupLat, pickupLng));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back_black);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's navigation icon goes through CabSelectionBackListener, not onBackPressed.
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new CabSelectionBackListener(CabSelectionActivity.this));
    }

    /*Show future ride bottom sheet*/
    final void showFutureRideSheet() {
        // The defaults are computed only on first creation, so reopening the sheet keeps the date
        // and time picked earlier.
        if (futureRideSheet == null) {
            futureRideSheet = new BottomSheetDialog(CabSelectionActivity.this);
            futureRideBinding = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.layout_future_ride_date_selection, null, false);
            futureRideSheet.setContentView(futureRideBinding.getRoot());
            futureRideBinding.tvFutureRideDate.setOnClickListener(this);
            futureRideBinding.tvFutureRideTime.setOnClickListener(this);
            futureRideBinding.btnSetPickWindow.setOnClickListener(this);
            scheduleCalendar = Calendar.getInstance();
            String text = getString(ResourceIds.schedule_window_from) + getString(ResourceIds.space);
            // The minimum window is in hours. Without it, ApiConfig.minScheduleMinutes is added as
            // minutes.
            if (prefs.getInt("min_schedule_window", 0) > 0)
                scheduleCalendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
            else
                scheduleCalendar.add(Calendar.MINUTE, ApiConfig.minScheduleMinutes);
            // The message runs from the earliest start to the latest end. With a maximum window,
            // the end is start plus that many hours. Otherwise, the end is start plus 15 minutes
            // plus one month, because the calendar already holds the 15-minute window end.
            text += DateFormatter.format(scheduleCalendar.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " to ";
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15);
            futureRideBinding.tvFutureRideDate.setText(DateFormatter.format(scheduleCalendar.getTimeInMillis(), "MMM dd, yyyy"));
            futureRideBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateFormatter.format(scheduleCalendar.getTimeInMillis(), "hh:mm aa"), DateFormatter.format(calendar.getTimeInMillis(), "hh:mm aa")));
            if (prefs.getInt("max_schedule_window", 0) > 0) {
                calendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
                calendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 1));
            } else
                calendar.add(Calendar.MONTH, 1);
            text += DateFormatter.format(calendar.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " ";
            futureRideBinding.tvMsg.setText(text);
        }
        futureRideSheet.show();
    }

    /*Show list of available cab types*/
    private void showCabListSheet() {
        // Built once and given the same cabAdapter as the carousel, so both lists share one
        // adapter and its selected position.
        if (cabListSheet == null) {
            cabListSheet = new BottomSheetDialog(CabSelectionActivity.this);
            CabsListBaseBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.bottomsheet_cab_selection, null, false);
            cabListSheet.setContentView(inflate.getRoot());
            inflate.rvCabs.setLayoutManager(new LinearLayoutManager(CabSelectionActivity.this));
            inflate.rvCabs.setItemAnimator(new DefaultItemAnimator());
            inflate.rvCabs.setAdapter(cabAdapter);
        }
        cabListSheet.show();
    }

    /*Show date picker dialog for scheduling a ride*/
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(CabSelectionActivity.this, StyleIds.datepicker, CabSelectionActivity.this, scheduleCalendar.get(Calendar.YEAR), scheduleCalendar.get(Calendar.MONTH), scheduleCalendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is now plus the minimum window in hours, or now when there is none. The
        // maximum adds the maximum window on top of that, or one month. For example, at 10:00 with
        // 2 and 48 hours, the range is 12:00 today to 12:00 two days later.
        if (prefs.getInt("min_schedule_window", 0) > 0)
            calendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        if (prefs.getInt("max_schedule_window", 0) > 0)
            calendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 1));
        else
            calendar.add(Calendar.MONTH, 1);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /*Show dialog box for entering the additional details or special instructions if any*/
    private void showNotesDialog() {
        Dialog dialog = new Dialog(CabSelectionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_add_notes);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.setCancelable(false);
        EditText etNotes = (EditText) dialog.findViewById(AppIds.etNotes);
        // Prefilled with the current notes, with the cursor placed at the end.
        // NoteInputClickListener receives the field, its layout and the dialog for the OK button.
        etNotes.setText(notes);
        etNotes.setSelection(etNotes.getText().length());
        TextInputLayout tilNotes = (TextInputLayout) dialog.findViewById(AppIds.tilNotes);
        dialog.findViewById(AppIds.btnOk).setOnClickListener(new NoteInputClickListener(CabSelectionActivity.this, etNotes, tilNotes, dialog));
        dialog.findViewById(AppIds.btnCancel).setOnClickListener(new CabSelectionCloseListener(CabSelectionActivity.this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /*Show dialog box for applying the promo code for the ride*/
    private void showPromoDialog() {
        Dialog dialog = new Dialog(CabSelectionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_promo_code);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.setCancelable(false);
        EditText etPromo = (EditText) dialog.findViewById(AppIds.etPromo);
        TextInputLayout tilPromo = (TextInputLayout) dialog.findViewById(AppIds.tilPromo);
        // PromoCodeClickListener receives the input, its layout and the dialog. Cancel only
        // dismisses, and promoCode keeps its value.
        dialog.findViewById(AppIds.btnOk).setOnClickListener(new PromoCodeClickListener(CabSelectionActivity.this, etPromo, tilPromo, dialog));
        dialog.findViewById(AppIds.btnCancel).setOnClickListener(new CabSelectionDismissListener(CabSelectionActivity.this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /*Show popup to select the number of passengers*/
    private void showPassengerDialog() {
        Dialog dialog = new Dialog(CabSelectionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RecyclerActionBinding rail = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.dialog_select_person, null, false);
        dialog.setContentView(rail.getRoot());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        // The passenger upper bound is maxCapacity when extra passengers are enabled and
        // maxCapacity exceeds the seat count, and the seat count otherwise. For example, 4 seats
        // and max 6 allows up to 6.
        PersonAdapter adapter = new PersonAdapter(new ArrayList<>(), AppLayouts.raw_item_select_persons, this, ("Y".equalsIgnoreCase(prefs.getValue("extra_passenger")) && selectedCab.getMaxCapacity() - selectedCab.getNoOfSeat() > 0 ? selectedCab.getMaxCapacity() : selectedCab.getNoOfSeat()));
        rail.recycler.setLayoutManager(new LinearLayoutManager(CabSelectionActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rail.recycler.setAdapter(adapter);

        ImageLoader.load(Glide.with(CabSelectionActivity.this), selectedCab.getImage(), rail.carIcon);
        rail.okButton.setOnClickListener(new CabDialogConfirmListener(CabSelectionActivity.this, dialog, adapter));
        rail.cancelButton.setOnClickListener(new DialogDismissListener(CabSelectionActivity.this, dialog));
        dialog.show();
    }

    /**
     * Returns true only when the time is inside the allowed window. Every other case shows a
     * message and returns false. It moves currentTime forward, so callers pass a fresh Calendar.
     */
    private boolean validateScheduleTime(Calendar selectedTime, Calendar currentTime) {
        if (selectedTime.getTimeInMillis() < currentTime.getTimeInMillis())
            snackbarHelper.showMessage(getString(ResourceIds.val_time_selection));
        else {
            String error;
            if (prefs.getInt("min_schedule_window", 0) > 0) {
                // Hours are truncated, so 1 h 59 min counts as 1. For example, with a 2-hour
                // minimum at 10:00, 11:30 is rejected with "after 12:00 PM", and 13:00 passes this
                // check.
                if (TimeUnit.MILLISECONDS.toHours(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) >= prefs.getInt("min_schedule_window", 0)) {
                    if (prefs.getInt("min_schedule_window", 0) > 0)
                        currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
                    if (prefs.getInt("max_schedule_window", 0) > 0) {
                        // The maximum is measured from now plus the minimum, not from now. At
                        // 10:00 with 2 and 48 hours, anything 48 or more whole hours after 12:00
                        // is rejected, and the message gives 12:00 PM with no date.
                        if (TimeUnit.MILLISECONDS.toHours(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) >= prefs.getInt("max_schedule_window", 0)) {
                            currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 0));
                            error = getString(ResourceIds.select_time_before) + getString(ResourceIds.space) + DateFormatter.format(currentTime.getTimeInMillis(), "hh:mm aa");
                            snackbarHelper.showMessage(error);
                        } else
                            return true;
                    } else
                        return true;
                } else {
                    currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 0));
                    error = getString(ResourceIds.select_time_after) + getString(ResourceIds.space) + DateFormatter.format(currentTime.getTimeInMillis(), "hh:mm aa");
                    snackbarHelper.showMessage(error);
                }
            } else {
                // With no minimum window, the lower bound is ApiConfig.minScheduleMinutes taken as a
                // number of minutes, the same offset the sheet uses for its first suggested time.
                if (TimeUnit.MILLISECONDS.toMinutes(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) >= ApiConfig.minScheduleMinutes) {
                    if (prefs.getInt("min_schedule_window", 0) > 0)
                        currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
                    if (prefs.getInt("max_schedule_window", 0) > 0) {
                        // In this branch, the maximum is measured from the current time in whole
                        // hours, and a time on or past the limit is rejected with the limit time
                        // in the message.
                        if (TimeUnit.MILLISECONDS.toHours(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) >= prefs.getInt("max_schedule_window", 0)) {
                            currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 0));
                            error = getString(ResourceIds.select_time_before) + getString(ResourceIds.space) + DateFormatter.format(currentTime.getTimeInMillis(), "hh:mm aa");
                            snackbarHelper.showMessage(error);
                        } else
                            return true;
                    } else
                        return true;
                } else {
                    currentTime.add(Calendar.MINUTE, ApiConfig.minScheduleMinutes);
                    error = getString(ResourceIds.select_time_after) + getString(ResourceIds.space) + DateFormatter.format(currentTime.getTimeInMillis(), "hh:mm aa");
                    snackbarHelper.showMessage(error);
                }
            }
        }
        return false;
    }

    /**
     * The endpoint is corporate/request for an employee with switchTripType unchecked, and
     * trip/request otherwise. ScheduleRideResponseHandler handles the reply.
     */
    public void scheduleRide(RideRequestModel model) {
        String url;
        if ("Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked())
            url = "corporate/request";
        else
            url = "trip/request";

        DebugLog.print("Schedule Ride API : " + url);

        ApiRequest request = new ApiRequest(this, url);
        request.setHandler(new ScheduleRideResponseHandler(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", model.getPickUpLocation());
        params.put("pickup_latitude", "" + model.getPickUpLatitude());
        params.put("pickup_longitude", "" + model.getPickUpLongitude());
        // The drop-off parameters are sent only when the model has a drop address, matching how
        // the model was filled.
        if (!TextUtils.isEmpty(model.getDropOffLocation())) {
            params.put("dropoff_location", model.getDropOffLocation());
            params.put("dropoff_latitude", "" + model.getDropOffLatitude());
            params.put("dropoff_longitude", "" + model.getDropOffLongitude());
        }
        params.put("cab_type_id", model.getCabTypeId());
        // payment_mode is read again from prefs here rather than from the model.
        params.put("payment_mode", prefs.getSetting("payment_mode", "1"));
        params.put("promocode", model.getPromoCode());
        params.put("tag", model.getTag());
        params.put("notes", model.getNotes());
        params.put("surgePrice", model.getSurgePrice());
        params.put("no_of_passenger", model.getNo_of_passenger());
        params.put("est_distance", model.getEstDistance());
        params.put("est_time", model.getEstTime());
        // request_time is the value requestScheduledRide stored with
        // DateFormatter.formatRequestTime from scheduleCalendar.
        params.put("request_time", model.getDate());
        params.put("trip_luggage", model.getTripLuggage());
        params.put("is_scheduled", "Y");
        // The three contact fields are sent only when a booking name is set, which happens only
        // for book-for-other launches.
        if (model.getAdditionalFirstName() != null) {
            params.put("additional_first_name", model.getAdditionalFirstName());
            params.put("additional_dial_code", model.getAdditionalDialCode());
            params.put("additional_phone_no", model.getAdditionalPhoneNo());
        }
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(header);
        request.execute(params);
    }

    private void requestScheduledRide(int passenger) {
        if (selectedCab == null)
            return;
        // Checks the stored time again against the current clock, since time has passed since it
        // was picked. A time that has slipped out of the window stops the request with a message.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(scheduleCalendar.getTimeInMillis());
        if (validateScheduleTime(calendar, Calendar.getInstance())) {
            RideRequestModel model = new RideRequestModel();
            model.setTripLuggage(tripLuggage);
            model.setPickUpLocation(pickupLocation);
            model.setPickUpLatitude(pickupLat);
            model.setPickUpLongitude(pickupLng);
            if (!TextUtils.isEmpty(dropLocation)) {
                model.setDropOffLocation(dropLocation);
                model.setDropOffLatitude(dropLat);
                model.setDropOffLongitude(dropLng);
            }
            model.setNo_of_passenger(String.valueOf(passenger));
            model.setCabTypeId(String.valueOf(selectedCab.getId()));
            if (bookForOther) {
                model.setAdditionalFirstName(additionalName);
                model.setAdditionalDialCode(additionalDialCode);
                model.setAdditionalPhoneNo(additionalPhone);
            }
            String mode = prefs.getSetting("payment_mode", "1");
            if ("3".equalsIgnoreCase(mode) && isLowBalance()) {
                showLowBalanceDialog();
                return;
            }
            model.setPaymentMode(mode);
            model.setPaymentToken(mode.equalsIgnoreCase("2") ? prefs.getSetting("payment_token", "") : "");
            model.setWalletId(mode.equalsIgnoreCase("3") ? prefs.getSetting("payment_wallet_id", "") : "");
            model.setPromoCode(promoCode);
            model.setPromoCode(promoCode);

            if ("Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked())
                model.setTag("2");
            else
                model.setTag("1");

            model.setSurgePrice(!TextUtils.isEmpty(surgePrice) ? surgePrice : "");
            model.setEstDistance(String.valueOf(distanceKm));
            model.setEstTime(String.valueOf(durationMin));
            model.setDate(DateFormatter.formatRequestTime(scheduleCalendar.getTimeInMillis()));
            model.setNotes(notes);

            if ("Y".equalsIgnoreCase(prefs.getValue("is_final_fare")))
                model.setFinalFare(new Gson().toJson(selectedCab.getFinalFare()));

            // With a pickup stand, ShowPickupStandActivity is told this is a scheduled ride that
            // is not pooled, and this screen finishes. Without one, the request is posted
            // directly.
            if (pickupStand != null && pickupStand.getPointsList() != null && pickupStand.getPointsList().size() > 0) {
                ShowPickupStandActivity.launch(CabSelectionActivity.this, model, pickupStand, true, false, "Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked());
                finish();
            } else
                scheduleRide(model);

        }
    }

    void showCancellationDuesDialog(final Double amount) {
        // The amount is formatted with the same rounding and currency settings as the fares. OK
        // passes the raw amount to FareEstimateDialogListener.
        String formattedAmount = CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), amount, prefs.getString("company_currency_symbol", "$"));

        AlertDialog.Builder builder = new AlertDialog.Builder(CabSelectionActivity.this);
        builder.setTitle(ResourceIds.cancellation_pay_dues_title);
        builder.setCancelable(false);
        builder.setMessage(getString(ResourceIds.cancellation_pay_dues_message, formattedAmount));
        builder.setNegativeButton(ResourceIds.str_cancel, new CabSelectionCancelListener(CabSelectionActivity.this));
        builder.setPositiveButton(ResourceIds.str_Ok, new FareEstimateDialogListener(CabSelectionActivity.this, amount));
        builder.create().show();
    }

    final void showPayDuesDialog(String dues) {
        // The dialog cannot be cancelled. OK passes the dues string to DuePaymentClickListener,
        // and Cancel is handled by CabSelectionExitListener2.
        AlertDialog.Builder builder = new AlertDialog.Builder(CabSelectionActivity.this);
        builder.setTitle(ResourceIds.pay_dues);
        builder.setCancelable(false);
        builder.setMessage(ResourceIds.pay_dues_message);
        builder.setNegativeButton(ResourceIds.str_cancel, new CabSelectionExitListener2(CabSelectionActivity.this));
        builder.setPositiveButton(ResourceIds.str_Ok, new DuePaymentClickListener(CabSelectionActivity.this, dues));
        builder.create().show();
    }

    /*Check whether pickup and drop lie inside the service geofence*/
    void parseGeofence(JSONObject response) {
        // A response without a geofence key leaves serviceAvailable unchanged. A point missing lat
        // or lng throws JSONException, which also leaves it unchanged, because the assignment
        // comes last.
        if (response.has("geofence")) {
            try {
                ArrayList<LatLng> dest = new ArrayList<>();
                JSONArray jsonArray = response.optJSONArray("geofence");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    dest.add(new LatLng(jsonObject.getDouble("lat"), jsonObject.getDouble("lng")));
                }
                // An empty polygon means no restriction, so the service counts as available.
                if (dest.size() == 0) {
                    serviceAvailable = true;
                    return;
                }
                // PolyUtil tests the point against the polygon with rhumb-line edges, because
                // geodesic is false. The drop is tested only when both of its coordinates are
                // nonzero.
                boolean isPickupInside = PolyUtil.containsLocation(new LatLng(pickupLat, pickupLng), dest, false);
                boolean isDropInside = true;
                if (dropLat != 0 && dropLng != 0)
                    isDropInside = PolyUtil.containsLocation(new LatLng(dropLat, dropLng), dest, false);

                serviceAvailable = isPickupInside && isDropInside;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupScreen() {
        fareCalculator = new FareCalculator();

        cabMarkers = new ArrayList<>();
        pickupLocation = getIntent().getStringExtra("sPickupLocation");
        pickupLat = getIntent().getDoubleExtra("mPickupLat", 0.0);
        pickupLng = getIntent().getDoubleExtra("mPickupLong", 0.0);
        dropLocation = getIntent().getStringExtra("sDestinationLocation");
        dropLat = getIntent().getDoubleExtra("mDestinationLat", 0.0);
        dropLng = getIntent().getDoubleExtra("mDestinationLong", 0.0);
        // None of the three starters puts distanceInKm or durationInMin, so these stay 0 when the
        // screen is launched through them.
        distanceKm = getIntent().getDoubleExtra("distanceInKm", 0);
        durationMin = getIntent().getDoubleExtra("durationInMin", 0);
        resolveDestinationLabel();
        bookForOther = getIntent().getBooleanExtra("isBookForOther", false);
        if (bookForOther) {
            additionalName = getIntent().getStringExtra("additionalName");
            additionalDialCode = getIntent().getStringExtra("additionalDialCode");
            additionalPhone = getIntent().getStringExtra("additionalPhoneNumber");
        }
        binding.helpText.setText(pickupLocation);
        binding.dropText.setText(dropLocation);
        binding.bannerImage.setVisibility("Y".equalsIgnoreCase(prefs.getSetting("is_ride_later", "N")) ? View.VISIBLE : View.GONE);
        binding.statusText.setVisibility(prefs.getBoolean("show_est_fare_label", false) ? View.VISIBLE : View.GONE);
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        // The map arrives asynchronously in onMapReady, so map stays null until then.
        mapFragment.getMapAsync(this);
        // The adapter receives distanceKm and durationMin as they are at this point.
        cabAdapter = new CabListAdapter(CabSelectionActivity.this, this, cabTypes, distanceKm, durationMin);
        binding.fabButton.setOnClickListener(this);
        binding.tvAddPaymentMethod.setOnClickListener(this);
        binding.btnRequestCab.setOnClickListener(this);
        binding.walletLayout.setOnClickListener(this);
        binding.rideLayout.setOnClickListener(this);
        binding.bannerImage.setOnClickListener(this);
        binding.tvTripType.setOnClickListener(this);
        binding.referLayout.setOnClickListener(this);
        binding.promoText.setOnClickListener(this);

        binding.tvTripType.setText(getString(ResourceIds.trip_type_personal));
        binding.switchTripType.setOnCheckedChangeListener(new TripTypeCheckedListener(CabSelectionActivity.this));

        // Non-employees never see the trip-type switch. For employees, its checked state is what
        // the corporate checks elsewhere in this class read.
        if ("N".equalsIgnoreCase(prefs.getSetting("is_employee", "N"))) {
            binding.switchTripType.setVisibility(View.GONE);
            binding.tvTripType.setText(ResourceIds.trip_type_personal);
        }

        // Posts a SocketJoinEvent with an empty string on the shared event bus each time the
        // screen is set up.
        EventBusHolder.getInstance().post(new SocketJoinEvent(""));
    }

    private void initApi() {
        locationApi = AppUtils.getLambdaInvokerFactory(this).build(LocationApi.class);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A style that fails to parse is only logged, and the map keeps its default look.
        boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, StringIds.map_style));
        if (!success) DebugLog.print("Style parsing failed.");

        map = googleMap;
        map.setTrafficEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnInfoWindowClickListener(CabSelectionActivity.this);
        map.setOnMarkerClickListener(CabSelectionActivity.this);

        // CabSelectionRefreshRunnable runs 500 ms after the map is ready, on the main thread's
        // Handler.
        new Handler().postDelayed(new CabSelectionRefreshRunnable(CabSelectionActivity.this), 500);
    }

    void checkPickupAvailability(LatLng latLng, int selectedSeat) {
        GeocodeTask task = new GeocodeTask(this, latLng.latitude, latLng.longitude, selectedSeat);
        task.setCallback(new PickupAddressCallback(CabSelectionActivity.this));
        // A nonzero seat count, meaning a tap from the request button, shows the full loading
        // view. Zero shows only the inline progress bar.
        if (selectedSeat != 0)
            showLoading();
        else
            binding.progressBar.setVisibility(View.VISIBLE);
        task.start();
    }

    void fetchNearbyCabs(LatLng latLng) {
        ApiRequest request = new ApiRequest(this, "user/nearbycab");
        request.setHandler(new CabSelectionResponseHandler(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latLng.latitude));
        params.put("longitude", String.valueOf(latLng.longitude));
        // Destination parameters are sent only when both drop coordinates are nonzero, so a drop
        // exactly on the equator or prime meridian is treated as no destination.
        if (dropLat != 0.0 && dropLng != 0.0) {
            params.put("destination_latitude", String.valueOf(dropLat));
            params.put("destination_longitude", String.valueOf(dropLng));
            if (!TextUtils.isEmpty(dropLocation))
                params.put("destination_location", dropLocation);
        }
        params.put("default_company_id", AppUtils.DEFAULT_COMPANY_ID);
        params.put("company", AppUtils.APP_FLAVOR);
        // corporate_id, defaulting to "0", is added only for employees with switchTripType
        // unchecked, the same condition used for tag "2".
        if ("Y".equalsIgnoreCase(prefs.getValue("is_employee")) && !binding.switchTripType.isChecked())
            params.put("corporate_id", prefs.getSetting("corporate_id", "0"));

        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        request.setHeaders(header);
        request.execute(params);
    }

    final void updatePaymentLabel(String mode) {
        // Any mode other than "1" to "4" leaves the label unchanged.
        switch (mode) {
            case "1":
                binding.tvAddPaymentMethod.setText(ResourceIds.cash);
                break;
            case "2":
                binding.tvAddPaymentMethod.setText(ResourceIds.credit_small_caps);
                break;
            case "3":
                binding.tvAddPaymentMethod.setText(prefs.getSetting("payment_wallet_name", ""));
                break;
            case "4":
                binding.tvAddPaymentMethod.setText(ResourceIds.mobile_money);
                break;
        }
    }
}
