/*
 * AddressAdapter2 built over the given raw list that also holds the EditLocationActivity passed
 * in; it adds no behaviour of its own.
 */
package com.telteren.bookingnormal.ui.activities;

import app.ui.adapters.AddressAdapter2;

import java.util.ArrayList;

class EditLocationListAdapter extends AddressAdapter2
{
    final EditLocationActivity activity;

    EditLocationListAdapter(EditLocationActivity activity, ArrayList arrayList)
    {
        super(arrayList);
        this.activity = activity;
    }
}
