package com.telteren.bookingnormal.service;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

/**
 * The server refused the user's token: the session has expired, so the app starts over.
 */
class UnauthorizedListener implements Emitter.Listener {

    final SocketService service;

    UnauthorizedListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {
        DebugLog.log("Socket Unauthorized");
        service.restartApp();
    }
}
