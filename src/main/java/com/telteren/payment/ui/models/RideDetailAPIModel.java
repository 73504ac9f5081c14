/*
 * Maps one ride-detail JSON reply onto a tree of Serializable objects for Gson. The top level
 * splits into Ride, Driver, Vehicle, VehicleType and User, and Ride nests a Fare and a Location
 * whose origin and destination are Point objects. Every field carries @Expose and @SerializedName,
 * so JSON keys must match those names exactly, including capitalised object keys such as Ride,
 * Fare and Company. Nothing is computed: each getter returns its field as parsed, so absent keys
 * surface as null or as 0.0 depending on the field's type.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A top-level key left out of the reply leaves its getter returning null, so a caller walking from
 * getRide() to getFare() must check each step.
 */
public class RideDetailAPIModel implements Serializable {
    @Expose
    @SerializedName("Ride")
    private Ride ride;
    @Expose
    @SerializedName("Driver")
    private Driver driver;
    @Expose
    @SerializedName("Vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("VehicleType")
    private VehicleType vehicleType;
    @Expose
    @SerializedName("User")
    private User user;

    public Ride getRide() {
        return ride;
    }

    public Driver getDriver() {
        return driver;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public User getUser() {
        return user;
    }

    /**
     * Trip record whose scalar fields are boxed Integer, Double, Float or String, so each stays
     * null when its key is absent, unlike the primitive doubles in Fare.
     */
    public class Ride implements Serializable {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("trip_number")
        private String tripNumber;
        /**
         * Status, type and payment mode are boxed Integer codes taken as sent; a missing key gives
         * null, and unboxing that into an int throws NullPointerException.
         */
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("type")
        private Integer type;
        /**
         * Gson's Integer adapter fails with a JsonSyntaxException on a number that has a fraction
         * or lies outside the int range, so these three times must arrive as whole numbers that
         * fit an int.
         */
        @Expose
        @SerializedName("request_time")
        private Integer requestTime;
        @Expose
        @SerializedName("start_time")
        private Integer startTime;
        @Expose
        @SerializedName("end_time")
        private Integer endTime;
        @Expose
        @SerializedName("distance")
        private Double distance;
        /**
         * Gson reads the JSON number as a double and narrows it to float, so a rating with many
         * digits loses precision.
         */
        @Expose
        @SerializedName("driver_rating")
        private Float driverRating;
        @Expose
        @SerializedName("payment")
        private String payment;
        @Expose
        @SerializedName("payment_mode")
        private Integer paymentMode;
        /**
         * Kept as a String, so a JSON boolean or number under is_pool is still read, as its text,
         * because Gson's String adapter accepts both token kinds.
         */
        @Expose
        @SerializedName("is_pool")
        private String isPool;
        @Expose
        @SerializedName("Fare")
        private Fare fare;
        @Expose
        @SerializedName("Location")
        private Location location;

        public Integer getId() {
            return id;
        }

        public String getTripNumber() {
            return tripNumber;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        public Integer getRequestTime() {
            return requestTime;
        }

        public Integer getStartTime() {
            return startTime;
        }

        public Integer getEndTime() {
            return endTime;
        }

        public Double getDistance() {
            return distance;
        }

        public Float getDriverRating() {
            return driverRating;
        }

        public String getPayment() {
            return payment;
        }

        public Integer getPaymentMode() {
            return paymentMode;
        }

        public String getIsPool() {
            return isPool;
        }

        public Fare getFare() {
            return fare;
        }

        public Location getLocation() {
            return location;
        }

        /**
         * Every field here is a primitive double: a missing key reads as 0.0, and a JSON null is
         * not assigned, because Gson leaves primitive fields at their default.
         */
        public class Fare implements Serializable {
            @Expose
            @SerializedName("total_fare")
            private double totalFare;
            @Expose
            @SerializedName("base_fare")
            private double baseFare;
            @Expose
            @SerializedName("distance_fare")
            private double distanceFare;
            @Expose
            @SerializedName("time_fare")
            private double timeFare;
            @Expose
            @SerializedName("minimum_fare")
            private double minimumFare;
            @Expose
            @SerializedName("package_fare")
            private double packageFare;
            @Expose
            @SerializedName("extra_charge")
            private double extraCharge;
            @Expose
            @SerializedName("tolls_amount")
            private double tollsAmount;
            @Expose
            @SerializedName("gov_tax")
            private double govTax;
            @Expose
            @SerializedName("discount")
            private double discount;
            @Expose
            @SerializedName("additional_discount")
            private double additionalDiscount;
            /**
             * An absent surge_multiplier reads as 0.0, not 1.0, so any product with it is zero
             * when the reply omits the key.
             */
            @Expose
            @SerializedName("surge_multiplier")
            private double surgeMultiplier;
            @Expose
            @SerializedName("user_added_cancellation")
            private double userAddedCancellation;
            @Expose
            @SerializedName("trip_fare")
            private double tripFare;
            @Expose
            @SerializedName("trip_driver_allowance_amount")
            private double tripDriverAllowanceAmount;
            @Expose
            @SerializedName("trip_per_night_charge")
            private double tripPerNightCharge;
            @Expose
            @SerializedName("exchange_rate")
            private double exchangeRate;
            @Expose
            @SerializedName("charge_per_kilometer")
            private double chargePerKilometer;
            @Expose
            @SerializedName("commission")
            private double commission;
            @Expose
            @SerializedName("ride_time_charge")
            private double rideTimeCharge;
            @Expose
            @SerializedName("extra_time_amount")
            private double extraTimeAmount;
            @Expose
            @SerializedName("trip_extra_km_amount")
            private double tripExtraKmAmount;

            public double getTotalFare() {
                return totalFare;
            }

            public double getBaseFare() {
                return baseFare;
            }

            public double getDistanceFare() {
                return distanceFare;
            }

            public double getTimeFare() {
                return timeFare;
            }

            public double getMinimumFare() {
                return minimumFare;
            }

            /**
             * Returns the same field as getMinimumFare, so both names read the minimum_fare key.
             */
            public double getMinimum_fare() {
                return minimumFare;
            }

            public double getPackageFare() {
                return packageFare;
            }

            public double getExtraCharge() {
                return extraCharge;
            }

            public double getTollsAmount() {
                return tollsAmount;
            }

            /**
             * Snake-case getter for gov_tax; the class has no camel-case accessor for this field.
             */
            public double getGov_tax() {
                return govTax;
            }

            public double getDiscount() {
                return discount;
            }

            public double getAdditionalDiscount() {
                return additionalDiscount;
            }

            public double getSurgeMultiplier() {
                return surgeMultiplier;
            }

            public double getUserAddedCancellation() {
                return userAddedCancellation;
            }

            public double getTripFare() {
                return tripFare;
            }

            public double getTripDriverAllowanceAmount() {
                return tripDriverAllowanceAmount;
            }

            public double getTripPerNightCharge() {
                return tripPerNightCharge;
            }

            /**
             * Snake-case getter for exchange_rate; like the other Fare fields it reads 0.0 when
             * the key is missing.
             */
            public double getExchange_rate() {
                return exchangeRate;
            }

            public double getChargePerKilometer() {
                return chargePerKilometer;
            }

            public double getCommission() {
                return commission;
            }

            public double getRideTimeCharge() {
                return rideTimeCharge;
            }

            public double getExtraTimeAmount() {
                return extraTimeAmount;
            }

            public double getTripExtraKmAmount() {
                return tripExtraKmAmount;
            }
        }

        /**
         * Route of the trip: an image string plus Origin and Destination points, each null when
         * its key is absent.
         */
        public class Location implements Serializable {
            @Expose
            @SerializedName("image")
            private String image;
            @Expose
            @SerializedName("Origin")
            private Point origin;
            @Expose
            @SerializedName("Destination")
            private Point destination;

            public String getImage() {
                return image;
            }

            public Point getOrigin() {
                return origin;
            }

            public Point getDestination() {
                return destination;
            }
        }

        /**
         * Latitude and longitude are Strings here, so a JSON number is kept as its text exactly as
         * written, for example 3.5 becomes "3.5", and callers must parse it themselves; RouteModel
         * holds its coordinates as Double instead.
         */
        public class Point implements Serializable {
            @Expose
            @SerializedName("location")
            private String location;
            @Expose
            @SerializedName("latitude")
            private String latitude;
            @Expose
            @SerializedName("longitude")
            private String longitude;

            public String getLocation() {
                return location;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }

    /**
     * Driver summary, with ratings as a boxed Float and a nested Company; any of these is null
     * when its key is missing.
     */
    public class Driver implements Serializable {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("ratings")
        private Float ratings;
        @Expose
        @SerializedName("Company")
        private Company company;

        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
        }

        public Float getRatings() {
            return ratings;
        }

        public Company getCompany() {
            return company;
        }

        /**
         * Only currency_symbol is mapped; Gson ignores any other keys in the Company object.
         */
        public class Company implements Serializable {
            @Expose
            @SerializedName("currency_symbol")
            private String currencySymbol;

            public String getCurrencySymbol() {
                return currencySymbol;
            }
        }
    }

    /**
     * Every field is a String; this type value is text, whereas VehicleType below carries its own
     * integer vehicle_type code.
     */
    public class Vehicle implements Serializable {
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("manufacturer")
        private String manufacturer;
        @Expose
        @SerializedName("model_name")
        private String modelName;
        @Expose
        @SerializedName("number_plate")
        private String numberPlate;
        @Expose
        @SerializedName("type")
        private String type;

        public String getImage() {
            return image;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        /**
         * Snake-case getter for model_name, next to camel-case getters for the other fields.
         */
        public String getModel_name() {
            return modelName;
        }

        public String getNumberPlate() {
            return numberPlate;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Pricing attributes of the vehicle class. The per-kilometre and ride-time charges are
     * nullable Double here, while Fare maps keys of the same names as primitive doubles that read
     * 0.0 when absent.
     */
    public class VehicleType implements Serializable {
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("price_type")
        private Integer priceType;
        @Expose
        @SerializedName("charge_per_kilometer")
        private Double chargePerKilometer;
        @Expose
        @SerializedName("ride_time_charge")
        private Double rideTimeCharge;
        @Expose
        @SerializedName("vehicle_type")
        private Integer vehicleType;

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public Double getChargePerKilometer() {
            return chargePerKilometer;
        }

        public Double getRideTimeCharge() {
            return rideTimeCharge;
        }

        public Integer getVehicleType() {
            return vehicleType;
        }
    }

    /**
     * Only the id is mapped from the User object; any other keys are ignored.
     */
    public class User implements Serializable {
        @Expose
        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
