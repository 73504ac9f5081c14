/*
 * Handles an incoming chat message. It acknowledges the message, wraps its three arguments in a
 * JSON event for on-screen subscribers and stores the message through the service. Only when the
 * app is not in the foreground does it show a chat notification, whose tap target depends on the
 * ride type. Any failure is caught and printed, which stops the remaining steps.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import app.data.holders.EventBusHolder;
import app.data.holders.MessageReceivedEvent;

import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolOnRideActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

class ReceiveMessageListener implements Emitter.Listener {

    final SocketService service;

    ReceiveMessageListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {
        Intent chatIntent = null;

        // The acknowledgement goes out before any argument is read, so it is sent even when the
        // payload turns out malformed.
        service.sendAcknowledgement(args, "ReceiveMessage");

        JSONObject jsonObject = new JSONObject();
        try {
            // Arguments are positional: args[0] is the sender id, args[1] the trip id and args[2]
            // the message text. Fewer than three arguments throws and skips everything that
            // follows.
            jsonObject.put("from_id", args[0]);
            jsonObject.put("trip_id", args[1]);
            jsonObject.put("message", args[2]);
            DebugLog.log("Socket On Message Receive : " + jsonObject.toString());
            final MessageReceivedEvent event = new MessageReceivedEvent(jsonObject.toString());
            EventBusHolder.getBus().post(event);
            // The receiver id is this user's stored "id". A non-String argument fails these casts
            // and lands in the generic catch.
            service.insertChatMessage((String) args[0], service.sessionManager.getString("id"), (String) args[1], (String) args[2]);
            if (!service.sessionManager.isAppInForeground()) {
                // Ride types are checked in the order pool, rental, outstation, corporate, and the
                // first true flag wins. For example, a session marked both pool and rental opens
                // PoolOnRideActivity; with no flag set, it falls back to OnRideActivity.
                if (service.sessionManager.isPoolRide()) {
                    chatIntent = new Intent(service.getApplicationContext(), PoolOnRideActivity.class);
                } else if (service.sessionManager.isRentalRide()) {
                    chatIntent = new Intent(service.getApplicationContext(), RentalOnRideActivity.class);
                } else if (service.sessionManager.isOutstationRide()) {
                    chatIntent = new Intent(service.getApplicationContext(), OutStationOnRideActivity.class);
                } else if (service.sessionManager.isCorporateRide()) {
                    chatIntent = new Intent(service.getApplicationContext(), CorporateOnRideActivity.class);
                } else {
                    chatIntent = new Intent(service.getApplicationContext(), OnRideActivity.class);
                }

                // The extras tell the opened screen that it came from a notification and which
                // driver and trip to show.
                chatIntent.putExtra("is_from_notification", true);
                chatIntent.putExtra("driver_id", (String) args[0]);
                chatIntent.putExtra("trip_id", (String) args[1]);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                service.showChatNotification(service.getApplicationContext(), (String) args[1], (String) args[2], service.getString(ResourceIds.app_name), chatIntent);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
