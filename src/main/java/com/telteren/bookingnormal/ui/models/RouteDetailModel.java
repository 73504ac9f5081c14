/*
 * Maps a route's detail: "locations" becomes an ordered list of points, each with Double
 * coordinates and an address, and "schedules" becomes vehicle entries with a number plate and a
 * vehicle type.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteDetailModel implements Serializable {
    /**
     * Declared as ArrayList, not List, so getLocationsList returns that concrete type; entries
     * keep the order of the JSON array.
     */
    @Expose
    @SerializedName("locations")
    private ArrayList<Locations> locationsList;
    @Expose
    @SerializedName("schedules")
    private List<Schedules> schedulesList;

    public ArrayList<Locations> getLocationsList() {
        return locationsList;
    }

    public List<Schedules> getSchedulesList() {
        return schedulesList;
    }

    public class Locations implements Serializable {
        /**
         * Boxed Doubles, so a missing coordinate is null and must be checked before unboxing.
         */
        @Expose
        @SerializedName("latitude")
        private Double latitude;
        @Expose
        @SerializedName("longitude")
        private Double longitude;
        @Expose
        @SerializedName("address")
        private String address;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }
    }

    public class Schedules implements Serializable {
        @Expose
        @SerializedName("number_plate")
        private String numberPlate;
        @Expose
        @SerializedName("vehicle_type")
        private String vehicleType;

        /**
         * Getter names keep the JSON underscores while the fields use camel case.
         */
        public String getNumber_plate() {
            return numberPlate;
        }

        public String getVehicle_type() {
            return vehicleType;
        }
    }
}
