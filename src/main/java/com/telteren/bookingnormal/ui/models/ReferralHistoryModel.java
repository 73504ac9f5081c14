/*
 * Maps one referral record: the amount as a Double, an Integer date, and a nested UserDetail read
 * from the "UserDetail" key with first and last name, image, dial code and phone number.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralHistoryModel implements Serializable {
    @Expose
    @SerializedName("referral_amount")
    private Double referralAmount;
    @Expose
    @SerializedName("referral_date")
    private Integer referralDate;
    /**
     * Null when the reply has no "UserDetail" object, so callers check it before reading names or
     * phone fields.
     */
    @Expose
    @SerializedName("UserDetail")
    private UserDetail userDetail;

    public Double getReferralAmount() {
        return referralAmount;
    }

    public Integer getReferralDate() {
        return referralDate;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public class UserDetail implements Serializable {
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * Dial code and number arrive as separate strings and are not joined here; as strings they
         * keep any leading zeros or plus sign.
         */
        @Expose
        @SerializedName("dial_code")
        private String dialCode;
        @Expose
        @SerializedName("phone_no")
        private String phoneNo;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImage() {
            return image;
        }

        public String getDialCode() {
            return dialCode;
        }

        public String getPhoneNo() {
            return phoneNo;
        }
    }
}
