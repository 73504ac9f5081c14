/*
 * Lists upcoming shuttle trips with the vehicle type, number plate, seat count and start time. The
 * start time appears once inside a localized sentence and again split into clock time and AM/PM.
 * The list starts empty and only grows through addHistories. Taps go to
 * ShuttleHistoryClickListener, and subclasses supply onItemClick.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.ResourceIds;
import app.databinding.ShuttleUpcomingBinding;

import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public abstract class ShuttleUpcomingAdapter extends RecyclerView.Adapter<ShuttleUpcomingAdapter.ShuttleUpcomingViewHolder> {

    private Context context;
    List<ShuttleHistoryAPIModel.History> histories;

    class ShuttleUpcomingViewHolder extends RecyclerView.ViewHolder {

        private ShuttleUpcomingBinding binding;

        ShuttleUpcomingViewHolder(ShuttleUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new ShuttleHistoryClickListener(this, ShuttleUpcomingAdapter.this));
        }
    }

    protected ShuttleUpcomingAdapter(Context context) {
        this.context = context;
        // Starting with an empty list means getItemCount returns 0 before any data arrives, and
        // addHistories can append right away.
        histories = new ArrayList<>();
    }

    public abstract void onItemClick(ShuttleHistoryAPIModel.History history);

    @Override
    public void onBindViewHolder(ShuttleUpcomingViewHolder holder, int position) {
        ShuttleHistoryAPIModel.History history = this.histories.get(position);
        holder.binding.vehicleTypeText.setText(history.getVehicle().getType());
        holder.binding.numberPlateText.setText(history.getVehicle().getNumberPlate());
        holder.binding.seatsText.setText(String.valueOf(history.getNoOfSeat()));
        // The formatted start time is passed as the argument of the starts-from string resource.
        holder.binding.startsFromText.setText(this.context.getString(ResourceIds.starts_from_origin_at_, DateFormatter.format(history.getStartTime().intValue(), "h:mm aa")));
        String time = DateFormatter.format(history.getStartTime().intValue(), "h:mm aa");
        if (!TextUtils.isEmpty(time)) {
            // "h:mm aa" output such as "9:30 PM" splits into "9:30" for the time and "PM" for the
            // period. If there is no space, only the time text is set.
            String[] splitInfo = time.split(" ");
            holder.binding.timeText.setText(splitInfo[0]);
            if (splitInfo.length > 1) {
                holder.binding.periodText.setText(splitInfo[1]);
            }
        }
        ImageLoader.loadRideCompleteImage(Glide.with(this.context), "", holder.binding.image);
    }

    public void addHistories(List<ShuttleHistoryAPIModel.History> histories) {
        // The old size marks where the new rows begin: 2 entries plus 3 added reports rows 2 to 4.
        int count = this.histories.size();
        this.histories.addAll(histories);
        notifyItemRangeInserted(count, histories.size());
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public ShuttleUpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShuttleUpcomingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_shuttle_upcoming, parent, false);
        return new ShuttleUpcomingViewHolder(binding);
    }
}
