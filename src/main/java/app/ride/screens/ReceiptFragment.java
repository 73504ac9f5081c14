/*
 * Fills a fare receipt for one past ride. newInstance stores the ride history and two trip-kind
 * flags in the arguments, and onCreateView inflates a fresh binding, reads them back and binds the
 * fare. The fare section picks one of three layouts: rental, normal when neither flag is set, or
 * outstation. It then fills the rows shared by all trips, and finally overrides the distance row
 * for vehicles whose price type is 2. Every amount is formatted with the stored rounding
 * preference and currency symbol.
 */
package app.ride.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.databinding.SummaryBaseBinding;
import app.resources.AppLayouts;
import app.resources.ResourceIds;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.CurrencyFormatter;

public class ReceiptFragment extends BaseFragment {

    private SummaryBaseBinding binding;
    private HistoryAPIModel.History history;
    /**
     * Both false means a normal trip; if both are true, the rental branch wins because it is
     * tested first.
     */
    private boolean isRental, isOutstation;

    /**
     * Arguments survive fragment recreation by the framework; the history must be Serializable for
     * putSerializable.
     */
    public static ReceiptFragment newInstance(HistoryAPIModel.History mHistoryModel, boolean isRental, boolean isOutstation) {
        ReceiptFragment fragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putSerializable("mHistoryModel", mHistoryModel);
        args.putBoolean("isRental", isRental);
        args.putBoolean("isOutstation", isOutstation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flags are read only when the history key exists, so a bundle without it leaves history
     * null and both flags false.
     */
    private void loadArguments() {
        if (getArguments() != null && getArguments().containsKey("mHistoryModel")) {
            history = (HistoryAPIModel.History) getArguments().getSerializable("mHistoryModel");
            isRental = getArguments().getBoolean("isRental", false);
            isOutstation = getArguments().getBoolean("isOutstation", false);
        }
    }

    private void bindReceipt() {
        // With no history no amounts are written, and the views stay as inflated.
        if (history != null) {
            // getRide and getFare are used without null checks, so a loaded history is expected to
            // carry both a ride and a fare.
            HistoryAPIModel.History.Ride.Fare fare = history.getRide().getFare();

            // Shown only for a multiplier above 1. For example, 1.5 shows the surge text formatted
            // with 1.5, while 1 or less leaves the row at its layout default.
            if (fare.getSurgeMultiplier() > 1) {
                binding.textFifteen.setVisibility(View.VISIBLE);
                binding.textFifteen.setText(getString(ResourceIds.surge_applied, fare.getSurgeMultiplier()));
            }
            // Rental hides two layouts, puts the package fare in textFourteen and relabels the
            // distance and time rows as extra distance and extra time.
            if (isRental) {
                binding.layoutEighth.setVisibility(View.GONE);
                binding.layoutSixth.setVisibility(View.GONE);

                // Each format call reads is_rounded_fare, default false, and
                // company_currency_symbol, default "$", afresh from prefs.
                binding.textFourteen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getPackageFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.layoutNinth.setVisibility(View.VISIBLE);
                binding.textSeven.setText(ResourceIds.extra_distance);
                binding.textSix.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.textEighteen.setText(ResourceIds.extra_time);
                binding.textSeventeen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getStringValue("company_currency_symbol", "$")));


            } else if (!isOutstation) {

                // Normal trips fill minimum, base, distance and time fares. They hide layoutNinth,
                // which the other two branches show for the package fare.
                binding.textEleven.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getMinimum_fare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.textOne.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getBaseFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.textSix.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.textSeventeen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getStringValue("company_currency_symbol", "$")));
                // Shown explicitly here because the rental and outstation branches hide these two
                // layouts on the same binding.
                binding.layoutEighth.setVisibility(View.VISIBLE);
                binding.layoutSixth.setVisibility(View.VISIBLE);
                binding.layoutNinth.setVisibility(View.GONE);
            } else {
                binding.layoutEighth.setVisibility(View.GONE);
                binding.layoutSixth.setVisibility(View.GONE);

                binding.textFourteen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getPackageFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.layoutNinth.setVisibility(View.VISIBLE);
                binding.textSeven.setText(ResourceIds.extra_distance);
                binding.textSix.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getDistanceFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.textEighteen.setText(ResourceIds.extra_time);
                binding.textSeventeen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTimeFare(), prefs.getStringValue("company_currency_symbol", "$")));

                binding.layoutThird.setVisibility(View.VISIBLE);
                binding.textEight.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripDriverAllowanceAmount(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.layoutFourth.setVisibility(View.VISIBLE);
                binding.textTwelve.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripPerNightCharge(), prefs.getStringValue("company_currency_symbol", "$")));
            }

            // The cancellation row appears only for a nonzero amount; zero leaves layoutFirst at
            // its layout default.
            if (fare.getUserAddedCancellation() != 0) {
                binding.layoutFirst.setVisibility(View.VISIBLE);
                binding.textTwo.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getUserAddedCancellation(), prefs.getStringValue("company_currency_symbol", "$")));
            }

            // Tolls, extra charge and tax are written for every trip kind, zero amounts included.
            binding.textNineteen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTollsAmount(), prefs.getStringValue("company_currency_symbol", "$")));
            binding.textNine.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getExtraCharge(), prefs.getStringValue("company_currency_symbol", "$")));
            binding.textSixteen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getGov_tax(), prefs.getStringValue("company_currency_symbol", "$")));

            // The displayed discount is the sum of both discount fields; for example, 2.0 and 0.5
            // show as 2.5 in the stored currency format.
            Double discount = fare.getDiscount() + fare.getAdditionalDiscount();
            binding.textThirteen.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), discount, prefs.getStringValue("company_currency_symbol", "$")));
            binding.textTwentyOne.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTotalFare(), prefs.getStringValue("company_currency_symbol", "$")));

            // Runs after the trip-kind branch, so for price type 2 textSix always ends up showing
            // the trip fare, replacing the distance or extra-distance amount. layoutEighth and
            // layoutSixth are hidden here even for a normal trip, which had just made them
            // visible.
            if (history.getVehicleType().getPriceType() == 2) {
                binding.textSix.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), fare.getTripFare(), prefs.getStringValue("company_currency_symbol", "$")));
                binding.layoutFifth.setVisibility(View.GONE);
                binding.layoutEighth.setVisibility(View.GONE);
                binding.layoutSixth.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is reinflated and the receipt rebound on every view creation, so each new
        // view is filled again from the arguments.
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_receipt, container, false);
        loadArguments();
        bindReceipt();
        return binding.getRoot();
    }
}
