/*
 * Handles clicks on a notification row by finding the row's current adapter position and passing
 * that notification to the adapter's bindNotification.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.models.NotificationList;

class NotificationClickListener implements View.OnClickListener {
    final NotificationAdapter.NotificationViewHolder holder;
    final NotificationAdapter fragment;

    NotificationClickListener(NotificationAdapter.NotificationViewHolder holder, NotificationAdapter fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION, -1, when the holder is no longer bound, so such
        // clicks are ignored instead of indexing the list with -1.
        if (position < 0) {
            return;
        }
        fragment.bindNotification(fragment.notifications.get(position));

    }
}
