/*
 * Runs when the server confirms a join and posts an empty LabelHolder on the shared event bus, the
 * same signal ConnectListener posts when no join is needed.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.LabelHolder;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class JoinListener implements Emitter.Listener {

    final SocketService service;

    JoinListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket onJoin");
        LabelHolder labelHolder = new LabelHolder("");
        EventBusHolder.getBus().post(labelHolder);
    }
}
