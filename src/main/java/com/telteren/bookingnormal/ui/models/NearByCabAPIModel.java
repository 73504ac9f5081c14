/*
 * Models a JSON payload whose root keys are CabType, Company, NearPickupStand and Tax as a tree of
 * Gson-bound objects. The root holds the cab types, a company, one pickup stand and a tax list,
 * and each cab type holds its vehicles, price ranges, a final fare and a zone price block. Gson
 * writes the fields reflectively using the @SerializedName keys, so any key missing from the JSON
 * leaves its field null, and most getters return that null unchanged; only a few CabType getters
 * swap null for a default. All nested types are non-static inner classes implementing
 * Serializable, so the whole tree can be written with Java serialization.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each of the four root fields is filled independently, so a response carrying only some of the
 * keys yields a partly null model rather than a parse failure.
 */
public class NearByCabAPIModel implements Serializable {

    /**
     * Null, not an empty list, when the JSON has no "CabType" key.
     */
    @Expose
    @SerializedName("CabType")
    private List<CabType> cabType = null;

    @Expose
    @SerializedName("Company")
    private Company company = null;
    /**
     * A single object, not a list; a JSON array under "NearPickupStand" does not fit this type and
     * Gson rejects it with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("NearPickupStand")
    private PickupStand nearPickupStand;

    /**
     * Declared as the concrete ArrayList, so Gson builds an ArrayList here and getTaxList returns
     * that same list; with no setter, only deserialization fills it.
     */
    @Expose
    @SerializedName("Tax")
    private ArrayList<Tax> taxList = null;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it or to its
     * CabType elements, such as their selection flag, are seen by every other holder of this
     * model.
     */
    public List<CabType> getCabType() {
        return cabType;
    }

    public Company getCompany() {
        return company;
    }

    public PickupStand getNearPickupStand() {
        return nearPickupStand;
    }

    public ArrayList<Tax> getTaxList() {
        return taxList;
    }

