/*
 * Fills the rental package screen from the server response and toggles its progress bar, list and
 * error view.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

import java.util.List;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

class RentalPackageCallback implements ApiCallback
{
    final RentalPackageSelectionActivity activity;

    RentalPackageCallback(RentalPackageSelectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestFailed(int responseCode, String message) {
        // Failure only hides the progress bar: no message is shown, and the list and error views
        // keep their current state.
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRequestSuccess(int responseCode, JSONObject response) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
        // A missing or empty package array, or one that Gson maps to an empty list, falls through
        // to the error view.
        JSONArray array = response.optJSONArray("package");
        if(array != null && array.length() > 0)
        {
            Gson gson = new Gson();
            PackageListTypeToken typeToken = new PackageListTypeToken(this);
            // PackageListTypeToken supplies the element type, and the resulting raw List is passed
            // as-is to showPackages.
            List packageList = gson.fromJson(array.toString(), typeToken.getType());
            if(packageList != null && !packageList.isEmpty())
            {
                activity.binding.errorView.setVisibility(View.GONE);
                activity.binding.recyclerView.setVisibility(View.VISIBLE);
                activity.showPackages(packageList);
                // Returning here stops the error-view fallback below from hiding the list.
                return;
            }
        }
        activity.binding.recyclerView.setVisibility(View.GONE);
        activity.binding.errorView.setVisibility(View.VISIBLE);
    }
}
