/*
 * Keeps a socket.io connection to the ride server open from a background Android service and
 * bridges it to the app's EventBus. onStartCommand creates the preferences, registers this object
 * on the bus and reconnects when needed; connectSocket builds the socket, attaches listener
 * objects for each ride kind and opens it. The @Subscribe handlers turn bus events into socket
 * emits, while the listener objects receive this service, whose package-visible helpers build
 * notifications, acknowledgements, bus messages and chat rows. All of them share the socket and
 * sessionManager fields, so nothing works until onStartCommand has run.
 */
package com.telteren.bookingnormal.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.telteren.bookingnormal.database.YelowTaxiDBProvider;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DebugLog;

import app.resources.DrawableIds;
import app.resources.LauncherIconIds;
import app.resources.StringIds;
import app.resources.ResourceIds;
import app.data.holders.CancelTripEvent;
import app.common.base.events.ChatMessageSendEvent;
import app.data.holders.CodeHolder;
import app.data.holders.DescriptionHolder;
import app.common.base.events.DriverLocationUpdateEvent;
import app.data.holders.EventBusHolder;
import app.data.holders.JsonMessage;
import app.data.holders.LabelProvider;
import app.common.base.events.PoolCancelRideEvent;
import app.common.base.events.RentalCancelRideEvent;
import app.common.base.events.RentalRideRequestEvent;
import app.data.holders.RideRequestSocketEvent;
import app.data.holders.SocketErrorTripAlreadyCancelledEvent;
import app.data.holders.SocketJoinEvent;
import app.data.holders.SubtitleHolder;
import app.data.holders.SummaryHolder;
import app.data.holders.TextHolder;
import app.data.holders.ValueHolder;
import app.network.ApiConfig;
import app.network.ApiRequest;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.URISyntaxException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A started-only service: onBind returns null, so clients start it with an Intent and talk to it
 * through EventBusHolder's bus, never through a binding.
 */
public class SocketService extends Service {
    /**
     * Null until the first onStartCommand. It is replaced whenever onStartCommand finds it missing
     * or disconnected, and closed on task removal and destroy.
     */
    Socket socket;

    /**
     * Created in onStartCommand, not onCreate. Every handler and helper reads it, and the bus
     * handlers are only registered after it is set.
     */
    AppPreferences sessionManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        DebugLog.log("OnStartOnCreate");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Rebuilds an explicit Intent to this same service so the alarm below can start it again
        // after the user swipes the app away.
        Intent restartServiceIntent = new Intent(getApplicationContext(), SocketService.class);
        restartServiceIntent.setPackage(getPackageName());

        // FLAG_ONE_SHOT lets the PendingIntent fire only once; request code 1 keeps it apart from
        // other service PendingIntents for the same Intent.
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake a sleeping device, so the restart
        // fires about 1000 ms later, or at the next wake-up.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePendingIntent);
        // The old socket is closed after the restart is scheduled, so a close failure cannot stop
        // the restart. The catch only prints the error.
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        DebugLog.log("OnStartOn Start command");
        // A fresh AppPreferences is made on every start command; connectSocket below reads it, so
        // it must be set before that call.
        sessionManager = new AppPreferences(getApplicationContext());

