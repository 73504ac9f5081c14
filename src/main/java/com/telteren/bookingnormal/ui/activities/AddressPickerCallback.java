/*
 * Receives the result of a geocode lookup for SelectAddressActivity, writes the address into that
 * screen's pickup field and hides its progress bar; hideProgress hides the bar without touching
 * the field.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.ui.GeocodeTask;

import com.telteren.core.utils.DebugLog;

class AddressPickerCallback implements GeocodeTask.GeocodeCallback {
    final SelectAddressActivity activity;

    AddressPickerCallback(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(String address, String debugText, int requestId) {
        activity.binding.progressBar.setVisibility(View.GONE);
        DebugLog.log("Address : " + address);
        activity.pickupAddress = address;
        activity.binding.sourceInput.setText(activity.pickupAddress);
        activity.binding.getRoot().requestFocus();
        // The pickup watcher is added only after setText, so this programmatic update is not
        // delivered to the newly added listener and does not start a search.
        activity.binding.sourceInput.addTextChangedListener(activity.pickupWatcher);
    }

    @Override
    public void hideProgress() {
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
