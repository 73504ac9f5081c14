/*
 * Handles paged responses for the rewards history on RewardsActivity. It shares the activity's
 * pageOffset, isLoading and isLastPage fields with RewardsScrollListener. A pageOffset of zero
 * marks the first page, which uses the full-screen loader; later pages show a progress row in the
 * adapter instead. On success it updates the totals, appends the page and advances pageOffset by
 * the number of items received.
 */
package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;
import com.telteren.bookingnormal.ui.models.RewardsModel;
import com.telteren.core.utils.CurrencyFormatter;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

class RewardsCallback implements ApiCallback
{
    final RewardsActivity activity;

    RewardsCallback(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        // Choosing by pageOffset lets the same callback serve both the initial load and infinite
        // scroll.
        if (activity.pageOffset == 0)
            activity.showLoading();
        else
            activity.adapter.addProgress();

        // While isLoading is true, the scroll listener does not start a second request.
        activity.isLoading = true;
    }

    @Override
    public void onError(int statusCode, String message)
    {
        // Undoes whatever onStart showed; the choice still matches because pageOffset only changes
        // on success.
        if (activity.pageOffset == 0)
            activity.hideLoading();
        else
            activity.adapter.removeProgress();
        activity.isLoading = false;

        activity.messageHelper.showSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response)
    {
        if (activity.pageOffset == 0)
            activity.hideLoading();
        else
            activity.adapter.removeProgress();

        activity.isLoading = false;
        // Only a case-insensitive Y marks the last page. A missing is_last gives an empty string,
        // so more pages can still be requested.
        activity.isLastPage = "Y".equalsIgnoreCase(response.optString("is_last"));
        RewardsModel rewardsModel = new GsonBuilder().create().fromJson(response.toString(), RewardsModel.class);

        // Total rewards arrives as a string and is parsed to a double here, so a null or
        // non-numeric value throws. Rounding and the currency symbol come from stored preferences,
        // with $ as the default.
        activity.binding.totalRewardsText.setText(CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), Double.parseDouble(rewardsModel.getTotalRewards()), activity.preferences.getString("company_currency_symbol", "$")));
        activity.binding.totalPointsText.setText(String.valueOf(rewardsModel.getRemainingPoint()));
        if (rewardsModel.getRewards() != null)
        {
            // The offset grows by the items actually returned, for example from 0 to 10 after a
            // ten-item first page, so the next response is handled as a later page.
            activity.pageOffset += rewardsModel.getRewards().size();
            activity.adapter.addRewards(rewardsModel.getRewards());
        }

        activity.updateEmptyState();
    }
}
