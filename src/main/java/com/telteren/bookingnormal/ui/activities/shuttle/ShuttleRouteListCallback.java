/*
 * Loads the route list for the search. The loading indicator brackets the request, and the outcome
 * toggles between the routes RecyclerView and the no-routes message. Success maps the "Routes"
 * array with Gson, using RouteListTypeToken for the generic list type, and hands non-empty results
 * to the adapter.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.payment.ui.models.RouteModel;

import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;

class ShuttleRouteListCallback implements ApiCallback {
    final ShuttleRouteListActivity activity;

    ShuttleRouteListCallback(ShuttleRouteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int message, String status) {
        activity.hideLoading();
        // Both views are set each time, so a failure after an earlier success still hides the old
        // list.
        activity.binding.rvRoutes.setVisibility(View.GONE);
        activity.binding.tvNoRoutes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(int message, JSONObject response) {
        activity.hideLoading();
        Gson gson = new Gson();
        List<RouteModel> routes = gson.fromJson(response.optJSONArray("Routes").toString(), new RouteListTypeToken(this).getType());
        // A null list and an empty list both lead to the no-routes state.
        if(routes == null || routes.isEmpty()){
            activity.binding.rvRoutes.setVisibility(View.GONE);
            activity.binding.tvNoRoutes.setVisibility(View.VISIBLE);
        }else{
            activity.binding.tvNoRoutes.setVisibility(View.GONE);
            activity.binding.rvRoutes.setVisibility(View.VISIBLE);
            activity.adapter.addRoutes(routes);
        }
    }
}
