/*
 * Handles an accepted ride request. It logs the payload, clears the foreground flag, marks a
 * booking active and the driver inbound, and posts the JSON in a RequestAcceptedEvent. It then
 * shows a driver-on-the-way notification opening PoolOnRideActivity.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.RequestAcceptedEvent;

import com.telteren.bookingnormal.ui.activities.pool.PoolOnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class RequestAcceptedListener implements Emitter.Listener {

    final SocketService service;

    RequestAcceptedListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Request Accepted");
        // The raw JSON string is passed unchanged to both the event and the notification.
        final String tripJson = (String) args[0];
        DebugLog.log("Request Json : " + tripJson);

        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setBookingActive(true);
        service.sessionManager.setDriverInbound(true);

        final RequestAcceptedEvent requestEvent = new RequestAcceptedEvent(tripJson);
        EventBusHolder.getBus().post(requestEvent);

        final Intent intent = new Intent(service.getBaseContext(), PoolOnRideActivity.class);
        service.notifyDriverOnWay(tripJson, intent);
    }
}
