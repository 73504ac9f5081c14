/*
 * Groups two response shapes for place lookups: Feature carries a full place name, a short text
 * and a Geometry, and Geometry carries a list of Double coordinates. The outer class declares no
 * fields of its own.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MapBoxPlacesAPIModel implements Serializable {

    public class Feature implements Serializable {
        @Expose
        @SerializedName("place_name")
        private String placeName;
        @Expose
        @SerializedName("text")
        private String text;
        @Expose
        @SerializedName("geometry")
        private Geometry geometry;

        public String getPlaceName() {
            return placeName;
        }

        public String getText() {
            return text;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public class Geometry implements Serializable {
        @Expose
        @SerializedName("coordinates")
        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }
    }
}
