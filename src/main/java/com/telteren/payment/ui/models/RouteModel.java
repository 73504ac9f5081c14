/*
 * Maps one route option from JSON through Gson: a pickup and a drop-off, each with an id, a name
 * and a pair of coordinates, plus a walking distance and a start time. Field names mirror the JSON
 * keys in snake case, and every getter returns its field unchanged.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteModel implements Serializable {
    @Expose
    @SerializedName("route_id")
    private String route_id;
    @Expose
    @SerializedName("trip_id")
    private String trip_id;
    @Expose
    @SerializedName("pickup_location_id")
    private String pickup_location_id;
    @Expose
    @SerializedName("pickup_location")
    private String pickup_location;
    /**
     * Coordinates are boxed Double, so a missing key yields null, and a quoted number such as
     * "3.5" is still parsed, because Gson's Double adapter accepts numeric strings.
     */
    @Expose
    @SerializedName("pickup_latitude")
    private Double pickup_latitude;
    @Expose
    @SerializedName("pickup_longitude")
    private Double pickup_longitude;
    @Expose
    @SerializedName("dropoff_location_id")
    private String dropoff_location_id;
    @Expose
    @SerializedName("dropoff_location")
    private String dropoff_location;
    @Expose
    @SerializedName("dropoff_latitude")
    private Double dropoff_latitude;
    @Expose
    @SerializedName("dropoff_longitude")
    private Double dropoff_longitude;
    /**
     * Boxed Double: null when the key is absent, so callers must check it before unboxing or
     * formatting.
     */
    @Expose
    @SerializedName("walking_distance")
    private Double walking_distance;
    /**
     * Integer, so Gson rejects a value with a fraction or one beyond the int range, and a missing
     * key leaves null.
     */
    @Expose
    @SerializedName("start_time")
    private Integer start_time;

    public String getRoute_id() {
        return route_id;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public String getPickup_location_id() {
        return pickup_location_id;
    }

    public String getPickup_location() {
        return pickup_location;
    }

    public Double getPickup_latitude() {
        return pickup_latitude;
    }

    public Double getPickup_longitude() {
        return pickup_longitude;
    }

    public String getDropoff_location_id() {
        return dropoff_location_id;
    }

    public String getDropoff_location() {
        return dropoff_location;
    }

    public Double getDropoff_latitude() {
        return dropoff_latitude;
    }

    public Double getDropoff_longitude() {
        return dropoff_longitude;
    }

    public Double getWalking_distance() {
        return walking_distance;
    }

    public Integer getStart_time() {
        return start_time;
    }
}
