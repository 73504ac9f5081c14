/*
 * Handles a tap on a route row's root layout by passing the route at the holder's current adapter
 * position to onRouteInfo. Taps on holders with no position are ignored.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.adapters.RouteListAdapter.RouteViewHolder;

class RouteInfoClickListener implements View.OnClickListener {

    final RouteViewHolder holder;
    final RouteListAdapter adapter;

    RouteInfoClickListener(RouteViewHolder holder, RouteListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        holder.adapter.onRouteInfo(holder.adapter.routes.get(position));
    }
}
