/*
 * AddressAdapter2 subclass built on a raw list of locations. It holds a SelectAddressActivity
 * reference and adds no behaviour of its own.
 */
package com.telteren.bookingnormal.ui.activities;

import java.util.ArrayList;

import app.ui.adapters.AddressAdapter2;

class SelectAddressListAdapter extends AddressAdapter2 {

    final SelectAddressActivity activity;

    SelectAddressListAdapter(SelectAddressActivity activity, ArrayList locations) {
        super(locations);
        this.activity = activity;
    }
}
