package com.telteren.bookingnormal.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModelsParseTest {

    private final Gson gson = new GsonBuilder().create();

    private static final String RIDE = "{\"id\":12,\"trip_number\":\"T12\",\"status\":9,\"type\":1,"
            + "\"request_time\":1700000000,\"start_time\":1700000100,\"end_time\":1700000700,\"distance\":4.5,"
            + "\"driver_rating\":4.5,\"payment_mode\":1,\"is_pool\":\"N\","
            + "\"Fare\":{\"total_fare\":14.4,\"base_fare\":3.0,\"surge_multiplier\":1.0,\"discount\":1.5,\"additional_discount\":0.5,"
            + "\"minimum_fare\":5.0,\"user_added_cancellation\":0},"
            + "\"Location\":{\"image\":\"map.png\",\"Origin\":{\"location\":\"A street\",\"latitude\":\"3.1\",\"longitude\":\"101.6\"},"
            + "\"Destination\":{\"location\":\"B street\",\"latitude\":\"3.2\",\"longitude\":\"101.7\"}}}";
    private static final String TRIP = "{\"Ride\":" + RIDE + ",\"Driver\":{\"id\":7,\"first_name\":\"Ali\",\"last_name\":\"Tan\","
            + "\"ratings\":4.8,\"Company\":{\"currency_symbol\":\"RM\"}},\"Vehicle\":{\"manufacturer\":\"Proton\",\"model_name\":\"Saga\","
            + "\"number_plate\":\"W 1\",\"type\":\"Car\"},\"VehicleType\":{\"type\":\"Car\",\"price_type\":2,\"charge_per_kilometer\":1.2,"
            + "\"ride_time_charge\":0.3,\"vehicle_type\":1},\"User\":{\"id\":3}}";

    @Test
    public void historyReplySharesTheRideDetailShape() {
        HistoryAPIModel history = gson.fromJson("{\"success\":true,\"is_last\":\"Y\",\"History\":[" + TRIP + "]}", HistoryAPIModel.class);
        RideDetailAPIModel detail = gson.fromJson(TRIP, RideDetailAPIModel.class);

        HistoryAPIModel.History item = history.getHistory().get(0);
        assertEquals("Y", history.getIs_last());
        assertEquals(9, item.getRide().getStatus().intValue());
        assertEquals(1700000000L, item.getRide().getRequestTime().longValue());
        assertEquals("B street", item.getRide().getLocation().getDestination().getLocation());
        assertEquals(5.0, item.getRide().getFare().getMinimum_fare(), 0);
        assertEquals("RM", item.getDriver().getCompany().getCurrencySymbol());
        assertEquals(3, item.getUser().getId().intValue());
        assertEquals(2.0, detail.getRide().getFare().getDiscount() + detail.getRide().getFare().getAdditionalDiscount(), 0);
        assertEquals(600, detail.getRide().getEndTime() - detail.getRide().getStartTime());
        assertEquals(2, detail.getVehicleType().getPriceType().intValue());
    }

    @Test
    public void historyDriverSurvivesTheIntentExtra() throws Exception {
        HistoryAPIModel history = gson.fromJson("{\"History\":[" + TRIP + "]}", HistoryAPIModel.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(history.getHistory().get(0).getDriver());
        }
        HistoryAPIModel.History.Driver driver = (HistoryAPIModel.History.Driver)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Ali", driver.getFirstName());
        assertEquals(4.8f, driver.getRatings(), 0.001f);
    }

    @Test
    public void nearbyCabFinalFareAndRideRequestKeys() {
        NearByCabAPIModel cabs = gson.fromJson("{\"CabType\":[{\"id\":\"1\",\"title\":\"Car\",\"final_fare\":"
                + "{\"amount\":10.0,\"tax_amount\":0.6,\"booking_fee\":1.0,\"discount\":0.5}}]}", NearByCabAPIModel.class);
        FinalFare fare = cabs.getCabType().get(0).getFinalFare();
        assertEquals(11.0, fare.getAmount() + fare.getBookingFee(), 0);

        RideRequestModel request = new RideRequestModel();
        request.setPickUpLatitude(3.1);
        request.setCabTypeId("1");
        request.setSurgePrice("{\"multiplier\":1.0}");
        request.setFinalFare(gson.toJson(fare));
        request.setCompany_id("61");
        JsonObject sent = gson.toJsonTree(request).getAsJsonObject();
        assertEquals(3.1, sent.get("pickup_latitude").getAsDouble(), 0);
        assertEquals("1", sent.get("cab_type_id").getAsString());
        assertEquals("61", sent.get("company_id").getAsString());
        assertTrue(sent.get("final_fare").getAsString().contains("\"booking_fee\":1.0"));
        assertTrue(sent.has("surgePrice"));
    }
}
