/*
 * Receives the result of an AppUpdater check for MainActivity. A failure is only logged. When an
 * update is available, it shows a full-screen, non-cancellable dialog built from
 * dialog_update_app, and UpdateNowClickListener and UpdateSkipClickListener handle the dialog's
 * actions.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.modules.booking.R;
import app.databinding.LabelsBinding;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

class AppUpdateListener implements AppUpdaterUtils.UpdateListener {
final MainActivity activity;

AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

@Override
public void onFailed(AppUpdaterError error) {
        Log.d("AppUpdater Error","Something went wrong");
    }

@Override
public void onSuccess(Update update, Boolean isUpdateAvailable) {
        if(isUpdateAvailable) {
            // Inflated with a null parent, so the Dialog supplies the window; the transparent
            // background leaves only the layout's own drawing visible inside the full-screen
            // bounds.
            LabelsBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_update_app, null, false);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.labelTwo.setText(activity.getString(R.string.update_available_msg, activity.getString(R.string.app_name)));

            // labelOne is hidden here, yet it still receives the skip listener below, so the skip
            // action can only be reached if the view is made visible again.
            binding.labelOne.setVisibility(View.GONE);

            binding.labelThree.setOnClickListener(new UpdateNowClickListener(this, dialog));

            binding.labelOne.setOnClickListener(new UpdateSkipClickListener(this, dialog));

            // Back presses and outside taps do nothing, so the dialog stays open until one of the
            // attached listeners acts.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