        // onStartCommand can run many times for one instance; the isRegistered check keeps the
        // subscriber from being registered twice, since EventBus rejects a duplicate registration.
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }

        // Reuses a live connection. A socket that exists but is not connected is closed first, so
        // its listeners and reconnection attempts stop before a new socket takes its place.
        if (socket == null || !socket.connected()) {
            if (socket != null) {
                socket.close();
            }
            connectSocket();
        }
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again, possibly with a null Intent, which this method never reads.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        DebugLog.log("Service On Destroy");
        // Unregistering before closing stops bus events from reaching a handler that would emit on
        // a socket being shut down.
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }

        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Writes one chat row through the app's content provider at CHAT_CONTENT_URI. The timestamp is
     * the device clock in milliseconds when the row is inserted, not a time taken from the
     * message.
     */
    void insertChatMessage(String fromId, String toId, String tripId, String message) {
        ContentValues values = new ContentValues();
        values.put("trip_id", tripId);
        values.put("from_id", fromId);
        values.put("to_id", toId);
        values.put("message", message);
        values.put("timestamp", Calendar.getInstance().getTimeInMillis());
        getContentResolver().insert(YelowTaxiDBProvider.CHAT_CONTENT_URI, values);
    }

    private int getNotificationIcon() {
        // From Lollipop on the status bar tints small icons, so a white-only notification icon is
        // used; older versions get the full launcher icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? DrawableIds.ic_notification_icon : LauncherIconIds.ic_launcher;
    }

    @SuppressWarnings("deprecation")
    void showNotification(Context con, String msg, String msgtitle, Intent intent) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(con);
        PendingIntent pendingIntent;
        // Putting MainActivity's parent stack under the target means Back from the opened screen
        // returns into the app instead of leaving it.
        stackBuilder.addParentStack(MainActivity.class);

        // Adds the Intent to the top of the stackBuilder stack
        if (intent != null) {
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The sound is addressed as a raw resource of this package; the builder's setSound and
        // setVibrate only take effect below Android O, where channels do not exist.
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + StringIds.notification_sound);
        long[] pattern = new long[]{1000, 1000, 1000, 1000, 1000};

        Notification notification;
        Notification.Builder builder = new Notification.Builder(con);
        builder.setContentTitle(msgtitle);
        builder.setContentText(msg);
        builder.setContentIntent(pendingIntent);
        builder.setVibrate(pattern);
        builder.setSmallIcon(getNotificationIcon());
        builder.setAutoCancel(true);
        builder.setStyle(new Notification.BigTextStyle().bigText(msg));
        builder.setSound(alarmSound);

        // From Android O the channel settings govern sound, lights and vibration. Calling
        // createNotificationChannel again with an existing id only updates its name and
        // description; a channel's vibration and lights stay as first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id joins the app name with "_chat", e.g. "App" becomes "App_chat";
            // showChatNotification uses the same id, so both share one channel.
            String id = getString(ResourceIds.app_name) + "_chat"; // The id of the channel.
            CharSequence name = getString(ResourceIds.app_name); // The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the NotificationChannel
            mChannel.setDescription(msg);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            manager.createNotificationChannel(mChannel);
            builder.setChannelId(mChannel.getId());
        }

        notification = builder.build();
        manager.notify(101, notification);
    }

    @SuppressWarnings("deprecation")
    final void showChatNotification(Context con, String id, String msg, String
            msgtitle, Intent intent) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(con);
        PendingIntent pendingIntent;
        stackBuilder.addParentStack(MainActivity.class);

        // Adds the Intent to the top of the stackBuilder stack
        if (intent != null) {
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + StringIds.notification_sound);
        long[] pattern = new long[]{1000, 1000, 1000, 1000, 1000};

        Notification notification;
        Notification.Builder builder = new Notification.Builder(con);
        builder.setContentTitle(msgtitle);
        builder.setContentText(msg);
        builder.setContentIntent(pendingIntent);
        builder.setVibrate(pattern);
        builder.setSmallIcon(getNotificationIcon());
        builder.setAutoCancel(true);
        builder.setStyle(new Notification.BigTextStyle().bigText(msg));
        builder.setSound(alarmSound);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(ResourceIds.app_name) + "_chat"; // The id of the channel.
            CharSequence name = getString(ResourceIds.app_name); // The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            // Configure the NotificationChannel
            mChannel.setDescription(msg);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            manager.createNotificationChannel(mChannel);
            builder.setChannelId(mChannel.getId());
        }

        notification = builder.build();
        manager.notify(555, notification);
    }

    /**
     * Ends the session. It clears stored preferences except settings, stops this service, posts a
     * SessionExpiredRunnable to the main thread and then launches ApiRequest.restartActivity.
     */
    final void restartApp() {
        sessionManager.resetPrefsKeepingSettings();
        Intent service = new Intent(this, SocketService.class);

        stopService(service);
        Intent intent = new Intent(this, ApiRequest.restartActivity);
        // NEW_TASK is required to start an activity from a service context; CLEAR_TASK drops the
        // existing activity stack so no signed-in screen stays behind.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            // Posting to the main Looper's Handler runs the runnable on the UI thread after this
            // method returns, whatever thread the caller is on.
            new Handler(Looper.getMainLooper()).post(new SessionExpiredRunnable(SocketService.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        startActivity(intent);
    }

    private void connectSocket() {
        try {
            IO.Options options = new IO.Options();
            // Reconnection waits about 3000 ms and gives up after 4 attempts. After that only
            // onStartCommand, or a handler that calls socket.open(), brings the connection back.
            options.reconnectionDelay = 3000;
            options.reconnection = true;
            // forceNew with multiplex off gives a fresh Manager every time, so a replaced socket
            // never shares a connection with the one just closed.
            options.forceNew = true;
            options.multiplex = false;
            // Only the WebSocket transport is allowed, so there is no long-polling fallback.
            options.transports = new String[]{WebSocket.NAME};
            options.reconnectionAttempts = 4;
            String url = ApiConfig.siteUrl;

            // Without a join event the user is identified through the connection query.
            if (!sessionManager.getBooleanPref("required_join", true)) {
                String queryString = "user_id=" + sessionManager.getString("id");
                queryString += "&company_id=" + sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID);
                queryString += "&user_type=" + AppUtils.PLATFORM_ID;
                url += "?" + queryString;
            }

            // If the URL is malformed, IO.socket throws before assigning, so the field keeps its
            // previous value and no listeners are attached.
            socket = IO.socket(url, options);
            DebugLog.log("Connecting Socket... : " + url);
            // Every listener is attached before open(), so no server event, not even the first
            // connect, can arrive without a handler.
            registerCustomerListeners();
            registerPoolListeners();
            registerRentalListeners();
            registerOutstationListeners();
            registerCorporateListeners();
            socket.open();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a server error payload into a bus event. A numeric "code" of 2 becomes
     * SocketErrorTripAlreadyCancelledEvent; any other code, or none, becomes JsonMessage(1, msg).
     * Unparseable text posts nothing.
     */
    final void postSocketEvent(String data) {
        Object event;
        EventBus eventBus;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // AppUtils.getErrorMessage picks the text out of the parsed object before the code is
            // checked, so both event kinds carry the same message.
            String msg = AppUtils.getErrorMessage(getApplicationContext(), jsonObject);
            if (jsonObject.has("code")) {
                int code = jsonObject.optInt("code");
                if (code == 2) {
                    event = new SocketErrorTripAlreadyCancelledEvent(msg);
                    eventBus = EventBusHolder.getBus();
                } else {
                    event = new JsonMessage(1, msg);
                    eventBus = EventBusHolder.getBus();
                }
            } else {
                event = new JsonMessage(1, msg);
                eventBus = EventBusHolder.getBus();
            }
            eventBus.post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onSendRideRequest(ValueHolder event) {
        DebugLog.log("Event Bus On Service : " + event.getValue());
        if (socket != null && socket.connected()) {
            // The auth argument is the two stored token parts joined by one space: "A" and "B"
            // give "A B". With neither stored it is a single space.
            String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
            String json = event.getValue();
            DebugLog.log("Json : " + json);
            // Argument order, shared by every send and cancel emit here: auth string, JSON
            // payload, ApiConfig.baseUrl, then the session company id, which falls back to
            // AppUtils.DEFAULT_COMPANY_ID.
            socket.emit("sendRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
        }
    }

    @Subscribe
    public void onSendRentalRideRequest(RentalRideRequestEvent rideRequest) {
        DebugLog.log("Socket Send Rental Ride Request : " + rideRequest.getJson());
        if (socket != null && socket.connected()) {
            String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
            String json = rideRequest.getJson();
            DebugLog.log("Json : " + json);
            socket.emit("RsendRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
        }
    }

    @Subscribe
    public void onSendOutstationRideRequest(RideRequestSocketEvent rideRequest) {
        DebugLog.log("Socket Send Outstation Ride Request : " + rideRequest.getJson());
        if (socket != null && socket.connected()) {
            String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
            String json = rideRequest.getJson();
            DebugLog.log("Json : " + json);
            socket.emit("OsendRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
        }
    }

    @Subscribe
    public void onSendCorporateRideRequest(SummaryHolder rideRequest) {
        DebugLog.log("Socket Send Corporate Ride Request : " + rideRequest.getValue());
        if (socket != null && socket.connected()) {
            String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
            String json = rideRequest.getValue();
            DebugLog.log("Json : " + json);
            socket.emit("CsendRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
        }
    }

    @Subscribe
    public void onRetryRideRequest(LabelProvider rideRequest) {
        new StringBuilder().append("Event Bus On Service : ");
        rideRequest.getLabel();
        // Retrying is not supported; every delivery of this event fails.
        throw new NullPointerException();
    }

    @Subscribe
    public void onPoolSendRideRequest(SubtitleHolder rideRequest) {
        DebugLog.log("Event Bus On Service : " + rideRequest.getValue());
        if (socket != null && !socket.connected()) {
            socket.open();
        }

        if (socket != null && socket.connected()) {
            String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
            String json = rideRequest.getValue();
            DebugLog.log("Json : " + json);
            socket.emit("PsendRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
        }
    }

    @Subscribe
    public void onQSendRideRequest(CodeHolder rideRequest) {
        DebugLog.log("Event Bus On Service : " + rideRequest.getValue());
        if (socket != null && socket.connected()) {
            String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
            String json = rideRequest.getValue();
            DebugLog.log("Json : " + json);
            socket.emit("QsendRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
        }
    }

    @Subscribe
    public void onCheckServiceConnection(SocketJoinEvent message) {
        DebugLog.log("Event Bus Check Service Connections");
        if (socket != null && !socket.connected()) {
            socket.open();
        }
    }

    @Subscribe
    public void onPoolCancelRideRequest(PoolCancelRideEvent cancelRequest) {
        DebugLog.log("Socket CancelRideRequest : " + cancelRequest.getJson());
        if (socket != null && socket.connected()) {
            try {
                String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
                String json = cancelRequest.getJson();
                DebugLog.log("Json : " + json);
                socket.emit("PcancelRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonMessage socketEvent = new JsonMessage(2, "");
            EventBusHolder.getBus().post(socketEvent);
        }
    }

    @Subscribe
    public void onRentalCancelRideRequest(RentalCancelRideEvent cancelRequest) {
        DebugLog.log("Socket CancelRideRequest : " + cancelRequest.getJson());
        if (socket != null && socket.connected()) {
            try {
                String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
                String json = cancelRequest.getJson();
                DebugLog.log("Json : " + json);
                socket.emit("RcancelRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonMessage socketEvent = new JsonMessage(2, "");
            EventBusHolder.getBus().post(socketEvent);
        }
    }

    @Subscribe
    public void onOutstationCancelRideRequest(DescriptionHolder cancelRequest) {
        DebugLog.log("Socket Outstation CancelRideRequest : " + cancelRequest.getValue());
        if (socket != null && socket.connected()) {
            try {
                String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
                String json = cancelRequest.getValue();
                DebugLog.log("Json : " + json);
                socket.emit("OcancelRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonMessage socketEvent = new JsonMessage(2, "");
            EventBusHolder.getBus().post(socketEvent);
        }
    }

    @Subscribe
    public void onCorporateCancelRideRequest(TextHolder cancelRequest) {
        DebugLog.log("Socket Corporate CancelRideRequest : " + cancelRequest.getValue());
        if (socket != null && socket.connected()) {
            try {
                String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
                String json = cancelRequest.getValue();
                DebugLog.log("Json : " + json);
                socket.emit("CcancelRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonMessage socketEvent = new JsonMessage(2, "");
            EventBusHolder.getBus().post(socketEvent);
        }
    }

    @Subscribe
    public void onCancelRideRequest(CancelTripEvent cancelRequest) {
        DebugLog.log("Socket CancelRideRequest : " + cancelRequest.getJson());
        if (socket != null && socket.connected()) {
            try {
                String token = sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", "");
                String json = cancelRequest.getJson();
                DebugLog.log("Json : " + json);
                socket.emit("cancelRequest", token, json, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonMessage socketEvent = new JsonMessage(2, "");
            EventBusHolder.getBus().post(socketEvent);
        }
    }

    @Subscribe
    public void onChatMessageSend(ChatMessageSendEvent cancelRequest) {
        DebugLog.log("Socket Chat Message Send : " + cancelRequest.getJson());
        if (socket != null && socket.connected()) {
            try {
                // getString throws when any of to_id, trip_id, message or company_id is missing.
                // The catch then skips both the emit and the local insert, so no row exists for a
                // message that was never sent.
                JSONObject jsonObject = new JSONObject(cancelRequest.getJson());
                String toId = jsonObject.getString("to_id");
                String tripId = jsonObject.getString("trip_id");
                String message = jsonObject.getString("message");
                String company_id = jsonObject.getString("company_id");
                // This emit carries the payload's company_id and no auth string, unlike the ride
                // emits.
                socket.emit("ChatMessage", toId, tripId, message, company_id);
                // The row is written after the emit, so a parse failure never stores a message;
                // the local copy is not tied to any server reply.
                insertChatMessage(sessionManager.getString("id"), toId, tripId, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonMessage socketEvent = new JsonMessage(3, "");
            EventBusHolder.getBus().post(socketEvent);
        }
    }

    @Subscribe
    public void onDriverGetLocationUpdate(DriverLocationUpdateEvent cancelRequest) {
        DebugLog.log("Location Update");
        if (socket != null) {
            if (socket.connected()) {
                try {
                    JSONObject jsonObject = new JSONObject(cancelRequest.getJson());
                    String companyId = jsonObject.getString("company_id");
                    String driverId = jsonObject.getString("driver_id");
                    // Sends the driver's company from the payload and, separately, the session
                    // company id as the last argument.
                    socket.emit("getLocation", companyId, driverId, ApiConfig.baseUrl, sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                socket.open();
            }
        }
    }

    /**
     * Connection-state and standard-ride events. Each listener is built with this service so it
     * can use the package-visible helpers; event names must match the server's exactly, e.g. "401"
     * is a literal event name.
     */
    private void registerCustomerListeners() {
        socket.on(Socket.EVENT_CONNECT, new ConnectListener(this));
        socket.on(Socket.EVENT_DISCONNECT, new DisconnectListener(this));
        socket.on("onJoin", new JoinListener(this));
        socket.on("401", new UnauthorizedListener(this));
        socket.on("onError", new SocketErrorListener(this));
        socket.on("QonRequestSent", new TripRequestSentListener(this));
        socket.on("onRequestSent", new RequestSentListener(this));
        socket.on("acceptRide", new OnRideRequestAcceptedListener(this));
        socket.on("startRide", new RideStartedListener(this));
        socket.on("endRide", new RideEndPaymentListener(this));
        socket.on("setLocation", new DriverLocationListener(this));
        socket.on("noDriver", new NoDriverListener(this));
        socket.on("onCancel", new CancelListener(this));
        socket.on("cancelByDriver", new DriverCancelListener(this));
        socket.on("driverArriving", new DriverArrivingOnRideListener(this));
        socket.on("driverArrived", new DriverArrivedListener(this));
        socket.on("ReceiveMessage", new ReceiveMessageListener(this));
    }

    /**
     * Pool-side events, each the P-prefixed twin of a standard event name above.
     */
    private void registerPoolListeners() {
        socket.on("PonRequestSent", new PoolRequestSentListener(this));
        socket.on("PacceptRide", new RequestAcceptedListener(this));
        socket.on("PstartRide", new PoolRideStartedListener(this));
        socket.on("PendRide", new RideEndedListener(this));
        socket.on("PnoDriver", new NoDriversFoundListener2(this));
        socket.on("PonCancel", new RideResetListener(this));
        socket.on("PcancelByDriver", new RideCancelledListener(this));
        socket.on("PdriverArriving", new PoolDriverArrivingListener(this));
        socket.on("PdriverArrived", new PoolDriverArrivedListener(this));
    }

    /**
     * Rental-side events, using the R prefix that onSendRentalRideRequest and
     * onRentalCancelRideRequest emit with.
     */
    private void registerRentalListeners() {
        socket.on("RonRequestSent", new RentalRequestSentListener(this));
        socket.on("RacceptRide", new RentalRequestAcceptedListener(this));
        socket.on("RstartRide", new RentalRideStartedListener(this));
        socket.on("RendRide", new RentalRideEndedListener(this));
        socket.on("RnoDriver", new NoDriversNotifier(this));
        socket.on("RonCancel", new RideStateResetListener2(this));
        socket.on("RcancelByDriver", new CancelledByDriverListener(this));
        socket.on("RdriverArriving", new RentalDriverArrivingListener(this));
        socket.on("RdriverArrived", new RentalDriverArrivedListener(this));
    }

    /**
     * Outstation-side events with the O prefix; "OonRequestSent" and "OonCancel" are the
     * O-prefixed forms of "onRequestSent" and "onCancel".
     */
    private void registerOutstationListeners() {
        socket.on("OonRequestSent", new RentalTripRequestListener(this));
        socket.on("OacceptRide", new OutStationRequestAcceptedListener(this));
        socket.on("OstartRide", new OutStationRideStartedListener(this));
        socket.on("OendRide", new OutStationRideEndListener(this));
        socket.on("OnoDriver", new NoDriversFoundListener(this));
        socket.on("OonCancel", new RideStateResetListener(this));
        socket.on("OcancelByDriver", new RideCancelledByDriverListener(this));
        socket.on("OdriverArriving", new OutStationDriverArrivingListener(this));
        socket.on("OdriverArrived", new OutStationDriverArrivedListener(this));
    }

    /**
     * Corporate-side events with the C prefix, matching the "CsendRequest" and "CcancelRequest"
     * emits.
     */
    private void registerCorporateListeners() {
        socket.on("ConRequestSent", new RentalTripSentListener(this));
        socket.on("CacceptRide", new CorporateRequestAcceptedListener(this));
        socket.on("CstartRide", new CorporateRideStartedListener(this));
        socket.on("CendRide", new CorporateRideEndListener(this));
        socket.on("CnoDriver", new NoDriversNotifyListener(this));
        socket.on("ConCancel", new CancelStateClearListener(this));
        socket.on("CcancelByDriver", new CorporateRideCancelledListener(this));
        socket.on("CdriverArriving", new CorporateDriverArrivingListener(this));
        socket.on("CdriverArrived", new CorporateDriverArrivedListener(this));
    }

    /**
     * Builds "First Last <trip_arriving> Maker Model (Plate)." from the Driver and Vehicle
     * objects. On a JSON error the fields read so far keep their text and the rest stay empty,
     * e.g. "First Last <trip_arriving>   ()." when Vehicle is missing.
     */
    final void notifyDriverArriving(String message, Intent bookingHistoryIntent) {
        String driverName = "";
        String carName = "";
        String manufacturer = "";
        String plateNo = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            driverName = jsonObject.getJSONObject("Driver").getString("first_name");
            driverName += " " + jsonObject.getJSONObject("Driver").getString("last_name");
            manufacturer = jsonObject.getJSONObject("Vehicle").getString("manufacturer");
            carName = jsonObject.getJSONObject("Vehicle").getString("model_name");
            plateNo = jsonObject.getJSONObject("Vehicle").getString("number_plate");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = driverName + " " + getString(ResourceIds.trip_arriving) + " " + manufacturer + " " + carName + " " + "(" + plateNo + ")" + ".";
        showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), bookingHistoryIntent);
    }

    /**
     * Same layout as notifyDriverArriving with the is_here text, but the first and last name are
     * joined by the space string resource rather than a literal space.
     */
    final void notifyDriverHere(String message, Intent bookingHistoryIntent) {
        String driverName = "";
        String carName = "";
        String manufacturer = "";
        String plateNo = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            driverName = jsonObject.getJSONObject("Driver").getString("first_name");
            driverName += getString(ResourceIds.space) + jsonObject.getJSONObject("Driver").getString("last_name");
            manufacturer = jsonObject.getJSONObject("Vehicle").getString("manufacturer");
            carName = jsonObject.getJSONObject("Vehicle").getString("model_name");
            plateNo = jsonObject.getJSONObject("Vehicle").getString("number_plate");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String msg = driverName + " " + getString(ResourceIds.is_here) + " " + manufacturer + " " + carName + " " + "(" + plateNo + ")" + ".";
        showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), bookingHistoryIntent);
    }

    /**
     * Besides the notification it saves Ride.id as the session trip id, which sendAcknowledgement
     * later attaches. The id is stored before the names are read, so a payload without Driver
     * still records the trip.
     */
    void notifyDriverOnWay(String message, Intent bookingHistoryIntent) {
        String driverName = "";
        String carName = "";
        String plateNo = "";
        String manufacturer = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            String tripId = jsonObject.getJSONObject("Ride").getString("id");
            sessionManager.setTripId(String.valueOf(tripId));
            driverName = jsonObject.getJSONObject("Driver").getString("first_name");
            driverName += getString(ResourceIds.space) + jsonObject.getJSONObject("Driver").getString("last_name");
            manufacturer = jsonObject.getJSONObject("Vehicle").getString("manufacturer");
            carName = jsonObject.getJSONObject("Vehicle").getString("model_name");
            plateNo = jsonObject.getJSONObject("Vehicle").getString("number_plate");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The "is on his way in" phrase is hard-coded, unlike the resource strings the sibling
        // notifications use.
        String msg = driverName + " " + "is on his way in " + manufacturer + " " + carName + " " + "(" + plateNo + ")" + ".";
        showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), bookingHistoryIntent);
    }

    /**
     * Picks the completion text. If Ride.pre_payment is "Y" in any case, a plain completed message
     * is shown; otherwise the fare goes through CurrencyFormatter with the stored rounding flag
     * and currency symbol, which defaults to "$".
     */
    final void notifyRideCompleted(String message, Intent bookingHistoryIntent) {
        String msg = "";
        String trip_id = "";

        try {
            JSONObject jsonObject = new JSONObject(message);
            // total_fare is read first, so a missing Fare object aborts before trip_id is set, and
            // the notification then has empty text and an empty trip_id extra.
            double fare = jsonObject.getJSONObject("Ride").getJSONObject("Fare").getDouble("total_fare");
            trip_id = String.valueOf(jsonObject.getJSONObject("Ride").getString("id"));
            String preCaptured = jsonObject.optJSONObject("Ride").optString("pre_payment");
            if ("Y".equalsIgnoreCase(preCaptured)) {
                msg = getString(ResourceIds.str_ride_completed);
            } else {

                boolean isRoundedFare = sessionManager.getBooleanPref("is_rounded_fare", false);
                String currency = sessionManager.getString("company_currency_symbol", "$");
                msg = getString(ResourceIds.ride_completed_str) + CurrencyFormatter.format(isRoundedFare, fare, currency) + " " + getString(ResourceIds.to_your_driver);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The intent is dereferenced here, so unlike showNotification this method needs a non-null
        // bookingHistoryIntent.
        bookingHistoryIntent.putExtra("trip_id", trip_id);
        showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), bookingHistoryIntent);
    }

    /**
     * Text is the ride_started string followed by the driver's full name; a parse failure leaves
     * only the ride_started text and a trailing space.
     */
    final void notifyRideStarted(String message, Intent bookingHistoryIntent) {
        String driverName = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            driverName = jsonObject.getJSONObject("Driver").getString("first_name");
            driverName += " " + jsonObject.getJSONObject("Driver").getString("last_name");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String msg = getString(ResourceIds.ride_started) + " " + driverName;
        showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), bookingHistoryIntent);
    }

    /**
     * Replies to an acknowledged server event only when the is_send_acknowledgement preference is
     * true; it defaults to false, so nothing is sent until that flag is stored.
     */
    void sendAcknowledgement(Object[] args, String event) {
        if (sessionManager.getBooleanPref("is_send_acknowledgement", false)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", event);
                // The timestamp is whole seconds since the epoch, e.g. 1700000000123 ms becomes
                // 1700000000.
                jsonObject.put("timestamp", System.currentTimeMillis() / 1000);
                jsonObject.put("user_id", sessionManager.getString("id"));
                jsonObject.put("company_id", sessionManager.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));

                // trip_id is added only for a real trip: an empty id and the "-1" value both leave
                // the key out.
                if (!TextUtils.isEmpty(sessionManager.getTripId()) && !"-1".equalsIgnoreCase(sessionManager.getTripId())) {
                    jsonObject.put("trip_id", sessionManager.getTripId());
                }

                // The last argument of an acknowledged socket event is its callback.
                Ack callback = (Ack) args[args.length - 1];
                // With args of length 2 the callback is args[1]. Empty args or a non-Ack last
                // argument throws, and the catch drops the reply.
                callback.call(jsonObject.toString());
                DebugLog.log("Acknowledged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The accepted-ride listeners announce the driver under this name.
    final void notifyRequestAccepted(String message, Intent bookingHistoryIntent) {
        notifyDriverOnWay(message, bookingHistoryIntent);
    }

    // The no-driver and cancel listeners raise the same ride notification under this name.
    final void notifyJobCancel(Context con, String msg, String msgtitle, Intent intent) {
        // Posts through showNotification, so it shares notification id 101 and replaces any ride
        // notification already showing.
        showNotification(con, msg, msgtitle, intent);
    }

    /**
     * For the events that end the server's wait on this rider (accepted, arriving, no driver,
     * cancelled), the reply tells the server to stop its location updates for the request; it is
     * the same acknowledgement the other events send.
     */
    final void stopDemoLocationUpdates(Object[] args, String event) {
        sendAcknowledgement(args, event);
    }

    /**
     * Stores an incoming message in the same row layout as a sent one, with the insertion time as
     * its timestamp.
     */
    private void insertChatMessageFromSocket(String fromId, String toId, String tripId, String message) {
        insertChatMessage(fromId, toId, tripId, message);
    }
}
