/*
 * Lists the user's upcoming scheduled trips with paging and lets each trip be cancelled with a
 * reason or have its pickup time changed. Row actions open either a cancel dialog, whose reasons
 * are fetched once and whose buttons are handled by separate listener classes, or a bottom sheet
 * whose date and time pickers edit selectedTime within the min_schedule_window and
 * max_schedule_window preferences. Requests are built here and answered by callback classes in
 * this package that share the package-private fields. After a successful cancel or edit, the list
 * is loaded again.
 */
package app.ride.screens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.StyleIds;
import app.resources.ResourceIds;
import app.databinding.AbstractBookingListBinding;
import app.databinding.AbstractRecyclerProgressBinding;
import app.databinding.FutureRideDateBinding;
import app.ui.adapters.CancelReasonAdapter;
import app.ui.adapters.UpcomingTripsAdapter;
import app.base.BaseFragment;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.ui.SnackbarHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.DateUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class UpcomingTripsFragment2 extends BaseFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {
    /**
     * Start index of the next page request; PaginationScrollListener raises it by limit. An offset
     * of 0 marks the first page, which clears the list and uses the full progress indicator.
     */
    int offset = 0;
    int limit = 10;
    /**
     * How many rows before the end of the list the next page is requested.
     */
    int threshold = 5;
    /**
     * Copy of is_last from the latest page; a further page is requested only when it reads N,
     * ignoring case.
     */
    String hasMore = "Y";
    /**
     * Id of the checked cancel reason, written by CancelConfirmListener; empty means none is
     * chosen.
     */
    String selectedReasonId = "";
    /**
     * Set by the scroll listener when it requests a page and cleared by the page callback on
     * success.
     */
    boolean loading;
    LinearLayoutManager layoutManager;
    /**
     * The scroll listener writes the item count here, not a position.
     */
    int firstVisibleItem;
    int lastVisibleItem;
    AbstractRecyclerProgressBinding binding;
    AbstractBookingListBinding cancelDialogBinding;

    private UpcomingTripsAdapter adapter;
    private BottomSheetDialog editSheet;
    /**
     * Pickup time being edited: set by showEditSheet from the trip, changed by the pickers and
     * read when Update is pressed.
     */
    private Calendar selectedTime;
    private FutureRideDateBinding editSheetBinding;
    AppCompatDialog cancelDialog;
    CancelReasonAdapter cancelReasonAdapter;
    /**
     * Stays null until reasons parse; while it is null, every opening of the cancel dialog fetches
     * them.
     */
    CancelReasonAPIModel cancelReasons;

    public static UpcomingTripsFragment2 newInstance() {
        UpcomingTripsFragment2 fragment = new UpcomingTripsFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The sheet and its binding are built on the first call only. Every call fills it for the given
     * trip and shows it.
     */
    void showEditSheet(HistoryAPIModel.History history) {
        if (editSheet == null) {
            editSheet = new BottomSheetDialog(activity);
            editSheetBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), AppLayouts.layout_future_ride_date_selection, null, false);
            editSheet.setContentView(editSheetBinding.getRoot());
            editSheetBinding.tvFutureRideDate.setOnClickListener(this);
            editSheetBinding.tvFutureRideTime.setOnClickListener(this);
            editSheetBinding.btnSetPickWindow.setOnClickListener(this);
        }
        // The trip id travels on the Update button's tag and is read back in onClick.
        editSheetBinding.btnSetPickWindow.setTag(history.getRide().getId());
        editSheetBinding.tvTitle.setText(ResourceIds.edit_pickup_time);
        editSheetBinding.btnSetPickWindow.setText(ResourceIds.update);

        // The window starts min_schedule_window hours from now, or ApiConfig.minScheduleMinutes
        // minutes from now when that pref is not positive.
        selectedTime = Calendar.getInstance();
        String string = getString(ResourceIds.schedule_window_from) + getString(ResourceIds.space);
        if (prefs.getInt("min_schedule_window", 0) > 0) {
            selectedTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
        } else {
            selectedTime.add(Calendar.MINUTE, ApiConfig.minScheduleMinutes);
        }
        string = string + DateUtils.format(selectedTime.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " to ";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime.getTimeInMillis());
        // Calendar is lenient, so adding 15 minutes rolls over the hour: 10:50 becomes 11:05. This
        // extra quarter hour survives only when max_schedule_window is not positive, because the
        // branch below otherwise restarts from selectedTime.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15);
        // Example: with min 2 and max 24 at 10:00, the message reads 12:00 to 12:00 the next day;
        // with no max it reads 12:00 to 12:15 one month later.
        if (prefs.getInt("max_schedule_window", 0) > 0) {
            calendar.setTimeInMillis(selectedTime.getTimeInMillis());
            calendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 1));
        } else {
            calendar.add(Calendar.MONTH, 1);
        }
        string = string + DateUtils.format(calendar.getTimeInMillis(), "h:mm a, dd MMM yyyy") + " ";
        editSheetBinding.tvMsg.setText(string);

        // Once the message is built, selectedTime is reset to the trip's request time, which is
        // given in seconds.
        selectedTime.setTimeInMillis(history.getRide().getRequestTime() * 1000L);
        editSheetBinding.tvFutureRideDate.setText(DateUtils.format(selectedTime.getTimeInMillis(), "MMM dd, yyyy"));
        // The time field shows a 15-minute window starting at the request time, for example 09:50
        // AM - 10:05 AM.
        calendar.setTimeInMillis(selectedTime.getTimeInMillis());
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15);
        editSheetBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}",
                DateUtils.format(selectedTime.getTimeInMillis(), "hh:mm aa"),
                DateUtils.format(calendar.getTimeInMillis(), "hh:mm aa")));
        editSheet.show();
    }

    void showHistory(HistoryAPIModel model) {
        // The first page replaces the list; later pages append to it.
        if (offset == 0) {
            adapter.clearTrips();
        }
        adapter.addTrips(model.getHistory());
        binding.emptyLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks a candidate pickup time against now, showing a toast and returning false at the first
     * rule it breaks. Hour gaps are truncated by toHours, so with min_schedule_window 2, a time 1
     * h 59 min ahead counts as 1 hour and is rejected. The max gap is measured from now plus the
     * min window: with min 2 and max 24, a time 27 hours ahead lies 25 hours past now+2, so it
     * fails and the toast names now+26h. currentTime is modified, so callers pass a fresh
     * instance.
     */
    private boolean isValidSchedule(Calendar selectedTime, Calendar currentTime) {
        // A time already past fails before any window rule is checked.
        if (selectedTime.getTimeInMillis() < currentTime.getTimeInMillis()) {
            snackbar.showToast(getString(ResourceIds.val_time_selection));
            return false;
        } else if (prefs.getInt("min_schedule_window", 0) > 0) {
            if (TimeUnit.MILLISECONDS.toHours(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) < prefs.getInt("min_schedule_window", 0)) {
                currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 0));
                snackbar.showToast(getString(ResourceIds.select_time_after) + getString(ResourceIds.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
                return false;
            }
            if (prefs.getInt("min_schedule_window", 0) > 0) {
                currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
            }
            if (prefs.getInt("max_schedule_window", 0) <= 0 || TimeUnit.MILLISECONDS.toHours(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) < prefs.getInt("max_schedule_window", 0)) {
                return true;
            }
            currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 0));
            snackbar.showToast(getString(ResourceIds.select_time_before) + getString(ResourceIds.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
            return false;
        } else if (TimeUnit.MILLISECONDS.toMinutes(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) < ApiConfig.minScheduleMinutes) {
            currentTime.add(Calendar.MINUTE, ApiConfig.minScheduleMinutes);
            snackbar.showToast(getString(ResourceIds.select_time_after) + getString(ResourceIds.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
            return false;
        } else {
            if (prefs.getInt("min_schedule_window", 0) > 0) {
                currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
            }
            // In this branch min_schedule_window is not positive, so the max gap is measured from
            // now itself.
            if (prefs.getInt("max_schedule_window", 0) <= 0 || TimeUnit.MILLISECONDS.toHours(selectedTime.getTimeInMillis() - currentTime.getTimeInMillis()) < prefs.getInt("max_schedule_window", 0)) {
                return true;
            }
            currentTime.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 0));
            snackbar.showToast(getString(ResourceIds.select_time_before) + getString(ResourceIds.space) + DateUtils.format(currentTime.getTimeInMillis(), "hh:mm aa"));
            return false;
        }
    }

    /**
     * The dialog, its layout and its reason adapter are built only once. Because the dialog is not
     * cancelable, the back key cannot close it, only its buttons.
     */
    final void showCancelDialog(String id) {
        if (cancelDialog == null) {
            cancelDialog = new AppCompatDialog(activity);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cancelDialog.setCancelable(false);
            cancelDialogBinding = (AbstractBookingListBinding) DataBindingUtil.inflate(cancelDialog.getLayoutInflater(),
                    AppLayouts.dialog_for_cancel_reasons, null, false);
            cancelDialog.setContentView(cancelDialogBinding.getRoot());

            cancelDialogBinding.rvItems.setLayoutManager(new LinearLayoutManager(activity));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), activity);
            cancelDialogBinding.rvItems.setAdapter(cancelReasonAdapter);
        }
        // The listeners are replaced on every opening, so Confirm cancels the trip passed in this
        // call.
        cancelDialogBinding.btnSecond.setOnClickListener(new CancelConfirmListener(this, id));
        cancelDialogBinding.btnFirst.setOnClickListener(new DismissListener(this));
        cancelDialog.show();
        // Reasons are fetched only while none have loaded, and their callback fills the adapter
        // built above.
        if (cancelReasons == null) {
            loadCancelReasons();
        }
    }

    private void loadCancelReasons() {
        ApiRequest apiRequest = new ApiRequest(activity, "user/cancelreason");
        apiRequest.setCallback(new CancelReasonsCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 1 is the vertical orientation, which draws a divider between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), 1);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // This adapter subclass routes row actions back to showCancelDialog and showEditSheet.
        adapter = new UpcomingTripActionsAdapter(this, activity, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(this));
    }

    /**
     * The picker opens on selectedTime's date. Its earliest date is now plus min_schedule_window
     * hours, or now when that pref is not positive. Its latest date is that earliest date plus
     * max_schedule_window hours, or plus one month.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, StyleIds.datepicker,
                this, selectedTime.get(Calendar.YEAR), selectedTime.get(Calendar.MONTH), selectedTime.get(Calendar.DATE));
        if (prefs.getInt("min_schedule_window", 0) > 0) {
            calendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("min_schedule_window", 1));
        }
        // This has to run before the max branch below, which adds to the same calendar.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        if (prefs.getInt("max_schedule_window", 0) > 0) {
            calendar.add(Calendar.HOUR_OF_DAY, prefs.getInt("max_schedule_window", 1));
        } else {
            calendar.add(Calendar.MONTH, 1);
        }
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        // Opens on selectedTime's hour and minute in 12-hour mode; the choice is checked in
        // onTimeSet.
        new TimePickerDialog(activity, StyleIds.datepicker, this,
                selectedTime.get(Calendar.HOUR_OF_DAY), selectedTime.get(Calendar.MINUTE), false).show();
    }

    public void cancelTrip(String id, String reason) {
        ApiRequest apiRequest = new ApiRequest(activity, "trip/cancelschedulepassenger");
        apiRequest.setCallback(new CancelTripCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // Both values are sent as strings; reason is the id chosen in the dialog.
        params.put("trip_id", id);
        params.put("reason_for_cancel", reason);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    public void editPickupTime(String tripId, String requestTime) {
        ApiRequest apiRequest = new ApiRequest(activity, "trip/edittime");
        apiRequest.setCallback(new EditTimeCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("request_time", requestTime);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    public void loadUpcomingTrips() {
        ApiRequest apiRequest = new ApiRequest(activity, "trip/upcomming");
        apiRequest.setCallback(new UpcomingTripsCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // offset and limit are read at call time, so callers set offset first.
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    @Override
    public void onClick(View view) {
        // Routes the edit sheet's three views; other ids are ignored.
        int i = view.getId();
        if (i == AppIds.tvFutureRideDate) {
            showDatePicker();
        } else if (i == AppIds.tvFutureRideTime) {
            showTimePicker();
        } else if (i == AppIds.btnSetPickWindow) {
            // The sheet closes before validation, so a rejected time leaves it closed with only
            // the toast shown.
            if (editSheet != null) {
                editSheet.dismiss();
            }

            Calendar tempTime = Calendar.getInstance();
            tempTime.setTimeInMillis(selectedTime.getTimeInMillis());
            if (isValidSchedule(tempTime, Calendar.getInstance())) {
                // The trip id comes from the tag set in showEditSheet.
                editPickupTime(String.valueOf(view.getTag()), DateUtils.formatForApi(selectedTime.getTimeInMillis()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_your_trip_upcoming, container, false);
        // Paging state is reset before the first request, because its callback reads offset to
        // choose the progress style and whether to clear the list.
        offset = 0;
        hasMore = "Y";
        setupRecyclerView();
        loadUpcomingTrips();
        return binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Only the date is compared: the candidate keeps the current time of day, so today passes
        // and earlier days fail.
        Calendar now = Calendar.getInstance();
        Calendar calendar = (Calendar) now.clone();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);

        if (calendar.getTimeInMillis() < now.getTimeInMillis()) {
            new SnackbarHelper(activity).showToast(getString(ResourceIds.val_date_selection));
            return;
        }

        // Only year, month and day change; the chosen hour and minute are kept and are not checked
        // again here.
        selectedTime.set(Calendar.YEAR, year);
        selectedTime.set(Calendar.MONTH, month);
        selectedTime.set(Calendar.DATE, day);
        editSheetBinding.tvFutureRideDate.setText(DateUtils.format(selectedTime.getTimeInMillis(), "MMM dd, yyyy"));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The candidate combines selectedTime's date with the picked time and is validated before
        // selectedTime changes, so a rejected time leaves both selectedTime and the field as they
        // were.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.DATE, selectedTime.get(Calendar.DATE));

        if (isValidSchedule(calendar, Calendar.getInstance())) {
            selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedTime.set(Calendar.MINUTE, minute);
            calendar.setTimeInMillis(selectedTime.getTimeInMillis());
            // The field shows the picked time and the time 15 minutes later, rolling over the hour
            // when needed.
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15);
            editSheetBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateUtils.format(selectedTime.getTimeInMillis(), "hh:mm aa"), DateUtils.format(calendar.getTimeInMillis(), "hh:mm aa")));
        }
    }
}
