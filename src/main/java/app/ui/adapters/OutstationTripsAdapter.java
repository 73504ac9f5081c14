/*
 * Binds outstation trips into rows showing the vehicle name, the request time, an image and, for
 * rides with status 8, the fare. It uses the same History model, currency-symbol rule, date
 * pattern and fare formatting as HistoryAdapter, and differs in its layout, the views it fills and
 * the flags its click listener passes. context and trips are package-private so
 * OutstationTripClickListener can open the tapped trip.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.OutstationTripItemBinding;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class OutstationTripsAdapter extends RecyclerView.Adapter<OutstationTripsAdapter.OutstationTripViewHolder> {
    Context context;
    private AppPreferences preferences;
    ArrayList<HistoryAPIModel.History> trips;

    class OutstationTripViewHolder extends RecyclerView.ViewHolder {
        OutstationTripItemBinding binding;

        OutstationTripViewHolder(OutstationTripItemBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
            binding2.getRoot().setOnClickListener(new OutstationTripClickListener(this, OutstationTripsAdapter.this));
        }
    }

    public OutstationTripsAdapter(Context activity, ArrayList<HistoryAPIModel.History> trips2) {
        this.context = activity;
        this.trips = trips2;
        this.preferences = new AppPreferences(this.context);
    }

    @Override
    public void onBindViewHolder(OutstationTripViewHolder holder, int position) {
        HistoryAPIModel.History history = this.trips.get(position);
        String vehicleType = history.getVehicle() == null ? "" : history.getVehicle().getManufacturer() + " " + history.getVehicle().getModel_name();
        holder.binding.vehicleText.setText(vehicleType);
        holder.binding.dateText.setText(DateFormatter.format(history.getRide().getRequestTime().intValue(), "h:mm a, dd MMM yyyy"));
        // Status 8 hides the status layout and shows the fare. Any other status shows the status
        // layout with its cancelled text hidden. Both branches set statusLayout so a recycled row
        // does not keep the other state.
        if (history.getRide().getStatus().intValue() == 8) {
            holder.binding.statusLayout.setVisibility(View.GONE);
            // Uses the "$"-defaulted preference unless the driver's company supplies its own
            // symbol.
            String companySymbol = preferences.getStringPrefWithDefault("company_currency_symbol", "$");
            HistoryAPIModel.History.Driver.Company company = history.getDriver().getCompany();
            if (company != null) {
                companySymbol = company.getCurrencySymbol();
            }
            double totalFare = history.getRide().getFare().getTotalFare();
            holder.binding.amountText.setText(CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false), totalFare, companySymbol));
        } else {
            holder.binding.statusLayout.setVisibility(View.VISIBLE);
            holder.binding.cancelledText.setVisibility(View.GONE);
        }

        ImageLoader.loadRideCompleteImage(Glide.with(this.context), history.getRide().getLocation().getImage(), holder.binding.iconImage);
    }

    public void addTrips(List<HistoryAPIModel.History> trips2) {
        // The old size is taken first: 4 trips plus 6 new ones gives an insert at index 4 with a
        // count of 6.
        int startIndex = this.trips.size();
        this.trips.addAll(trips2);
        notifyItemRangeInserted(startIndex, trips2.size());
    }

    @Override
    public int getItemCount() {
        return this.trips.size();
    }

    @Override
    public OutstationTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OutstationTripItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_your_trips_outstation, parent, false);
        return new OutstationTripViewHolder(binding);
    }
}
