/*
 * Lets the user choose an outstation drop-off point by typing a search, picking a listed place or
 * dragging the map, then opens cab selection with the pickup passed in the intent. onCreate reads
 * the pickup from the extras, builds the list adapter that matches the stored geo provider, asks
 * for the map and loads a city list near the pickup. Search results arrive through the
 * PlacesManager listener methods, map drags start a reverse geocode, and onLocationFound stores
 * the drop point and moves on. Choosing a saved place instead returns that place to the caller as
 * this activity's result.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.databinding.AddressInputBinding;
import app.ui.adapters.AddressAdapter;
import app.ui.adapters.AddressAdapter2;
import app.ui.adapters.PlaceAdapter;
import app.ui.adapters.PopularPlacesAdapter;
import app.base.BaseActivity;
import app.ui.GeocodeTask;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.places.LocationApi;
import app.places.PlaceDetailsTask;
import app.places.PlaceSearchTask;
import app.places.PlacesManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telteren.bookingnormal.ui.activities.SavedPlacesActivity;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.widget.TouchSupportMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.core.content.ContextCompat;

public class OutStationAddDropOffLocationActivity extends BaseActivity implements
    TouchSupportMapFragment.TouchListener, OnMapReadyCallback, View.OnClickListener,
    PlacesManager.PlacesListener {
  /**
   * Request code that start passes to startActivityForResult, so callers can match the result to
   * this screen.
   */
  public static int requestCode = 101;
  /**
   * Pickup fields come from the intent extras and default to 0.0; the drop fields stay 0.0 until
   * onLocationFound sets them.
   */
  double pickupLat, pickupLong, dropLat, dropLong;
  String pickupLocation = "", dropLocation = "";
  AddressInputBinding binding;
  GoogleMap map;
  private AddressAdapter2 cityAdapter;
  private AddressAdapter predictionsAdapter;
  private PlaceAdapter placesAdapter;
  /**
   * Read from the session in initViews. The values 1, 2 and 3 select the city, places or
   * prediction list; any other value leaves the search list without an adapter.
   */
  private int geoProvider;
  private PlaceSearchTask placesTask;
  private PlaceDetailsTask searchTask;
  private GeocodeTask reverseGeocodeTask;
  private BottomSheetBehavior bottomSheet;
  private LocationApi presenter;
  private TextWatcher textWatcher = new PlaceSearchTextWatcher(this);
  PlacesManager placeSearcher;
  PopularPlacesAdapter savedPlacesAdapter;

  /**
   * Callers must handle the result under requestCode. latLng is read at once, so passing null
   * throws here.
   */
  public static void start(
      Activity activity, String pickup, LatLng latLng, boolean isPickupSearch) {
    Intent intent = new Intent(activity, OutStationAddDropOffLocationActivity.class);
    intent.putExtra("sPickupLocation", pickup);
    intent.putExtra("mPickupLat", latLng.latitude);
    intent.putExtra("mPickupLong", latLng.longitude);
    intent.putExtra("isForPickup", isPickupSearch);
    activity.startActivityForResult(intent, OutStationAddDropOffLocationActivity.requestCode);
  }

  private void loadCityList(LatLng latLng) {
    ApiRequest request = new ApiRequest(this, "outstation/citylist");
    // The city list loads without the shared loader, and PopularPlaceCallback handles the reply.
    request.setShowLoader(false);
    request.setCallback(new PopularPlaceCallback(this));

    HashMap<String, String> params = new HashMap<>();
    params.put("latitude", String.valueOf(latLng.latitude));
    params.put("longitude", String.valueOf(latLng.longitude));

    HashMap<String, String> headers = new HashMap<>();
    // The header joins the session strings token_token and token with one space, so the values "T"
    // and "K" send "T K".
    headers.put(
        "Authorization",
        sessionManager.getString("token_token", "")
            + " "
            + sessionManager.getString("token", ""));
    request.setHeaders(headers);
    request.execute(params);
  }


  private void reverseGeocode(double latitude, double longitude) {
    GeocodeTask task = new GeocodeTask(this, latitude, longitude);
    // Kept so onDestroy can cancel it. Each new geocode replaces the reference, so only the latest
    // task is cancelled there.
    reverseGeocodeTask = task;
    task.setCallback(new LocationSelectionCallback(this, latitude, longitude));
    task.start();
  }

  /**
   * Set from the isForPickup extra, which defaults to true, and echoed back in the saved-place
   * result so the caller knows which end was chosen.
   */
  private boolean isForPickup;


  /**
   * Hides the footer, shows the result header without its title, then asks placeSearcher for
   * predictions for the input together with the pickup point. Results come back through
   * onPredictionsReceived.
   */
  final void searchPlaces(String input) {
    binding.addressLayoutBinding.llFooter.setVisibility(View.GONE);
    binding.addressLayoutBinding.rlHeader.setVisibility(View.VISIBLE);
    binding.addressLayoutBinding.tvHeader.setVisibility(View.GONE);
    placeSearcher.findPredictions(input, new LatLng(pickupLat, pickupLong));
  }

  private void initViews() {
    placeSearcher = new PlacesManager(this, this);
    geoProvider = sessionManager.getInt("geo_data_provider", ApiConfig.PROVIDER_MAPBOX);
    isForPickup = getIntent().getBooleanExtra("isForPickup", true);
    pickupLat = getIntent().getDoubleExtra("mPickupLat", 0);
    pickupLong = getIntent().getDoubleExtra("mPickupLong", 0);
    pickupLocation = getIntent().getStringExtra("sPickupLocation");
    // The saved-places list gets its adapter whatever the provider is.
    setupSavedPlacesList();
    // Only case 3 creates predictionsAdapter, which onPredictionsReceived uses.
    switch (geoProvider) {
      case 1:
        setupCityList();
        break;
      case 2:
        setupPlacesList();
        break;
      case 3:
        setupPredictionsList();
        break;
    }

    binding.etLocation.requestFocus();
    binding.etLocation.setOnClickListener(this);
    binding.submitButton.setOnClickListener(this);

    binding.etLocation.addTextChangedListener(textWatcher);

    // bottomSheet is assigned further down, but this lambda runs only on a later tap, by which
    // time it is set. Because this method makes the sheet hideable, a tap finishes the activity;
    // the expand path applies only to a sheet that is not hideable.
    binding.backImage.setOnClickListener(
        v -> {
          if (!bottomSheet.isHideable()) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
          } else finish();
        });

    bottomSheet = BottomSheetBehavior.from(binding.addressLayoutBinding.rootLayout);
    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    // Hideable lets the user swipe the sheet away, but the callback below expands it again as soon
    // as it reaches the hidden state, so it does not stay hidden.
    bottomSheet.setHideable(true);

    bottomSheet.setBottomSheetCallback(
        new BottomSheetBehavior.BottomSheetCallback() {
          @Override
          public void onStateChanged(View view, int i) {
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
              bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
          }

          @Override
          public void onSlide(View view, float v) {}
        });
  }

  private void initPresenter() {
    presenter = AppUtils.getLambdaInvokerFactory(this).build(LocationApi.class);
  }

  private void initMap() {
    TouchSupportMapFragment mapFragment =
        (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
    // map stays null until onMapReady runs; the fragment also reports touches to onTouchDown and
    // onTouchUp.
    mapFragment.getMapAsync(this);
    mapFragment.setTouchListener(this);
  }

  @Override
  public void onTouchDown() {}

  /**
   * Sends both ends to cab selection. When reached from the done button before any location was
   * found, the drop coordinates are still 0.0.
   */
  final void openCabSelection() {
    OutStationCabSelectionActivity.start(
        this,
        new LatLng(pickupLat, pickupLong),
        pickupLocation,
        new LatLng(dropLat, dropLong),
        dropLocation);
  }

  @Override
  public void onLocationFound(double latitude, double longitude) {
    binding.progressBar.setVisibility(View.GONE);
    dropLat = latitude;
    dropLong = longitude;
    openCabSelection();
  }

  private void setupCityList() {
    cityAdapter = new DropOffLocationAdapter(this, new ArrayList<>());
    binding.addressLayoutBinding.rvSearchResults.setLayoutManager(new LinearLayoutManager(this));
    binding.addressLayoutBinding.rvSearchResults.setAdapter(cityAdapter);
  }

  private void setupPlacesList() {
    placesAdapter = new MapBoxPlacesAdapter(this, new ArrayList<>());
    binding.addressLayoutBinding.rvSearchResults.setLayoutManager(new LinearLayoutManager(this));
    binding.addressLayoutBinding.rvSearchResults.setAdapter(placesAdapter);
  }

  @Override
  public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
    binding.progressBar.setVisibility(View.GONE);
    // Clearing first makes each response replace the earlier suggestions instead of adding to
    // them.
    this.predictionsAdapter.clear();
    this.predictionsAdapter.addPredictions(response.getAutocompletePredictions());
  }

  private void setupPredictionsList() {
    predictionsAdapter = new PlacePredictionAdapter(this, new ArrayList<>(), this);
    binding.addressLayoutBinding.rvSearchResults.setLayoutManager(new LinearLayoutManager(this));
    binding.addressLayoutBinding.rvSearchResults.setAdapter(predictionsAdapter);
  }

  private void setupSavedPlacesList() {
    savedPlacesAdapter = new DropOffPopularPlacesAdapter(this, new ArrayList<>());
    binding.addressLayoutBinding.rvSecond.setLayoutManager(new LinearLayoutManager(this));
    binding.addressLayoutBinding.rvSecond.setAdapter(savedPlacesAdapter);
  }

  @Override
  public void onTouchUp() {
    // When a drag ends, the camera target is the point under the map's centre. It is
    // reverse-geocoded, and LocationSelectionCallback receives the result along with these
    // coordinates.
    LatLng center = map.getCameraPosition().target;
    reverseGeocode(center.latitude, center.longitude);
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
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A saved place chosen here is not used as the drop point. Its coordinates, parsed from
    // strings, and its name go back to the caller as latitude, longitude and location, together
    // with isForPickup, and this screen closes.
    if (requestCode == SavedPlacesActivity.requestCode && resultCode == Activity.RESULT_OK) {
      PickLocation.Location location =
          (PickLocation.Location) data.getSerializableExtra("savedLocation");
      pickupLat = Double.parseDouble(location.getLatitude());
      pickupLong = Double.parseDouble(location.getLongitude());
      pickupLocation = location.getLocation();
      Intent i = new Intent();
      i.putExtra("latitude", pickupLat);
      i.putExtra("longitude", pickupLong);
      i.putExtra("location", pickupLocation);
      i.putExtra("isForPickup", isForPickup);
      setResult(Activity.RESULT_OK, i);
      finish();
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == AppIds.etLocation) {
      bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    } else if (id == AppIds.linAddFavourite) {
      SavedPlacesActivity.start(this, true);
    } else if (id == AppIds.btnDone) {
      // With text in the field, the current pickup and drop fields go to cab selection. With an
      // empty field, the sheet expands so the user can search.
      if (!binding.etLocation.getText().toString().isEmpty()) {
        openCabSelection();
      } else bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, AppLayouts.activity_outstation_add_dropoff_location);
    // The order matters: initViews needs binding and reads the pickup extras that loadCityList
    // uses, and initMap needs the map fragment from the layout.
    initViews();
    initPresenter();
    initMap();
    loadCityList(new LatLng(pickupLat, pickupLong));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Any lookups still running are cancelled along with the activity.
    if (placesTask != null) placesTask.cancel(true);
    if (searchTask != null) searchTask.cancel(true);
    if (reverseGeocodeTask != null) reverseGeocodeTask.cancel(true);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    // Traffic, the toolbar, tilt, rotation and the indoor picker are turned off, leaving pan and
    // zoom for choosing a point.
    map.setTrafficEnabled(false);
    map.getUiSettings().setMapToolbarEnabled(false);
    map.getUiSettings().setTiltGesturesEnabled(false);
    map.getUiSettings().setRotateGesturesEnabled(false);
    map.getUiSettings().setIndoorLevelPickerEnabled(false);
    map.getUiSettings().setMyLocationButtonEnabled(true);

    if (Build.VERSION.SDK_INT >= 23) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                  == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                  == PackageManager.PERMISSION_GRANTED) {
        DebugLog.log("");
      }
    } else {
      map.setMyLocationEnabled(false);
    }
    if (map != null) {
      // The map starts centred on the pickup at zoom 16, so a drag begins from the pickup area.
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(pickupLat, pickupLong), 16f));
    }
  }
}
