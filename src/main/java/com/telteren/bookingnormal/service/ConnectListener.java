/*
 * Runs on socket connect and either joins a per-user room or, when joining is switched off, posts
 * the same empty LabelHolder that JoinListener posts after a join. Subscribers therefore see one
 * signal either way.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.LabelHolder;

import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class ConnectListener implements Emitter.Listener {

    final SocketService service;

    ConnectListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {
        // Join the user's room when required, otherwise report the join right away
        if (service.sessionManager.getBoolean("required_join", true)) {
            // The room name is the flavor, a hyphen, then the stored user id; for example, flavor
            // "A" and id "7" give "A-7". A missing "required_join" key counts as true, so joining
            // is the default.
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.APP_FLAVOR);
            sb.append("-");
            sb.append(service.sessionManager.getString("id"));

            // The company id falls back to AppUtils.DEFAULT_COMPANY_ID when none is stored.
            service.socket.emit(
                    "join",
                    sb.toString(),
                    service.sessionManager.getString("company_id", AppUtils.DEFAULT_COMPANY_ID),
                    AppUtils.PLATFORM_ID
            );
        } else {
            LabelHolder labelHolder = new LabelHolder("");
            EventBusHolder.getBus().post(labelHolder);
        }
        DebugLog.log("Socket Connected");
    }
}
