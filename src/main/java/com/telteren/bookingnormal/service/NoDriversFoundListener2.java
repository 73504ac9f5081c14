/*
 * Handles a no-drivers-found event. It clears the foreground and arriving-notice flags, posts an
 * empty AddressHolder on the shared event bus and shows a "no drivers found" notification that
 * opens MainActivity. The event arguments are not read.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import app.data.holders.AddressHolder;
import app.data.holders.EventBusHolder;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import io.socket.emitter.Emitter;

class NoDriversFoundListener2 implements Emitter.Listener {

    final SocketService service;

    NoDriversFoundListener2(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setArrivingNotified(false);
        AddressHolder fragmentStateEventBus = new AddressHolder("");
        EventBusHolder.getBus().post(fragmentStateEventBus);

        final Intent intent = new Intent(service.getBaseContext(), MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and closes the screens above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        service.showNotification(service.getApplicationContext(),
                service.getString(ResourceIds.no_drivers_found),
                service.getString(ResourceIds.app_name),
                intent);
    }
}
