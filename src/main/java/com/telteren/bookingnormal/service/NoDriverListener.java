/*
 * Handles a no-drivers event: passes the raw arguments to stopDemoLocationUpdates, clears
 * searching and driver-arriving while leaving on-ride untouched, posts an empty AddressHolder on
 * the event bus, and shows a no-drivers notification with an intent for the main screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import io.socket.emitter.Emitter;

import app.data.holders.AddressHolder;
import app.data.holders.EventBusHolder;

class NoDriverListener implements Emitter.Listener {
    final SocketService service;

    NoDriverListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.stopDemoLocationUpdates(args, "noDriver");
        service.sessionManager.setSearching(false);
        service.sessionManager.setDriverArriving(false);

        AddressHolder addressHolder = new AddressHolder("");
        EventBusHolder.getBus().post(addressHolder);

        Intent i = new Intent(service.getBaseContext(), MainActivity.class);
        // Reuses an existing main screen rather than opening another copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.notifyJobCancel(service.getApplicationContext(), service.getString(ResourceIds.no_drivers_found), service.getString(ResourceIds.app_name), i);
    }
}
