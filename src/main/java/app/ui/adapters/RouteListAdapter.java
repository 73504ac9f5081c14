/*
 * Lists route options, showing each route's walking distance in kilometres and its formatted start
 * time split at the space into two views. Routes are appended with addRoutes. Each holder wires
 * two click targets: the root layout goes to RouteInfoClickListener and the label to
 * RouteChooseClickListener. Both read the package-private routes list and call the abstract
 * onRouteInfo or onRouteSelected.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.ResourceIds;
import app.databinding.FareSummaryBinding;

import com.telteren.core.utils.DateFormatter;
import com.telteren.payment.ui.models.RouteModel;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteViewHolder> {

    List<RouteModel> routes;
    private Context context;

    protected RouteListAdapter(Context context) {
        this.context = context;
        this.routes = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        RouteModel model = routes.get(position);
        // Walking distance is divided by 1000 before formatting, so 1250 becomes 1.25 in the
        // kilometre string.
        holder.binding.valueView.setText(context.getString(ResourceIds._km, model.getWalking_distance().doubleValue() / 1000.0));
        String time = DateFormatter.format(model.getStart_time().intValue(), "h:mm aa");
        // An empty formatted time leaves both time views as they were.
        if (!TextUtils.isEmpty(time)) {
            // With the pattern h:mm aa, a result such as 9:05 AM splits into 9:05 for amountView
            // and AM for paidView. Without a space, only amountView is set.
            String[] times = time.split(" ");
            holder.binding.amountView.setText(times[0]);
            if (times.length > 1) {
                holder.binding.paidView.setText(times[1]);
            }
        }
    }

    public abstract void onRouteSelected(RouteModel model);

    public void addRoutes(List<RouteModel> rides) {
        int position = this.routes.size();
        this.routes.addAll(rides);
        // Announces only the appended range, so rows already shown are not rebound.
        notifyItemRangeInserted(position, rides.size());
    }

    public abstract void onRouteInfo(RouteModel model);

    @Override
    public int getItemCount() {
        return routes.size();
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        FareSummaryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), AppLayouts.raw_item_show_routes, viewGroup, false);
        return new RouteViewHolder(itemBinding);
    }

    class RouteViewHolder extends RecyclerView.ViewHolder {
        private FareSummaryBinding binding;
        final RouteListAdapter adapter;

        RouteViewHolder(@NonNull FareSummaryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.adapter = RouteListAdapter.this;
            this.binding.rootLayout.setOnClickListener(new RouteInfoClickListener(this, RouteListAdapter.this));
            this.binding.labelView.setOnClickListener(new RouteChooseClickListener(this, RouteListAdapter.this));
        }
    }
}
