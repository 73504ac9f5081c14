package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;

import java.util.TimerTask;

class TextUpdateTask extends TimerTask {

    final Editable text;
    final AddressSearchActivity owner;

    TextUpdateTask(AddressSearchActivity owner, Editable text) {
        this.owner = owner;
        this.text = text;
    }

    // Hands the timed text update back to the UI thread
    @Override
    public void run() {
        // TimerTask runs on the timer's background thread, so the update is handed to the UI
        // thread before views are touched.
        owner.activity.runOnUiThread(new DeferredPostRunnable(this));
    }
}
