/*
 * Clears the searching and driver-arriving flags, posts an empty AddressHolder on the event bus,
 * and shows a no-drivers notification carrying an intent for the main screen; on-ride is not
 * changed and the arguments are never read.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import io.socket.emitter.Emitter;

import app.data.holders.AddressHolder;
import app.data.holders.EventBusHolder;

class NoDriversNotifyListener implements Emitter.Listener {
    final SocketService service;

    NoDriversNotifyListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setSearching(false);
        service.sessionManager.setDriverArriving(false);

        AddressHolder addressHolder = new AddressHolder("");
        EventBusHolder.getBus().post(addressHolder);

        Intent i = new Intent(service.getBaseContext(), MainActivity.class);
        // CLEAR_TOP brings an existing main screen forward and closes the activities stacked over
        // it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.notifyJobCancel(service.getApplicationContext(), service.getString(ResourceIds.no_drivers_found), service.getString(ResourceIds.app_name), i);
    }
}
