/*
 * Shows the summary of one past trip from a HistoryAPIModel.History passed as a serializable
 * argument. newInstance stores the model under "mHistoryModel". onCreateView inflates the layout
 * once and calls bindDetails, which reads the model back and fills the driver, vehicle, time,
 * route, fare and payment views.
 */
package app.ride.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.databinding.AbstractTripSummaryBinding;
import app.resources.AppLayouts;
import app.resources.ResourceIds;

import com.bumptech.glide.Glide;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * A fragment representing Trip Details.
 */
public class TripDetailFragment extends BaseFragment {

    private AbstractTripSummaryBinding binding;

    /**
     * The model must be Serializable to go into the Bundle; bindDetails reads it back under the
     * same key.
     */
    public static TripDetailFragment newInstance(HistoryAPIModel.History historyModel) {
        TripDetailFragment fragment = new TripDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mHistoryModel", historyModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindDetails() {
        // Without the argument, or with a null model, nothing is bound and the layout keeps its
        // default content.
        if (getArguments() != null && getArguments().containsKey("mHistoryModel")) {
            HistoryAPIModel.History mHistoryModel = (HistoryAPIModel.History) getArguments().getSerializable("mHistoryModel");
            if (mHistoryModel != null) {
                // A driver with no first name hides the whole driver row, so no name, rating or
                // click listener is set.
                if (mHistoryModel.getDriver().getFirstName() != null) {
                    // The name is the first name, the space string resource and the last name,
                    // joined with nothing else between them.
                    binding.tvDriverName.setText(MessageFormat.format("{0}{1}{2}",
                            mHistoryModel.getDriver().getFirstName(),
                            getString(ResourceIds.space),
                            mHistoryModel.getDriver().getLastName()));
                    binding.ratingBarDriver.setRating(mHistoryModel.getRide().getDriverRating());
                    binding.llDriver.setOnClickListener(new DriverProfileClickListener(this, mHistoryModel.getDriver()));
                } else {
                    binding.llDriver.setVisibility(View.GONE);
                }
                // A null vehicle image is passed to the loader as an empty string.
                ImageLoader.loadImage(Glide.with(context),
                        mHistoryModel.getVehicleType().getImage() == null ?
                                "" :
                                mHistoryModel.getVehicleType().getImage(),
                        binding.ivCarImage);
                binding.tvCabType.setText(mHistoryModel.getVehicleType().getType());
                binding.tvCarInfo.setText(mHistoryModel.getVehicle().getModel_name());
                // Date and time both come from the ride's request time, formatted separately; the
                // duration is computed from the start and end times.
                binding.tvDate.setText(DateFormatter.format(mHistoryModel.getRide().getRequestTime(), "MMM dd, yyyy"));
                binding.tvTime.setText(DateFormatter.format(mHistoryModel.getRide().getRequestTime(), "hh:mm aa"));
                binding.tvDuration.setText(DateFormatter.formatDuration(mHistoryModel.getRide().getStartTime(), mHistoryModel.getRide().getEndTime()));
                // Locale.ENGLISH fixes the separators, so a distance of 1234.5 shows as 1,234.50
                // followed by a space and the km string.
                binding.tvDistance.setText(String.format(Locale.ENGLISH, "%,.2f " + getString(ResourceIds.km),
                        mHistoryModel.getRide().getDistance()));
                binding.tvPickUpLocation.setText(mHistoryModel.getRide().getLocation().getOrigin().getLocation());
                // Only status 8 shows the drop-off address; any other status hides the drop-off
                // row, the dots between the stops and the payment line.
                if (mHistoryModel.getRide().getStatus() == 8) {
                    binding.tvDropOffLocation.setText(mHistoryModel.getRide().getLocation().getDestination().getLocation());
                } else {
                    binding.llDropOffLocation.setVisibility(View.GONE);
                    binding.llPickupDots.setVisibility(View.GONE);
                    binding.tvPaymentMethod.setVisibility(View.GONE);
                }
                // The stored currency symbol, defaulting to "$", and the space string become part
                // of the format pattern; the fare prints with grouping and two decimals in the
                // default locale, for example 1234.5 as 1,234.50.
                binding.tvFare.setText(String.format(preferences.getString("company_currency_symbol", "$") + getString(ResourceIds.space) + "%,.2f",
                        mHistoryModel.getRide().getFare().getTotalFare()));
                // Payment mode 1 is labelled cash and every other mode credit; the text is set
                // even when the line was hidden above.
                if (mHistoryModel.getRide().getPaymentMode() == 1) {
                    binding.tvPaymentMethod.setText(String.format(getString(ResourceIds.payment_made_by), getString(ResourceIds.cash)));
                } else {
                    binding.tvPaymentMethod.setText(String.format(getString(ResourceIds.payment_made_by), getString(ResourceIds.credit)));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so coming back reuses the filled layout and
        // bindDetails runs only on the first inflate.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_trip_detail, container, false);
            bindDetails();
        }
        return binding.getRoot();
    }
}
