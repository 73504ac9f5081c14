package com.telteren.bookingnormal.markerutils;

/**
 * The label of a route end marker: the address, and a second line such as "12 min" or null.
 */
public class DecodeAddress {

    public final String title;
    public final String subtitle;

    public DecodeAddress(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return subtitle == null ? title : title + "\n" + subtitle;
    }
}
