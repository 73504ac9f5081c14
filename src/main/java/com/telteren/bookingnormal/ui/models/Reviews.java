/*
 * Maps one review: the reviewer's first name and image, a Float rating, the review text and a
 * date.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reviews implements Serializable {
    @Expose
    @SerializedName("user_first_name")
    private String userFirstName;
    @Expose
    @SerializedName("user_image")
    private String userImage;
    @Expose
    @SerializedName("rate")
    private Float rate;
    @Expose
    @SerializedName("review")
    private String review;
    /**
     * Kept as a string, unlike the Integer dates of other models here, so it is shown or parsed as
     * received; the getters keep the JSON-style underscore names.
     */
    @Expose
    @SerializedName("date")
    private String date;

    public String getUser_first_name() {
        return userFirstName;
    }

    public String getUser_image() {
        return userImage;
    }

    public Float getRate() {
        return rate;
    }

    public String getReview() {
        return review;
    }

    public String getDate() {
        return date;
    }
}
