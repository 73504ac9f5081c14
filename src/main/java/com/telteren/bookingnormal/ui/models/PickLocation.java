/*
 * Describes a picked location through the nested Location class: an id, title, address text,
 * latitude, longitude and an Integer type. The outer class has no fields.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PickLocation implements Serializable {

    public class Location implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("location")
        private String location;
        /**
         * Coordinates are strings here, unlike the Doubles in RouteDetailModel, so a caller
         * needing numbers must parse them and handle null or malformed text.
         */
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;
        /**
         * Raw number; this class defines no meaning for its values.
         */
        @Expose
        @SerializedName("type")
        private Integer type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLocation() {
            return location;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public Integer getType() {
            return type;
        }
    }
}
