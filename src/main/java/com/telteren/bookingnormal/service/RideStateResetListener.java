/*
 * Resets the searching, on-ride and driver-arriving session flags and posts an empty IdHolder on
 * the event bus; the event arguments are never read and no notification is shown.
 */
package com.telteren.bookingnormal.service;

import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;

class RideStateResetListener implements Emitter.Listener {
    final SocketService service;

    RideStateResetListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setSearching(false);
        service.sessionManager.setOnRide(false);
        service.sessionManager.setDriverArriving(false);

        IdHolder idHolder = new IdHolder("");
        EventBusHolder.getBus().post(idHolder);
    }
}
