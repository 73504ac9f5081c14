/*
 * Shows the confirmation screen for a finished shuttle booking. start passes the booking id as the
 * "bookingID" extra. onCreate binds the layout, then setupViews reads that id and wires the okay
 * and QR views. loadDetails then builds a "shuttle/detail" request with the id and the stored auth
 * token, and attaches a ShuttleBookingDoneCallback. bindDetails fills the views from a
 * ShuttleRideDetail. The okay button and back both start MainActivity and finish the task's
 * activities, while the QR view opens the ride tracking screen.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.ResourceIds;
import app.databinding.TripDetailsBinding;

import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.models.ShuttleRideDetail;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;

import java.util.HashMap;
import java.util.Map;

public class ShuttleBookingDoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent in setupViews; the QR click also sends it as the tripID extra.
     */
    private String bookingId;

    private TripDetailsBinding binding;

    public static void start(Activity activity, String bookingID) {
        final Intent intent = new Intent(activity, ShuttleBookingDoneActivity.class);
        intent.putExtra("bookingID", bookingID);
        activity.startActivity(intent);
    }

    /**
     * Every value is read through details.getBooking(), so a detail without a booking, route
     * locations or vehicle cannot be bound. The walking distance is divided by 1000 before it
     * fills the _km string.
     */
    final void bindDetails(ShuttleRideDetail details) {

        binding.pickUpText.setText(details.getBooking().getRoutePickupLocation().getRoutePickupLocation());
        binding.dropOffText.setText(details.getBooking().getRouteDropoffLocation().getRouteDropoffLocation());
        binding.distanceText.setText(getString(ResourceIds._km, details.getBooking().getWalkingDistance() / 1000));
        binding.serviceTypeText.setText(details.getBooking().getVehicle().getTypeName());
        binding.numberPlateText.setText(details.getBooking().getVehicle().getNumberPlate());

        // A result such as "9:05 PM" splits on the space into "9:05" for the time view and "PM"
        // for the marker. An empty result leaves both views unchanged, and a result with no space
        // sets only the time.
        String time = DateFormatter.format(details.getBooking().getStartTime(), "h:mm aa");
        if (!TextUtils.isEmpty(time)) {
            final String[] timeValues = time.split(" ");
            binding.nextRideTimeText.setText(timeValues[0]);

            if (timeValues.length > 1) {
                binding.timeAmPmText.setText(timeValues[1]);
            }
        }

        String date = DateFormatter.format(details.getBooking().getBookingDate(), "dd MMM");
        binding.dateText.setText(date);

        binding.seatsText.setText(String.valueOf(details.getBooking().getNoOfSeat()));
        // Rounding and the currency symbol come from prefs, with false and "$" when unset.
        binding.amountText.setText(CurrencyFormatter.format(prefs.get("is_rounded_fare", false), details.getBooking().getTripAmount(), prefs.getString("company_currency_symbol", "$")));

        String paymentSubText;
        // Mode 1 means cash, 2 card and 3 wallet; any other value leaves only the pay label
        // followed by a space.
        switch (details.getBooking().getPaymentMode()) {
            case 2:
                paymentSubText = getString(ResourceIds.pay) + " " + getString(ResourceIds.card);
                break;
            case 3:
                paymentSubText = getString(ResourceIds.pay) + " " + getString(ResourceIds.wallet);
                break;
            case 1:
                paymentSubText = getString(ResourceIds.pay) + " " + getString(ResourceIds.cash);
                break;
            default:
                paymentSubText = getString(ResourceIds.pay) + " ";
                break;
        }

        binding.amountLabelText.setText(paymentSubText);
    }

    private void loadDetails(String bookingID) {
        final ApiRequest apiRequest = new ApiRequest(this, "shuttle/detail");
        apiRequest.setShowProgress(false);
        apiRequest.setCallback(new ShuttleBookingDoneCallback(this));
        final Map<String, String> map = new HashMap<>();
        map.put("booking_id", bookingID);

        final Map<String, String> header = new HashMap<>();
        // The header is the stored token type and token joined by a space; with neither stored it
        // is a single space.
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiRequest.setHeaders(header);

        apiRequest.setParams(map);
    }

    private void setupViews() {
        bookingId = getIntent().getStringExtra("bookingID");
        binding.okayText.setOnClickListener(this);
        binding.qrCode.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so back from the new
        // MainActivity does not land in the booking flow again.
        MainActivity.start(this);
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppIds.tvOkay) {
            MainActivity.start(this);
            finishAffinity();
        } else if (v.getId() == AppIds.ivQR) {
            // The boarding pass leads to tracking this booking's ride.
            startActivity(new Intent(this, ShuttleOnRideActivity.class).putExtra("tripID", bookingId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_shuttle_booking_done);
        // setupViews must run first, because it sets the bookingId that loadDetails sends.
        setupViews();
        loadDetails(bookingId);
    }
}
