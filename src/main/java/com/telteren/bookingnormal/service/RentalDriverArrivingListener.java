/*
 * Rental counterpart of PoolDriverArrivingListener: it sets the driver-inbound and arriving-notice
 * flags, posts an empty KeyHolder and shows an arriving notification that opens
 * RentalOnRideActivity with the raw payload.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.KeyHolder;

import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class RentalDriverArrivingListener implements Emitter.Listener {

    final SocketService service;

    RentalDriverArrivingListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {

        service.sessionManager.setDriverInbound(true);
        // Setting this true records that the arriving notice was given; the arrival, start, end,
        // cancel and reset handlers set it back to false.
        service.sessionManager.setArrivingNotified(true);

        DebugLog.log("Socket On Driver Arriving");
        final KeyHolder keyholder = new KeyHolder("");
        EventBusHolder.getBus().post(keyholder);

        final String tripJson = (String) args[0];
        final Intent intent = new Intent(service.getBaseContext(), RentalOnRideActivity.class);
        service.notifyDriverArriving(tripJson, intent);
    }
}
