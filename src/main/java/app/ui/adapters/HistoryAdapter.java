/*
 * Binds past trips into rows showing the vehicle name, the request time and a map image. Rides
 * with status 8 also show the payment method and fare, while rides with any other status show the
 * cancelled label instead. context and trips are package-private because HistoryTripClickListener
 * reads them to open TripDetailsActivity for the tapped trip. Further pages are appended through
 * addTrips.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.ResourceIds;
import app.databinding.RideHistoryItemBaseBinding;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    Context context;
    private AppPreferences preferences;
    ArrayList<HistoryAPIModel.History> trips;

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        RideHistoryItemBaseBinding binding;

        HistoryViewHolder(RideHistoryItemBaseBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
            binding2.getRoot().setOnClickListener(new HistoryTripClickListener(this, HistoryAdapter.this));
        }
    }

    public HistoryAdapter(Context activity, ArrayList<HistoryAPIModel.History> trips2) {
        this.context = activity;
        this.trips = trips2;
        this.preferences = new AppPreferences(this.context);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryAPIModel.History history = this.trips.get(position);
        // Joins the manufacturer and model with a space, or gives an empty string if the trip has
        // no vehicle.
        String vehicleType = history.getVehicle() == null ? "" : history.getVehicle().getManufacturer() + " " + history.getVehicle().getModel_name();
        holder.binding.carTypeText.setText(vehicleType);
        // The request time is narrowed to int and formatted as hour and minute with AM/PM, then
        // the day, abbreviated month and four-digit year.
        holder.binding.dateText.setText(DateFormatter.format(history.getRide().getRequestTime().intValue(), "h:mm a, dd MMM yyyy"));
        if (history.getRide().getStatus().intValue() == 8) {
            double totalFare = history.getRide().getFare().getTotalFare();
            // The preference value, defaulting to "$", is used unless the driver's company
            // supplies its own symbol.
            String companySymbol = preferences.getStringPrefWithDefault("company_currency_symbol", "$");
            HistoryAPIModel.History.Driver.Company company = history.getDriver().getCompany();
            if (company != null) {
                companySymbol = company.getCurrencySymbol();
            }
            // Both branches set the visibility of the cancelled label and the payment layout, so a
            // recycled row never shows both.
            holder.binding.cancelledText.setVisibility(View.GONE);
            holder.binding.paymentLayout.setVisibility(View.VISIBLE);
            holder.binding.paymentMethodText.setVisibility(View.VISIBLE);
            // Shows the localized cash text if there is no payment mode, and otherwise the text
            // from getPayment.
            holder.binding.paymentMethodText.setText(history.getRide().getPaymentMode() == null ? this.context.getString(ResourceIds.cash) : history.getRide().getPayment());
            holder.binding.amountText.setText(CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false), totalFare, companySymbol));
        } else {
            holder.binding.cancelledText.setVisibility(View.VISIBLE);
            holder.binding.paymentLayout.setVisibility(View.GONE);
        }

        ImageLoader.loadRideCompleteImage(Glide.with(this.context), history.getRide().getLocation().getImage(), holder.binding.map);
    }

    public void addTrips(List<HistoryAPIModel.History> trips2) {
        // The size is captured before addAll so the inserted range starts at the old end: 10 trips
        // plus 10 more reports rows 10 to 19.
        int startIndex = this.trips.size();
        this.trips.addAll(trips2);
        notifyItemRangeInserted(startIndex, trips2.size());
    }

    @Override
    public int getItemCount() {
        return this.trips.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RideHistoryItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_history, parent, false);
        return new HistoryViewHolder(binding);
    }
}
