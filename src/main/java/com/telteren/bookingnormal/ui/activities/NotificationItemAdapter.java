/*
 * Notification list adapter for ActivityNotification whose binding hook opens
 * NotificationDetailActivity for the given item, using the activity as the starting context.
 */
package com.telteren.bookingnormal.ui.activities;

import app.ui.adapters.NotificationAdapter;
import com.telteren.bookingnormal.ui.models.NotificationList;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

class NotificationItemAdapter extends NotificationAdapter {

    final ActivityNotification notification;

    NotificationItemAdapter(ActivityNotification activityNotification, ArrayList notifications,
                            int showType, AppCompatActivity activity) {
        super(notifications, showType, activity);
        this.notification = activityNotification;
    }

    @Override
    public void bindNotification(NotificationList.Notification notification) {
        // this.notification is the activity field, while the bare notification is the item
        // parameter that shadows it.
        NotificationDetailActivity.start(this.notification, notification);
    }
}
