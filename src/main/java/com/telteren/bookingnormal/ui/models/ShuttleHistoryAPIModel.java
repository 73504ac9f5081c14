/*
 * Gson model for one page of shuttle ride history: a list of rides, each with its seat count,
 * start time and vehicle, plus the server's is_last flag for the page. Every field carries @Expose
 * and a @SerializedName, so the JSON keys are the ones in the annotations, not the Java names.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShuttleHistoryAPIModel implements Serializable {
    @Expose
    @SerializedName("History")
    private List<History> history;
    @Expose
    @SerializedName("is_last")
    private String isLast;

    public List<History> getHistory() {
        return history;
    }

    public String getIsLast() {
        return isLast;
    }

    public class History implements Serializable {
        @Expose
        @SerializedName("no_of_seat")
        private Integer noOfSeat;
        @Expose
        @SerializedName("start_time")
        private Integer startTime;
        @Expose
        @SerializedName("Vehicle")
        private Vehicle vehicle;

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public Vehicle getVehicle() {
            return vehicle;
        }

        public class Vehicle implements Serializable {
            @Expose
            @SerializedName("number_plate")
            private String numberPlate;
            @Expose
            @SerializedName("type")
            private String type;

            public String getNumberPlate() {
                return numberPlate;
            }

            public String getType() {
                return type;
            }
        }
    }
}
