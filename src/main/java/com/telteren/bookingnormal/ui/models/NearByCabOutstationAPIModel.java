/*
 * Maps a list of cab types: the "CabType" key becomes CabType entries, each with display data
 * (title, description, image), a base amount, a package id, pickup and drop-off city ids, and four
 * separate extra-charge rates. Every value is kept as received, and nothing here computes a fare
 * from them.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NearByCabOutstationAPIModel implements Serializable {
    @Expose
    @SerializedName("CabType")
    private List<CabType> cabType;

    public List<CabType> getCabType() {
        return cabType;
    }

    /**
     * Ids are strings while every money value is a boxed Double, so an absent key yields null
     * rather than 0.
     */
    public class CabType implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * Base amount for this cab type; this and the four rates below must be null-checked before
         * unboxing, since unboxing null throws NullPointerException.
         */
        @Expose
        @SerializedName("amount")
        private Double amount;
        @Expose
        @SerializedName("package_id")
        private String packageId;
        /**
         * City ids stay strings, so they can be passed on as received without parsing.
         */
        @Expose
        @SerializedName("pickup_city_id")
        private String pickupCityId;
        @Expose
        @SerializedName("dropoff_city_id")
        private String dropoffCityId;
        /**
         * The four rates that follow are per-day, per-hour, per-kilometre and per-night figures
         * held apart; this class never adds them to amount.
         */
        @Expose
        @SerializedName("driver_allowance_per_day")
        private Double driverAllowancePerDay;
        @Expose
        @SerializedName("extra_charge_per_hour")
        private Double extraChargePerHour;
        @Expose
        @SerializedName("extra_charge_per_kilometer")
        private Double extraChargePerKilometer;
        @Expose
        @SerializedName("per_night_charge")
        private Double perNightCharge;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public Double getAmount() {
            return amount;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPickupCityId() {
            return pickupCityId;
        }

        public String getDropoffCityId() {
            return dropoffCityId;
        }

        public Double getDriverAllowancePerDay() {
            return driverAllowancePerDay;
        }

        public Double getExtraChargePerHour() {
            return extraChargePerHour;
        }

        public Double getExtraChargePerKilometer() {
            return extraChargePerKilometer;
        }

        public Double getPerNightCharge() {
            return perNightCharge;
        }
    }
}
