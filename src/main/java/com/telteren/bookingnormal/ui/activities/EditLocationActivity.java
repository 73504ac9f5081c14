/*
 * Lets the user choose a location and returns it to the caller as latitude, longitude, location
 * text and the isForPickup flag. The starting point comes from the intent. The user can type a
 * query whose predictions arrive through the PlacesManager callbacks, pan the map so its centre is
 * reverse geocoded when the finger lifts, or pick a saved Home, Work or favourite place. Every
 * path writes the latitude, longitude and pickupLocation fields before the result intent is built
 * and the activity finishes.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.databinding.LoaderBindingBase;
import app.network.ApiConfig;
import app.places.LocationApi;
import app.places.PlaceDetailsTask;
import app.places.PlaceSearchTask;
import app.places.PlacesManager;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.ResourceIds;
import app.ui.GeocodeTask;
import app.ui.adapters.AddressAdapter;
import app.ui.adapters.AddressAdapter2;
import app.ui.adapters.PlaceAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.widget.TouchSupportMapFragment;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;

public class EditLocationActivity extends BaseActivity implements TouchSupportMapFragment.TouchListener, OnMapReadyCallback, View.OnClickListener, PlacesManager.PlacesListener {

    /**
     * Request code 101 passed by start; callers match the returned result against it. Being a
     * mutable static, a change applies to every later launch.
     */
    public static int requestCode=101;
    LoaderBindingBase binding;
    private BottomSheetBehavior bottomSheetBehavior;
    private LocationApi apiService;
    private PlaceSearchTask predictionTask;
    private PlaceDetailsTask geocodeTask;
    private GeocodeTask reverseGeocodeTask;
    private AddressAdapter2 savedPlacesAdapter;
    private AddressAdapter predictionAdapter;
    private PlaceAdapter recentAdapter;
    PlacesManager geoHelper;

    GoogleMap googleMap;
    /**
     * Current chosen coordinates, seeded from the intent (0.0 when an extra is missing) and
     * overwritten by geocoding and saved-place picks before a result is returned.
     */
    double latitude,longitude;
    /**
     * Provider number from the session; setupViews uses it to choose which adapter fills rvPlaces.
     */
    private int geoDataProvider;
    private boolean isForPickup;

    private PickLocation.Location homeLocation, workLocation;

    /**
     * Address text returned with the coordinates; setupViews replaces this initial empty string
     * with the sPickupLocation extra.
     */
    String pickupLocation="";

    private TextWatcher textWatcher=new PlaceSearchTextWatcher(this);

    /**
     * Puts the four extras that setupViews reads back; the chosen location arrives in the caller's
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, String pickupLocation, LatLng latLng, boolean isForPickup){
        Intent intent=new Intent(activity,EditLocationActivity.class);
        intent.putExtra("sPickupLocation",pickupLocation);
        intent.putExtra("mPickupLat",latLng.latitude);
        intent.putExtra("mPickupLong",latLng.longitude);
        intent.putExtra("isForPickup",isForPickup);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * The task is kept so onDestroy can cancel it. The callback is given this request's
     * coordinates, so the reply stays tied to the point that was asked about.
     */
    private void reverseGeocode(double latitude, double longitude) {
        GeocodeTask geocodeTask = new GeocodeTask(this, latitude, longitude);
        reverseGeocodeTask = geocodeTask;
        geocodeTask.setCallback(new EditLocationCallback(this, latitude, longitude));
        geocodeTask.execute();
    }

    /**
     * Hides the favourites card while searching and passes the query to PlacesManager together
     * with the current coordinates; the outcome comes back through this activity's PlacesListener
     * methods.
     */
    final void geocodeAddress(String address) {
        binding.toolbarBinding.cvFavLocation.setVisibility(View.GONE);
        geoHelper.findPredictions(address, new LatLng(latitude, longitude));
    }

    /**
     * Fills the Home and Work rows from the saved-locations JSON list in the session. Titles are
     * matched ignoring case and other titles are skipped; if two entries share a title, the later
     * one wins. Nothing changes when the stored value is empty. It runs again after a Home or Work
     * entry is added.
     */
    private void loadSavedLocations() {
        if(!TextUtils.isEmpty(sessionManager.getValue("array_location",""))){
            ArrayList<PickLocation.Location> locations=new Gson().fromJson(sessionManager.getValue("array_location",""),new LocationListTypeToken(this).getType());
            for(PickLocation.Location location:locations){
                if(location.getTitle().equalsIgnoreCase("Home")){
                    homeLocation=location;
                    binding.toolbarBinding.tvAddHome.setText(ResourceIds.home);
                    binding.toolbarBinding.tvHomeAddress.setText(location.getLocation());
                    binding.toolbarBinding.tvHomeAddress.setVisibility(View.VISIBLE);
                }else if(location.getTitle().equalsIgnoreCase("Work")){
                    workLocation=location;
                    binding.toolbarBinding.tvAddWork.setText(ResourceIds.work);
                    binding.toolbarBinding.tvWorkAddress.setText(location.getLocation());
                    binding.toolbarBinding.tvWorkAddress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setupViews() {
        geoHelper=new PlacesManager(this,this);

        // When no provider is stored, ApiConfig.PROVIDER_MAPBOX is used as the provider number.
        geoDataProvider = sessionManager.getInt("geo_data_provider", ApiConfig.PROVIDER_MAPBOX);
        pickupLocation=getIntent().getStringExtra("sPickupLocation");
        latitude=getIntent().getDoubleExtra("mPickupLat",0.0);
        longitude=getIntent().getDoubleExtra("mPickupLong",0.0);
        // Defaults to true when the caller passed no flag.
        isForPickup=getIntent().getBooleanExtra("isForPickup",true);

        // The geo data provider decides which suggestion list is shown
        switch (geoDataProvider) {
            // Each case gives rvPlaces a different adapter, and a value other than 1, 2 or 3
            // leaves it without one. Only case 3 creates predictionAdapter, the adapter that
            // onPredictionsReceived fills.
            case 1:
                setupSavedPlacesList();
                break;
            case 2:
                setupRecentList();
                break;
            case 3:
                setupPredictionList();
                break;
        }

        binding.searchEditText.requestFocus();
        binding.searchEditText.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        binding.searchEditText.addTextChangedListener(this.textWatcher);

        binding.ivIcon.setOnClickListener(new BackClickListener(this));

        binding.toolbarBinding.linLocHome.setOnClickListener(this);
        binding.toolbarBinding.linLocWork.setOnClickListener(this);
        binding.toolbarBinding.linAddFavourite.setOnClickListener(this);

        // The sheet opens expanded and may be hidden; BottomSheetMapCallback receives its state
        // changes.
        bottomSheetBehavior=BottomSheetBehavior.from(binding.toolbarBinding.llRoot);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetMapCallback(this));
    }

    private void initApiService() {
        apiService = AppUtils.getLambdaInvokerFactory(this).build(LocationApi.class);
    }

    /**
     * getMapAsync later calls onMapReady, which sets googleMap; the touch listener drives
     * onTouchDown and onTouchUp.
     */
    private void setupMap() {
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment)getSupportFragmentManager().findFragmentById(AppIds.map);
        mapFragment.getMapAsync(this);
        mapFragment.setTouchListener(this);
    }

    /**
     * Puts the same four extras as the saved-place, Home, Work and Done paths, so the caller
     * always receives one result shape.
     */
    final void returnResult() {
        Intent result = new Intent();
        result.putExtra("latitude", latitude);
        result.putExtra("longitude", longitude);
        result.putExtra("location", pickupLocation);
        result.putExtra("isForPickup",isForPickup);

        setResult(Activity.RESULT_OK, result);
        finish();
    }


    private void setupSavedPlacesList() {
        savedPlacesAdapter =new EditLocationListAdapter(this,new ArrayList<>());
        binding.toolbarBinding.rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbarBinding.rvPlaces.setAdapter(savedPlacesAdapter);
    }


    private void setupRecentList() {
        recentAdapter=new PlaceSuggestionAdapter(this, new ArrayList<>());
        binding.toolbarBinding.rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbarBinding.rvPlaces.setAdapter(recentAdapter);
    }

    private void setupPredictionList() {
        predictionAdapter=new EditLocationPredictionAdapter(this, new ArrayList<>(),this);
        binding.toolbarBinding.rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbarBinding.rvPlaces.setAdapter(predictionAdapter);
    }


    @Override
    public void onTouchDown() {
    }

    @Override
    public void onLocationFound(double latitudeHolder, double longitudeHolder) {
        latitude=latitudeHolder;
        longitude=longitudeHolder;
        returnResult();
    }

    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        predictionAdapter.clear();
        predictionAdapter.addPredictions(response.getAutocompletePredictions());
        for(AutocompletePrediction prediction:response.getAutocompletePredictions()){
            DebugLog.log(prediction.getPlaceId());
            DebugLog.log(prediction.getPrimaryText(null).toString());
        }
    }

    @Override
    public void onTouchUp() {
        LatLng latLng =googleMap.getCameraPosition().target;
        reverseGeocode(latLng.latitude,latLng.longitude);
    }

    @Override
    public void onSearchStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchFailed() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PickLocationActivity.PICK_LOCATION_REQUEST && resultCode == RESULT_OK) {
            loadSavedLocations();
        } else if (requestCode == SavedPlacesActivity.requestCode && resultCode == RESULT_OK) {
            PickLocation.Location location = (PickLocation.Location) data.getSerializableExtra("savedLocation");
            latitude = Double.parseDouble(location.getLatitude());
            longitude = Double.parseDouble(location.getLongitude());
            pickupLocation = location.getLocation();

            Intent result = new Intent();
            result.putExtra("latitude", latitude);
            result.putExtra("longitude", longitude);
            result.putExtra("location", pickupLocation);
            result.putExtra("isForPickup", isForPickup);

            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == AppIds.etLocation) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        } else if (i == AppIds.btnDone) {
            if (binding.searchEditText.getText().toString().isEmpty()) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                Intent intent = new Intent();
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("location", pickupLocation);
                intent.putExtra("isForPickup", isForPickup);

                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else if (i == AppIds.linLocHome) {
            if (homeLocation == null) {
                PickLocationActivity.start(this, pickupLocation, new LatLng(latitude, longitude), 1, "-1");
                return;
            }
            latitude = Double.parseDouble(homeLocation.getLatitude());
            longitude = Double.parseDouble(homeLocation.getLongitude());
            pickupLocation = homeLocation.getLocation();

            Intent intent = new Intent();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("location", pickupLocation);
            intent.putExtra("isForPickup", isForPickup);

            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (i==AppIds.linLocWork) {
            if (workLocation == null) {
                PickLocationActivity.start(this, pickupLocation, new LatLng(latitude,longitude), 2, "-1");
                return;
            }
            latitude = Double.parseDouble(workLocation.getLatitude());
            longitude = Double.parseDouble(workLocation.getLongitude());
            pickupLocation = workLocation.getLocation();

            Intent intent = new Intent();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("location", pickupLocation);
            intent.putExtra("isForPickup", isForPickup);

            setResult(Activity.RESULT_OK, intent);
            finish();
        }else if(i==AppIds.linAddFavourite){
            // The favourite chosen there comes back through onActivityResult under
            // SavedPlacesActivity.requestCode.
            SavedPlacesActivity.start(this,true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupViews must run first, because it creates geoHelper and the bottom sheet that later
        // steps and callbacks use.
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, AppLayouts.activity_edit_location);
        setupViews();
        initApiService();
        setupMap();
        loadSavedLocations();
    }

    @Override
    protected void onDestroy() {
        // Each task still held is cancelled with interruption allowed; null references are
        // skipped.
        super.onDestroy();
        if (predictionTask != null)
            predictionTask.cancel(true);
        if (geocodeTask != null)
            geocodeTask.cancel(true);
        if (reverseGeocodeTask != null)
            reverseGeocodeTask.cancel(true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap=googleMap;
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Below Android M the my-location layer is switched off. On newer versions, both location
        // permissions being granted (0 is PackageManager.PERMISSION_GRANTED) only leads to a log
        // line, and the layer is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.googleMap.setMyLocationEnabled(false);
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            DebugLog.log("");
        }
        if (this.googleMap != null) {
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0f));
        }
    }
}
