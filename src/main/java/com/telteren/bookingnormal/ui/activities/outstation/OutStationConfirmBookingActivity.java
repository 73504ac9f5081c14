/*
 * Shows the booking confirmation for an outstation ride and turns it into a ride request. start
 * carries the route, surge values, chosen cab type and a flag as intent extras. onCreate binds the
 * layout, loadIntentData fills the fare rows and wires click handlers, and onClick dispatches to
 * the fare sheet, notes, promo, payment picker and date-time pickers. The date and time pickers
 * chain through selectedTimeMillis, and only a time that passes both past-time checks is copied
 * into returnTimeMillis. proceedToFindRide then combines these fields with the payment preferences
 * to build a RideRequestModel and opens the finding-rides screen.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.ui.SnackbarHelper;
import app.network.ApiRequest;
import app.network.ApiSession;
import app.modules.booking.R;
import app.databinding.DashboardBinding;
import app.databinding.FareDetailsBindingBase;
import app.data.holders.EventBusHolder;
import app.data.holders.SocketJoinEvent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.telteren.bookingnormal.ui.models.NearByCabOutstationAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.activities.PaymentActivity;

import java.util.Calendar;
import java.util.HashMap;
import com.bumptech.glide.Glide;

/**
 * Ride confirmation screen to review and book ride
 */
