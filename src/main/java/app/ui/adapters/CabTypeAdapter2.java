/*
 * Shows the available cab types as selectable rows, each with a title and seat range, a
 * description, an image and a fare that FareCalculator estimates from the adapter's distance,
 * duration, taxes, multiplier and addition. The cab's price type and meter method decide which
 * fare appears and at what text size, while AppPreferences decides the rounding and the currency
 * symbol. One row is selected at a time: CabTypeClickListener2 reads selectedPosition, calls the
 * subclass's onItemClick, then moves the selection, which rebinds all rows. Distance, duration and
 * taxes change without a notify, so they only take effect at the next bind.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.ColorRes;
import app.DimenResources;
import app.resources.ResourceIds;
import app.databinding.RideItemBaseBinding;
import app.fare.FareCalculator;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.ImageLoader;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public abstract class CabTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is package-private so CabTypeClickListener2 can compare it with the tapped row. It
     * starts at 0, so the first row is drawn as selected.
     */
    int selectedPosition = 0;
    private ArrayList<NearByCabAPIModel.CabType> cabTypes;
    private double distance;
    private double duration;
    private List<NearByCabAPIModel.Tax> taxes;
    private AppPreferences preferences;
    private int smallTextSize;
    private int regularTextSize;
    /**
     * These neutral defaults (times 1, plus 0) apply until setCabTypes supplies other values.
     */
    private double fareMultiplier = 1;
    private double fareAddition = 0;

    public class CabTypeViewHolder extends RecyclerView.ViewHolder {

        RideItemBaseBinding binding;

        CabTypeViewHolder(RideItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new CabTypeClickListener2(this, CabTypeAdapter2.this));
        }
    }

    protected CabTypeAdapter2(Context context, ArrayList<NearByCabAPIModel.CabType> cabTypes, double distance, double duration) {
        this.context = context;
        this.cabTypes = cabTypes;
        this.distance = distance;
        this.duration = duration;
        this.preferences = new AppPreferences(this.context);
        // getDimension returns pixels, and dividing by the screen density gives
        // density-independent units, truncated by the int cast: 25 px at density 2.0 gives 12.
        this.smallTextSize = (int) (context.getResources().getDimension(DimenResources.font_very_small) / context.getResources().getDisplayMetrics().density);
        this.regularTextSize = (int) (context.getResources().getDimension(DimenResources.font_regular) / context.getResources().getDisplayMetrics().density);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    protected abstract void onItemClick(View view, int position, boolean filter);

    /**
     * Replaces the list and both fare adjustments together, then rebinds every row so all fares
     * are recalculated with the new values.
     */
    public void setCabTypes(ArrayList<NearByCabAPIModel.CabType> cabTypes, double fareMultiplier, double fareAddition) {
        this.cabTypes = cabTypes;
        this.fareMultiplier = fareMultiplier;
        this.fareAddition = fareAddition;
        notifyDataSetChanged();
    }

    /**
     * Like setDistance and setDuration, this does not notify, so rows keep their old fares until
     * something rebinds them, such as setCabTypes or setSelectedPosition.
     */
    public void setTaxes(List<NearByCabAPIModel.Tax> taxes) {
        this.taxes = taxes;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cabTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        if (viewholder instanceof CabTypeViewHolder) {
            CabTypeViewHolder cabTypeViewHolder = ((CabTypeViewHolder) viewholder);
            NearByCabAPIModel.CabType cabType = cabTypes.get(i);
            // A cab titled Sedan with 4 seats gives "Sedan(1 - 4)".
            String title = cabType.getTitle() + "(1" + " - " + cabType.getNoOfSeat() + ")";
            cabTypeViewHolder.binding.titleText.setText(title);
            cabTypeViewHolder.binding.subtitleText.setText(cabType.getDescription());

            if (preferences.getBooleanPref("show_est_fare_label", false))
                cabTypeViewHolder.binding.priceText.setVisibility(View.VISIBLE);
            else
                cabTypeViewHolder.binding.priceText.setVisibility(View.GONE);

            // A new calculator is made on each bind. Its getTotal and getMinimumFare return the
            // results of whichever calculate method ran just before.
            FareCalculator fareCalculator = new FareCalculator();

            // Price type 2 with meter method 1 shows the range-based total at regular size. Price
            // type 2 with any other method shows a starting-from label above the minimum fare at
            // small size. Any other price type shows the plain total at regular size.
            if (cabType.getPriceType() == 2) {

                if (cabType.getMeter_calculation_method() == 1) {

                    fareCalculator.calculateFareWithRanges(preferences, cabType, taxes, distance, duration, fareMultiplier, fareAddition, cabType.getRangeList(), false);

                    cabTypeViewHolder.binding.statusText.setText(CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false),
                            fareCalculator.getTotal(), preferences.getStringPrefWithDefault("company_currency_symbol", "$")));
                    cabTypeViewHolder.binding.statusText.setTextSize(regularTextSize);

                } else {

                    fareCalculator.calculateFare(preferences, cabType, taxes, distance, duration, fareMultiplier, fareAddition);

                    // Builds two lines: the localized starting-from text, a newline, then the
                    // formatted minimum fare.
                    cabTypeViewHolder.binding.statusText.setText(MessageFormat.format("{0}\n{1}",
                            context.getString(ResourceIds.starting_from),
                            CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false),
                                    fareCalculator.getMinimumFare(), preferences.getStringPrefWithDefault("company_currency_symbol", "$"))));

                    cabTypeViewHolder.binding.statusText.setTextSize(smallTextSize);
                }
            } else {
                fareCalculator.calculateFare(preferences, cabType, taxes, distance, duration, fareMultiplier, fareAddition);
                cabTypeViewHolder.binding.statusText.setText(CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false),
                        fareCalculator.getTotal(), preferences.getStringPrefWithDefault("company_currency_symbol", "$")));
                cabTypeViewHolder.binding.statusText.setTextSize(regularTextSize);
            }

            ImageLoader.loadImageWithoutTransform(Glide.with(context), cabType.getImage(), cabTypeViewHolder.binding.iconImage);

            // Both branches set the divider, background and fonts because holders are recycled; if
            // either branch skipped one, a row could keep the look of a row it showed earlier. The
            // price text font is only changed when the estimate label is shown.
            if (selectedPosition == i) {
                cabTypeViewHolder.binding.divider.setVisibility(View.VISIBLE);
                cabTypeViewHolder.binding.titleText.setFont(context.getString(ResourceIds.font_medium));
                cabTypeViewHolder.binding.statusText.setFont(context.getString(ResourceIds.font_medium));
                cabTypeViewHolder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, ColorRes.colorGreenWithOpacity));
                if (preferences.getBooleanPref("show_est_fare_label", false))
                    cabTypeViewHolder.binding.priceText.setFont(context.getString(ResourceIds.font_medium));

            } else {
                cabTypeViewHolder.binding.divider.setVisibility(View.GONE);
                cabTypeViewHolder.binding.contentLayout.setBackgroundColor(Color.WHITE);
                cabTypeViewHolder.binding.titleText.setFont(context.getString(ResourceIds.font_regular));
                cabTypeViewHolder.binding.statusText.setFont(context.getString(ResourceIds.font_regular));
                if (preferences.getBooleanPref("show_est_fare_label", false))
                    cabTypeViewHolder.binding.priceText.setFont(context.getString(ResourceIds.font_regular));

            }
        }
    }

    /**
     * This always creates a CabTypeViewHolder, so the instanceof check in onBindViewHolder passes
     * for every holder this adapter makes.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        RideItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewgroup.getContext()), AppLayouts.raw_bottom_sheet_car_types, viewgroup, false);
        return new CabTypeViewHolder(binding);
    }
}
