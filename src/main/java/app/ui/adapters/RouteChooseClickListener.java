/*
 * Handles a tap on a route row's label by passing the route at the holder's current adapter
 * position to onRouteSelected. Taps on holders with no position are ignored.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.adapters.RouteListAdapter.RouteViewHolder;

class RouteChooseClickListener implements View.OnClickListener {

    final RouteViewHolder holder;
    final RouteListAdapter adapter;

    RouteChooseClickListener(RouteViewHolder holder, RouteListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        holder.adapter.onRouteSelected(holder.adapter.routes.get(position));
    }
}
