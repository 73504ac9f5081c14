package com.telteren.bookingnormal.service;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

/**
 * Hands the server's error payload to postSocketEvent, which turns it into a bus event.
 */
class SocketErrorListener implements Emitter.Listener {

    final SocketService service;

    SocketErrorListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {
        DebugLog.log("Socket Error : " + (args.length > 0 ? args[0] : ""));
        if (args.length > 0 && args[0] != null) {
            service.postSocketEvent(String.valueOf(args[0]));
        }
    }
}
