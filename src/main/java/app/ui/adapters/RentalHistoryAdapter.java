/*
 * Lists rental trip history rows. onBindViewHolder shows the vehicle name, the ride's request
 * time, and either a status text or a fare depending on ride status; the fare uses the driver
 * company's currency symbol when there is a company and a stored preference otherwise. A map image
 * is loaded for every row, and addItems appends to the caller's list and announces only the new
 * range.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.RentalTripBinding;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.payment.ui.models.RideDetailAPIModel.Driver.Company;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RentalHistoryAdapter extends RecyclerView.Adapter<RentalHistoryAdapter.RentalViewHolder> {

    Context context;
    ArrayList<History> histories;
    private AppPreferences settings;

    public RentalHistoryAdapter(Context context, ArrayList<History> histories) {
        this.context = context;
        this.histories = histories;
        settings = new AppPreferences(context);
    }

    @Override
    public void onBindViewHolder(RentalViewHolder holder, int position) {

        History history = histories.get(position);

        // No vehicle gives an empty name; otherwise manufacturer and model are joined by one
        // space, so A and B give "A B".
        holder.binding.vehicleText.setText(history.getVehicle() == null ? "" :
                        history.getVehicle().getManufacturer() + " " +
                        history.getVehicle().getModel_name());

        // getRide() is read here and below without a null check, so each history must carry a ride
        // with a location.
        holder.binding.dateText.setText(DateFormatter.formatDate(history.getRide().getRequestTime(), "h:mm a, dd MMM yyyy"));

        // Only status 8 shows the fare; every other status shows the status text. Both views are
        // set each time because holders are reused.
        if (history.getRide().getStatus() == 8) {

            holder.binding.statusText.setVisibility(View.GONE);
            holder.binding.fareLayout.setVisibility(View.VISIBLE);

            // "$" is used when no symbol is stored.
            String currencySymbol = settings.getStringPrefWithDefault("company_currency_symbol", "$");

            Company company = history.getDriver().getCompany();
            // A non-null company replaces the stored symbol.
            currencySymbol = company != null ? company.getCurrencySymbol() : currencySymbol;

            double fare = history.getRide().getFare().getTotalFare();

            holder.binding.fareText.setText(CurrencyFormatter.formatFare(settings.getBooleanPref("is_rounded_fare", false), fare, currencySymbol));
        } else {
            holder.binding.statusText.setVisibility(View.VISIBLE);
            holder.binding.fareLayout.setVisibility(View.GONE);
        }

        ImageLoader.loadRideCompleteImage(Glide.with(context), history.getRide().getLocation().getImage(), holder.binding.mapImage);
    }

    public void addItems(List<History> histories){
        int oldSize = this.histories.size();

        this.histories.addAll(histories);
        // The parameter shadows the field, so histories.size() is the count added: ten old plus
        // five new gives notifyItemRangeInserted(10, 5).
        notifyItemRangeInserted(oldSize, histories.size());
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public RentalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RentalTripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_your_trips_rental, parent, false);
        return new RentalViewHolder(binding);
    }

    class RentalViewHolder extends RecyclerView.ViewHolder {

        RentalTripBinding binding;

        RentalViewHolder(RentalTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new ShuttleTripClickListener(this, RentalHistoryAdapter.this));
        }
    }
}
