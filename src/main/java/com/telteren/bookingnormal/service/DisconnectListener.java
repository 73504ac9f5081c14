/*
 * Logs a socket disconnect and posts an empty NameHolder on the shared event bus so subscribers
 * can react. The event arguments are ignored.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.NameHolder;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class DisconnectListener implements Emitter.Listener {

    final SocketService service;

    DisconnectListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Dis-Connected");
        // Only the holder type carries meaning; its text is empty.
        NameHolder nameHolder = new NameHolder("");
        EventBusHolder.getBus().post(nameHolder);
    }
}
