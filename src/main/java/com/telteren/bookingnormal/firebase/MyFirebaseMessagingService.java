/*
 * Handles Firebase push traffic for the app. onNewToken stores each new token and registers it
 * with the server, and onMessageReceived turns data messages into ride-state changes and user
 * notifications. A message's "type" value is mapped to an integer code. The code picks which
 * AppPreferences flags change, which event goes to the shared event bus or local broadcast, and
 * which activity a notification opens. Most codes fall through to a common tail that attaches the
 * collected extras and calls showNotification; the rest build their own notification or return
 * early, and several stay silent when ApiSession reports the app as visible.
 */
package com.telteren.bookingnormal.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.resources.DrawableIds;
import app.resources.LauncherIconIds;
import app.resources.StringIds;
import app.resources.ResourceIds;
import app.data.holders.AddressHolder;
import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;
import app.data.holders.KeyHolder;
import app.data.holders.PhoneHolder;
import app.data.holders.RequestAcceptedEvent;
import app.data.holders.TitleHolder;
import app.data.holders.UrlHolder;
import app.network.ApiRequest;
import app.network.ApiSession;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.NewPaymentInfoActivity;
import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationPaymentInfoActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolOnRideActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalPaymentInfoActivity;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.DebugLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	/**
	 * Assigned at the start of each onMessageReceived call, but that method's body then works
	 * through a local variable of the same name, and onNewToken builds its own instance.
	 */
	AppPreferences prefs;

	/**
	 * Builds and posts one notification with message as both the short and the expanded text;
	 * tapping it launches pushNotificationIntent and dismisses the notification. Every caller in
	 * onMessageReceived passes the app name as title and a non-null intent.
	 */
	private void showNotification(Context context, String message, String title, Intent pushNotificationIntent) {
		PendingIntent pIntent;
		Notification mBuilder;

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		// addParentStack adds the parents declared for MainActivity in the manifest, so Back from
		// the launched screen returns through that chain.
		stackBuilder.addParentStack(MainActivity.class);

		if (pushNotificationIntent != null) {
			stackBuilder.addNextIntent(pushNotificationIntent);
			// Request code 0 is shared by every notification, and FLAG_UPDATE_CURRENT rewrites the
			// extras of an existing matching PendingIntent. An older notification for the same
			// activity therefore opens with the extras of the newest one.
			pIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
		} else {
			Intent notificationIntent = new Intent();
			pIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}



		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Builds an android.resource URI from the package name and the numeric resource id, so the
		// sound is the packaged resource with that id.
		String path = "android.resource://" + getPackageName() + "/" + StringIds.notification_sound;
		Uri sound = Uri.parse(path);

		Notification.Builder builder = new Notification.Builder(context);
		builder.setContentTitle(title);
		builder.setContentText(message);
		builder.setContentIntent(pIntent);
		// The pattern alternates off and on durations in milliseconds, starting with a delay: wait
		// 1000, vibrate 1000, and so on. Before Android O this and setSound take effect; from O
		// on, the channel's settings are used instead.
		builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
		builder.setSmallIcon(getNotificationIcon());
		builder.setAutoCancel(true);
		builder.setStyle(new Notification.BigTextStyle().bigText(message));
		builder.setSound(sound);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel id is the app_name string plus "_chat". Creating a channel that already
			// exists keeps its first importance, lights and vibration and only updates name and
			// description, so changing those settings requires a new id.
			String channelId = getString(ResourceIds.app_name) + "_chat";
			NotificationChannel channel = new NotificationChannel(channelId, getString(ResourceIds.app_name), NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription(message);
			channel.enableLights(true);
			channel.setLightColor(Color.RED);
			channel.enableVibration(true);
			channel.setVibrationPattern(
					new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}
			);

			mNotificationManager.createNotificationChannel(channel);
			builder.setChannelId(channel.getId());
		}


		mBuilder = builder.build();

		// The id is the current time in milliseconds truncated to int, so each call normally gets
		// a fresh id and notifications stack instead of replacing one another; a negative result
		// is still a valid id.
		mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder);
	}


	/**
	 * Sends the token to "user/updatedevice" as device_id, without a progress indicator.
	 * DeviceUpdateCallback handles the reply.
	 */
	private void updateDevice(String fcmToken, final AppPreferences prefs) {
		final MyFirebaseMessagingService ctx = this;
		ApiRequest request = new ApiRequest(ctx, "user/updatedevice");
		request.setShowProgress(false);
		request.setCallback(new DeviceUpdateCallback(this, prefs));

		HashMap<String, String> params = new HashMap<>();
		params.put("device_type", "A");
		params.put("device_id", fcmToken);

		// only registered when logged in with a verified phone
		if (!prefs.getStringPrefWithDefault("token", "").isEmpty() && prefs.getStringPref("phone_verified", "N").equalsIgnoreCase("Y"))
			request.execute(params);
	}


	/**
	 * Returns the dedicated notification drawable on API 21 and later and the launcher icon on
	 * older versions.
	 */
	private int getNotificationIcon() {
		boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
		return useWhiteIcon ? DrawableIds.ic_notification_icon : LauncherIconIds.ic_launcher;
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		prefs = new AppPreferences(getApplicationContext());

		String msg = "";

		Map<String, String> params = remoteMessage.getData();

		// Logs every data pair, e.g. "type=>>start_ride", before any handling takes place.
		Set set = params.keySet();
		Iterator iter = set.iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			String value = params.get(key);
			DebugLog.log(key + "=>>" + value);
		}

		if (params.containsKey("text"))
			msg = params.get("text");

		// "message" is checked last, so it wins when both keys exist: {text=a, message=b} gives
		// "b". With neither key the notification text is empty.
		if (params.containsKey("message"))
			msg = params.get("message");

		Bundle b = new Bundle();
		Intent notifiyIntent = null;
		AppPreferences prefs = new AppPreferences(this);

		// -1 stands for an unrecognised type. An unmatched "type" value leaves it at -1, which the
		// second switch sends to its default branch, a plain MainActivity notification.
		int notif_code = -1;
		String notif_type = "";

		if (params.containsKey("type")) {
			notif_type = params.get("type");
			// A "type" key mapped to null ends handling with no notification and no state change.
			if (notif_type == null)
				return;
			// Each ride family (plain, pool_, rental_, outstation_) has the same seven stages in
			// the same order, so its codes are consecutive: plain 0-6, pool 7-13, rental 14-20,
			// outstation 21-27.
			switch (notif_type) {
				case "accept_ride":
					notif_code = 0;
					break;
				case "nodriver_available":
					notif_code = 1;
					break;
				case "driver_arriving":
					notif_code = 2;
					break;
				case "driver_arrived":
					notif_code = 3;
					break;
				case "ride_cancelled":
					notif_code = 4;
					break;
				case "start_ride":
					notif_code = 5;
					break;
				case "complete_ride":
					notif_code = 6;
					break;

				case "pool_accept_ride":
					notif_code = 7;
					break;
				case "pool_nodriver_available":
					notif_code = 8;
					break;
				case "pool_driver_arriving":
					notif_code = 9;
					break;
				case "pool_driver_arrived":
					notif_code = 10;
					break;
				case "pool_ride_cancelled":
					notif_code = 11;
					break;
				case "pool_start_ride":
					notif_code = 12;
					break;
				case "pool_complete_ride":
					notif_code = 13;
					break;

				case "rental_accept_ride":
					notif_code = 14;
					break;
				case "rental_nodriver_available":
					notif_code = 15;
					break;
				case "rental_driver_arriving":
					notif_code = 16;
					break;
				case "rental_driver_arrived":
					notif_code = 17;
					break;
				case "rental_ride_cancelled":
					notif_code = 18;
					break;
				case "rental_start_ride":
					notif_code = 19;
					break;
				case "rental_complete_ride":
					notif_code = 20;
					break;

				case "outstation_accept_ride":
					notif_code = 21;
					break;
				case "outstation_nodriver_available":
					notif_code = 22;
					break;
				case "outstation_driver_arriving":
					notif_code = 23;
					break;
				case "outstation_driver_arrived":
					notif_code = 24;
					break;
				case "outstation_ride_cancelled":
					notif_code = 25;
					break;
				case "outstation_start_ride":
					notif_code = 26;
					break;
				case "outstation_complete_ride":
					notif_code = 27;
					break;

				case "admin_cancelled":
					notif_code = 28;
					break;
				case "CL":
					notif_code = 29;
					break;
			}

			// Cases that break share the tail below, which attaches bundle b, adds CLEAR_TOP and
			// shows a notification. Cases that return either show their own notification or
			// suppress it.
			switch (notif_code) {
				case 0:
					prefs.setOnRide(true);
					prefs.setRequestOnGoing(false);
					prefs.setRideCancelEnable(true);
					// Accept messages carry the trip id under "trip_id", while later stages read
					// "ride_id". The bundle key is "ride_id" in both cases.
					prefs.setTripId((params.get("trip_id")));
					b.putString("ride_id", params.get("trip_id")); // trip_id

					b.putString("pickup_location", params.get("pickup_location")); // pickup_location
					b.putString("pickup_latitude", params.get("pickup_latitude"));
					b.putString("pickup_longitude", params.get("pickup_longitude"));

					EventBusHolder.getBus().post(new RequestAcceptedEvent(""));

					notifiyIntent = new Intent(this, OnRideActivity.class);
					break;
				case 1:
					prefs.setPoolRequest(false);
					prefs.setRequestOnGoing(false);

					EventBusHolder.getBus().post(new AddressHolder(""));
					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 2:
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);

					b.putString("ride_id", params.get("ride_id"));
					prefs.setTripId(params.get("ride_id"));

					EventBusHolder.getBus().post(new KeyHolder(""));
					notifiyIntent = new Intent(this, OnRideActivity.class);
					break;
				case 3:
					prefs.setRequestOnGoing(false);
					EventBusHolder.getBus().post(new UrlHolder(""));

					notifiyIntent = new Intent(this, OnRideActivity.class);
					break;

				case 4:
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					prefs.setDriverArriving(false);

					// When the app is visible, the cancel is delivered only as a bus event and no
					// notification appears. The ride flags above are cleared either way.
					if (ApiSession.isAppVisible()) {
						EventBusHolder.getBus().post(new IdHolder(""));
						return;
					}

					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 5:
					prefs.setRequestOnGoing(false);

					prefs.setTripId(params.get("ride_id"));
					// Nothing has been put into b in this branch, so the intent carries no extras;
					// the trip id is stored only in prefs.
					Intent pushNotificationIntent = new Intent(this, OnRideActivity.class);
					pushNotificationIntent.putExtras(b);
					pushNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					// Notifies even when the app is visible, unlike the cancel and complete
					// stages. It then posts the PhoneHolder event and returns, skipping the common
					// tail.
					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), pushNotificationIntent);

					EventBusHolder.getBus().post(new PhoneHolder(""));
					return;

				case 6:
					prefs.setOnPaymentScreen(true);
					prefs.setRideCancelEnable(true);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					prefs.setDriverArriving(false);
					prefs.setOnPaymentScreen(false);
					prefs.setTripId(params.get("ride_id"));

					// The flags and trip id are updated before this check, so they hold whether or
					// not a notification follows.
					if (ApiSession.isAppVisible()) {
						EventBusHolder.getBus().post(new EmailHolder(""));
						return;
					}

					// The payment screen's "trip_id" extra comes from the message's "ride_id" key.
					b.putString("trip_id", params.get("ride_id"));
					Intent paymentIntent = new Intent(this, NewPaymentInfoActivity.class);
					paymentIntent.putExtras(b);
					paymentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), paymentIntent);
					return;

				case 7:
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);
					prefs.setTripId((params.get("trip_id")));
					b.putString("ride_id", params.get("trip_id")); // trip_id

					b.putString("pickup_location", params.get("pickup_location"));
					b.putString("pickup_latitude", params.get("pickup_latitude"));
					b.putString("pickup_longitude", params.get("pickup_longitude"));

					EventBusHolder.getBus().post(new RequestAcceptedEvent(""));

					notifiyIntent = new Intent(this, PoolOnRideActivity.class);
					break;
				case 8:
					prefs.setPoolRequest(false);
					prefs.setRequestOnGoing(false);

					EventBusHolder.getBus().post(new AddressHolder(""));
					notifiyIntent = new Intent(this, MainActivity.class);

					break;
				case 9:
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);

					b.putString("ride_id", params.get("ride_id"));
					prefs.setTripId(params.get("ride_id"));

					EventBusHolder.getBus().post(new KeyHolder(""));
					notifiyIntent = new Intent(this, PoolOnRideActivity.class);
					break;
				case 10:
					prefs.setRequestOnGoing(false);
					EventBusHolder.getBus().post(new UrlHolder(""));

					notifiyIntent = new Intent(this, PoolOnRideActivity.class);
					break;
				case 11:
					prefs.setRequestOnGoing(false);
					prefs.setPoolRequest(false);
					prefs.setOnRide(false);

					if (ApiSession.isAppVisible()) {
						// A pool cancel seen while the app is visible goes out as the local
						// broadcast "canceled_trip_broadcast", carrying the message text, rather
						// than as a bus event. Receivers must register for that action through
						// LocalBroadcastManager.
						Intent intent = new Intent("canceled_trip_broadcast");
						intent.putExtra("message", msg);
						LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
						return;
					}

					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 12:
					prefs.setRequestOnGoing(false);
					// Pool start stores no trip id, and b is empty here, so the intent carries no
					// extras.
					Intent pushNotfIntent = new Intent(this, PoolOnRideActivity.class);
					pushNotfIntent.putExtras(b);
					pushNotfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), pushNotfIntent);
					// Sent after the notification, whether or not the app is visible.
					LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("started_trip_broadcast"));
					return;
				case 13:
					prefs.setPoolRequest(false);
					prefs.setOnPaymentScreen(false);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					if (ApiSession.isAppVisible()) {
						LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("completed_trip_broadcast"));
						return;
					}

					b.putString("trip_id", params.get("ride_id"));
					// Completed pool rides open the same NewPaymentInfoActivity as plain rides.
					Intent paymentInfoIntent = new Intent(this, NewPaymentInfoActivity.class);
					paymentInfoIntent.putExtras(b);
					paymentInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), paymentInfoIntent);
					return;
				case 14:
					// Rental accept also sets the rental request flag; the rental no-driver,
					// cancel and complete stages clear it again.
					prefs.setRentalRequest(true);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);
					prefs.setTripId((params.get("trip_id")));

					b.putString("ride_id", params.get("trip_id")); // trip_id
					b.putString("pickup_location", params.get("pickup_location"));
					b.putString("pickup_latitude", params.get("pickup_latitude"));
					b.putString("pickup_longitude", params.get("pickup_longitude"));

					EventBusHolder.getBus().post(new RequestAcceptedEvent(""));

					notifiyIntent = new Intent(this, RentalOnRideActivity.class);
					break;
				case 15:
					prefs.setRentalRequest(false);
					prefs.setPoolRequest(false);
					prefs.setRequestOnGoing(false);

					EventBusHolder.getBus().post(new AddressHolder(""));
					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 16:
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);

					b.putString("ride_id", params.get("ride_id"));
					prefs.setTripId(params.get("ride_id"));

					EventBusHolder.getBus().post(new KeyHolder(""));
					notifiyIntent = new Intent(this, RentalOnRideActivity.class);
					break;
				case 17:
					prefs.setRequestOnGoing(false);
					EventBusHolder.getBus().post(new UrlHolder(""));

					notifiyIntent = new Intent(this, RentalOnRideActivity.class);
					break;

				case 18:
					prefs.setRentalRequest(false);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					prefs.setDriverArriving(false);

					if (ApiSession.isAppVisible()) {
						EventBusHolder.getBus().post(new IdHolder(""));
						return;
					}

					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 19:
					prefs.setRequestOnGoing(false);

					prefs.setTripId(params.get("ride_id"));
					Intent intent = new Intent(this, RentalOnRideActivity.class);
					intent.putExtras(b);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), intent);

					EventBusHolder.getBus().post(new PhoneHolder(""));
					return;
				case 20:
					prefs.setRentalRequest(false);
					prefs.setOnPaymentScreen(true);
					prefs.setRideCancelEnable(true);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					prefs.setDriverArriving(false);
					prefs.setOnPaymentScreen(false);

					prefs.setTripId(params.get("ride_id"));

					if (ApiSession.isAppVisible()) {
						EventBusHolder.getBus().post(new EmailHolder(""));
						return;
					}

					b.putString("trip_id", params.get("ride_id"));
					Intent intent1 = new Intent(this, RentalPaymentInfoActivity.class);
					intent1.putExtras(b);
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), intent1);
					return;

				case 21:
					// Outstation follows the rental flow, with its own request flag and its own
					// on-ride and payment activities.
					prefs.setOutstationRequest(true);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);
					prefs.setTripId((params.get("trip_id")));

					b.putString("ride_id", params.get("trip_id")); // trip_id
					b.putString("pickup_location", params.get("pickup_location"));
					b.putString("pickup_latitude", params.get("pickup_latitude"));
					b.putString("pickup_longitude", params.get("pickup_longitude"));

					EventBusHolder.getBus().post(new RequestAcceptedEvent(""));

					notifiyIntent = new Intent(this, OutStationOnRideActivity.class);
					break;
				case 22:
					prefs.setOutstationRequest(false);
					prefs.setPoolRequest(false);
					prefs.setRequestOnGoing(false);

					EventBusHolder.getBus().post(new AddressHolder(""));
					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 23:
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(true);

					b.putString("ride_id", params.get("ride_id"));
					prefs.setTripId(params.get("ride_id"));

					EventBusHolder.getBus().post(new KeyHolder(""));
					notifiyIntent = new Intent(this, OutStationOnRideActivity.class);
					break;
				case 24:
					prefs.setRequestOnGoing(false);
					EventBusHolder.getBus().post(new UrlHolder(""));

					notifiyIntent = new Intent(this, OutStationOnRideActivity.class);
					break;

				case 25:
					prefs.setOutstationRequest(false);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					prefs.setDriverArriving(false);

					if (ApiSession.isAppVisible()) {
						EventBusHolder.getBus().post(new IdHolder(""));
						return;
					}

					notifiyIntent = new Intent(this, MainActivity.class);
					break;
				case 26:
					prefs.setRequestOnGoing(false);

					prefs.setTripId(params.get("ride_id"));
					Intent pushNotifIntent = new Intent(this, OutStationOnRideActivity.class);
					pushNotifIntent.putExtras(b);
					pushNotifIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), pushNotifIntent);

					EventBusHolder.getBus().post(new PhoneHolder(""));
					return;
				case 27:
					prefs.setOutstationRequest(false);
					prefs.setOnPaymentScreen(true);
					prefs.setRideCancelEnable(true);
					prefs.setRequestOnGoing(false);
					prefs.setOnRide(false);
					prefs.setDriverArriving(false);
					prefs.setOnPaymentScreen(false);

					prefs.setTripId(params.get("ride_id"));

					if (ApiSession.isAppVisible()) {
						EventBusHolder.getBus().post(new EmailHolder(""));
						return;
					}

					b.putString("trip_id", params.get("ride_id"));
					Intent pushIntent = new Intent(this, OutStationPaymentInfoActivity.class);
					pushIntent.putExtras(b);
					pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), pushIntent);
					return;

				case 28:
					// Admin cancellations are acted on only while prefs reports a ride in
					// progress; otherwise the message is dropped silently. No ride flags are
					// changed in either case.
					if ((prefs.isOnRide())) {
						EventBusHolder.getBus().post(new TitleHolder(""));

						notifiyIntent = new Intent(this, MainActivity.class);
						notifiyIntent.putExtra("isFromPush", true);
						notifiyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), notifiyIntent);
					}
					return;
				case 29:
					// control message: L resets the preferences, R and T clear the ride state, C updates a stored preference
					String subType = params.get("sub_type");
					// A null sub_type, or one other than L, R, T or C, changes nothing. Every
					// control message returns without a notification.
					if (subType != null)
						switch (subType) {
							case "L":
								prefs.resetPrefsKeepingSettings();
								break;
							case "R":
								prefs.setRequestOnGoing(false);
								prefs.setOnRide(false);

								prefs.setRideRequest(false);
								prefs.setRentalRequest(false);
								prefs.setOutstationRequest(false);
								prefs.setPoolRequest(false);
								// R clears the on-ride flag and every request flag and stores "-1"
								// as the trip id. T below does the same and also clears the
								// payment-screen, cancel-enable and driver-arriving flags.
								prefs.setTripId("-1");
								break;
							case "T":
								prefs.setOnPaymentScreen(false);
								prefs.setRideCancelEnable(false);
								prefs.setRequestOnGoing(false);
								prefs.setOnRide(false);
								prefs.setDriverArriving(false);
								prefs.setOnPaymentScreen(false);
								prefs.setRideRequest(false);
								prefs.setRentalRequest(false);
								prefs.setOutstationRequest(false);
								prefs.setPoolRequest(false);
								prefs.setTripId("-1");
								break;
							case "C":
								// C needs key, value and value_type all present and non-null. It
								// overwrites only a key prefs already holds, so it never creates a
								// new preference.
								if (params.containsKey("key") && params.containsKey("value") && params.containsKey("value_type")) {
									String key = params.get("key");
									String val = params.get("value");
									String valType = params.get("value_type");

									if (key != null && val != null && prefs.hasPref(key) && valType != null) {
										switch (valType) {
											case "I":
												// Integer.parseInt throws NumberFormatException for
												// a value such as "abc" or "1.5", and nothing in
												// this method catches it.
												prefs.setIntPref(key, Integer.parseInt(val));
												break;
											case "B":
												// Booleans are true only for "Y" in either case: "y"
												// gives true, while "true" or "1" gives false. An
												// unrecognised value_type writes nothing.
												prefs.setBooleanPref(key, "Y".equalsIgnoreCase(val));
												break;
											case "S":
												prefs.setStringPref(key, val);
												break;
										}
									}
								}
								break;
						}
					return;
				default:
					// Unknown type values get the same generic notification as messages without a
					// "type" key: MainActivity with isFromPush set to true.
					notifiyIntent = new Intent(this, MainActivity.class);
					Bundle pushBundle = new Bundle();
					pushBundle.putBoolean("isFromPush", true);
					notifiyIntent.putExtras(pushBundle);
					notifiyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), notifiyIntent);
					return;
			}

			// notifiyIntent is non-null here because every case that reaches break assigns it
			// first.
			notifiyIntent.putExtras(b);

			notifiyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), notifiyIntent);
		} else {
			notifiyIntent = new Intent(this, MainActivity.class);
			Bundle pushBundle = new Bundle();
			pushBundle.putBoolean("isFromPush", true);
			notifiyIntent.putExtras(pushBundle);
			notifiyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			showNotification(getApplicationContext(), msg, getString(ResourceIds.app_name), notifiyIntent);
		}
	}

	@Override
	public void onNewToken(String token) {
		Log.d("FirebaseMessaging", "Refreshed token received");

		// The token is saved and marked unsent before registration is attempted. The flag becomes
		// true only when DeviceUpdateCallback.onSuccess runs, so a failed send, or one skipped
		// because no login token or no verified phone is stored, leaves it false.
		AppPreferences prefs = new AppPreferences(getApplicationContext());
		prefs.setFcmToken(token);
		prefs.setTokenSentToServer(false);

		updateDevice(token, prefs);

	}
}
