/*
 * Lets the user pick a location on a map or from search suggestions, then either saves it as a
 * Home, Work or Others favourite through the backend or returns it to the caller as an activity
 * result. Callers launch it with start, which passes the address, coordinates, a location type and
 * an id as extras. initViews reads these, picks a suggestion list by the stored geo provider and
 * wires the search field, done button and bottom sheet. Lifting a finger from the map starts a
 * GeocodeTask for the camera centre, while a place found through PlacesManager updates the
 * coordinates and saves at once. An id of "-1" means adding a favourite; any other id means
 * editing that one.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.widget.TouchSupportMapFragment;

import app.base.BaseActivity;
import app.ui.GeocodeTask;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.places.LocationApi;
import app.places.PlaceDetailsTask;
import app.places.PlaceSearchTask;
import app.places.PlacesManager;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.databinding.AbstractFormBinding;
import app.ui.adapters.AddressAdapter;
import app.ui.adapters.AddressAdapter2;
import app.ui.adapters.PlaceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PickLocationActivity extends BaseActivity implements TouchSupportMapFragment.TouchListener, OnMapReadyCallback, View.OnClickListener, PlacesManager.PlacesListener {
    /**
     * Request code that both start overloads pass to startActivityForResult, so callers can match
     * the result.
     */
    public static int PICK_LOCATION_REQUEST = 101;
    AbstractFormBinding binding;
    /**
     * Address and coordinates that get saved or returned; they are filled from the launch extras,
     * and onLocationFound replaces the coordinates.
     */
    String pickupLocation = "";
    double pickupLat;
    double pickupLong;
    private AddressAdapter predictionsAdapter;
    PlacesManager placesHelper;
    private LocationApi autocompleteClient;
    private PlaceSearchTask predictionsTask;
    private PlaceDetailsTask geocodeTask;
    private GeocodeTask reverseGeocodeTask;
    GoogleMap googleMap;
    private AddressAdapter2 locationsAdapter;
    private PlaceAdapter favouritesAdapter;
    private BottomSheetBehavior bottomSheet;
    /**
     * Stored provider setting; only 1, 2 and 3 create a suggestion adapter, and any other value
     * leaves the list without one.
     */
    private int geoProvider;
    /**
     * Read from the launch extras, defaulting to 3: 1 is Home, 2 Work, 3 Others, and 4 returns the
     * location without saving it.
     */
    private int locationType;
    /**
     * Id of the favourite to edit, or "-1" when a new one is added or the location is returned.
     */
    private String locationId;

    /**
     * Both overloads put the same five extras; type and locID later decide whether finishing adds,
     * edits or returns the location.
     */
    public static void start(Fragment fragment, String address, LatLng latLng, int type, String id) {
        Intent intent = new Intent(fragment.getContext(), PickLocationActivity.class);
        intent.putExtra("sPickupLocation", address);
        intent.putExtra("mPickupLat", latLng.latitude);
        intent.putExtra("mPickupLong", latLng.longitude);
        intent.putExtra("type", type);
        intent.putExtra("locID", id);
        fragment.startActivityForResult(intent, PICK_LOCATION_REQUEST);
    }

    public static void start(Activity activity, String address, LatLng latLng, int type, String id) {
        Intent intent = new Intent(activity, PickLocationActivity.class);
        intent.putExtra("sPickupLocation", address);
        intent.putExtra("mPickupLat", latLng.latitude);
        intent.putExtra("mPickupLong", latLng.longitude);
        intent.putExtra("type", type);
        intent.putExtra("locID", id);
        activity.startActivityForResult(intent, PICK_LOCATION_REQUEST);
    }

    /**
     * Posts a new favourite with the current locationType. The Authorization header is two stored
     * token preferences joined by one space, and every request in this class builds it the same
     * way.
     */
    private void addFavourite(String title, String location, double latitude, double longitude) {
        ApiRequest apiRequest = new ApiRequest(this, "user/addfavouritelocation");
        apiRequest.setCallback(new PickLocationRequestCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("type", locationType + "");
        params.put("title", title);
        params.put("location", location);
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");

        HashMap<String, String> header_params = new HashMap<>();
        header_params.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));

        apiRequest.setHeaders(header_params);
        apiRequest.execute(params);
    }

    /**
     * Sends the same fields as addFavourite plus location_id, to the edit endpoint.
     */
    private void editFavourite(String id, String title, String location, double latitude, double longitude) {
        ApiRequest apiRequest = new ApiRequest(this, "user/editfavouritelocation");
        apiRequest.setCallback(new PickLocationRetryCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("location_id", id);
        params.put("type", locationType + "");
        params.put("title", title);
        params.put("location", location);
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");

        HashMap<String, String> header_params = new HashMap<>();
        header_params.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));

        apiRequest.setHeaders(header_params);
        apiRequest.execute(params);
    }

    /**
     * Keeps the newest task in reverseGeocodeTask so onDestroy can cancel it; each call replaces
     * the reference to any earlier task.
     */
    private void reverseGeocode(double latitude, double longitude) {
        GeocodeTask geocodeTask = new GeocodeTask(this, latitude, longitude);
        reverseGeocodeTask = geocodeTask;
        geocodeTask.setCallback(new PickLocationGeocodeCallback(this, latitude, longitude));
        geocodeTask.start();
    }

    /**
     * Hides the header view, then asks PlacesManager to look up the place, passing the current
     * pickup point as the second argument.
     */
    final void showPlaceOnMap(String placeId) {
        binding.toolbarBinding.headerView.setVisibility(View.GONE);
        placesHelper.findPredictions(placeId, new LatLng(pickupLat, pickupLong));
    }


    /**
     * Asks for favourites of types 1 and 2, which saveLocation titles Home and Work.
     */
    final void loadFavourites() {
        ApiRequest apiRequest = new ApiRequest(this, "user/getfavouritelocation");
        apiRequest.setCallback(new PickLocationCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1,2");

        HashMap<String, String> header_params = new HashMap<>();
        header_params.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));

        apiRequest.setHeaders(header_params);
        apiRequest.execute(params);
    }

    /**
     * Created as a field initializer, so it exists before onCreate and is attached to the search
     * field in initViews.
     */
    private TextWatcher searchWatcher = new AddressSearchActivity(this);

    /**
     * Reads views from binding, so onCreate must inflate the layout first. Missing coordinates
     * default to 0,0 and a missing type defaults to 3.
     */
    private void initViews() {
        // Places API
        placesHelper = new PlacesManager(this, this);

        geoProvider = prefs.get("geo_data_provider", ApiConfig.PROVIDER_MAPBOX);

        this.pickupLocation = getIntent().getStringExtra("sPickupLocation");
        this.pickupLat = getIntent().getDoubleExtra("mPickupLat", 0);
        this.pickupLong = getIntent().getDoubleExtra("mPickupLong", 0);
        this.locationType = getIntent().getIntExtra("type", 3);
        this.locationId = getIntent().getStringExtra("locID");

        // One adapter is created per provider value; the other two adapter fields stay null.
        switch (geoProvider) {
            case 1:
                setupLocationsList();
                break;
            case 2:
                setupFavouritesList();
                break;
            case 3:
                setupPredictionsList();
                break;
        }

        // The search field takes focus at once; taps on it and on the done button are routed to
        // onClick.
        binding.issueEditText.requestFocus();
        binding.issueEditText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.issueEditText.addTextChangedListener(searchWatcher);
        // The back image uses its own listener rather than this activity's onClick.
        binding.imageView.setOnClickListener(new PickLocationBackListener(this));

        // The sheet starts expanded so the suggestion list is visible when the screen opens.
        bottomSheet = BottomSheetBehavior.from(binding.toolbarBinding.rootLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

        bottomSheet.setBottomSheetCallback(new PickLocationBottomSheetCallback(this));

    }

    private void initAutocomplete() {
        autocompleteClient = AppUtils.getLambdaInvokerFactory(this).build(LocationApi.class);
    }

    /**
     * Expects a TouchSupportMapFragment under AppIds.map; the map itself arrives later in
     * onMapReady, and touches are reported to onTouchDown and onTouchUp.
     */
    private void initMap() {
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        mapFragment.getMapAsync(this);
        mapFragment.setTouchListener(this);
    }

    @Override
    public void onTouchDown() {
    }

    /**
     * A PlacesManager result replaces the pickup coordinates and is saved or returned right away,
     * without the done button; the address text is left as it was.
     */
    @Override
    public void onLocationFound(double latitude, double longitude) {
        binding.progressBar.setVisibility(View.GONE);
        pickupLat = latitude;
        pickupLong = longitude;
        saveLocation();
    }

    /**
     * With locationId "-1", types 1 to 3 add a favourite and type 4 returns the location and
     * finishes; with any other id, types 1 to 3 edit that favourite and type 4 does nothing. For
     * example, type 2 with id "-1" calls addFavourite with the title "Work".
     */
    final void saveLocation() {

        if (locationId.equalsIgnoreCase("-1")) {
            switch (locationType) {
                case 1:
                    addFavourite("Home", pickupLocation, pickupLat, pickupLong);
                    break;
                case 2:
                    addFavourite("Work", pickupLocation, pickupLat, pickupLong);
                    break;
                case 3:
                    addFavourite("Others", pickupLocation, pickupLat, pickupLong);
                    break;
                case 4:
                    // return the picked location to the caller instead of saving it
                    Intent intent = new Intent();
                    intent.putExtra("location", pickupLocation);
                    intent.putExtra("latitude", pickupLat);
                    intent.putExtra("longitude", pickupLong);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    // nothing
            }
        } else {
            switch (locationType) {
                case 1:
                    editFavourite(String.valueOf(locationId), "Home", pickupLocation, pickupLat, pickupLong);
                    break;
                case 2:
                    editFavourite(String.valueOf(locationId), "Work", pickupLocation, pickupLat, pickupLong);
                    break;
                case 3:
                    editFavourite(String.valueOf(locationId), "Others", pickupLocation, pickupLat, pickupLong);
                    break;
                default:
                    // nothing
            }
        }
    }

    private void setupLocationsList() {
        // Each setup method starts its adapter with an empty list and a vertical linear layout;
        // suggestions are added later.
        locationsAdapter = new PickLocationSuggestionAdapter(this, new ArrayList<>());
        binding.toolbarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbarBinding.recyclerView.setAdapter(locationsAdapter);
    }

    private void setupFavouritesList() {
        favouritesAdapter = new MapBoxPlacesSuggestionAdapter(this, new ArrayList<>());
        binding.toolbarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbarBinding.recyclerView.setAdapter(favouritesAdapter);
    }

    private void setupPredictionsList() {
        predictionsAdapter = new PickLocationPredictionAdapter(this, new ArrayList<>(), this);
        binding.toolbarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbarBinding.recyclerView.setAdapter(predictionsAdapter);
    }

    /**
     * Each response replaces the whole suggestion list instead of appending to it.
     */
    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        predictionsAdapter.clear();
        predictionsAdapter.addPredictions(response.getAutocompletePredictions());
    }

    /**
     * Runs when the finger lifts from the map; the camera target is the point now at the centre of
     * the map.
     */
    @Override
    public void onTouchUp() {
        LatLng center = googleMap.getCameraPosition().target;
        reverseGeocode(center.latitude, center.longitude);
    }

    /**
     * The progress bar shows while a place search runs and is hidden again when results arrive or
     * the search fails.
     */
    @Override
    public void onSearchStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchFailed() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Ids other than etLocation and btnDone are ignored. btnDone with a non-empty search field
     * runs the same add, edit or return choice as saveLocation. etLocation, and btnDone with an
     * empty field, only expand the bottom sheet.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != AppIds.etLocation) {
            if (id != AppIds.btnDone) {
                return;
            }
            if (!binding.issueEditText.getText().toString().isEmpty()) {
                if (locationId.equalsIgnoreCase("-1")) {
                    switch (locationType) {
                        case 1:
                            addFavourite("Home", pickupLocation, pickupLat, pickupLong);
                            break;
                        case 2:
                            addFavourite("Work", pickupLocation, pickupLat, pickupLong);
                            break;
                        case 3:
                            addFavourite("Others", pickupLocation, pickupLat, pickupLong);
                            break;
                        case 4:
                            Intent intent = new Intent();
                            intent.putExtra("location", pickupLocation);
                            intent.putExtra("latitude", pickupLat);
                            intent.putExtra("longitude", pickupLong);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            break;
                        default:
                            // nothing
                    }
                } else {
                    switch (locationType) {
                        case 1:
                            editFavourite(String.valueOf(locationId), "Home", pickupLocation, pickupLat, pickupLong);
                            break;
                        case 2:
                            editFavourite(String.valueOf(locationId), "Work", pickupLocation, pickupLat, pickupLong);
                            break;
                        case 3:
                            editFavourite(String.valueOf(locationId), "Others", pickupLocation, pickupLat, pickupLong);
                            break;
                        default:
                            // nothing
                    }
                }

                return;
            }
        }
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews reads its views; initMap then requests the map
        // asynchronously.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_pick_location);
        initViews();
        initAutocomplete();
        initMap();
    }

    /**
     * Cancels each task field that is non-null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (predictionsTask != null) {
            predictionsTask.cancel(true);
        }
        if (geocodeTask != null) {
            geocodeTask.cancel(true);
        }
        if (reverseGeocodeTask != null) {
            reverseGeocodeTask.cancel(true);
        }
    }

    /**
     * Keeps the map flat and north-up by turning off tilt and rotation, enables the my-location
     * button, then centres on the launch coordinates at zoom 16.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        this.googleMap.setTrafficEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        this.googleMap.getUiSettings().setTiltGesturesEnabled(false); // disable tilt
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false); // disable angle change
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false); // disable indoor picker
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                DebugLog.log("");
            }
        } else this.googleMap.setMyLocationEnabled(false);

        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(pickupLat, pickupLong), 16));
        }
    }
}
