package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailBaseBinding;

import com.telteren.bookingnormal.ui.models.NotificationList.Notification;
import com.telteren.core.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists notifications using a layout id supplied by the caller, which must inflate to an
 * ItemDetailBaseBinding. Each row shows the formatted date, the title and the message, and each
 * holder attaches a NotificationClickListener to its row root when created. addNotifications
 * appends a page of items and announces only the inserted range, so existing rows are not redrawn.
 */
public abstract class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    ArrayList<Notification> notifications;
    /**
     * Passed straight to the inflater; a layout whose binding is not ItemDetailBaseBinding fails
     * at the cast.
     */
    private int layoutId;
    private AppCompatActivity context;

    protected NotificationAdapter(ArrayList<Notification> notifications, int layoutId, AppCompatActivity context) {
        this.notifications = notifications;
        this.layoutId = layoutId;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder viewHolder, int position) {
        // A null list or out-of-range position leaves the row unbound instead of throwing.
        if (notifications != null && position >= 0 && position < notifications.size()) {
            viewHolder.bindNotification(notifications.get(position));
        }
    }

    public abstract void bindNotification(Notification notification);

    public void addNotifications(List<Notification> items) {
        // Insertion starts at the old size: with 10 items, adding 5 announces rows 10 to 14. The
        // list must be non-null here, unlike in getItemCount.
        int startIndex = notifications.size();
        notifications.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    @Override
    public int getItemCount() {
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new NotificationViewHolder(binding);
    }


    class NotificationViewHolder extends RecyclerView.ViewHolder {
        ItemDetailBaseBinding binding;

        NotificationViewHolder(ItemDetailBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new NotificationClickListener(this, NotificationAdapter.this));
        }

        public void bindNotification(Notification notification) {
            // Dates come out in the pattern year-month-day with 24-hour time and seconds.
            binding.titleText.setText(DateFormatter.format(notification.getDate(), "yyyy-MM-dd HH:mm:ss"));
            binding.descriptionText.setText(notification.getTitle());
            binding.dateText.setText(notification.getMessage());
        }

    }
}