    public void setCabType(List<CabType> cabType) {
        this.cabType = cabType;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setNearPickupStand(PickupStand nearPickupStand) {
        this.nearPickupStand = nearPickupStand;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing
     * NearByCabAPIModel, so Java serialization of a Tax also writes that enclosing object and
     * would throw NotSerializableException if the outer class stopped implementing Serializable.
     */
    public class Tax implements Serializable {
        @Expose
        @SerializedName("tax_id")
        private String taxID;

        @Expose
        @SerializedName("tax_name")
        private String taxName;

        /**
         * Numeric code read from "tax_type"; boxed, so an absent key gives null, and unboxing that
         * null into an int throws NullPointerException.
         */
        @Expose
        @SerializedName("tax_type")
        private Integer taxType;
        /**
         * Boxed like taxType: getTaxValue returns null rather than 0 when "tax_value" is absent,
         * so arithmetic on it must check for null first.
         */
        @Expose
        @SerializedName("tax_value")
        private Double taxValue;


        public String getTaxID() {
            return taxID;
        }

        public String getTaxName() {
            return taxName;
        }

        public Integer getTaxType() {
            return taxType;
        }

        public Double getTaxValue() {
            return taxValue;
        }


        public void setTaxID(String taxID) {
            this.taxID = taxID;
        }

        public void setTaxName(String taxName) {
            this.taxName = taxName;
        }

        public void setTaxType(Integer taxType) {
            this.taxType = taxType;
        }

        public void setTaxValue(Double taxValue) {
            this.taxValue = taxValue;
        }
    }

    /**
     * Same keys and fields as NearByDriverHomeAPIModel.Company, yet a separate type, so an
     * instance of one cannot be assigned or passed where the other is expected.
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
     * Object read from "NearPickupStand": an id, a location text, a coordinate and a queue id,
     * plus two lists of coordinates.
     */
    public class PickupStand implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("location")
        private String location;

        /**
         * The stand's own coordinate uses the keys "latitude" and "longitude", while its GeoFence
         * entries use "lat" and "lng".
         */
        @Expose
        @SerializedName("latitude")
        private Double latitude;
        @Expose
        @SerializedName("longitude")
        private Double longitude;

        @Expose
        @SerializedName("queue_id")
        private String queueId;
        /**
         * Has no private modifier, so classes in this package can read or replace it directly as
         * well as through the accessors; Gson keeps the order of the JSON array.
         */
        @Expose
        @SerializedName("geofence")
        List<GeoFence> geoFenceList;


        /**
         * The key is "Points" with a capital P; Gson matches keys case-sensitively, so a lowercase
         * "points" key would leave this list null.
         */
        @Expose
        @SerializedName("Points")
        List<Points> pointsList;

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getQueueId() {
            return queueId;
        }

        public List<GeoFence> getGeoFenceList() {
            return geoFenceList;
        }

        public List<Points> getPointsList() {
            return pointsList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setQueueId(String queueId) {
            this.queueId = queueId;
        }

        public void setGeoFenceList(List<GeoFence> geoFenceList) {
            this.geoFenceList = geoFenceList;
        }

        public void setPointsList(List<Points> pointsList) {
            this.pointsList = pointsList;
        }

        /**
         * Coordinate pair from the "geofence" array; nested two levels deep, each instance refers
         * to its PickupStand, which in turn refers to the root model.
         */
        public class GeoFence implements Serializable {
            @Expose
            @SerializedName("lat")
            private Double lat;
            @Expose
            @SerializedName("lng")
            private Double lng;

            public Double getLat() {
                return lat;
            }

            public Double getLng() {
                return lng;
            }

            public void setLat(Double lat) {
                this.lat = lat;
            }

            public void setLng(Double lng) {
                this.lng = lng;
            }

        }


        /**
         * Entry of the "Points" array: a title and location text with the same latitude and
         * longitude keys as the stand itself.
         */
        public class Points implements Serializable {

            @Expose
            @SerializedName("title")
            private String title;

            @Expose
            @SerializedName("location")
            private String location;

            @Expose
            @SerializedName("latitude")
            private Double latitude;
            @Expose
            @SerializedName("longitude")
            private Double longitude;



            public Double getLatitude() {
                return latitude;
            }

            public String getLocation() {
                return location;
            }

            public Double getLongitude() {
                return longitude;
            }

            public String getTitle() {
                return title;
            }


            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


    }

    /**
     * One entry of the "CabType" array, bundling pricing fields, its vehicles, distance ranges and
     * a zone price block. The getters for extra_charge_per_minute, extra_charge_per_kilometer,
     * luggage capacity, price type and vehicle type replace null with a fixed default; every other
     * getter returns the raw field, possibly null.
     */
    public class CabType implements Serializable {
        @Expose
        @SerializedName("amount")
        private Double amount;
        @Expose
        @SerializedName("base_km")
        private Double baseKm;

        /**
         * Snake-case name taken from the JSON key, so its accessors are getBase_fare and
         * setBase_fare, unlike camel-case neighbours such as getBaseKm.
         */
        @Expose
        @SerializedName("base_fare")
        private Double base_fare;

        /**
         * Vehicles of this type from the "Cab" array; null, not empty, when the key is absent.
         */
        @Expose
        @SerializedName("Cab")
        private List<Cab> cab = null;
        @Expose
        @SerializedName("charge_per_kilometer")
        private Double chargePerKilometer;

        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("distance")
        private Double distance;
        /**
         * An Integer, unlike the Double price fields: Gson rejects a fractional JSON value such as
         * 1.5 here with a JsonSyntaxException, failing the whole parse.
         */
        @Expose
        @SerializedName("exchange_rate")
        private Integer exchangeRate;

        @Expose
        @SerializedName("extra_charge_per_passenger")
        private Double extraChargePerPassenger;

        @Expose
        @SerializedName("extra_charge_per_minute")
        private Double extra_charge_per_minute;

        @Expose
        @SerializedName("extra_charge_per_kilometer")
        private Double extra_charge_per_kilometer;

        /**
         * Object built by Gson from "final_fare"; null when the key is absent.
         */
        @Expose
        @SerializedName("final_fare")
        private FinalFare finalFare;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("image")
        private String image;

        /**
         * Kept as a String from "is_pool", so callers compare text rather than test a boolean;
         * isZone is held the same way.
         */
        @Expose
        @SerializedName("is_pool")
        private String isPool;
        private boolean isSelected;

        @Expose
        @SerializedName("is_zone")
        private String isZone;

        @Expose
        @SerializedName("luggage_capacity")
        private Integer luggageCapacity;
        @Expose
        @SerializedName("max_capacity")
        private Integer maxCapacity;
        @Expose
        @SerializedName("minimum_fare")
        private Double minimumFare;
        /**
         * Integer code from "meter_calculation_method", returned as is, so it is null when absent,
         * unlike priceType and vehicleType, whose getters supply a default.
         */
        @Expose
        @SerializedName("meter_calculation_method")
        private Integer meter_calculation_method;
        @Expose
        @SerializedName("ride_time_charge")
        private Double rideTimeCharge;
        @Expose
        @SerializedName("no_of_seat")
        private Integer noOfSeat;
        @Expose
        @SerializedName("price_type")
        private Integer priceType;
        /**
         * Price bands from the "range" array, each a Range with min, max and amount, in JSON
         * order.
         */
        @Expose
        @SerializedName("range")
        private List<Range> rangeList;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("vehicle_type")
        private Integer vehicleType;

        /**
         * Nested "zone_price" object; ZonePriceModel has only getters, so its values come solely
         * from Gson writing the fields reflectively.
         */
        @Expose
        @SerializedName("zone_price")
        private ZonePriceModel zonePriceModel;

        public Double getAmount() {
            return amount;
        }

        public Double getBaseKm() {
            return baseKm;
        }

        public Double getBase_fare() {
            return base_fare;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Cab> getCab() {
            return cab;
        }

        public Double getChargePerKilometer() {
            return chargePerKilometer;
        }

        public String getDescription() {
            return description;
        }

        public Double getDistance() {
            return distance;
        }

        public Integer getExchangeRate() {
            return exchangeRate;
        }

        public Double getExtraChargePerPassenger() {
            return extraChargePerPassenger;
        }

        /**
         * Returns 0.0 when "extra_charge_per_minute" was absent or null, so callers can unbox
         * without a null check; for example, a missing key gives 0.0 and 2.5 in the JSON gives
         * 2.5.
         */
        public Double getExtra_charge_per_minute() {
            return extra_charge_per_minute == null ? 0.0 : extra_charge_per_minute;
        }

        /**
         * Same null-to-0.0 rule as the per-minute charge: no "extra_charge_per_kilometer" key
         * yields 0.0 instead of null.
         */
        public Double getExtra_charge_per_kilometer() {
            return extra_charge_per_kilometer == null ? 0.0 : extra_charge_per_kilometer;
        }

        public FinalFare getFinalFare() {
            return finalFare;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsPool() {
            return isPool;
        }

        public String getIsZone() {
            return isZone;
        }

        /**
         * Null becomes 0, so a cab type without "luggage_capacity" reports zero capacity rather
         * than null; a JSON value of 3 is returned as 3.
         */
        public Integer getLuggageCapacity() {
            return luggageCapacity == null ? 0 : luggageCapacity;
        }

        public Integer getMaxCapacity() {
            return maxCapacity;
        }

        public Integer getMeter_calculation_method() {
            return meter_calculation_method;
        }

        public Double getMinimumFare() {
            return minimumFare;
        }

        public Integer getNoOfSeat() {
            return noOfSeat;
        }

        /**
         * Null becomes 1: with no "price_type" key the result is 1, while a present value such as
         * 2 passes through unchanged; the field itself still stores null.
         */
        public Integer getPriceType() {
            return priceType == null ? 1 : priceType;
        }

        public List<Range> getRangeList() {
            return rangeList;
        }

        public Double getRideTimeCharge() {
            return rideTimeCharge;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Same default as getPriceType: an absent "vehicle_type" reads as 1, so the result is
         * never null and unboxing it cannot throw.
         */
        public Integer getVehicleType() {
            return vehicleType == null ? 1 : vehicleType;
        }

        public ZonePriceModel getZonePriceModel() {
            return zonePriceModel;
        }

        /**
         * Reads the flag kept by setSelected; false on a freshly built instance unless parsing set
         * it.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setBaseKm(Double baseKm) {
            this.baseKm = baseKm;
        }

        public void setBase_fare(Double base_fare) {
            this.base_fare = base_fare;
        }

        public void setCab(List<Cab> cab) {
            this.cab = cab;
        }

        public void setChargePerKilometer(Double chargePerKilometer) {
            this.chargePerKilometer = chargePerKilometer;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public void setExchangeRate(Integer exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setExtraChargePerPassenger(Double extraChargePerPassenger) {
            this.extraChargePerPassenger = extraChargePerPassenger;
        }

        public void setExtra_charge_per_minute(Double extra_charge_per_minute) {
            this.extra_charge_per_minute = extra_charge_per_minute;
        }

        public void setExtra_charge_per_kilometer(Double extra_charge_per_kilometer) {
            this.extra_charge_per_kilometer = extra_charge_per_kilometer;
        }

        public void setFinalFare(FinalFare finalFare) {
            this.finalFare = finalFare;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsPool(String isPool) {
            this.isPool = isPool;
        }

        public void setIsZone(String isZone) {
            this.isZone = isZone;
        }

        public void setLuggageCapacity(Integer luggageCapacity) {
            this.luggageCapacity = luggageCapacity;
        }

        public void setMaxCapacity(Integer maxCapacity) {
            this.maxCapacity = maxCapacity;
        }

        public void setMinimumFare(Double minimumFare) {
            this.minimumFare = minimumFare;
        }

        public void setNoOfSeat(Integer noOfSeat) {
            this.noOfSeat = noOfSeat;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public void setRangeList(List<Range> rangeList) {
            this.rangeList = rangeList;
        }

        public void setRideTimeCharge(Double rideTimeCharge) {
            this.rideTimeCharge = rideTimeCharge;
        }

        /**
         * The only mutator of the selection flag; because getCabType hands out the live list,
         * setting it on an element there marks it for every holder of the model.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVehicleType(Integer vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setZonePriceModel(ZonePriceModel zonePriceModel) {
            this.zonePriceModel = zonePriceModel;
        }

        /**
         * One vehicle in a cab type's "Cab" array, with identifiers, colour, image, distance, due
         * time, seat count and a nested Location.
         */
        public class Cab implements Serializable {
            @Expose
            @SerializedName("id")
            private String id;

            @Expose
            @SerializedName("brand_id")
            private String brandId;
            @Expose
            @SerializedName("case_id")
            private String caseId;
            @Expose
            @SerializedName("color")
            private String color;
            @Expose
            @SerializedName("image")
            private String image;
            @Expose
            @SerializedName("distance")
            private Double distance;
            /**
             * Whole number from "due_time"; as with exchangeRate, a fractional JSON value fails
             * the parse.
             */
            @Expose
            @SerializedName("due_time")
            private Integer dueTime;

            /**
             * Nested "location" object; null when the vehicle JSON lacks it, so getLocation() must
             * be checked before reading its coordinates.
             */
            @Expose
            @SerializedName("location")
            private Location location;
            /**
             * A String here, whereas CabType stores "luggage_capacity" as an Integer; Gson accepts
             * a JSON number into this field as its text, so the two values are not interchangeable
             * without conversion.
             */
            @Expose
            @SerializedName("luggage_capacity")
            private String luggageCapacity;

            @Expose
            @SerializedName("model_id")
            private Integer modelId;
            @Expose
            @SerializedName("model_name")
            private String modelName;

            @Expose
            @SerializedName("manufacturer")
            private String manufacturer;
            @Expose
            @SerializedName("no_of_seat")
            private Integer noOfSeat;
            @Expose
            @SerializedName("number_plate")
            private String numberPlate;

            @Expose
            @SerializedName("type_id")
            private String typeId;

            public String getBrandId() {
                return brandId;
            }

            public String getCaseId() {
                return caseId;
            }

            public String getColor() {
                return color;
            }

            public Double getDistance() {
                return distance;
            }

            public Integer getDueTime() {
                return dueTime;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public Location getLocation() {
                return location;
            }

            public String getLuggageCapacity() {
                return luggageCapacity;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public Integer getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public Integer getNoOfSeat() {
                return noOfSeat;
            }

            public String getNumberPlate() {
                return numberPlate;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
            }

            public void setDueTime(Integer dueTime) {
                this.dueTime = dueTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLocation(Location location) {
                this.location = location;
            }

            public void setLuggageCapacity(String luggageCapacity) {
                this.luggageCapacity = luggageCapacity;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }


            public void setModelId(Integer modelId) {
                this.modelId = modelId;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setNoOfSeat(Integer noOfSeat) {
                this.noOfSeat = noOfSeat;
            }

            public void setNumberPlate(String numberPlate) {
                this.numberPlate = numberPlate;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }


            /**
             * Coordinate of a single vehicle; as an inner class of Cab it refers back through Cab
             * and CabType to the root model.
             */
            public class Location implements Serializable {

                @Expose
                @SerializedName("latitude")
                private Double latitude;
                @Expose
                @SerializedName("longitude")
                private Double longitude;

                public Double getLatitude() {
                    return latitude;
                }

                public Double getLongitude() {
                    return longitude;
                }


                public void setLatitude(Double latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(Double longitude) {
                    this.longitude = longitude;
                }


            }

        }

        /**
         * Pricing block read from "zone_price", carrying base, distance, waiting and ride-time
         * charges, a price type, a surge flag and night-fare settings; its getters return the raw
         * values, possibly null.
         */
        public class ZonePriceModel implements Serializable {
            @Expose
            @SerializedName("base_fare")
            private Double base_fare;
            @Expose
            @SerializedName("charge_per_kilometer")
            private Double charge_per_kilometer;
            @Expose
            @SerializedName("minimum_fare")
            private Double minimum_fare;
            @Expose
            @SerializedName("waiting_time_charge")
            private Double waiting_time_charge;

            @Expose
            @SerializedName("ride_time_charge")
            private Double ride_time_charge;

            /**
             * Unlike CabType.getPriceType, getPrice_type applies no default, so it returns null
             * when "price_type" is absent.
             */
            @Expose
            @SerializedName("price_type")
            private Integer price_type;

            /**
             * Surge flag kept as text from "apply_surge_price", not as a boolean.
             */
            @Expose
            @SerializedName("apply_surge_price")
            private String applySurgePrice;
            @Expose
            @SerializedName("night_fare_percentage")
            private Double night_fare_percentage;
            /**
             * Integer code from "night_fare_charge_vary", returned as is.
             */
            @Expose
            @SerializedName("night_fare_charge_vary")
            private Integer night_fare_charge_vary;

            /**
             * A Long, so values beyond the int range still parse; the start and end times are read
             * independently from their own keys.
             */
            @Expose
            @SerializedName("night_fare_start_time")
            private Long night_fare_start_time;

            @Expose
            @SerializedName("night_fare_end_time")
            private Long night_fare_end_time;

            public String getApplySurgePrice() {
                return applySurgePrice;
            }

            public Double getBase_fare() {
                return base_fare;
            }

            public Double getCharge_per_kilometer() {
                return charge_per_kilometer;
            }

            public Double getMinimum_fare() {
                return minimum_fare;
            }

            public Integer getNight_fare_charge_vary() {
                return night_fare_charge_vary;
            }

            public Long getNight_fare_end_time() {
                return night_fare_end_time;
            }

            public Double getNight_fare_percentage() {
                return night_fare_percentage;
            }

            public Long getNight_fare_start_time() {
                return night_fare_start_time;
            }

            public Integer getPrice_type() {
                return price_type;
            }

            public Double getRide_time_charge() {
                return ride_time_charge;
            }

            public Double getWaiting_time_charge() {
                return waiting_time_charge;
            }
        }

    }


}
