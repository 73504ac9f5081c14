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

class AppUpdateListener implements c.c.a.a.b_2.b_3 {
final MainActivity activity;

AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

@Override
public void a(c.c.a.a.a.a_2 error) {
        // Errors are only logged, and no dialog is shown.
        Log.d("AppUpdater Error","Something went wrong");
    }

@Override
public void a(c.c.a.a.c.b_2 update, Boolean isUpdateAvailable) {
        if(isUpdateAvailable) {
            LabelsBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_update_app, null, false);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(binding.e());
            // The dialog fills the screen, and the transparent background lets the layout draw its
            // own frame.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.labelTwo.setText(activity.getString(R.string.update_available_msg, activity.getString(R.string.app_name)));

            // labelOne is hidden, so its skip listener below cannot be tapped.
            binding.labelOne.setVisibility(View.GONE);

            binding.labelThree.setOnClickListener(new UpdateNowClickListener(this, dialog));

            binding.labelOne.setOnClickListener(new UpdateSkipClickListener(this, dialog));

            // Not cancelable, so only labelThree closes the dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
