package com.telteren.bookingnormal.ui.models;

import java.io.Serializable;

/**
 * CabSelectionActivity only declares a list of these; no reply fills it and no member is read.
 */
public class BookingFee implements Serializable {
}
