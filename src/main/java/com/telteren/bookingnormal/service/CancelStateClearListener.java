/*
 * Clears the searching, on-ride and driver-arriving session flags and posts an IdHolder with an
 * empty string on the event bus; unlike CancelListener it never reads the event arguments or calls
 * stopDemoLocationUpdates.
 */
package com.telteren.bookingnormal.service;

import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;

class CancelStateClearListener implements Emitter.Listener {
    final SocketService service;

    CancelStateClearListener(SocketService service) {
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
