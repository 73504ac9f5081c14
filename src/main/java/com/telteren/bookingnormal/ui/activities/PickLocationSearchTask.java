/*
 * Timer task for a delayed search from SearchTextWatcher; on firing it posts an
 * AddressSearchRetryRunnable with the captured Editable to the UI thread.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;

import java.util.TimerTask;

class PickLocationSearchTask extends TimerTask {

    final SearchTextWatcher owner;
    final Editable editable;

    PickLocationSearchTask(SearchTextWatcher owner, Editable editable) {
        this.owner = owner;
        this.editable = editable;
    }

    public void run() {
        owner.activity.runOnUiThread(new AddressSearchRetryRunnable(this));
    }
}
