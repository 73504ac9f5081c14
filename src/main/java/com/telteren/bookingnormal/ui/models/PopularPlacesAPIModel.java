/*
 * Maps a popular-places reply: the "Location" key becomes a list of entries, each holding a title
 * and a latitude and longitude kept as strings.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PopularPlacesAPIModel implements Serializable {
    @Expose
    @SerializedName("Location")
    private List<Location> location;

    public List<Location> getLocation() {
        return location;
    }

    public class Location implements Serializable {
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Coordinates stay strings as received, so callers parse them; Double.parseDouble throws
         * on null or non-numeric text.
         */
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;

        public String getTitle() {
            return title;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
