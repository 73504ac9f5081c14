/*
 * Turns a driver location event into a DriverLocationEvent on the event bus, carrying the first
 * two arguments as a JSON string of latitude and longitude.
 */
package com.telteren.bookingnormal.service;

import org.json.JSONException;
import org.json.JSONObject;

import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.DriverLocationEvent;
import app.data.holders.EventBusHolder;

class DriverLocationListener implements Emitter.Listener {
    final SocketService service;

    DriverLocationListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        DebugLog.log("Socket On Driver Location Update");

        try {
            // Arguments 12.9 and 77.6 become {"latitude":12.9,"longitude":77.6}; fewer than two
            // arguments throw ArrayIndexOutOfBoundsException, which the JSONException catch does
            // not handle.
            JSONObject latLngObj = new JSONObject();
            latLngObj.put("latitude", args[0]);
            latLngObj.put("longitude", args[1]);

            DriverLocationEvent driverLocationEvent = new DriverLocationEvent(latLngObj.toString());
            EventBusHolder.getBus().post(driverLocationEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
