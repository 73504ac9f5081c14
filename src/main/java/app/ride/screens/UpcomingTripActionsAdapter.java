/*
 * Binds the upcoming trip rows to the fragment's actions. The primary action opens the
 * cancel-reason dialog for the ride's id as a string. The secondary action opens the pickup-time
 * edit sheet for the whole history entry.
 */
package app.ride.screens;

import android.content.Context;
import android.view.View;

import app.ui.adapters.UpcomingTripsAdapter;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import java.util.ArrayList;

class UpcomingTripActionsAdapter extends UpcomingTripsAdapter {
    private final UpcomingTripsFragment2 fragment;

    UpcomingTripActionsAdapter(UpcomingTripsFragment2 fragment, Context context, ArrayList<HistoryAPIModel.History> list) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    protected void onPrimaryAction(View view, HistoryAPIModel.History history) {
        fragment.showCancelDialog(String.valueOf(history.getRide().getId()));
    }

    @Override
    protected void onSecondaryAction(View view, HistoryAPIModel.History history) {
        fragment.showEditSheet(history);
    }
}
