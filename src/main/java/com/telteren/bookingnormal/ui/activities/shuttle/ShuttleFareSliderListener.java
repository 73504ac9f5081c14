/*
 * Turns seat-stepper changes into a fare on ShuttleRouteListActivity. Each selection writes the
 * seat count and price onto the activity's fields and shows the price in the amount text,
 * formatted with the stored rounding flag and currency symbol.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import app.databinding.SeatSelectionBaseBinding;
import app.ui.adapters.SeatSelectAdapter;

import com.telteren.core.utils.CurrencyFormatter;

class ShuttleFareSliderListener extends SeatSelectAdapter{

        final ShuttleRouteListActivity activity;
        final SeatSelectionBaseBinding binding;

        ShuttleFareSliderListener(ShuttleRouteListActivity activity, int initialValue, int stepValue, SeatSelectionBaseBinding binding) {
            super(initialValue, stepValue);
            this.activity = activity;
            this.binding = binding;
        }

        @Override
        public void onSeatSelected(int seat) {
            // The seat argument is zero-based and the fare is a flat 30 per seat: seat 0 gives 1
            // seat and 30, seat 2 gives 3 seats and 90.
            activity.price = 30 * (seat + 1);
            activity.seatCount = seat + 1;

            binding.amountText.setText(CurrencyFormatter.formatAmount(activity.prefs.getBoolean("is_rounded_fare", false), activity.price, activity.prefs.getString("company_currency_symbol", "$")));
        }
    }
