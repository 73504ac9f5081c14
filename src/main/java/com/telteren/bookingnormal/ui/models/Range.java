/*
 * Holds one band of a "range" array, with integer min and max bounds and a Double amount, either
 * parsed by Gson or built directly.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Range implements Serializable {
    @SerializedName("max")
    private Integer max;
    @SerializedName("min")
    private Integer min;
    /**
     * The JSON key "amount" lands in the field price, which getPrice reads.
     */
    @SerializedName("amount")
    private Double price;

    public Range(){

    }
    public Range(Integer min, Integer max, Double price) {
        this.min = min;
        this.max = max;
        this.price = price;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getMin() {
        return min;
    }

    public Double getPrice() {
        return price;
    }
}
