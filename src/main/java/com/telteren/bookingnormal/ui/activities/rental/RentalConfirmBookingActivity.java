/*
 * Rental booking confirmation screen: it reads the pickup, package, surge multiplier, cancellation
 * flag and a serialized cab type from its launch intent, fills a shared ride-detail layout with
 * them, and computes the fare. Payment mode, token, wallet details and auth tokens come from
 * shared prefs, and the payment screen is launched for a result with request code 100 so the mode
 * label can be refreshed on return. Notes and promo codes are entered in dialogs handled by helper
 * listeners; submitBooking reads the notes and promoCode fields when it builds the
 * RideRequestModel sent to the finding-rides screen, unless a wallet balance check stops it.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.RideDetailBaseBinding;
import app.data.holders.EventBusHolder;
import app.data.holders.SocketJoinEvent;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.network.ApiSession;
import com.bumptech.glide.Glide;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.ImageLoader;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.payment.ui.activities.PaymentActivity;

import java.util.HashMap;
import java.util.Locale;

/**
 * This activity shows the fare breakup and ride details and on submit we will request cab from here.
 */

public class RentalConfirmBookingActivity extends BaseActivity implements View.OnClickListener {

    RideDetailBaseBinding binding;
    /**
     * Both start empty; submitBooking always sends notes but adds the promo code only when it is
     * non-empty.
     */
    String notes = "", promoCode = "";
    private Double pickupLat;
    private Double pickupLong;
    private String pickupLocation;
    private String packageId;
    private boolean isCancellation;
    private NearByCabAPIModel.CabType cabType;
    /**
     * The cab amount after any surge, set in bindRideDetails and compared with the wallet balance
     * in submitBooking.
     */
    private Double fare;

    /**
     * Each extra is written under the key that bindRideDetails reads; the cab type goes as a
     * Serializable under cabTypeModel.
     */
    public static void start(Activity activity, Double pickupLat, Double pickupLong, String pickupLocation, double surgeMultiplier, String packageId, String packageName, NearByCabAPIModel.CabType cabType, boolean isCancellation) {
        Intent starter = new Intent(activity, RentalConfirmBookingActivity.class);
        starter.putExtra("pickupLat", pickupLat);
        starter.putExtra("pickupLong", pickupLong);
        starter.putExtra("pickupLocation", pickupLocation);
        starter.putExtra("surgeMultiplier", surgeMultiplier);
        starter.putExtra("packageId", packageId);
        starter.putExtra("packageName", packageName);
        starter.putExtra("cabTypeModel", cabType);
        starter.putExtra("isCancellation", isCancellation);
        activity.startActivity(starter);
    }

