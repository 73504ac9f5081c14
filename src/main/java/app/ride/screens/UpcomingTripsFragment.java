/*
 * Lists upcoming shuttle trips in pages from the shuttle/upcomming endpoint and lets a trip's
 * pickup time be changed with date and time pickers. onCreateView wires the list with
 * ShuttleScrollListener and loads the first page; ShuttleHistoryCallback receives replies and
 * showHistory appends them. The fragment is itself the click, date and time listener. Accepted
 * picks are written into selectedCalendar, and the pick-window button sends it to trip/edittime
 * through updateTripTime.
 */
package app.ride.screens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding.AbstractRecyclerProgressBinding;
import app.databinding.FutureRideDateBinding;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.StyleIds;
import app.resources.ResourceIds;
import app.ui.SnackbarHelper;
import app.ui.adapters.ShuttleUpcomingAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;
import com.telteren.core.utils.DateFormatter;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * A fragment representing a list of Upcoming Trips.
 */
public class UpcomingTripsFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {

    private ShuttleUpcomingAdapter adapter;

    private BottomSheetDialog dialog;
    private FutureRideDateBinding dialogBinding;
    /**
     * The pickup being edited: both pickers open at its values, and accepted choices are written
     * back into it.
     */
    private Calendar selectedCalendar;
    private String selectedTime = "";

    AbstractRecyclerProgressBinding binding;

    int totalItems;
    int lastVisibleItem;
    /**
     * offset and limit become the start and limit parameters of loadUpcomingTrips; isLast starts
     * at "Y".
     */
    int offset = 0;
    int limit = 10;
    int threshold = 5;
    boolean loading;
    String isLast = "Y";
    LinearLayoutManager layoutManager;

    /**
     * Appends the page; the empty layout shows only when the adapter still holds no rows
     * afterwards.
     */
    void showHistory(ShuttleHistoryAPIModel model) {
        adapter.addHistories(model.getHistory());
        binding.emptyLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ShuttleHistoryAdapter(this, context);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ShuttleScrollListener(this));
    }

    private void showDatePicker() {
        Calendar minCalendar = Calendar.getInstance();
        // The picker opens on the date in selectedCalendar, and today is the earliest date
        // allowed.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, StyleIds.datepicker, this,
                selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        // Allow picking dates up to one month ahead
        minCalendar.set(Calendar.MONTH, (minCalendar.get(Calendar.MONTH) + 1));
        datePickerDialog.getDatePicker().setMaxDate(minCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        // Opens on the selected hour and minute; the false argument selects the 12-hour clock.
        TimePickerDialog takePickerDialog = new TimePickerDialog(context, StyleIds.datepicker, this, selectedCalendar.get(Calendar.HOUR_OF_DAY),
                selectedCalendar.get(Calendar.MINUTE), false);
        takePickerDialog.show();
    }

    public static UpcomingTripsFragment newInstance() {
        UpcomingTripsFragment fragment = new UpcomingTripsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the trip id and new request time to trip/edittime with the same Authorization header
     * as the list request; NotificationResetCallback handles the reply.
     */
    public void updateTripTime(String tripId, String pickupDate) {
        ApiRequest updateRequest = new ApiRequest(context, "trip/edittime");
        updateRequest.setCallback(new NotificationResetCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("request_time", pickupDate);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        updateRequest.setHeaders(headers);
        updateRequest.execute(params);
    }

    /**
     * Requests one page starting at offset with limit rows.
     */
    public void loadUpcomingTrips() {
        ApiRequest upcomingRequest = new ApiRequest(context, "shuttle/upcomming");
        upcomingRequest.setCallback(new ShuttleHistoryCallback(this));
        HashMap<String, String> data = new HashMap<>();
        data.put("start", String.valueOf(offset));
        data.put("limit", String.valueOf(limit));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        upcomingRequest.setHeaders(headers);
        upcomingRequest.execute(data);
    }

    @Override
    public void onClick(View v) {
        // The three views are told apart by id. The pick-window button carries the trip id in its
        // tag, and a null tag becomes the string "null".
        if (v.getId() == AppIds.tvFutureRideDate) {
            showDatePicker();
        } else if (v.getId() == AppIds.tvFutureRideTime) {
            showTimePicker();
        } else if (v.getId() == AppIds.btnSetPickWindow) {
            // The bottom sheet is closed first when it exists, then selectedCalendar is sent in
            // server format.
            if (dialog != null) dialog.dismiss();
            updateTripTime(String.valueOf(v.getTag()), DateFormatter.formatForServer(selectedCalendar.getTimeInMillis()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_your_trip_upcoming, container, false);
        setupRecyclerView();
        // The first request uses the current offset, which is 0 on a new instance.
        loadUpcomingTrips();
        return binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The candidate takes the chosen day and the hour and minute already in selectedCalendar,
        // so changing the date keeps the picked time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, selectedCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, selectedCalendar.get(Calendar.MINUTE));
        // A candidate earlier than now is rejected with a message and selectedCalendar is left
        // unchanged; otherwise it is copied in and the date label is updated.
        if (calendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
            new SnackbarHelper(context).showToast(getString(ResourceIds.val_date_selection));
        } else {
            selectedCalendar.setTimeInMillis(calendar.getTimeInMillis());
            dialogBinding.tvFutureRideDate.setText(DateFormatter.format(selectedCalendar.getTimeInMillis(), "MMM dd, yyyy"));
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The candidate puts the chosen hour and minute on the current day's date and is compared
        // with now.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        if (calendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
            new SnackbarHelper(context).showToast(getString(ResourceIds.val_time_selection));
        } else {
            // Only hour and minute change, so the date chosen earlier is kept.
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedCalendar.set(Calendar.MINUTE, minute);
            // The pickup window spans 15 minutes from the selected time
            Calendar max = Calendar.getInstance();
            max.setTimeInMillis(selectedCalendar.getTimeInMillis());
            // Adding 15 relies on Calendar rolling minute overflow into the hour, so a start of
            // 10:50 gives an end of 11:05.
            max.set(Calendar.MINUTE, max.get(Calendar.MINUTE) + 15);
            dialogBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}",
                    DateFormatter.format(selectedCalendar.getTimeInMillis(), "hh:mm aa"),
                    DateFormatter.format(max.getTimeInMillis(), "hh:mm aa")));
        }
    }
}
