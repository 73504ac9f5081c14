/*
 * Gson model for the detail of one shuttle booking. The JSON holds a single "Booking" object that
 * nests the pickup and dropoff places, the route's own pickup and dropoff names, the driver
 * (wrapped in a "User" object) and the vehicle, each as its own inner class. Callers reach
 * everything through getBooking() and then the nested getters. Only the booking status can be
 * changed after parsing.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShuttleRideDetail implements Serializable {
    @Expose
    @SerializedName("Booking")
    private Booking booking;

    public Booking getBooking() {
        return booking;
    }

    /**
     * Most numbers here are boxed (Integer, Double), so a key missing from the reply stays null
     * instead of 0, and callers must check for null before unboxing.
     */
    public class Booking implements Serializable {
        @Expose
        @SerializedName("booking_id")
        private String bookingId;
        @Expose
        @SerializedName("booking_date")
        private Integer bookingDate;
        @Expose
        @SerializedName("start_time")
        private Integer startTime;
        /**
         * A primitive int, so a reply without "status" gives 0, which callers cannot tell apart
         * from a real status of 0.
         */
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("no_of_seat")
        private Integer noOfSeat;
        @Expose
        @SerializedName("trip_amount")
        private Double tripAmount;
        /**
         * Kept as the numeric code the server sends; nothing here maps it to a name.
         */
        @Expose
        @SerializedName("payment_mode")
        private Integer paymentMode;
        @Expose
        @SerializedName("walking_distance")
        private Double walkingDistance;
        @Expose
        @SerializedName("PickupLocation")
        private PickupLocation pickupLocation;
        @Expose
        @SerializedName("DropoffLocation")
        private DropoffLocation dropoffLocation;
        /**
         * The route places carry only a name string, with no coordinates, unlike PickupLocation
         * and DropoffLocation.
         */
        @Expose
        @SerializedName("RoutePickupLocation")
        private RoutePickupLocation routePickupLocation;
        @Expose
        @SerializedName("RouteDropoffLocation")
        private RouteDropoffLocation routeDropoffLocation;
        @Expose
        @SerializedName("Driver")
        private Driver driver;
        @Expose
        @SerializedName("Vehicle")
        private Vehicle_ vehicle;

        public String getBookingId() {
            return bookingId;
        }

        public Integer getBookingDate() {
            return bookingDate;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in the model. It lets a screen change the status it shows without
         * parsing the reply again.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        public Double getTripAmount() {
            return tripAmount;
        }

        public Integer getPaymentMode() {
            return paymentMode;
        }

        public Double getWalkingDistance() {
            return walkingDistance;
        }

        public PickupLocation getPickupLocation() {
            return pickupLocation;
        }

        public DropoffLocation getDropoffLocation() {
            return dropoffLocation;
        }

        public RoutePickupLocation getRoutePickupLocation() {
            return routePickupLocation;
        }

        public RouteDropoffLocation getRouteDropoffLocation() {
            return routeDropoffLocation;
        }

        public Driver getDriver() {
            return driver;
        }

        public Vehicle_ getVehicle() {
            return vehicle;
        }
    }

    /**
     * Latitude and longitude arrive as strings here, so they must be parsed before building a map
     * position, while User keeps its coordinates as doubles.
     */
    public class PickupLocation implements Serializable {
        @Expose
        @SerializedName("pickup_location")
        private String pickupLocation;
        @Expose
        @SerializedName("pickup_latitude")
        private String pickupLatitude;
        @Expose
        @SerializedName("pickup_longitude")
        private String pickupLongitude;

        public String getPickupLocation() {
            return pickupLocation;
        }

        public String getPickupLatitude() {
            return pickupLatitude;
        }

        public String getPickupLongitude() {
            return pickupLongitude;
        }
    }

    public class DropoffLocation implements Serializable {
        @Expose
        @SerializedName("dropoff_location")
        private String dropoffLocation;
        @Expose
        @SerializedName("dropoff_latitude")
        private String dropoffLatitude;
        @Expose
        @SerializedName("dropoff_longitude")
        private String dropoffLongitude;

        public String getDropoffLocation() {
            return dropoffLocation;
        }

        public String getDropoffLatitude() {
            return dropoffLatitude;
        }

        public String getDropoffLongitude() {
            return dropoffLongitude;
        }
    }

    public class RoutePickupLocation implements Serializable {
        @Expose
        @SerializedName("route_pickup_location")
        private String routePickupLocation;

        public String getRoutePickupLocation() {
            return routePickupLocation;
        }
    }

    public class RouteDropoffLocation implements Serializable {
        @Expose
        @SerializedName("route_dropoff_location")
        private String routeDropoffLocation;

        public String getRouteDropoffLocation() {
            return routeDropoffLocation;
        }
    }

    /**
     * The driver's details sit one level down, under "User", so read them as
     * getDriver().getUser().
     */
    public class Driver implements Serializable {
        @Expose
        @SerializedName("User")
        private User user;

        public User getUser() {
            return user;
        }
    }

    public class User implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("dial_code")
        private String dialCode;
        @Expose
        @SerializedName("phone_no")
        private String phoneNo;
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0 rather than null.
         */
        @Expose
        @SerializedName("latitude")
        private double latitude;
        @Expose
        @SerializedName("longitude")
        private double longitude;

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDialCode() {
            return dialCode;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * Unlike the history model's Vehicle, this one has model_name and type_name instead of "type".
     */
    public class Vehicle_ implements Serializable {
        @Expose
        @SerializedName("model_name")
        private String modelName;
        @Expose
        @SerializedName("number_plate")
        private String numberPlate;
        @Expose
        @SerializedName("type_name")
        private String typeName;

        public String getModelName() {
            return modelName;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
