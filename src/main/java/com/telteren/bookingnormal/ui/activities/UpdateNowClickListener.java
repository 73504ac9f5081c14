/*
 * Holds the update dialog and an AppUpdateListener, whose activity gives both the package name and
 * the context that starts the store intents.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the update dialog and opens the app's store listing, in the browser when no store app
 * is there.
 */
class UpdateNowClickListener implements View.OnClickListener {

    final AppUpdateListener listener;
    final Dialog dialog;

    UpdateNowClickListener(AppUpdateListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is gone whichever of the two intents opens.
        dialog.dismiss();
        String packageName = listener.activity.getPackageName();
        try {
            // The market scheme needs a store app; with none, startActivity throws
            // ActivityNotFoundException and the web listing of the same package opens instead.
            listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
