/*
 * Performs the same reset as RideResetListener: it clears the foreground, driver-inbound and
 * arriving-notice flags and posts an empty IdHolder on the shared event bus. The event arguments
 * are ignored.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;

import io.socket.emitter.Emitter;

class RideStateResetListener2 implements Emitter.Listener {

    final SocketService service;

    RideStateResetListener2(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setDriverInbound(false);
        service.sessionManager.setArrivingNotified(false);
        final IdHolder fragmentStateEventBus = new IdHolder("");
        EventBusHolder.getBus().post(fragmentStateEventBus);
    }
}
