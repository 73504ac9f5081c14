/*
 * Displays one notification passed as a Serializable intent extra. start packs the extra, and
 * onCreate binds the layout, sets up the toolbar and then fills the views from the extra.
 * setupToolbar runs first so that its default notifications heading can be replaced by the
 * notification's own title.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.modules.booking.R;
import app.databinding.ToolbarTextBaseBinding;

import com.telteren.bookingnormal.ui.models.NotificationList;
import androidx.appcompat.app.ActionBar;

public class NotificationDetailActivity extends BaseActivity {
    private ToolbarTextBaseBinding binding;

    public static void start(Activity activity, NotificationList.Notification notification) {
        Intent intent = new Intent(activity, NotificationDetailActivity.class);
        intent.putExtra("notification", notification);
        activity.startActivity(intent);
    }

    private void populateNotification() {
        // The cast expects the extra that start puts in. The message fills the body text, while an
        // empty or null title leaves the default toolbar heading in place.
        NotificationList.Notification notification = (NotificationList.Notification) getIntent().getSerializableExtra("notification");
        binding.titleText.setText(notification.getMessage());

        if (!(TextUtils.isEmpty(notification.getTitle()))) {
            binding.toolbarBinding.titleText.setText(notification.getTitle());
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.titleText.setText(R.string.notifications);
        ActionBar actionBar = getSupportActionBar();

        // The platform title is hidden so only the bound title text shows, next to a custom back
        // arrow; navigation clicks go to NotificationBackListener.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new NotificationBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail);
        setupToolbar();
        populateNotification();
    }
}
