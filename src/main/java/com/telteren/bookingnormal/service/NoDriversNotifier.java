/*
 * Does the same work as NoDriversFoundListener2: it resets the foreground and arriving-notice
 * flags, posts an empty AddressHolder and shows a "no drivers found" notification opening
 * MainActivity. The driver-inbound flag is left untouched and the arguments are ignored.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import app.data.holders.AddressHolder;
import app.data.holders.EventBusHolder;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import io.socket.emitter.Emitter;

class NoDriversNotifier implements Emitter.Listener {

    final SocketService service;

    NoDriversNotifier(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setArrivingNotified(false);
        AddressHolder fragmentStateEventBus = new AddressHolder("");
        EventBusHolder.getBus().post(fragmentStateEventBus);
        final Intent intent = new Intent(service.getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both the notification text and its title come from the service's string resources.
        service.showNotification(service.getApplicationContext(), service.getString(ResourceIds.no_drivers_found), service.getString(ResourceIds.app_name), intent);
    }
}
