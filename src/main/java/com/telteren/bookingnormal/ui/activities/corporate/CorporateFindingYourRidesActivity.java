/*
 * Shows the waiting screen after a corporate ride request. It sends the request through the socket
 * service, shows the pickup and drop-off text on a map, and reacts to event-bus posts until a
 * driver takes the trip, none is found, or the trip is cancelled. onCreate marks searching in
 * Prefs and starts a 30-second timer. It then fills the labels from the intent, or from Prefs when
 * opened from splash, and either posts the request at once or starts the socket service and waits
 * for a join event. The activity is subscribed to the bus from onStart to onDestroy, and the
 * no-driver and cancellation handlers stop both timers, reset the stored trip id to "-1" and
 * unregister early. Acceptance, arrival and ride-start events all hand over to
 * CorporateOnRideActivity, while cancelling goes through a reason dialog and a TextHolder post.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.data.holders.AddressHolder;
import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;
import app.data.holders.JsonMessage;
import app.data.holders.KeyHolder;
import app.data.holders.LabelHolder;
import app.data.holders.NameHolder;
import app.data.holders.PhoneHolder;
import app.data.holders.RentalRequestSentEvent;
import app.data.holders.RequestAcceptedEvent;
import app.data.holders.SocketErrorTripAlreadyCancelledEvent;
import app.data.holders.SocketJoinEvent;
import app.data.holders.SummaryHolder;
import app.data.holders.TextHolder;
import app.data.holders.TokenHolder;
import app.data.holders.UrlHolder;
import app.databinding.AbstractBookingListBinding;
import app.databinding.ProgressBinding2;
import app.network.ApiRequest;
import app.network.ApiSession;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.ui.adapters.CancelReasonAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.Prefs;
import app.ui.SnackbarHelper;
import com.telteren.core.widget.TouchSupportMapFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public class CorporateFindingYourRidesActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback
{
    
    ProgressBinding2 binding;
    private GoogleMap map;
    private Marker driverMarker;
    private Marker pickupMarker;
    
    /**
     * Only loadRideFromIntent sets this, so it stays null after a splash start, and map centering
     * and the socket send then skip their work.
     */
    private RideRequestModel rideRequest;
    
    /**
     * The no-driver and cancellation handlers and onDestroy cancel both timers, and
     * sendRequestViaSocket stops searchTimer as soon as it runs.
     */
    CountDownTimer searchTimer;
    CountDownTimer noDriverTimer;
    
    /**
     * The dialog and its binding are built on first use and reused afterwards; while cancelReasons
     * is null, each showing of the dialog starts a fetch.
     */
    AppCompatDialog cancelReasonDialog;
    AbstractBookingListBinding cancelReasonBinding;
    CancelReasonAdapter cancelReasonAdapter;
    CancelReasonAPIModel cancelReasons;
    
    /**
     * "-1" means no trip, the same marker value that the Prefs trip-id checks in this class
     * compare against.
     */
    String tripId = "-1";
    String cancelReason = "";
    
    /**
     * The ride goes under the "rideRequestModel" key that loadRideFromIntent reads. isFromSplash
     * is left unset, so the new screen takes the ride from this intent.
     */
    public static void start3(Activity activity, RideRequestModel rideRequest)
    {
        Intent intent = new Intent(activity, CorporateFindingYourRidesActivity.class);
        intent.putExtra("rideRequestModel", rideRequest);
        activity.startActivity(intent);
    }
    
    /**
     * Back never leaves the screen directly; like the cancel button and the menu item, it asks for
     * a cancel reason first.
     */
    @Override
    public void onBackPressed()
    {
        showCancelReasonDialog();
    }
    
    @Override
    public void onClick(View view)
    {
        if (view.getId() == AppIds.btnCancelRequest)
        {
            showCancelReasonDialog();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_finding_your_rides);
        
        // Both flags are set as soon as the screen opens, and the end-of-search handlers clear
        // searching again.
        Prefs.setSearching(true);
        Prefs.setRideRequested(true);
        
        // On the splash path the ride is not in the intent, so the labels come from the pickup and
        // drop-off strings that loadRideFromIntent stored in Prefs.
        boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        
        // The timer starts before the request is sent. sendRequestViaSocket cancels it, so it only
        // keeps running while the socket service is still starting up.
        startSearchTimer();
        
        if (!isFromSplash)
        {
            loadRideFromIntent();
        } else
        {
            // Only the splash path copies the stored trip id into the field; otherwise the field
            // keeps "-1".
            tripId = Prefs.getTripId();
            
            if (TextUtils.isEmpty(Prefs.getPickUpLocation()))
            {
                binding.tertiaryText.setText(ResourceIds.current_location);
            } else
            {
                binding.tertiaryText.setText(Prefs.getPickUpLocation());
            }
            
            String destination = Prefs.getDropOffLocation();
            if (TextUtils.isEmpty(destination))
            {
                destination = getString(ResourceIds.not_set_yet);
            } else
            {
                destination = Prefs.getDropOffLocation();
            }
            
            binding.secondaryText.setText(destination);
        }
        
        // When the service already runs, a join is posted and the request goes out now. Otherwise
        // the service is started, and onSocketJoined sends the request once a LabelHolder event
        // arrives.
        if (ensureSocketService())
        {
            sendRequestViaSocket();
        }
        
        setupMap();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_finding_rides, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy()
    {
        // Both timers are cancelled so neither fires against a destroyed screen. The bus
        // unregister is guarded because several handlers have already unregistered.
        if (searchTimer != null)
        {
            searchTimer.cancel();
        }
        if (noDriverTimer != null)
        {
            noDriverTimer.cancel();
        }
        
        if (EventBusHolder.getBus().isRegistered(this))
        {
            EventBusHolder.getBus().unregister(this);
        }
        
        super.onDestroy();
    }
    
    /**
     * Arrival, KeyHolder events, acceptance and ride start all take the same step: open
     * CorporateOnRideActivity and close this screen, with any exception only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder event)
    {
        try
        {
            CorporateOnRideActivity.start(this);
            finish();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder event)
    {
        try
        {
            CorporateOnRideActivity.start(this);
            finish();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The map is fixed to a flat, north-up view with no toolbar and no location button;
        // afterwards only the camera and the markers change.
        map.setTrafficEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        
        // Only the intent path has rideRequest. After a splash start the camera stays where the
        // map opened; otherwise it centres on the pickup at zoom 16.
        if (rideRequest != null)
        {
            LatLng pickUpLocationLatLng = new LatLng(rideRequest.getPickUpLatitude(), rideRequest.getPickUpLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(pickUpLocationLatLng, 16));
        }
    }
    
    /**
     * Ends the search: both timers stop, searching is cleared and the trip id goes back to "-1",
     * so a later sendRequestViaSocket call would post again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDriverFound(AddressHolder event)
    {
        if (searchTimer != null)
        {
            searchTimer.cancel();
        }
        if (noDriverTimer != null)
        {
            noDriverTimer.cancel();
        }
        DebugLog.log("Socket No Driver Found Event Bus");
        
        Prefs.setSearching(false);
        Prefs.setTripId("-1");
        showNoDriverDialog();
        // Leaving the bus here means later socket events no longer drive this screen while the
        // dialog is up.
        EventBusHolder.getBus().unregister(this);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every item is reported as handled, whatever its id.
        if (item.getItemId() == AppIds.actionCancelRide)
        {
            showCancelReasonDialog();
        }
        
        return true;
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        // ApiSession is paused and resumed in step with the activity's foreground state.
        ApiSession.pause();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        ApiSession.resume();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestAccepted(RequestAcceptedEvent event)
    {
        DebugLog.log("Socket On Join Event Bus");
        try
        {
            CorporateOnRideActivity.start(this);
            finish();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * The cancellation is confirmed, so the search state is cleared and the screen closes without
     * a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder event)
    {
        if (searchTimer != null)
        {
            searchTimer.cancel();
        }
        if (noDriverTimer != null)
        {
            noDriverTimer.cancel();
        }
        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        
        Prefs.setTripId("-1");
        Prefs.setSearching(false);
        
        finish();
        EventBusHolder.getBus().unregister(this);
    }
    
    /**
     * Unlike onRideRequestCancelled, the screen stays open behind a dialog, and that dialog also
     * clears the driver-assigned flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder event)
    {
        if (searchTimer != null)
        {
            searchTimer.cancel();
        }
        if (noDriverTimer != null)
        {
            noDriverTimer.cancel();
        }
        
        DebugLog.log("Socket On Ride Cancelled Event Bus");
        Prefs.setTripId("-1");
        showDriverCancelledDialog();
        EventBusHolder.getBus().unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestSent(RentalRequestSentEvent event)
    {
        DebugLog.log("Socket On Ride Request Sent : " + event.getData());
        try
        {
            // If the "Trip" object is missing, tripObj is null and the resulting exception is
            // caught below.
            JSONObject jsonObject = new JSONObject(event.getData());
            JSONObject tripObj = jsonObject.optJSONObject("Trip");
            // A driver only counts when driver_id is non-empty and is not the text "null", which
            // Android's optString returns for a JSON null. For example, "driver_id":"12" moves the
            // markers, while "driver_id":null ends the search.
            if (!"null".equalsIgnoreCase(tripObj.optString("driver_id")) && !TextUtils.isEmpty(tripObj.optString("driver_id")))
            {
                updateDriverLocation(tripObj);
            } else
            {
                DebugLog.log("Socket No Driver Found");
                Prefs.setSearching(false);
                Prefs.setTripId("-1");
                // Searching is cleared and the trip id reset before the 10-second timer starts.
                // Leaving the bus means no later socket event reaches this screen.
                startNoDriverTimer();
                EventBusHolder.getBus().unregister(this);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder event)
    {
        try
        {
            CorporateOnRideActivity.start(this);
            finish();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketDisconnected(NameHolder event)
    {
        // A disconnect is only logged; the screen and its timers are left as they are.
        DebugLog.log("Socket On Disconnected Event Bus");
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage event)
    {
        DebugLog.log("Socket On SocketError Event Bus");
        
        // An error of type 2 while a trip is pending cancels that trip
        String responseString = event.toJson();
        if (responseString != null)
        {
            try
            {
                JSONObject jsonObject = new JSONObject(responseString);
                // getInt throws when "type" is absent. That is caught.
                if (jsonObject.getInt("type") == 2)
                {
                    // A trip id of "-1" means nothing is pending, so the error is then only
                    // logged.
                    if (!Prefs.getTripId().equalsIgnoreCase("-1"))
                    {
                        sendCancelByPass(cancelReason);
                        EventBusHolder.getBus().unregister(this);
                    }
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(SocketErrorTripAlreadyCancelledEvent event)
    {
        DebugLog.log("Socket Cancelled Request By User Event Bus");
        // This hides the progress that cancelRide showed. The dialog is skipped while the screen
        // is finishing, so no dialog is attached to a closing window.
        hideProgress();
        if (!isFinishing())
        {
            showCancelledDialog(event.getMessage());
        }
    }
    
    /**
     * With no thread mode set, EventBus runs this on the posting thread. The resend only posts if
     * no trip id is stored yet.
     */
    @Subscribe
    public void onSocketJoined(LabelHolder event)
    {
        sendRequestViaSocket();
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBusHolder.getBus().isRegistered(this))
        {
            EventBusHolder.getBus().register(this);
        }
    }
    
    /**
     * This does not call the server. It posts a TextHolder holding trip_id, company_id and the
     * reason as JSON text, and the progress stays visible until a handler such as
     * onSocketErrorTripAlreadyCancelled hides it.
     */
    final void cancelRide(String cancelReason)
    {
        // Without a connection nothing is posted and no progress is shown; the message is anchored
        // to the pickup label.
        if (!isNetworkConnected())
        {
            String msg = getString(ResourceIds.no_internet);
            SnackbarHelper.show(binding.tertiaryText, msg);
            return;
        }
        showProgress();
        
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("trip_id", Prefs.getTripId());
            jsonObject.put("company_id", Prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            jsonObject.put("reason_for_cancel", cancelReason);
            
            TextHolder textHolder = new TextHolder(jsonObject.toString());
            EventBusHolder.getBus().post(textHolder);
        } catch (JSONException e)
        {
            e.printStackTrace();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    private void showCancelledDialog(String message)
    {
        AlertDialog dialog;
        
        // The dialog is not cancellable, so OK is the only way out, and OK opens the main screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(ResourceIds.ride_cancelled)
                .setMessage(message)
                .setPositiveButton(ResourceIds.str_Ok, new FindRidesMainDialogListener(this));
        
        dialog = builder.create();
        dialog.show();
    }
    
    private String serializeRide(RideRequestModel rideRequest)
    {
        // Gson writes the model's fields, including the company_id that sendRequestViaSocket sets
        // just before calling this.
        Gson gson = new Gson();
        String json = gson.toJson(rideRequest);
        return json;
    }
    
    private void fetchCancelReasons()
    {
        // Prepares a user/cancelreason request with no parameters and DeviceUpdateCallback as its
        // callback. The Authorization header joins the two stored secure token strings with a
        // space.
        final String url = "user/cancelreason";
        final ApiRequest request = new ApiRequest(this, url);
        request.setCallback(new DeviceUpdateCallback(this));
        
        HashMap<String, String> params = new HashMap<String, String>();
        
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", Prefs.getSecureString("token_token", "") + " " + Prefs.getSecureString("token", ""));
        request.setHeaders(headers);
        
        request.setParams(params);
    }
    
    private void loadRideFromIntent()
    {
        // Precondition: the intent carries "rideRequestModel", as start3 provides; each label
        // falls back to a string resource when its text is empty.
        rideRequest = (RideRequestModel) getIntent().getSerializableExtra("rideRequestModel");
        
        if (TextUtils.isEmpty(rideRequest.getPickUpLocation()))
        {
            binding.tertiaryText.setText(ResourceIds.current_location);
        } else
        {
            binding.tertiaryText.setText(rideRequest.getPickUpLocation());
        }
        
        if (TextUtils.isEmpty(rideRequest.getDropOffLocation()))
        {
            binding.secondaryText.setText(ResourceIds.not_set_yet);
        } else
        {
            binding.secondaryText.setText(rideRequest.getDropOffLocation());
        }
        
        // The same keys are read by the isFromSplash path of onCreate.
        Prefs.setPickUpLocation(rideRequest.getPickUpLocation());
        Prefs.setDropOffLocation(rideRequest.getDropOffLocation());
    }
    
    private void moveDriverMarker(LatLng pickupLatLng)
    {
        if (pickupMarker == null)
        {
            // The icon is chosen only when the marker is created, from last_selected_capacity: 1
            // gives the bike icon, 2 or 3 the auto icon, and any other value the car icon. The
            // default of 3 gives auto. Later calls only move the marker.
            int vehicleType = Prefs.getInt("last_selected_capacity", 3);
            int resId = DrawableIds.ic_marker_car;
            
            switch (vehicleType)
            {
                case 1:
                    resId = DrawableIds.ic_marker_bike;
                    break;
                case 2:
                case 3:
                    resId = DrawableIds.ic_marker_auto;
                    break;
            }
            
            pickupMarker = map.addMarker(new MarkerOptions().position(pickupLatLng)
                                                            .flat(true)
                                                            .icon(BitmapDescriptorFactory.fromResource(resId)));
        } else
        {
            pickupMarker.setPosition(pickupLatLng);
        }
        // Every call recentres the camera on the given point at zoom 16, the same zoom that
        // onMapReady uses.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLatLng, 16));
    }
    
    private void showDriverCancelledDialog()
    {
        // Both flags are cleared before the dialog appears. OK finishes the screen and opens the main screen.
        Prefs.setSearching(false);
        Prefs.setDriverAssigned(false);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.request_cancelled);
        builder.setCancelable(false);
        builder.setMessage(ResourceIds.driver_cancel_request_text);
        builder.setPositiveButton(ResourceIds.str_Ok, new FindRidesFinishDialogListener(this));
        builder.create().show();
    }
    
    final void showNoDriverDialog()
    {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_no_driver_available);
        
        // The window parameters are copied, then widened to full width with a transparent
        // background; this step is skipped when the dialog has no window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null)
        {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(lp);
        }
        
        // Neither the back key nor an outside tap closes the dialog; the close listener sits on
        // the tvTryLater view.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        
        View btnClose = dialog.findViewById(AppIds.tvTryLater);
        btnClose.setOnClickListener(new ExitDialogListener(this, dialog));
        
        dialog.show();
    }
    
    private void showCancelReasonDialog()
    {
        // The dialog is built once and kept, and its adapter starts with an empty list.
        if (cancelReasonDialog == null)
        {
            cancelReasonDialog = new AppCompatDialog(this);
            cancelReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cancelReasonDialog.setCancelable(false);
            cancelReasonBinding = DataBindingUtil.inflate(cancelReasonDialog.getLayoutInflater(),
                                                                             AppLayouts.dialog_for_cancel_reasons, null, false);
            cancelReasonDialog.setContentView(cancelReasonBinding.getRoot());
            
            cancelReasonBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelReasonBinding.rvItems.setAdapter(cancelReasonAdapter);
        }
        
        // Both button listeners are set again on each call, replacing the earlier ones.
        cancelReasonBinding.btnSecond.setOnClickListener(new FindRidesCancelClickListener(this));
        
        cancelReasonBinding.btnFirst.setOnClickListener(new FindRidesDismissClickListener(this));
        
        cancelReasonDialog.show();
        
        // Reasons are requested only after the dialog is showing, so it opens with whatever the
        // adapter already holds.
        if (cancelReasons == null)
        {
            fetchCancelReasons();
        }
    }
    
    private void startNoDriverTimer()
    {
        // Runs 10 * 1000 = 10000 ms with a tick every 1000 ms; only the no-driver branch of
        // onRideRequestSent starts it.
        noDriverTimer = new FindRidesRetryTimer(this, 10 * 1000, 1000).start();
    }
    
    private void startSearchTimer()
    {
        // Runs 30 * 1000 = 30000 ms with a tick every 1000 ms.
        searchTimer = new FindRidesTimeoutTimer(this, 30 * 1000, 1000).start();
    }
    
    private void setupMap()
    {
        // Clicks on primaryText go to onClick, which acts only on the btnCancelRequest id.
        binding.primaryText.setOnClickListener(this);
        
        // The layout must hold a TouchSupportMapFragment under AppIds.map. map stays null until
        // onMapReady runs.
        TouchSupportMapFragment supportMapFragment = (TouchSupportMapFragment) getSupportFragmentManager()
                .findFragmentById(AppIds.map);
        supportMapFragment.getMapAsync(this);
    }
    
    void updateDriverLocation(JSONObject tripObject) throws JSONException
    {
        // This returns without doing anything while driver_id is the text "null" or the map is not
        // ready yet, so updates that arrive before onMapReady are dropped.
        if (tripObject.get("driver_id").toString().equalsIgnoreCase("null"))
        {
            return;
        }
        if (map == null)
        {
            return;
        }
        // The coordinates arrive as strings. A missing key throws JSONException, and bad text
        // makes parseDouble throw; onRideRequestSent catches both.
        double driverLatitude = Double.parseDouble(tripObject.getString("driver_latitude"));
        double driverLongitude = Double.parseDouble(tripObject.getString("driver_longitude"));
        double pickUpLatitude = Double.parseDouble(tripObject.getString("pickup_latitude"));
        double pickUpLongitude = Double.parseDouble(tripObject.getString("pickup_longitude"));
        
        LatLng driverLatLng = new LatLng(driverLatitude, driverLongitude);
        LatLng pickupLatLng = new LatLng(pickUpLatitude, pickUpLongitude);
        
        // The black circle is placed at the pickup point, and moveDriverMarker then puts the
        // vehicle icon at the driver's position.
        if (driverMarker == null)
        {
            driverMarker = map.addMarker(new MarkerOptions().position(pickupLatLng)
                                                            .icon(BitmapDescriptorFactory
                                                                          .fromResource(DrawableIds.ic_circle_black)));
        } else
        {
            driverMarker.setPosition(pickupLatLng);
        }
        
        moveDriverMarker(driverLatLng);
    }
    
    public void sendCancelByPass(String cancelReason)
    {
        // Prepares a corporate/cancelbypass request with CancelRideCallback; onSocketError calls
        // it for a pending trip.
        final String url = "corporate/cancelbypass";
        final ApiRequest request = new ApiRequest(this, url);
        request.setCallback(new CancelRideCallback(this));
        
        HashMap<String, String> params = new HashMap<String, String>();
        
        // Reads the trip id from Prefs, the same value onSocketError checks.
        params.put("trip_id", Prefs.getTripId());
        params.put("reason_for_cancel", cancelReason);
        
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", Prefs.getSecureString("token_token", "") + " " + Prefs.getSecureString("token", ""));
        request.setHeaders(headers);
        
        request.setParams(params);
    }
    
    public void sendRideRequest()
    {
        // Prepares a corporate/request request with SupportFragment as callback; it reads
        // rideRequest, so it needs the intent path.
        final String url = "corporate/request";
        final ApiRequest request = new ApiRequest(this, url);
        request.setCallback(new SupportFragment(this));
        
        HashMap<String, String> params = new HashMap<String, String>();
        
        params.put("pickup_location", rideRequest.getPickUpLocation());
        params.put("pickup_latitude", String.valueOf(rideRequest.getPickUpLatitude()));
        params.put("pickup_longitude", String.valueOf(rideRequest.getPickUpLongitude()));
        // The drop-off fields and the promo code are added only when their text is non-empty.
        // payment_mode falls back to "1" and company_id to AppUtils.DEFAULT_COMPANY_ID when
        // nothing is stored.
        if (!TextUtils.isEmpty(rideRequest.getDropOffLocation()))
        {
            params.put("dropoff_location", rideRequest.getDropOffLocation());
            params.put("dropoff_latitude", "" + rideRequest.getDropOffLatitude());
            params.put("dropoff_longitude", "" + rideRequest.getDropOffLongitude());
        }
        params.put("cab_type_id", String.valueOf(rideRequest.getCabTypeId()));
        params.put("payment_mode", Prefs.getString("payment_mode", "1"));
        params.put("company_id", Prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
        if (!TextUtils.isEmpty(rideRequest.getPromoCode()))
        {
            params.put("promocode", rideRequest.getPromoCode());
        }
        params.put("notes", rideRequest.getNotes());
        params.put("tag", rideRequest.getTag());
        params.put("surgePrice", rideRequest.getSurgePrice());
        params.put("no_of_passenger", rideRequest.getNo_of_passenger());
        params.put("est_distance", rideRequest.getEstDistance());
        params.put("est_time", rideRequest.getEstTime());
        params.put("trip_luggage", rideRequest.getTripLuggage());
        
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", Prefs.getSecureString("token_token", "") + " " + Prefs.getSecureString("token", ""));
        request.setHeaders(headers);
        
        request.setParams(params);
    }
    
    public boolean ensureSocketService()
    {
        // The result tells onCreate whether the request can go out now: true after posting a join
        // to the running service, false after starting the service.
        boolean isRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Service Running : " + isRunning);
        if (isRunning)
        {
            SocketJoinEvent joinEvent = new SocketJoinEvent("");
            EventBusHolder.getBus().post(joinEvent);
            return true;
        } else
        {
            startService(new Intent(this, SocketService.class));
            return false;
        }
    }
    
    public void sendRequestViaSocket()
    {
        DebugLog.log("Sending Request Via Socket....");
        // searchTimer stops even when nothing gets posted, for example after a splash start where
        // rideRequest is null.
        if (searchTimer != null)
        {
            searchTimer.cancel();
        }
        
        if (rideRequest != null)
        {
            rideRequest.setCompany_id(Prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            String rideJson = serializeRide(rideRequest);
            // The ride is posted only while no trip id is stored. With a stored id such as "57", a
            // later join posts nothing.
            if (Prefs.getTripId().equalsIgnoreCase("-1"))
            {
                SummaryHolder summaryHolder = new SummaryHolder(rideJson);
                EventBusHolder.getBus().post(summaryHolder);
            }
        }
    }
}
