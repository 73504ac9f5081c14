/*
 * Subclassing TypeToken with concrete type arguments keeps ArrayList<Reviews> readable at runtime,
 * so Gson can parse a JSON array into Reviews objects. It also holds a reference to a
 * DriverDetailCallback.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.Reviews;

import java.util.ArrayList;

class ReviewsTypeToken extends TypeToken<ArrayList<Reviews>> {

    final DriverDetailCallback owner;

    ReviewsTypeToken(DriverDetailCallback owner) {
        this.owner = owner;
    }
}