    /**
     * Everything below runs only when the activity has an intent, and it expects cabTypeModel to
     * hold a CabType, since its getters are called directly.
     */
    private void bindRideDetails() {
        if (getIntent() != null) {
            pickupLat = getIntent().getDoubleExtra("pickupLat", 0f);
            pickupLong = getIntent().getDoubleExtra("pickupLong", 0f);
            pickupLocation = getIntent().getStringExtra("pickupLocation");
            packageId = getIntent().getStringExtra("packageId");
            isCancellation = getIntent().getBooleanExtra("isCancellation", false);
            cabType = (NearByCabAPIModel.CabType) getIntent().getSerializableExtra("cabTypeModel");
            // Layout views are reused for rental data, e.g. tvTripType shows the pickup text and
            // tvDestinationLocation the fare.
            binding.tvTripType.setText(pickupLocation);
            String package_name = getIntent().getStringExtra("packageName");
            binding.tvCarType.setText(package_name);
            binding.tvCapacity.setText(cabType.getTitle());
            binding.tvCancellationMessage.setText(cabType.getDescription());
            ImageLoader.loadImageWithoutTransform(Glide.with(this), cabType.getImage(), binding.ivInfo);
            // Defaults to 1.0 when the extra is missing, which leaves the fare unchanged.
            double multiplier = getIntent().getDoubleExtra("surgeMultiplier", 1.0d);
            fare = cabType.getAmount();
            // Surge only raises the fare: an amount of 20 with multiplier 1.5 gives 30, while a
            // multiplier of 1.0 or below keeps 20.
            if (multiplier > 1.0d) {
                fare = fare * multiplier;

            }
            // Formatted with the stored rounding flag and currency symbol, defaulting to "$".
            binding.tvDestinationLocation.setText(CurrencyFormatter.format(prefs.get("is_rounded_fare", false), fare,
                    prefs.getString("company_currency_symbol", "$")));
            if (cabType.getExtra_charge_per_kilometer() > 0.0) {
                // Locale.ENGLISH keeps the number formatting independent of the device locale.
                binding.tvNotes.setText(String.format(Locale.ENGLISH, getString(ResourceIds.charges_applicable_exceeding_km), cabType.getExtra_charge_per_kilometer()));
                // tvAppliedPromoCode is shown if either the kilometre or the minute rate is
                // positive.
                binding.tvAppliedPromoCode.setVisibility(View.VISIBLE);
                binding.tvNotes.setVisibility(View.VISIBLE);
            }

            if (cabType.getExtra_charge_per_minute() > 0.0) {
                binding.tvSourceLocation.setText(String.format(Locale.ENGLISH, getString(ResourceIds.charges_applicable_exceeding_minutes), cabType.getExtra_charge_per_minute()));
                binding.tvAppliedPromoCode.setVisibility(View.VISIBLE);
                binding.tvSourceLocation.setVisibility(View.VISIBLE);
            }

            // The payment row becomes clickable and tvLuggage visible only when payments are
            // enabled or the wallet flag equals "Y" in any letter case; "N" is the default.
            if (prefs.get("is_payment_enable", false) || "Y".equalsIgnoreCase(prefs.get("is_wallet_enable", "N"))) {
                binding.llPayment.setOnClickListener(this);
                binding.tvLuggage.setVisibility(View.VISIBLE);
            }


            binding.tvAddPaymentMethod.setOnClickListener(this);
            binding.tvPaymentMethod.setOnClickListener(this);
            binding.tvFare.setOnClickListener(this);
            binding.btnRequestCab.setOnClickListener(this);
            binding.cardWhereTo.setOnClickListener(this);
            binding.switchTripType.setVisibility(View.GONE);

            // Posts a socket join event on the shared event bus once the details are bound.
            SocketJoinEvent joinEvent = new SocketJoinEvent("");
            EventBusHolder.getBus().post(joinEvent);

        }
    }

