/*
 * Maps a JSON object holding a message, a success flag, a token object and a user profile onto
 * Java objects through Gson, with the profile in turn holding a nested company object. Each
 * field's JSON key comes from its @SerializedName string, so Java names may differ from the wire
 * names and can be renamed as long as that string stays. Every field carries @Expose, so a Gson
 * built with excludeFieldsWithoutExposeAnnotation still reads and writes all of them. Accessors do
 * no validation: three user flag getters substitute "N" for null, and every other getter returns
 * whatever the parse left, including null for absent keys.
 */
package com.telteren.core.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRegisterAPIModel {

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The keys "User" and "Token" are capitalized, unlike "message" and "success"; Gson matches
     * names case-sensitively, so a response spelling them "user" or "token" leaves these fields
     * null.
     */
    @Expose
    @SerializedName("User")
    private User user;
    @Expose
    @SerializedName("Token")
    private Token token;
    /**
     * Boxed Boolean, so an absent "success" key stays null rather than false; writing if
     * (model.getSuccess()) unboxes it and throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Returns the whole Token object, not the token text: reaching the string takes
     * getToken().getToken(), and either call can yield null when the keys are missing.
     */
    public Token getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Token, User and Company are inner (non-static) classes, so building one by hand needs an
     * enclosing instance, as in model.new Token(), before passing it to the matching setter.
     */
    public class Token {

        @Expose
        @SerializedName("token")
        private String token;
        /**
         * Kept as its own string; nothing in this model joins it to the token text.
         */
        @Expose
        @SerializedName("type")
        private String type;

        public String getToken() {
            return token;
        }

        public String getType() {
            return type;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Keys named like flags (the is_ ones, the _enabled ones, phone_verified) are Strings, not
     * Booleans, so their meaning rests on the exact text the server sends; only getIsOutstation,
     * getIsRental and getTripLuggageInApp fall back to "N" when the value is null.
     */
    public class User {

        /**
         * User-level symbol; Company has its own currency and currency_symbol keys, and neither
         * object falls back to the other's values when one is missing.
         */
        @Expose
        @SerializedName("currency_symbol")
        private String currency_symbol;
        /**
         * avg_rating, points, reference_amount and referral_amount are boxed Doubles, so a missing
         * key gives null rather than 0.0 and must be checked before arithmetic or unboxing.
         */
        @Expose
        @SerializedName("avg_rating")
        private Double avg_rating;
        @Expose
        @SerializedName("book_for_others")
        private String bookForOthers;
        @Expose
        @SerializedName("city")
        private String city;
        /**
         * Binds the capitalized "Company" key to the nested Company class declared in this file.
         */
        @Expose
        @SerializedName("Company")
        private com.telteren.core.ui.models.LoginRegisterAPIModel.Company company;
        @Expose
        @SerializedName("corporate_id")
        private String corporateId;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("dial_code")
        private String dialCode;
        @Expose
        @SerializedName("dob")
        private String dob;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("extra_passenger")
        private String extraPassenger;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("gender")
        private String gender;
        /**
         * Identifiers are Strings in both User and Company, so comparisons must use equals rather
         * than numeric checks.
         */
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("is_employee")
        private String isEmployee;
        @Expose
        @SerializedName("is_final_fare")
        private String isFinalFare;
        @Expose
        @SerializedName("is_outstation")
        private String isOutstation;
        @Expose
        @SerializedName("is_referral_enabled")
        private String isReferralEnabled;
        /**
         * Bound to the "is_reward_enabled" key even though the field and its getIsReward and
         * setIsReward accessors drop the word "enabled".
         */
        @Expose
        @SerializedName("is_reward_enabled")
        private String isReward;
        @Expose
        @SerializedName("is_ride_later")
        private String isRideLater;
        @Expose
        @SerializedName("is_shuttle")
        private String isShuttle;
        @Expose
        @SerializedName("language")
        private String language;
        @Expose
        @SerializedName("language_name")
        private String language_name;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("passenger_wallet_enabled")
        private String passengerWalletEnabled;
        @Expose
        @SerializedName("payment_mode")
        private String paymentMode;
        @Expose
        @SerializedName("phone_no")
        private String phoneNo;
        @Expose
        @SerializedName("phone_verified")
        private String phoneVerified;
        @Expose
        @SerializedName("points")
        private Double points;
        @Expose
        @SerializedName("reference_amount")
        private Double referenceAmount;
        @Expose
        @SerializedName("referral_amount")
        private Double referralAmount;
        @Expose
        @SerializedName("referral_code")
        private String referralCode;
        @Expose
        @SerializedName("is_rental")
        private String isRental;
        @Expose
        @SerializedName("trip_luggage_in_app")
        private String tripLuggageInApp;

        public Double getAvg_rating() {
            return avg_rating;
        }

        public String getBookForOthers() {
            return bookForOthers;
        }

        public String getCity() {
            return city;
        }

        public com.telteren.core.ui.models.LoginRegisterAPIModel.Company getCompany() {
            return company;
        }

        public String getCorporateId() {
            return corporateId;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public String getDialCode() {
            return dialCode;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        public String getExtraPassenger() {
            return extraPassenger;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsEmployee() {
            return isEmployee;
        }

        public String getIsFinalFare() {
            return isFinalFare;
        }

        /**
         * Substitutes "N" only for null, which covers both an absent key and a JSON null; the
         * field itself stays null. Example: a user object without is_outstation makes this return
         * "N", while "" or any other text passes through unchanged.
         */
        public String getIsOutstation() {
            return isOutstation == null ? "N" : isOutstation;
        }

        public String getIsReferralEnabled() {
            return isReferralEnabled;
        }

        /**
         * Same null-to-"N" rule as getIsOutstation, applied to is_rental.
         */
        public String getIsRental() {
            return isRental == null ? "N" : isRental;
        }

        public String getIsReward() {
            return isReward;
        }

        public String getIsRideLater() {
            return isRideLater;
        }

        public String getIsShuttle() {
            return isShuttle;
        }

        public String getLanguage() {
            return language;
        }

        public String getLanguage_name() {
            return language_name;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPassengerWalletEnabled() {
            return passengerWalletEnabled;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPhoneVerified() {
            return phoneVerified;
        }

        public Double getPoints() {
            return points;
        }

        public Double getReferenceAmount() {
            return referenceAmount;
        }

        public Double getReferralAmount() {
            return referralAmount;
        }

        public String getReferralCode() {
            return referralCode;
        }

        /**
         * Same null-to-"N" rule; the remaining String getters in User return null for absent keys.
         */
        public String getTripLuggageInApp() {
            return tripLuggageInApp == null ? "N" : tripLuggageInApp;
        }

        /**
         * The setters assign directly with no checks; setting a fallback field back to null makes
         * its getter report "N" again.
         */
        public void setAvg_rating(Double avg_rating) {
            this.avg_rating = avg_rating;
        }

        public void setBookForOthers(String bookForOthers) {
            this.bookForOthers = bookForOthers;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompany(com.telteren.core.ui.models.LoginRegisterAPIModel.Company company) {
            this.company = company;
        }

        public void setCorporateId(String corporateId) {
            this.corporateId = corporateId;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setDialCode(String dialCode) {
            this.dialCode = dialCode;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExtraPassenger(String extraPassenger) {
            this.extraPassenger = extraPassenger;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsEmployee(String isEmployee) {
            this.isEmployee = isEmployee;
        }

        public void setIsFinalFare(String isFinalFare) {
            this.isFinalFare = isFinalFare;
        }

        public void setIsOutstation(String isOutstation) {
            this.isOutstation = isOutstation;
        }

        public void setIsReferralEnabled(String isReferralEnabled) {
            this.isReferralEnabled = isReferralEnabled;
        }

        public void setIsRental(String isRental) {
            this.isRental = isRental;
        }

        public void setIsReward(String isReward) {
            this.isReward = isReward;
        }

        public void setIsRideLater(String isRideLater) {
            this.isRideLater = isRideLater;
        }

        public void setIsShuttle(String isShuttle) {
            this.isShuttle = isShuttle;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLanguage_name(String language_name) {
            this.language_name = language_name;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setPassengerWalletEnabled(String passengerWalletEnabled) {
            this.passengerWalletEnabled = passengerWalletEnabled;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setPhoneVerified(String phoneVerified) {
            this.phoneVerified = phoneVerified;
        }

        public void setPoints(Double points) {
            this.points = points;
        }

        public void setReferenceAmount(Double referenceAmount) {
            this.referenceAmount = referenceAmount;
        }

        public void setReferralAmount(Double referralAmount) {
            this.referralAmount = referralAmount;
        }

        public void setReferralCode(String referralCode) {
            this.referralCode = referralCode;
        }

        public void setTripLuggageInApp(String tripLuggageInApp) {
            this.tripLuggageInApp = tripLuggageInApp;
        }

    }

    /**
     * country is a boxed Integer, so a JSON value with a fraction such as 1.5 fails the Gson
     * parse, and an absent key leaves null; id stays text, like the id in User.
     */
    public class Company {

        @Expose
        @SerializedName("country")
        private Integer country;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * Named currencySymbol here but currency_symbol in User, so the getters differ as well:
         * getCurrencySymbol versus getCurrency_symbol.
         */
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
}
