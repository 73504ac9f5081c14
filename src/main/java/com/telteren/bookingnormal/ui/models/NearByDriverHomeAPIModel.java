/*
 * Models a JSON payload with the root keys Company, Drivers and google_key: a company, a list of
 * driver positions and a key string, each filled by Gson from its @SerializedName key. Missing
 * keys leave the fields null, except that getGoogleKey returns an empty string in that case.
 * Nested types are non-static inner classes implementing Serializable, so serializing one also
 * writes its enclosing model.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NearByDriverHomeAPIModel implements Serializable {

    @Expose
    @SerializedName("Company")
    private Company company = null;

    /**
     * Null rather than empty when "Drivers" is absent; getDrivers returns this same list, not a
     * copy.
     */
    @Expose
    @SerializedName("Drivers")
    private List<Driver> drivers = null;


    @Expose
    @SerializedName("google_key")
    private String googleKey;

    public Company getCompany() {
        return company;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }

    /**
     * Turns a missing or null "google_key" into "", so callers can use String methods on the
     * result without a null check; the field itself keeps null.
     */
    public String getGoogleKey() {
        return googleKey == null ? "" : googleKey;
    }


    public void setCompany(Company company) {
        this.company = company;
    }

    public void setDrivers(List<Driver> drivers) {
        this.drivers = drivers;
    }

    public void setGoogleKey(String googleKey) {
        this.googleKey = googleKey;
    }

    /**
     * Same shape as NearByCabAPIModel.Company but a separate type, so values cannot be passed
     * between the two models without copying.
     */
    public class Company implements Serializable {

        @Expose
        @SerializedName("country")
        private Integer country;

        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("currency_symbol")
        private String currencySymbol;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;

        public Integer getCountry() {
            return country;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCountry(Integer country) {
            this.country = country;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One driver's id, position and seat count from the "Drivers" array; lat and lng are boxed and
     * null when absent.
     */
    public class Driver implements Serializable {

        @Expose
        @SerializedName("driver_id")
        private String driverId;

        @Expose
        @SerializedName("lat")
        private Double lat;

        @Expose
        @SerializedName("lng")
        private Double lng;

        /**
         * Read from "no_of_seat" and exposed by getNoOfSeat; Driver has no setter for it, so only
         * Gson's reflective field writes set it.
         */
        @Expose
        @SerializedName("no_of_seat")
        private Integer noOfSeat;

        public String getDriverId() {
            return driverId;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }


    }
}
