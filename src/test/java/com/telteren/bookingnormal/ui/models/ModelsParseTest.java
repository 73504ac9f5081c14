/*
 * Checks that Gson carries the ride models' JSON keys in both directions. One test parses a
 * history reply and pushes its driver through Java serialization, the way an Intent extra is
 * flattened, then reads the name and rating back. The other reads a nearby-cab reply's final fare
 * and builds a ride request whose JSON tree must hold the keys asserted at the end.
 */
package com.telteren.bookingnormal.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModelsParseTest {

    /**
     * A plain Gson with no naming policy, so any key that differs from a field name has to come
     * from the models themselves.
     */
    private final Gson gson = new GsonBuilder().create();

    private static final String TRIP = "{\"Ride\":{\"id\":12},\"Driver\":{\"id\":7,\"first_name\":\"Ali\",\"ratings\":4.8,"
            + "\"Company\":{\"currency_symbol\":\"RM\"}}}";

    @Test
    public void historyDriverSurvivesTheIntentExtra() throws Exception {
        HistoryAPIModel history = gson.fromJson("{\"History\":[" + TRIP + "]}", HistoryAPIModel.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes its buffer, so toByteArray below sees the whole object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Writing the driver throws NotSerializableException unless it and every field it
            // holds are Serializable.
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
        // 10.0 + 1.0 is exactly 11.0 as doubles, so a zero delta holds; tax and discount are
        // parsed but left out of this sum.
        assertEquals(11.0, fare.getAmount() + fare.getBookingFee(), 0);

        RideRequestModel request = new RideRequestModel();
        request.setPickUpLatitude(3.1);
        request.setCabTypeId("1");
        request.setSurgePrice("{\"multiplier\":1.0}");
        // final_fare is sent as a string holding the fare's JSON, which is why the check on it
        // searches its text instead of reading a nested object.
        request.setFinalFare(gson.toJson(fare));
        request.setCompany_id("61");
        JsonObject sent = gson.toJsonTree(request).getAsJsonObject();
        assertEquals(3.1, sent.get("pickup_latitude").getAsDouble(), 0);
        assertEquals("1", sent.get("cab_type_id").getAsString());
        assertEquals("61", sent.get("company_id").getAsString());
        assertTrue(sent.get("final_fare").getAsString().contains("\"booking_fee\":1.0"));
        // Unlike the snake_case keys above, surgePrice keeps its field name.
        assertTrue(sent.has("surgePrice"));
    }
}
