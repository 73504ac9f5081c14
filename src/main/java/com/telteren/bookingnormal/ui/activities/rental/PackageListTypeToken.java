/*
 * Gson type token for an ArrayList of RentalPackageModel, letting a JSON array be parsed into that
 * generic list; it also holds its owning callback.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.RentalPackageModel;

import java.util.ArrayList;

class PackageListTypeToken extends TypeToken<ArrayList<RentalPackageModel>> {
    final RentalPackageCallback owner;

    PackageListTypeToken(RentalPackageCallback owner) {
        super();
        this.owner = owner;
    }
}