public class OutStationConfirmBookingActivity extends BaseActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    DashboardBinding binding;
    private Double pickupLatitude, pickupLongitude;
    private String pickupLocation;
    private Double dropOffLatitude, dropOffLongitude;
    private String dropOffLocation;
    private String surgePriceJson = "";
    String notes = "";
    String promoCode = "";
    private NearByCabOutstationAPIModel.CabType selectedCabType;
    private BottomSheetDialog pickWindowSheet;
    /**
     * Cab amount after surge. It is set in loadIntentData, shown as the fare and compared against
     * the wallet balance in proceedToFindRide.
     */
    private Double totalFare;
    /**
     * When true, tapping the payment row only shows a cash-charges message instead of opening the
     * payment picker.
     */
    private boolean isCancellation;

    /**
     * Working date-time in milliseconds that the date and time pickers build on; 0 means nothing
     * has been picked, so the pickers start from the current time.
     */
    private long selectedTimeMillis = 0;
    /**
     * Committed return time in milliseconds; 0 means none has been chosen, which blocks Continue
     * while the round-trip toggle is on.
     */
    private long returnTimeMillis = 0;

    /**
     * The extra keys here must match those read in loadIntentData. The cab type is sent through
     * the Serializable overload and read back with getSerializableExtra.
     */
    public static void start(Activity activity,
                             LatLng pickupPosition,
                             String pickupLocation,
                             LatLng dropOffPosition,
                             String dropOffLocation,
                             double surge_multiplier,
                             String surge_price_json,
                             NearByCabOutstationAPIModel.CabType cabTypeModel,
                             boolean isCancellation) {
        Intent intent = new Intent(activity, OutStationConfirmBookingActivity.class);
        intent.putExtra("pickupLat", pickupPosition.latitude);
        intent.putExtra("pickupLong", pickupPosition.longitude);
        intent.putExtra("pickupLocation", pickupLocation);
        intent.putExtra("dropOffLat", dropOffPosition.latitude);
        intent.putExtra("dropOffLong", dropOffPosition.longitude);
        intent.putExtra("dropOffLocation", dropOffLocation);
        intent.putExtra("surgeMultiplier", surge_multiplier);
        intent.putExtra("surgePriceJson", surge_price_json);
        intent.putExtra("cabTypeModel", cabTypeModel);
        intent.putExtra("isCancellation", isCancellation);
        activity.startActivity(intent);
    }

    /**
     * <h1>showFareBreakdown</h1>
     * This method is used for show the fare breakdown for selected cab type
     *
     * @param model data
     */
    private void showFareBreakdown(NearByCabOutstationAPIModel.CabType model) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        FareDetailsBindingBase sheetBinding;

        // Inflated without a parent, because setContentView makes the bottom sheet its container.
        sheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_bottom_sheet_outstation_fare_breakdown, null, false);

        sheetDialog.setContentView(sheetBinding.getRoot());

        // Fetch data from model
        double tripFare = model.getAmount();
        double driverAllowance = model.getDriverAllowancePerDay();
        double perNightCharges = model.getPerNightCharge();

        sheetBinding.tvDriverAllowance.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), tripFare,
                preferences.getValue("company_currency_symbol", "$")));
        sheetBinding.tvPackageFare.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false),
                driverAllowance, preferences.getValue("company_currency_symbol", "$")));
        sheetBinding.tvPerNightCharges.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), perNightCharges,
                preferences.getValue("company_currency_symbol", "$")));
        // The total is the plain sum of trip fare, driver allowance and night charge, e.g. 100 +
        // 20 + 10 = 130. The surge multiplier applied to the main fare is not included here.
        sheetBinding.tvTotalFare.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), tripFare + driverAllowance + perNightCharges,
                preferences.getValue("company_currency_symbol", "$")));

        sheetDialog.setOnShowListener(new ShowExpandListener(this));

        sheetDialog.show();
    }

    /**
     * <h1>loadIntentData</h1>
     * This method is used to load data through intent
     */
    private void loadIntentData() {
        if (getIntent() != null) {
            // Each coordinate defaults to 0 when its extra is absent.
            pickupLatitude = getIntent().getDoubleExtra("pickupLat", 0);
            pickupLongitude = getIntent().getDoubleExtra("pickupLong", 0);
            pickupLocation = getIntent().getStringExtra("pickupLocation");

            dropOffLatitude = getIntent().getDoubleExtra("dropOffLat", 0);
            dropOffLongitude = getIntent().getDoubleExtra("dropOffLong", 0);
            dropOffLocation = getIntent().getStringExtra("dropOffLocation");
            surgePriceJson = getIntent().getStringExtra("surgePriceJson");
            isCancellation = getIntent().getBooleanExtra("isCancellation", false);

            // The cab type is read back from the Serializable extra and used straight away for
            // title, description and image, so this screen expects start to have supplied one.
            selectedCabType = (NearByCabOutstationAPIModel.CabType) getIntent().getSerializableExtra("cabTypeModel");

            binding.text13.setText(pickupLocation);
            binding.text6.setText(dropOffLocation);

            binding.text3.setText(selectedCabType.getTitle());
            binding.text2.setText(selectedCabType.getDescription());
            ImageLoader.loadImageWithoutTransform(Glide.with(this), selectedCabType.getImage(), binding.menuImage);

            // Surge can only raise the fare. With an amount of 200 and a multiplier of 1.5,
            // totalFare becomes 300; a multiplier of 0.8 or the default 1 leaves it at 200.
            double surge_multiplier = getIntent().getDoubleExtra("surgeMultiplier", 1d);
            totalFare = selectedCabType.getAmount();
            if (surge_multiplier > 1d) {
                totalFare *= surge_multiplier;
            }
            binding.text9.setOnClickListener(this);
            binding.text9.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), totalFare,
                    preferences.getValue("company_currency_symbol", "$")));
            // Only the main fare includes surge; the per-kilometre, per-hour, allowance and night
            // rows show the cab type's raw values.
            binding.text8.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), selectedCabType.getExtraChargePerKilometer(),
                    preferences.getValue("company_currency_symbol", "$")));
            binding.text7.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), selectedCabType.getExtraChargePerHour(),
                    preferences.getValue("company_currency_symbol", "$")));
            binding.text5.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), selectedCabType.getDriverAllowancePerDay(),
                    preferences.getValue("company_currency_symbol", "$")));
            binding.text12.setText(CurrencyFormatter.format(preferences.getBoolean("is_rounded_fare", false), selectedCabType.getPerNightCharge(),
                    preferences.getValue("company_currency_symbol", "$")));

            // ToggleVisibilityListener reacts to the round-trip switch. The switch state is also
            // read directly on Continue and when the request is built.
            binding.toggleSwitch.setOnCheckedChangeListener(new ToggleVisibilityListener(this));

            // The payment row becomes clickable, and its indicator visible, only when card payment
            // is enabled or the wallet flag is "Y" (ignoring case). Otherwise the stored payment
            // mode is used unchanged.
            if (preferences.getBoolean("is_payment_enable", false) || "Y".equalsIgnoreCase(preferences.getString("is_wallet_enable", "N"))) {
                binding.headerLayout.setOnClickListener(this);
                binding.text4.setVisibility(View.VISIBLE);
            }

            binding.text11.setOnClickListener(this);
            binding.text14.setOnClickListener(this);
            binding.text15.setOnClickListener(this);
            binding.actionButton.setOnClickListener(this);
            binding.text16.setOnClickListener(this);

            // Hides the second switch on this screen, then posts a socket-join event with an empty
            // value, as the cab selection screen does.
            binding.toggleSwitchCompat.setVisibility(View.GONE);
            SocketJoinEvent hostEvent = new SocketJoinEvent("");
            EventBusHolder.getBus().post(hostEvent);
        }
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
            // A round trip needs a return time: if the toggle is on and returnTimeMillis is still
            // 0, the snackbar is shown and no request is built.
            if (binding.toggleSwitch.isChecked() && returnTimeMillis == 0) {
                snackbarHelper.showIndefiniteSnackbar(binding.actionButton, getString(R.string.validation_select_return_by_time));
            } else {
                proceedToFindRide();
            }
        } else if (id == R.id.cvPackage) {
            onBackPressed();
        } else if (id == R.id.tvFare) {
            showFareBreakdown(selectedCabType);
        } else if (id == R.id.tvNotes) {
            showNotesDialog();
        } else if (id == R.id.linPayment) {
            // Request code 100 is matched in onActivityResult, which refreshes the payment label
            // when the picker returns OK.
            if (isCancellation) {
                snackbarHelper.showIndefiniteSnackbar(view, getString(R.string.cancellation_charges_cash));
            } else {
                startActivityForResult(new Intent(this, PaymentActivity.class).putExtra("startForResult", true), 100);
            }
        } else if (id == R.id.tvPromoCode || id == R.id.tvPromoCodeSuccess) {
            showPromoDialog();
        } else if (id == R.id.tvFutureRideDate) {
            showDatePicker();
        } else if (id == R.id.tvFutureRideTime) {
            showTimePicker();
        } else if (id == R.id.btnSetPickWindow) {
            // Commits the working time as the return time, shows it and closes the pick-window
            // sheet.
            returnTimeMillis = selectedTimeMillis;
            binding.text16.setText(DateFormatter.format(returnTimeMillis, "h:mm a, dd MMM yyyy"));
            pickWindowSheet.dismiss();
        } else if (id == R.id.tvReturnByTime) {
            // Seeds the working time with the committed return time so the pickers open on it; the
            // chain then starts with the date picker.
            selectedTimeMillis = returnTimeMillis;
            showDatePicker();
        }
    }

    /**
     * <h1>proceedToFindRide</h1>
     * This method is used to build the ride request for the selected cab type and open the ride search screen
     */
    private void proceedToFindRide() {

        // Nothing happens when no cab type is loaded.
        if (selectedCabType != null) {

            RideRequestModel model = new RideRequestModel();
            model.setPickUpLocation(pickupLocation);
            model.setPickUpLatitude(pickupLatitude);
            model.setPickUpLongitude(pickupLongitude);

            model.setDropOffLatitude(dropOffLatitude);
            model.setDropOffLongitude(dropOffLongitude);
            model.setDropOffLocation(dropOffLocation);

            model.setCabTypeId(String.valueOf(selectedCabType.getId()));

            // Payment mode codes match updatePaymentLabel: 1 cash, 2 card, 3 wallet, 4 mobile
            // money. Only mode 2 sends the stored card token and only mode 3 sends the wallet id;
            // every other mode sends both as empty strings.
            String paymentMode = preferences.getString("payment_mode", "1");
            model.setPaymentMode(paymentMode);

            if (paymentMode.equalsIgnoreCase("2")) {
                model.setPaymentToken(preferences.getString("payment_token", ""));
            } else {
                model.setPaymentToken("");
            }

            if (paymentMode.equalsIgnoreCase("3")) {
                model.setWalletId(preferences.getString("payment_wallet_id", ""));
            } else {
                model.setWalletId("");
            }
            // A wallet payment is refused before any request when the stored balance is below the
            // surged total. For example, a balance of "150.0" against a totalFare of 200 shows the
            // low-balance dialog and the ride screen is not opened. The balance is parsed from a
            // string that defaults to "0.0".
            if ("3".equalsIgnoreCase(paymentMode) && Double.parseDouble(preferences.getString("payment_wallet_balance", "0.0")) < totalFare) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.low_balance).setMessage(R.string.wallet_low_balance)
                        .setPositiveButton(R.string.str_Ok, new DialogDismissListener(this)).create().show();
            } else {
                // The company id falls back to the app default when none is stored.
                model.setCompany_id(
                        preferences.getString("company_id",
                                AppUtils.DEFAULT_COMPANY_ID));
                model.setPackage_id(selectedCabType.getPackageId());
                model.setFromCityId(selectedCabType.getPickupCityId());
                model.setToCityId(selectedCabType.getDropoffCityId());
                // The amount sent is the unsurged cab amount; surge reaches the request separately
                // as the JSON string.
                model.setAmount(selectedCabType.getAmount());
                model.setSurgePrice(surgePriceJson);

                // The promo code is attached only when one has been set; otherwise the model keeps
                // its default.
                if (!TextUtils.isEmpty(promoCode)) {
                    model.setPromoCode(promoCode);
                }
                model.setNotes(notes);
                model.setTag("1");
                model.setIsRoundTrip(binding.toggleSwitch.isChecked() ? "Y" : "N");
                // The return time is sent in whole seconds by integer division, e.g. 90500 ms
                // becomes 90. It stays 0 when no return time was chosen.
                model.setReturnTime(returnTimeMillis / 1000);

                model.setNotes(notes);

                OutStationFindingYourRidesActivity.start(this, model);
            }
        }
    }

    /**
     * <h1>setupToolbar</h1>
     * This method is used to setting the toolbar for activity
     */
    private void setupToolbar() {
        setSupportActionBar(binding.includedLayout.toolbar);
        binding.includedLayout.titleText.setText(R.string.book_out_station);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // A tap on toolbar navigation goes to BackPressListener.
        binding.includedLayout.toolbar.setNavigationOnClickListener(new BackPressListener(this));
    }

    ////// DATE AND TIME //////
    private void showDatePicker() {
        // The current time is captured before the calendar moves to a stored selection, so the
        // minimum date stays today even when the picker reopens on a later time.
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();

        if (selectedTimeMillis > 0) {
            calendar.setTimeInMillis(selectedTimeMillis);
        }
        // Launch Date Picker Dialog
        DatePickerDialog dpd = new DatePickerDialog(this, R.style.datepicker, this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Past days are disabled in the picker, but onDateSet still checks the full moment,
        // because an earlier hour on today can remain.
        dpd.getDatePicker().setMinDate(currentTimeMillis);
        dpd.show();
    }

    /**
     * Method to show the notes dialog
     */
    private void showNotesDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_add_notes);

        // Generate Layout Params
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window may be null; when it is present, the dialog is widened to full screen width.
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }

        dialog.setCancelable(false);

        EditText notesEditText = dialog.findViewById(R.id.etNotes);
        // Prefilled with the current notes, so reopening the dialog edits them. AddNoteListener
        // receives the field, its error layout and the dialog.
        notesEditText.setText(notes);
        TextInputLayout errorLayout = dialog.findViewById(R.id.tilNotes);
        View btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new AddNoteListener(this, notesEditText, errorLayout, dialog));

        View btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new CancelNoteDialogListener(this, dialog));
        // The dialog can't be cancelled, so only the OK and Cancel buttons close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Method to show the promo code dialog
     */
    private void showPromoDialog() {
        // Initiation of Dialog using window feature
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_promo_code);

        // Generate Layout Params
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }

        dialog.setCancelable(false);

        // Unlike notes, the promo field starts empty each time. PromoCodeListener receives the
        // field, its error layout and the dialog.
        EditText promoEditText = dialog.findViewById(R.id.etPromo);
        TextInputLayout errorLayout = dialog.findViewById(R.id.tilPromo);
        View btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new PromoCodeListener(this, promoEditText, errorLayout, dialog));

        View btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new CancelPromoDialogListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showTimePicker() {
        Calendar currentTime = Calendar.getInstance();
        // Opens on the working time's hour and minute if one is set, otherwise on the current
        // time, in 12-hour mode.
        if (selectedTimeMillis > 0) {
            currentTime.setTimeInMillis(selectedTimeMillis);
        }

        // Launch Time Picker Dialog
        new TimePickerDialog(this, R.style.datepicker, this,
                currentTime.get(Calendar.HOUR_OF_DAY),
                currentTime.get(Calendar.MINUTE),
                false).show();
    }

    private void updatePaymentLabel() {
        // A stored mode outside 1 to 4 leaves both the label and the icon as they were.
        switch (preferences.getString("payment_mode", "1")) {
            case "1":
                binding.text1.setText(R.string.cash);
                binding.avatarImage.setImageResource(R.drawable.ic_payment_cash);
                break;
            case "2":
                binding.text1.setText(R.string.credit_small_caps);
                binding.avatarImage.setImageResource(R.drawable.ic_card_new_small);
                break;
            case "3":
                // The wallet row shows the stored wallet name instead of a fixed string.
                binding.text1.setText(preferences.getString("payment_wallet_name", ""));
                binding.avatarImage.setImageResource(R.drawable.ic_vector_side_menu_wallet);
                break;
            case "4":
                binding.text1.setText(R.string.mobile_money);
                binding.avatarImage.setImageResource(R.drawable.ic_vector_side_menu_wallet);
                break;
        }
    }

    /**
     * To run the API for checking whether entered promo code is valid or not
     *
     * @param promoCode entered promo code
     */
    public void checkPromoCode(String promoCode) {
        // PromoCodeCallback receives this activity and the entered code. The request carries the
        // code and the same token Authorization header as the cab list request.
        ApiRequest request = new ApiRequest(this, "trip/checkpromocode");
        request.setCallback(new PromoCodeCallback(this, promoCode));

        // Generate Params for api request
        HashMap<String, String> param = new HashMap<>();

        param.put("promocode", String.valueOf(promoCode));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getValue("token_token", "") + " " + preferences.getValue("token", ""));

        request.setHeaders(headers);

        request.setParams(param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the payment picker refreshes the label; a cancelled picker leaves
        // the label unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updatePaymentLabel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_outstation_book_ride);

        loadIntentData();
        setupToolbar();

        // A stored wallet choice is reset to cash in preferences before the label is drawn, so
        // wallet mode never carries into a new confirmation screen. Card and other modes are kept.
        if ("3".equals(preferences.getString("payment_mode", "1"))) {
            preferences.putValue("payment_mode", "1");
        }

        updatePaymentLabel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ApiSession is resumed here and paused in onPause, following this screen's lifecycle.
        ApiSession.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApiSession.pause();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // nowTime is taken first. The picked date keeps the hour and minute of the working time,
        // or of now when none is set.
        long nowTime = Calendar.getInstance().getTimeInMillis();
        Calendar currentTime = Calendar.getInstance();
        if (selectedTimeMillis > 0)
            currentTime.setTimeInMillis(selectedTimeMillis);

        currentTime.set(Calendar.YEAR, year);
        currentTime.set(Calendar.MONTH, month);
        currentTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Rejects a date whose resulting moment is already past, e.g. today combined with an
        // earlier working hour; the working time is left unchanged.
        if (currentTime.getTimeInMillis() < nowTime) {
            new SnackbarHelper(this).showToast(getString(R.string.val_date_selection));
        } else {
            currentTime.setTimeInMillis(currentTime.getTimeInMillis());

            // A valid date is stored and the time picker follows, completing the date-then-time
            // chain.
            selectedTimeMillis = currentTime.getTimeInMillis();
            showTimePicker();
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        Calendar currenTime = Calendar.getInstance();
        if (selectedTimeMillis > 0)
            currenTime.setTimeInMillis(selectedTimeMillis);

        // Only the hour and minute change on the chosen date; seconds and milliseconds stay from
        // the base calendar.
        currenTime.set(Calendar.HOUR_OF_DAY, i);
        currenTime.set(Calendar.MINUTE, i1);
        long nowTime = Calendar.getInstance().getTimeInMillis();

        // A moment in the past is rejected with a toast, e.g. 9:00 chosen for today when it is
        // already 10:00.
        if (currenTime.getTimeInMillis() < nowTime) {
            snackbarHelper.showToast(getString(R.string.val_return_time_selection));
        } else {
            selectedTimeMillis = currenTime.getTimeInMillis();
            // Both the working and committed times take the value, so the return time is shown at
            // once without the pick-window button.
            returnTimeMillis = selectedTimeMillis;
            // The format shows hour, minute and AM/PM marker, then day, short month name and
            // four-digit year.
            binding.text16.setText(DateFormatter.format(returnTimeMillis, "h:mm a, dd MMM yyyy"));
        }
    }
}
