/*
 * Seat stepper for the address screen that only forwards its initial and step values to
 * SeatSelectAdapter; selecting a value has no effect.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import app.ui.adapters.SeatSelectAdapter;

class ShuttleSelectAddressStepper extends SeatSelectAdapter{

        final ShuttleSelectAddressActivity activity;

        ShuttleSelectAddressStepper(ShuttleSelectAddressActivity activity, int initialValue, int stepValue) {
            super(initialValue, stepValue);
            this.activity = activity;
        }

        @Override
        public void onSeatSelected(int seat) {

        }
    }
