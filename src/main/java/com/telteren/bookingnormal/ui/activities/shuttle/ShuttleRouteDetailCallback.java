/*
 * Fills the route-detail screen from the route-detail response. The body is mapped with Gson onto
 * activity.routeDetail. Its stop list is then scanned for the passenger's pickup stop and, after
 * it, the drop-off stop, each found by exact coordinate match against activity.route. Stop
 * positions double as indexes into the schedule list, which supplies the vehicle for the pickup
 * leg and gates the reach-by line. Markers and the camera follow the found points, and the stop
 * adapter receives both indexes, with -1 meaning not found.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telteren.bookingnormal.ui.models.RouteDetailModel;
import com.telteren.core.utils.DateFormatter;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;
import com.google.gson.Gson;

class ShuttleRouteDetailCallback implements ApiCallback {
    final ShuttleRouteDetailActivity activity;

    ShuttleRouteDetailCallback(ShuttleRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int message, String status) {

        activity.hideLoading();
    }

    @Override
    public void onSuccess(int message, JSONObject response) {

        activity.hideLoading();
        Gson gson = new Gson();
        activity.routeDetail = gson.fromJson(response.toString(), RouteDetailModel.class);
        // Gson can return null here, in which case everything below is skipped and hiding the
        // indicator is the only change.
        if (activity.routeDetail != null) {
            ArrayList<RouteDetailModel.Locations> locations = activity.routeDetail.getLocationsList();
            if (locations != null && !locations.isEmpty()) {
                int startIndex = -1;
                int endIndex = -1;

                LatLng startPoint = null, endPoint = null;

                RouteDetailModel.Schedules endSchedule = null;

                // Two-phase scan: until the pickup is found only pickup coordinates are checked;
                // afterwards only drop-off coordinates are checked, and the first match ends the
                // loop. With stops A, B, C, D, a pickup at B and drop-off at D give startIndex 1
                // and endIndex 3. A drop-off that appears only before the pickup is never found.
                for (int i = 0; i < locations.size(); i++) {
                    RouteDetailModel.Locations location = locations.get(i);
                    if (startIndex != -1) {
                        // equals needs an exact match, so a stop whose coordinates differ in the
                        // last digit counts as a different place.
                        if (location.getLatitude().equals(activity.route.getDropoff_latitude()) && location.getLongitude().equals(activity.route.getDropoff_longitude())) {
                            endIndex = i;
                            // The schedule list is read at the same position as the stop, guarded
                            // by size so a shorter list leaves the schedule unset rather than
                            // throwing.
                            if (activity.routeDetail.getSchedulesList() != null && activity.routeDetail.getSchedulesList().size() > endIndex) {
                                endSchedule = activity.routeDetail.getSchedulesList().get(endIndex);
                            }
                            endPoint = new LatLng(location.getLatitude(), location.getLongitude());
                            break;
                        }
                    } else {
                        if (location.getLatitude().equals(activity.route.getPickup_latitude()) && location.getLongitude().equals(activity.route.getPickup_longitude())) {
                            startIndex = i;
                            if (activity.routeDetail.getSchedulesList() != null && activity.routeDetail.getSchedulesList().size() > startIndex) {
                                // selectedSchedule is only assigned here; if no pickup matches, it
                                // keeps whatever value the activity already had.
                                activity.selectedSchedule = activity.routeDetail.getSchedulesList().get(startIndex);
                            }
                            startPoint = new LatLng(location.getLatitude(), location.getLongitude());
                        }
                    }
                }

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                if (startPoint != null) {
                    builder.include(startPoint);
                    activity.map.addMarker(new MarkerOptions().position(startPoint).icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_shuttle_marker_pickup)));
                }

                if (endPoint != null) {
                    builder.include(endPoint);
                    activity.map.addMarker(new MarkerOptions().position(endPoint).icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_shuttle_marker_drop_off)));
                }

                int width = activity.getResources().getDisplayMetrics().widthPixels;
                int height = activity.getResources().getDisplayMetrics().heightPixels;
                // The bounds builder throws when it holds no points, so the camera moves only when
                // at least one endpoint was found. Padding is a quarter of the screen width: a
                // 1080 px wide screen gives 270 px.
                if (startPoint != null || endPoint != null) {
                    CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, (int) (width * 0.25));
                    activity.map.moveCamera(update);
                }

                if (activity.selectedSchedule != null) {
                    activity.binding.tvServiceType.setText(activity.selectedSchedule.getVehicle_type());
                    activity.binding.tvNumberPlate.setText(activity.selectedSchedule.getNumber_plate());
                }

                if (endSchedule != null) {
                    // The end schedule only decides whether this line appears; the time shown is
                    // the route's start time, formatted as hour, minutes and AM/PM marker.
                    String reachBy = activity.getString(ResourceIds.reach_by) + activity.getString(ResourceIds.space) + DateFormatter.format(activity.route.getStart_time(), "h:mm aa");
                    activity.binding.tvReachByTime.setText(reachBy);
                }

                // Locale.ENGLISH keeps the count in ASCII digits; with five locations the text is
                // the route label, then "(5 ", the stops label and ")".
                activity.binding.tvRoutes.setText(String.format(Locale.ENGLISH, "%s (%d %s)", activity.getString(ResourceIds.route), locations.size(), activity.getString(ResourceIds.stops)));

                // startIndex and endIndex are passed as found, so either may be -1.
                activity.adapter.addStops(locations, startIndex, endIndex);
            }
        }
    }
}
