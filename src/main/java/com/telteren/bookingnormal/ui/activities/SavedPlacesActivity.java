/*
 * Manages the user's saved places: a Home slot, a Work slot and a list of other places. When
 * opened for a result, it also acts as a picker that hands a chosen Home or Work place back to the
 * caller. onCreate binds the layout, sets up the toolbar and views, asks for location permissions
 * through Dexter, and requests both the Home/Work places and the other places from
 * user/getfavouritelocation. The Home and Work slots are drawn by updateLocationViews from a JSON
 * list kept in preferences under "array_location". The other places go to the adapter. Adding or
 * editing a place opens PickLocationActivity with a type code (1 Home, 2 Work, 3 other) and an id,
 * and a successful save reloads the screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.ActivitySavedPlacesBinding;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;
import java.util.HashMap;

public class SavedPlacesActivity extends BaseActivity implements View.OnClickListener {

    ActivitySavedPlacesBinding binding;
    app.ui.adapters.SavedPlacesAdapter adapter;

    /**
     * Created in setupViews. requestCurrentLocation uses it, so setupViews must run before any
     * location request.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Used by start for every launch, so callers match this value in their onActivityResult.
     */
    public static int requestCode = 12;

    /**
     * The entries parsed for the two slots, or null when a slot is empty. Delete and select taps
     * check for null before using them.
     */
    private PickLocation.Location homeLocation, workLocation;
    /**
     * Null until it is assigned. The Home, Work and add-slot taps in onClick return early while it
     * is null.
     */
    LatLng currentLatLng;

    /**
     * Read in setupViews with a default of true, so a launch without the extra behaves as a
     * picker.
     */
    boolean isForResult;

    /**
     * The activity is launched for a result even when isForResult is false; the flag only changes
     * how taps behave here.
     */
    public static void start(Activity activity, boolean isForResult) {
        Intent intent = new Intent(activity, SavedPlacesActivity.class);
        intent.putExtra("isForResult", isForResult);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the location's id as "location_id". The DeleteLocationCallback also gets the location
     * itself, for use when the reply arrives.
     */
    final void deleteFavouriteLocation(PickLocation.Location location) {

        ApiRequest apiRequest = new ApiRequest(this,
                "user/deletefavouritelocation");
        apiRequest.setCallback(new DeleteLocationCallback(this, location));

        HashMap<String, String> params = new HashMap<>();
        params.put("location_id", String.valueOf(location.getId()));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                preferences.getString("token_token", "") + " " +
                        preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    /**
     * Nothing is deleted until the user taps yes: that button's listener gets the location, while
     * cancel only dismisses the dialog.
     */
    void confirmDeleteLocation(PickLocation.Location location) {
        new AlertDialog.Builder(this)
                .setTitle(ResourceIds.delete)
                .setMessage(ResourceIds.delete_address_message)
                .setPositiveButton(ResourceIds.yes, new DeletePlaceDialogListener(this, location))
                .setNegativeButton(ResourceIds.cancel, new SavedPlacesDismissListener(this))
                .create()
                .show();
    }

    final void updateLocationViews() {

        // Every slot is first reset to its empty state, so a slot missing from the stored list
        // shows its add prompt, and repeated calls do not leave old views visible.
        binding.layoutHomeSelected.setVisibility(View.GONE);
        binding.layoutWorkSelected.setVisibility(View.GONE);
        binding.ivDeleteHome.setVisibility(View.GONE);
        binding.ivDeleteWork.setVisibility(View.GONE);

        binding.tvAddHome.setVisibility(View.VISIBLE);
        binding.tvAddWork.setVisibility(View.VISIBLE);

        // Both references are cleared, so a place that is no longer stored cannot be deleted or
        // returned.
        homeLocation = null;
        workLocation = null;

        // An empty or missing stored string skips parsing, and both slots stay empty.
        if (!TextUtils.isEmpty(preferences.getPreference("array_location", ""))) {
            ArrayList<PickLocation.Location> locations = new Gson()
                    .fromJson(preferences.getPreference("array_location", ""),
                            new PickLocationListType(this).getType());

            for (PickLocation.Location location : locations) {
                // Titles are compared ignoring case, so "HOME" and "home" both fill the Home slot.
                // Entries with any other title are skipped here. If two entries share a title, the
                // later one wins.
                if (location.getTitle().equalsIgnoreCase("Home")) {

                    homeLocation = location;
                    binding.tvAddHome.setVisibility(View.GONE);
                    binding.layoutHomeSelected.setVisibility(View.VISIBLE);
                    binding.tvHomeAddress.setText(location.getLocation());

                    // In picker mode the delete icon stays hidden; continue skips only that line,
                    // because the slot has already been filled.
                    if (isForResult)
                        continue;

                    binding.ivDeleteHome.setVisibility(View.VISIBLE);
                } else if (location.getTitle().equalsIgnoreCase("Work")){

                    workLocation = location;
                    binding.tvAddWork.setVisibility(View.GONE);
                    binding.layoutWorkSelected.setVisibility(View.VISIBLE);
                    binding.tvWorkAddress.setText(location.getLocation());

                    if (isForResult)
                        continue;

                    binding.ivDeleteWork.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Asks for high-accuracy updates every 10 seconds, and no more often than every 5 seconds. The
     * same settings are used both for updates and for the settings check in checkLocationSettings.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    final void requestCurrentLocation() {
        // Either the fine or the coarse permission is enough. With neither, the method does
        // nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            locationClient.requestLocationUpdates(createLocationRequest(), null);
            // The last known position, which may be stale, is handed to LastLocationListener,
            // which holds this activity.
            locationClient.getLastLocation()
                    .addOnCompleteListener(new LastLocationListener(this));
        }
    }

    final void fetchFavouriteLocations() {

        ApiRequest apiRequest = new ApiRequest(this, "user/getfavouritelocation");
        apiRequest.setCallback(new SavedLocationsCallback(this));

        HashMap<String, String> params = new HashMap<>();
        // "2,1" asks for both the Work and the Home type in one call, matching the type codes
        // passed to PickLocationActivity in onClick.
        params.put("type", "2,1");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                preferences.getString("token_token", "") + " " +
                        preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    final void fetchOtherLocations() {

        ApiRequest apiRequest = new ApiRequest(this, "user/getfavouritelocation");
        apiRequest.setCallback(new SavedPlacesResponseHandler(this));

        HashMap<String, String> params = new HashMap<>();
        // Type 3 covers the other places, and the reply goes to a different callback than the one
        // for Home/Work.
        params.put("type", String.valueOf(3));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization",
                preferences.getString("token_token", "") + " " +
                        preferences.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    private void setupViews() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Defaults to true when the extra is absent.
        isForResult = getIntent().getBooleanExtra("isForResult", true);

        binding.rvSavedPlaces.setLayoutManager(new LinearLayoutManager(this));
        // The last argument is the inverse of isForResult, the same condition under which the Home
        // and Work delete icons are shown.
        adapter = new SavedPlacesAdapter(
                this, this, new ArrayList<>(), !isForResult);

        binding.rvSavedPlaces.setAdapter(adapter);

        // All of these views route to onClick, which tells them apart by view id.
        binding.ivAddLocation.setOnClickListener(this);
        binding.ivDeleteHome.setOnClickListener(this);
        binding.ivDeleteWork.setOnClickListener(this);

        binding.layoutHomeSelected.setOnClickListener(this);
        binding.layoutWorkSelected.setOnClickListener(this);

        binding.tvAddHome.setOnClickListener(this);
        binding.tvAddWork.setOnClickListener(this);
    }

    private void requestPermissions() {

        // Asks for both location permissions together. SavedPlacesPermissionListener handles the
        // outcome.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new SavedPlacesPermissionListener(this))
                .check();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.includedToolbar.toolbar);
        binding.includedToolbar.titleText.setText(ResourceIds.saved_places);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.includedToolbar.toolbar
                .setNavigationOnClickListener(new SavedPlacesBackClickListener(this));
    }

    /**
     * Offers to open the permission settings; go and cancel each have their own listener that
     * holds this activity.
     */
    final void showPermissionSettingsDialog() {
        new AlertDialog.Builder(this)
                .setMessage(ResourceIds.go_permission_settings)
                .setPositiveButton(ResourceIds.str_go_settings,
                        new SavedPlacesDialogListener(this))
                .setNegativeButton(ResourceIds.str_cancel, new SavedPlacesCloseListener(this))
                .show();
    }

    /**
     * Checks whether the device's location settings meet the request from createLocationRequest.
     * Success goes to SavedPlacesLocationSettingsListener, failure to
     * LocationResolutionFailureListener.
     */
    public void checkLocationSettings() {

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(createLocationRequest());

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> locationSettingsResponseTask =
                client.checkLocationSettings(builder.build());

        locationSettingsResponseTask
                .addOnSuccessListener(new SavedPlacesLocationSettingsListener(this));

        locationSettingsResponseTask.addOnFailureListener(new LocationResolutionFailureListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from PickLocationActivity triggers a refresh; every other
        // result is ignored.
        if (resultCode == RESULT_OK &&
                requestCode == PickLocationActivity.PICK_LOCATION_REQUEST) {

            snackbarHelper.showSnackbar(
                    binding.ivAddLocation, getString(ResourceIds.address_saved));

            // The list is cleared before the refetch, so the reloaded places are not added on top
            // of the old rows.
            adapter.clearLocations();

            fetchOtherLocations();
            // Redraws Home and Work from the preferences copy as it is at this moment, without
            // waiting for the fetch above.
            updateLocationViews();
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == AppIds.ivAddLocation) {
            // Type 3 with id "-1" opens the picker to add a new other place.
            PickLocationActivity.start(this, "", currentLatLng, 3, "-1");
        } else if (v.getId() == AppIds.ivDeleteHome) {

            if (homeLocation == null)
                return;

            confirmDeleteLocation(homeLocation);
        } else if (v.getId() == AppIds.ivDeleteWork) {

            if (workLocation == null)
                return;

            confirmDeleteLocation(workLocation);
        } else if (v.getId() == AppIds.linLocHomeSelected){

            // In picker mode with a Home place saved, the place is returned and the screen closes.
            // Otherwise the tap falls through to editing.
            if (isForResult) {

                // Returning the selected location to the caller
                if (homeLocation != null) {
                    Intent intent = new Intent();
                    intent.putExtra("savedLocation", homeLocation);
                    setResult(RESULT_OK, intent);

                    finish();

                    return;
                }
            }

            if (currentLatLng == null)
                return;

            // Type 1 with the existing id edits the Home place; with no Home place saved, "-1" is
            // passed instead.
            PickLocationActivity.start(this, "", currentLatLng, 1,
                    homeLocation == null ? "-1": homeLocation.getId());
        } else if (v.getId() == AppIds.linLocWorkSelected) {

            // Same as the Home case, for the Work slot.
            if (isForResult) {

                // Returning the selected location to the caller
                if (workLocation != null) {
                    Intent intent = new Intent();
                    intent.putExtra("savedLocation", workLocation);
                    setResult(RESULT_OK, intent);

                    finish();

                    return;
                }
            }

            if (currentLatLng == null)
                return;

            // Type 2 with the Work id, or "-1" when no Work place is saved.
            PickLocationActivity.start(this, "", currentLatLng, 2,
                    workLocation == null ? "-1": workLocation.getId());
        } else if (v.getId() == AppIds.tvAddWork){

            if (currentLatLng == null)
                return;

            PickLocationActivity.start(this, "", currentLatLng, 2,
                    workLocation == null ? "-1": workLocation.getId());
        } else if (v.getId() == AppIds.tvAddHome){

            if (currentLatLng == null)
                return;

            PickLocationActivity.start(this, "", currentLatLng, 1,
                    homeLocation == null ? "-1": homeLocation.getId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_saved_places);
        setupToolbar();
        setupViews();
        requestPermissions();
        // The saved places are loaded on opening, as after a save
        fetchFavouriteLocations();
        fetchOtherLocations();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu_dummy menu show in the toolbar.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }
}
