/*
 * A write-only holder: each field has a setter and no getter, so the values are read back only by
 * Gson's reflection in toString. Because no field has @SerializedName, the JSON keys are the Java
 * field names as declared, so renaming a field changes the key that is sent. Fields never set stay
 * null, and a default Gson leaves null fields out of the JSON entirely.
 */
package com.telteren.core.ui.models;

import com.google.gson.Gson;

/**
 * Phone and SIM details sent as device_info with login and registration. toString gives the JSON
 * that is sent.
 */
public class Device {
    private String deviceVersion;
    private String networkCountryISO;
    private String imeiNumber;
    private String simCountryISO;
    private String simSerialID;
    private String simState;
    private String uuidNumber;
    private String deviceManufacturer;
    private String phoneNumber;
    private String deviceOs;
    private String buildVersion;

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setNetworkCountryISO(String networkCountryISO) {
        this.networkCountryISO = networkCountryISO;
    }

    public void setIMEINumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setSIMCountryISO(String simCountryISO) {
        this.simCountryISO = simCountryISO;
    }

    public void setSIMSerialID(String simSerialID) {
        this.simSerialID = simSerialID;
    }

    public void setSIMState(String simState) {
        this.simState = simState;
    }

    public void setUUIDNumber(String uuidNumber) {
        this.uuidNumber = uuidNumber;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    @Override
    public String toString() {
        // A new default Gson per call, so the output has no pretty-printing and no null fields.
        return new Gson().toJson(this);
    }
}
