package com.telteren.bookingnormal.ui.activities.shuttle;

import com.google.gson.reflect.TypeToken;
import com.telteren.payment.ui.models.RouteModel;

import java.util.List;

/**
 * Subclassed so Gson can read the List<RouteModel> type argument despite erasure.
 */
class RouteListTypeToken extends TypeToken<List<RouteModel>> {
    final ShuttleRouteListCallback owner;

    RouteListTypeToken(ShuttleRouteListCallback owner) {
        super();
        this.owner = owner;
    }
}
