/*
 * Handles a ride-cancelled event with the same steps as CancelledByDriverListener. It clears the
 * foreground, driver-inbound and arriving-notice flags, posts an empty TokenHolder and shows a
 * cancelled-by-driver notification opening MainActivity. The arguments are not read.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import app.data.holders.EventBusHolder;
import app.data.holders.TokenHolder;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import io.socket.emitter.Emitter;

class RideCancelledListener implements Emitter.Listener {

    final SocketService service;

    RideCancelledListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setDriverInbound(false);
        service.sessionManager.setArrivingNotified(false);
        final TokenHolder fragmentResolveEvent = new TokenHolder("");
        EventBusHolder.getBus().post(fragmentResolveEvent);

        final Intent intent = new Intent(service.getBaseContext(), MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task and closes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.showNotification(service.getApplicationContext(),
                service.getString(ResourceIds.ride_cancelled_by_driver),
                service.getString(ResourceIds.app_name),
                intent);
    }
}
