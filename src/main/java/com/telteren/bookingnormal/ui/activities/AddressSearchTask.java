/*
 * Timer task scheduled by the address text watcher; when it fires, it passes itself, holding the
 * captured Editable, on to the UI thread for searching.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;

import java.util.TimerTask;

class AddressSearchTask extends TimerTask {

    final SelectAddressTextWatcher owner;
    final Editable editable;

    AddressSearchTask(SelectAddressTextWatcher owner, Editable editable) {
        this.owner = owner;
        this.editable = editable;
    }

    public void run() {
        // Timer runs tasks on its own background thread, so the search is posted to the UI thread.
        owner.activity.runOnUiThread(new AddressSearchRunnable(this));
    }

}
