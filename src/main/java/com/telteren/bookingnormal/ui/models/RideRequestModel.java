/*
 * Collects the data sent to book a ride: pickup and drop-off addresses and coordinates, cab type,
 * payment details, promo code, notes, passengers, estimates, timing, package and city ids, fare
 * figures and an extra contact. Each field carries a @SerializedName, so Gson writes it under that
 * JSON key. It is filled through setters, and four fields have setters but no getters. Boxed
 * fields left null are, by Gson's default, left out of the written JSON, while the primitive
 * returnTime is always written.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideRequestModel implements Serializable {
    @Expose
    @SerializedName("pickup_location")
    private String pickUpLocation;
    /**
     * Coordinates are boxed Doubles, unlike the string coordinates of PickLocation, so they are
     * written as JSON numbers; an unset one stays null.
     */
    @Expose
    @SerializedName("pickup_latitude")
    private Double pickUpLatitude;
    @Expose
    @SerializedName("pickup_longitude")
    private Double pickUpLongitude;
    @Expose
    @SerializedName("dropoff_location")
    private String dropOffLocation;
    @Expose
    @SerializedName("dropoff_latitude")
    private Double dropOffLatitude;
    @Expose
    @SerializedName("dropoff_longitude")
    private Double dropOffLongitude;
    @Expose
    @SerializedName("cab_type_id")
    private String cabTypeId;
    /**
     * Payment mode is a free string; this class does not restrict its values.
     */
    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;
    /**
     * Payment token and wallet id have only setters, so the shown code reads them back only
     * through serialization.
     */
    @Expose
    @SerializedName("payment_token")
    private String paymentToken;
    @Expose
    @SerializedName("wallet_id")
    private String walletId;
    /**
     * Promo code, tag and notes are free strings passed through unchanged.
     */
    @Expose
    @SerializedName("promocode")
    private String promoCode;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("notes")
    private String notes;
    /**
     * Written under "surgePrice" exactly, the only camel-case key in this class, so renaming the
     * field does not change the JSON.
     */
    @Expose
    @SerializedName("surgePrice")
    private String surgePrice;
    /**
     * Counts and estimates are strings, so they are written as JSON strings such as "2" rather
     * than numbers; no format is checked here.
     */
    @Expose
    @SerializedName("no_of_passenger")
    private String no_of_passenger;
    @Expose
    @SerializedName("est_distance")
    private String estDistance;
    @Expose
    @SerializedName("est_time")
    private String estTime;
    /**
     * Field named date but sent under the key "request_time"; only the annotation decides the JSON
     * name.
     */
    @Expose
    @SerializedName("request_time")
    private String date;
    @Expose
    @SerializedName("trip_luggage")
    private String tripLuggage;
    @Expose
    @SerializedName("queue_id")
    private String queueId;
    /**
     * Package and city ids are strings; which of them a booking needs is not decided in this
     * class.
     */
    @Expose
    @SerializedName("package_id")
    private String package_id;
    @Expose
    @SerializedName("from_city_id")
    private String fromCityId;
    @Expose
    @SerializedName("to_city_id")
    private String toCityId;
    /**
     * Boxed Double, so an unset amount is null rather than 0.0; getAmount then returns null, and
     * unboxing it throws NullPointerException.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    /**
     * Round-trip flag is a string, not a boolean, so its accepted values are set by whoever calls
     * setIsRoundTrip.
     */
    @Expose
    @SerializedName("is_round_trip")
    private String isRoundTrip;
    /**
     * Primitive long, so it defaults to 0 and is written as 0 even when never set; the unit is not
     * fixed here.
     */
    @Expose
    @SerializedName("return_time")
    private long returnTime;
    /**
     * Company id and final fare also have setters only; final fare is a string here, not a Double
     * like amount or FinalFare's values.
     */
    @Expose
    @SerializedName("company_id")
    private String company_id;
    @Expose
    @SerializedName("final_fare")
    private String finalFare;
    /**
     * Extra first name, dial code and phone number are each set separately; any left unset stays
     * null and, by Gson's default, is omitted.
     */
    @Expose
    @SerializedName("additional_first_name")
    private String additionalFirstName;
    @Expose
    @SerializedName("additional_dial_code")
    private String additionalDialCode;
    @Expose
    @SerializedName("additional_phone_no")
    private String additionalPhoneNo;

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public Double getPickUpLatitude() {
        return pickUpLatitude;
    }

    public void setPickUpLatitude(Double pickUpLatitude) {
        this.pickUpLatitude = pickUpLatitude;
    }

    public Double getPickUpLongitude() {
        return pickUpLongitude;
    }

    public void setPickUpLongitude(Double pickUpLongitude) {
        this.pickUpLongitude = pickUpLongitude;
    }

    public String getDropOffLocation() {
        return dropOffLocation;
    }

    public void setDropOffLocation(String dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public Double getDropOffLatitude() {
        return dropOffLatitude;
    }

    public void setDropOffLatitude(Double dropOffLatitude) {
        this.dropOffLatitude = dropOffLatitude;
    }

    public Double getDropOffLongitude() {
        return dropOffLongitude;
    }

    public void setDropOffLongitude(Double dropOffLongitude) {
        this.dropOffLongitude = dropOffLongitude;
    }

    public String getCabTypeId() {
        return cabTypeId;
    }

    public void setCabTypeId(String cabTypeId) {
        this.cabTypeId = cabTypeId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSurgePrice() {
        return surgePrice;
    }

    public void setSurgePrice(String surgePrice) {
        this.surgePrice = surgePrice;
    }

    public String getNo_of_passenger() {
        return no_of_passenger;
    }

    public void setNo_of_passenger(String no_of_passenger) {
        this.no_of_passenger = no_of_passenger;
    }

    public String getEstDistance() {
        return estDistance;
    }

    public void setEstDistance(String estDistance) {
        this.estDistance = estDistance;
    }

    public String getEstTime() {
        return estTime;
    }

    public void setEstTime(String estTime) {
        this.estTime = estTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTripLuggage() {
        return tripLuggage;
    }

    public void setTripLuggage(String tripLuggage) {
        this.tripLuggage = tripLuggage;
    }

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getFromCityId() {
        return fromCityId;
    }

    public void setFromCityId(String fromCityId) {
        this.fromCityId = fromCityId;
    }

    public String getToCityId() {
        return toCityId;
    }

    public void setToCityId(String toCityId) {
        this.toCityId = toCityId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getIsRoundTrip() {
        return isRoundTrip;
    }

    public void setIsRoundTrip(String isRoundTrip) {
        this.isRoundTrip = isRoundTrip;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setFinalFare(String finalFare) {
        this.finalFare = finalFare;
    }

    public void setAdditionalFirstName(String additionalFirstName) {
        this.additionalFirstName = additionalFirstName;
    }

    public void setAdditionalDialCode(String additionalDialCode) {
        this.additionalDialCode = additionalDialCode;
    }

    public void setAdditionalPhoneNo(String additionalPhoneNo) {
        this.additionalPhoneNo = additionalPhoneNo;
    }

    public String getAdditionalFirstName() {
        return additionalFirstName;
    }

    public String getAdditionalDialCode() {
        return additionalDialCode;
    }

    public String getAdditionalPhoneNo() {
        return additionalPhoneNo;
    }
}
