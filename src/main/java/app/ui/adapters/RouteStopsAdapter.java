/*
 * Draws a route's stops as a vertical timeline, each row with an icon, connector lines above and
 * below, and a stop name. The first row gets a start icon and no upper line, and the last row gets
 * no lower line. The pickup and drop-off indexes passed with addStops decide which stops get
 * markers and dark text: stops from pickup to drop-off are dark, the rest gray.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.databinding.StopBaseBinding;

import com.telteren.bookingnormal.ui.models.RouteDetailModel;

import java.util.ArrayList;
import java.util.List;

public class RouteStopsAdapter extends RecyclerView.Adapter<RouteStopsAdapter.RouteStopViewHolder> {

    private Context context;
    /**
     * Pickup and drop-off indexes into stops. Each addStops call overwrites both, and rows already
     * bound keep their old styling until they are rebound.
     */
    private int pickupIndex;
    private int dropOffIndex;
    private List<RouteDetailModel.Locations> stops;

    public RouteStopsAdapter(Context context) {
        this.context = context;
        this.stops = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RouteStopsAdapter.RouteStopViewHolder holder, int position) {
        // Line visibility is set in all three branches, so recycled rows never keep another row's
        // lines. A single stop is position 0, so it takes this branch and keeps its lower line.
        if (position == 0) {
            holder.binding.stopIcon.setImageResource(DrawableIds.ic_vector_circle_first_stop);
            holder.binding.topLine.setVisibility(View.INVISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        } else if (position == stops.size() - 1) {
            holder.binding.topLine.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.topLine.setVisibility(View.VISIBLE);
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
        }
        // Checked after the line logic, so a pickup at position 0 replaces the first-stop icon
        // with the pickup marker.
        if (position == pickupIndex) {
            holder.binding.stopIcon.setImageResource(DrawableIds.ic_shuttle_marker_pickup);
            holder.binding.stopName.setTextColor(ContextCompat.getColor(context, ColorRes.colorTextPrimary));
            holder.binding.stopName.setCompoundDrawablesWithIntrinsicBounds(0,0, DrawableIds.ic_vector_small_right_arrow_black,0);
        } else if (position == dropOffIndex) {
            holder.binding.stopName.setTextColor(ContextCompat.getColor(context, ColorRes.colorTextPrimary));
            holder.binding.stopIcon.setImageResource(DrawableIds.ic_shuttle_marker_drop_off);
            holder.binding.stopName.setCompoundDrawablesWithIntrinsicBounds(0,0, DrawableIds.ic_vector_small_right_arrow_black,0);
        } else if (position > pickupIndex && position < dropOffIndex) {
            holder.binding.stopName.setTextColor(ContextCompat.getColor(context, ColorRes.colorTextPrimary));
            // Skipping position 0 keeps the first-stop icon set above.
            if (position != 0) {
                holder.binding.stopIcon.setImageResource(DrawableIds.ic_vector_dot_dark_gray);
            }
            holder.binding.stopName.setCompoundDrawablesWithIntrinsicBounds(0,0, DrawableIds.ic_vector_small_right_arrow_black,0);
        } else {
            holder.binding.stopName.setTextColor(ContextCompat.getColor(context, ColorRes.colorTextMedium));
            holder.binding.stopName.setCompoundDrawablesWithIntrinsicBounds(0,0, DrawableIds.ic_vector_small_right_arrow_gray,0);
            if (position != 0) {
                holder.binding.stopIcon.setImageResource(DrawableIds.ic_vector_dot_light_gray);
            }
        }
        holder.binding.stopName.setText(stops.get(position).getAddress());
    }

    public void addStops(List<RouteDetailModel.Locations> stops, int pickupIndex, int dropOffIndex) {
        this.pickupIndex = pickupIndex;
        this.dropOffIndex = dropOffIndex;
        int position = this.stops.size();
        this.stops.addAll(stops);
        notifyItemRangeInserted(position, stops.size());
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @NonNull
    @Override
    public RouteStopsAdapter.RouteStopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StopBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_route_stop, parent, false);
        return new RouteStopsAdapter.RouteStopViewHolder(binding);
    }


    class RouteStopViewHolder extends RecyclerView.ViewHolder {
        private StopBaseBinding binding;

        RouteStopViewHolder(@NonNull StopBaseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
