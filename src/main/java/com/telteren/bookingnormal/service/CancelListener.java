/*
 * Handles a cancel socket event: passes the raw arguments and the tag "onCancel" to
 * stopDemoLocationUpdates, clears the searching, on-ride and driver-arriving flags, then posts an
 * IdHolder with an empty string on the event bus.
 */
package com.telteren.bookingnormal.service;

import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;

class CancelListener implements Emitter.Listener {
    final SocketService service;

    CancelListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.stopDemoLocationUpdates(args, "onCancel");
        service.sessionManager.setSearching(false);
        service.sessionManager.setOnRide(false);
        service.sessionManager.setDriverArriving(false);

        IdHolder idHolder = new IdHolder("");
        EventBusHolder.getBus().post(idHolder);
    }
}
