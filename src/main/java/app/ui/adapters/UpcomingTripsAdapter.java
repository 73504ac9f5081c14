/*
 * Abstract adapter for upcoming trips. onBindViewHolder fills vehicle type, pickup and drop-off, a
 * time window from the ride's request time to 15 minutes later, and the fare with the stored
 * currency symbol, blanking fields whose source is missing. Two buttons per row call
 * onPrimaryAction and onSecondaryAction through listeners that read trips at tap time, and
 * clearTrips and addTrips change the caller's list in place.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.RideItemBinding;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.payment.ui.models.RideDetailAPIModel.Ride;
import com.telteren.payment.ui.models.RideDetailAPIModel.Vehicle;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class UpcomingTripsAdapter extends RecyclerView.Adapter<UpcomingTripsAdapter.UpcomingTripViewHolder> {

    /**
     * Package-private so the click listeners can read the trip at a tapped position.
     */
    ArrayList<History> trips;
    private Context context;
    private AppPreferences settings;

    protected UpcomingTripsAdapter(Context context, ArrayList<History> trips) {
        this.context = context;
        this.trips = trips;
        settings = new AppPreferences(this.context);
    }

    public void clearTrips() {
        this.trips.clear();
        // Every row is gone, so the whole data set is reported changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(UpcomingTripViewHolder holder, int position) {

        // When there is no vehicle, the type text is cleared.
        Vehicle vehicle = trips.get(position).getVehicle();
        if (vehicle != null) {
            holder.binding.cabTypeText.setText(vehicle.getType());
        } else {
            holder.binding.cabTypeText.setText("");
        }

        Ride ride = trips.get(position).getRide();
        // When there is no ride, the locations, schedule and fare are cleared.
        if (ride != null) {

            // Origin and destination are read without null checks, so a ride needs both.
            holder.binding.pickUpLocationText.setText(ride.getLocation().getOrigin().getLocation());
            holder.binding.dropOffLocationText.setText(ride.getLocation().getDestination().getLocation());

            Calendar startTime = Calendar.getInstance();
            // Request time is taken as seconds and turned into milliseconds; 1000L makes the
            // product long, so a value like 1,700,000,000 seconds does not overflow int.
            startTime.setTimeInMillis(ride.getRequestTime() * 1000L);

            Calendar endTime = Calendar.getInstance();
            endTime.setTimeInMillis(startTime.getTimeInMillis());
            // Calendar is lenient by default, so minute 50 plus 15 sets minute 65, which rolls
            // into the next hour: 10:50 gives an end of 11:05.
            endTime.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE) + 15);

            // Date, then " at " with the start time, then " - " with the end time, the two times
            // in the same hh:mm aa pattern.
            holder.binding.dateText.setText(DateFormatter.formatDate(startTime.getTimeInMillis(), "MMM dd, yyyy") + " at " + DateFormatter.formatDate(startTime.getTimeInMillis(), "hh:mm aa") + " - " + DateFormatter.formatDate(endTime.getTimeInMillis(), "hh:mm aa"));
            double fare = ride.getFare().getTotalFare();
            double exchangeRate = ride.getFare().getExchange_rate();

            // Rounding flag and currency symbol both come from preferences, with false and "$" as
            // defaults.
            holder.binding.amountText.setText(CurrencyFormatter.formatFare(settings.getBooleanPref("is_rounded_fare", false), fare, settings.getStringPrefWithDefault("company_currency_symbol", "$")));

        } else {
            // Holders are reused, so all four ride fields are blanked to keep a previous trip's
            // text from showing.
            holder.binding.pickUpLocationText.setText("");
            holder.binding.dropOffLocationText.setText("");
            holder.binding.dateText.setText("");
            holder.binding.amountText.setText("");
        }
    }

    public void addTrips(List<History> trips) {
        int oldSize = this.trips.size();
        this.trips.addAll(trips);
        // The parameter shadows the field, so trips.size() is the number added and oldSize is the
        // first new index.
        notifyItemRangeInserted(oldSize, trips.size());
    }
    
    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public UpcomingTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RideItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayouts.raw_upcoming_trips, parent, false);
        return new UpcomingTripViewHolder(binding);
    }

    protected abstract void onPrimaryAction(View view, History trip);

    protected abstract void onSecondaryAction(View view, History trip);

    class UpcomingTripViewHolder extends RecyclerView.ViewHolder {

        RideItemBinding binding;

        UpcomingTripViewHolder(RideItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            
            // Edit-time goes to the secondary action and cancel to the primary one; both listeners
            // are set once per holder.
            binding.editTimeButton.setOnClickListener(new UpcomingTripSecondaryClickListener(this, UpcomingTripsAdapter.this));
            binding.cancelRideButton.setOnClickListener(new UpcomingTripPrimaryClickListener(this, UpcomingTripsAdapter.this));
        }
    }
}