    private void submitBooking() {
        // Without a cab type nothing happens.
        if (cabType != null) {
            RideRequestModel request = new RideRequestModel();
            request.setPickUpLocation(pickupLocation);
            request.setPickUpLatitude(pickupLat);
            request.setPickUpLongitude(pickupLong);
            request.setPackage_id(packageId);
            request.setCabTypeId(String.valueOf(cabType.getId()));

            // Payment details
            String paymentMode = prefs.get("payment_mode", "1");
            request.setPaymentMode(paymentMode);
            // The token is sent only for mode "2" and the wallet id only for mode "3"; other modes
            // send empty strings.
            request.setPaymentToken(paymentMode.equalsIgnoreCase("2") ? prefs.get("payment_token", "") : "");
            request.setWalletId(paymentMode.equalsIgnoreCase("3") ? prefs.get("payment_wallet_id", "") : ""); // Setting wallet id
            // Wallet bookings stop here when the stored balance is below the fare: a balance of
            // 15.0 against a fare of 20 shows the low-balance dialog and returns without starting
            // the ride search, while 25.0 proceeds. A stored balance that is not a number makes
            // parseDouble throw.
            if ("3".equalsIgnoreCase(paymentMode) && Double.parseDouble(prefs.get("payment_wallet_balance", "0.0")) < fare) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(ResourceIds.low_balance);
                builder.setMessage(ResourceIds.wallet_low_balance);
                builder.setPositiveButton(ResourceIds.str_Ok, new DialogDismissListener(this));
                builder.create().show();
                return;
            }

            // The company id falls back to the default company when none is stored.
            request.setCompany_id(prefs.get("company_id", AppUtils.DEFAULT_COMPANY_ID));
            if (!TextUtils.isEmpty(promoCode)) {
                request.setPromoCode(promoCode);
            }
            request.setNotes(notes);
            request.setTag("1");
            request.setNotes(notes);
            request.setCompany_id(prefs.get("company_id", AppUtils.DEFAULT_COMPANY_ID));

            // Hands the finished request to the finding-rides screen; this activity is not
            // finished here.
            RentalFindingYourRidesActivity.start(this, request);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.includedToolbar.toolbar);
        binding.includedToolbar.tvTitle.setText(ResourceIds.book_your_ride);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.includedToolbar.toolbar.setNavigationOnClickListener(new BackPressListener(this));
    }

    /**
     * Full-width, wrap-height dialog prefilled with the current notes; it is non-cancelable, so
     * back and outside taps do nothing and only its OK and Cancel buttons respond.
     */
    private void showNotesDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_add_notes);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            // Copies the window's current attributes first so that only width and height change.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.setCancelable(false);
        EditText edtUserInput = dialog.findViewById(AppIds.etNotes);
        edtUserInput.setText(notes);
        TextInputLayout tilNotes = dialog.findViewById(AppIds.tilNotes);
        View btnOk = dialog.findViewById(AppIds.btnOk);
        btnOk.setOnClickListener(new NoteSubmitListener(this, edtUserInput, tilNotes, dialog));
        View btnCancel = dialog.findViewById(AppIds.btnCancel);
        btnCancel.setOnClickListener(new NoteCancelListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Same full-width, non-cancelable setup as the notes dialog, but the input starts empty; OK
     * hands the input, its layout and the dialog to PromoCodeApplyListener.
     */
    private void showPromoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_promo_code);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.setCancelable(false);
        EditText edtUserInput = dialog.findViewById(AppIds.etPromo);
        TextInputLayout tilNotes = dialog.findViewById(AppIds.tilPromo);
        View btnOk = dialog.findViewById(AppIds.btnOk);
        btnOk.setOnClickListener(new PromoCodeApplyListener(this, edtUserInput, tilNotes, dialog));
        View btnCancel = dialog.findViewById(AppIds.btnCancel);
        btnCancel.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Maps the stored payment mode to a label and icon: "1" is cash, "2" credit, "3" the stored
     * wallet name and "4" mobile money; any other value leaves the views as they were.
     */
    private void updatePaymentMethod() {
        String modeId = prefs.get("payment_mode", "1");
        switch (modeId) {
            case "1":
                binding.tvBookingFee.setText(ResourceIds.cash);
                binding.ivTripTypeIcon.setImageResource(DrawableIds.ic_payment_cash);
                break;
            case "2":
                binding.tvBookingFee.setText(ResourceIds.credit_small_caps);
                binding.ivTripTypeIcon.setImageResource(DrawableIds.ic_card_new_small);
                break;
            case "3":
                binding.tvBookingFee.setText(prefs.get("payment_wallet_name", ""));
                binding.ivTripTypeIcon.setImageResource(DrawableIds.ic_side_menu_wallet);
                break;
            case "4":
                binding.tvBookingFee.setText(ResourceIds.mobile_money);
                binding.ivTripTypeIcon.setImageResource(DrawableIds.ic_side_menu_wallet);
                break;
        }
    }

    /**
     * Builds a trip/checkpromocode request carrying the code and the auth header;
     * PromoCodeCallback is constructed with the same code.
     */
    public void applyPromoCode(String promoCode) {
        ApiRequest apiHelper = new ApiRequest(this, "trip/checkpromocode");
        apiHelper.setCallback(new PromoCodeCallback(this, promoCode));

        HashMap<String, String> param = new HashMap<>();
        param.put("promocode", String.valueOf(promoCode));

        HashMap<String, String> header = new HashMap<>();
        // Same header form as elsewhere: token_token, a space, then token.
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiHelper.setHeaders(header);
        apiHelper.setParams(param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when the payment screen is launched from onClick; only a
        // RESULT_OK return refreshes the label.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            updatePaymentMethod();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppIds.tvNotes) {
            showNotesDialog();
        } else if (id == AppIds.btnContinue) {
            submitBooking();
        } else if (id == AppIds.linPayment) {
            // During a cancellation payment the method cannot be changed, and the
            // cancellation_charges_cash message is shown instead.
            if (isCancellation) {
                messageUtils.show(v, getString(ResourceIds.cancellation_charges_cash));
            } else {
                // Launched with the startForResult extra set to true and request code 100, which
                // onActivityResult matches.
                startActivityForResult(new Intent(this, PaymentActivity.class).putExtra("startForResult", true), 100);
            }
        } else if (id == AppIds.tvPromoCode || id == AppIds.tvPromoCodeSuccess) {
            showPromoDialog();
        } else if (id == AppIds.cvPackage) {
            onBackPressed();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_rental_book_ride);
        // Binding must run after setContentView, since it writes into the binding's views.
        bindRideDetails();
        setupToolbar();
        // A stored wallet mode is reset to cash on each launch, so the wallet is never preselected
        // here and the label below shows cash instead.
        if ("3".equals(prefs.get("payment_mode", "1"))) {
            prefs.put("payment_mode", "1");
        }
        updatePaymentMethod();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // ApiSession is paused here and resumed in onResume, tying it to the screen being in the
        // foreground.
        ApiSession.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiSession.resume();
    }
}
