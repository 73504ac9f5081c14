/*
 * Lets the rider choose a pickup and a destination by typing into two fields (which queries
 * PlacesManager for predictions), by tapping saved Home or Work places, by returning from the
 * saved-places screen, or by dragging the map and reverse geocoding its centre. pickupFocused
 * records which field last gained focus, and every selection path uses it to decide whether it
 * fills the pickup or the drop fields. When both sides are filled, openCabSelection passes both
 * points and any "book for other" contact to CabSelectionActivity and closes this screen. The
 * contact flow requests permissions, opens the phone picker, reads the contact's name and mobile
 * number, and splits the number with libphonenumber into a dial code and a national number.
 * onCreate must run initViews before geocodeCurrentPosition, because initViews sets mapCenter from
 * the launch extras.
 */
package com.telteren.bookingnormal.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.Prefs;
import com.telteren.core.widget.TouchSupportMapFragment;

import app.base.BaseActivity;
import app.country.picker.Country;
import app.databinding.BookingFormBaseBinding;
import app.databinding.ContactSelectionBindingBase;
import app.network.ApiConfig;
import app.places.LocationApi;
import app.places.PlaceDetailsTask;
import app.places.PlaceSearchTask;
import app.places.PlacesManager;
import app.ui.GeocodeTask;
import app.ui.adapters.AddressAdapter;
import app.ui.adapters.AddressAdapter2;
import app.ui.adapters.PlaceAdapter;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * The activity is its own focus, click, map-ready, map-touch and places listener, so every
 * callback reads and writes the same address and coordinate fields shown below.
 */
public class SelectAddressActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener,
        OnMapReadyCallback, TouchSupportMapFragment.TouchListener, PlacesManager.PlacesListener {

    /**
     * Last confirmed address text for each side. An empty value means that side is not chosen yet.
     * onFocusChange writes it back into a field that loses focus without a new selection.
     */
    String pickupAddress = "", destinationAddress = "";
    GoogleMap googleMap;
    BookingFormBaseBinding binding;
    /**
     * Pickup coordinates start from the launch extras, which default to 0.0. Drop coordinates stay
     * 0.0 until a destination is chosen.
     */
    double pickupLat, pickupLng, dropLat, dropLng;
    /**
     * pickupFocused picks the side that each selection fills. The two *Selected flags are cleared
     * when their field gains focus and set when a choice is made there. If a flag is still false
     * when its field loses focus, the field reverts to the stored address.
     */
    boolean pickupFocused, pickupSelected, destinationSelected;
    /**
     * Filled from preferences in onResume. A null value makes a Home or Work tap open
     * PickLocationActivity instead of selecting a place.
     */
    private PickLocation.Location homeLocation, workLocation;
    /**
     * Starts at the launch pickup point and becomes the camera target after each map touch. It is
     * passed to PlacesManager with every prediction query.
     */
    private LatLng mapCenter;
    private BottomSheetBehavior bottomSheet;
    private LocationApi locationApi;
    private PlaceSearchTask placeSearchTask;
    private PlaceDetailsTask placeDetailsTask;
    /**
     * Each geocode task has its own reference so that onDestroy can cancel both. A new reverse
     * geocode replaces the stored reference, so only the latest one is cancelled.
     */
    private GeocodeTask reverseGeocodeTask;
    private GeocodeTask positionGeocodeTask;
    /**
     * Every edit to the destination field, including programmatic setText calls, sends the whole
     * current text to searchPredictions.
     */
    private TextWatcher destinationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchPredictions(s.toString());
        }
    };
    /**
     * Behaves like destinationWatcher: it sends the full field text to searchPredictions after
     * each change.
     */
    TextWatcher pickupWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchPredictions(s.toString());
        }
    };
    /**
     * initViews creates only the adapter that matches geoDataProvider. The other two stay null.
     */
    AddressAdapter predictionsAdapter;
    AddressAdapter2 addressListAdapter;
    PlaceAdapter placeAdapter;
    PlacesManager placesManager;
    /**
     * Read from preferences, with ApiConfig.PROVIDER_MAPBOX as the default. In the switch in
     * initViews, values 1, 2 and 3 each build a different list adapter, and any other value builds
     * none.
     */
    int geoDataProvider;
    private ContactSelectionBindingBase contactSelectionBinding;
    private BottomSheetDialog bookForOtherSheet;
    /**
     * Becomes true only after a picked contact's number parses. Choosing "me" resets it together
     * with the name, dial code and phone.
     */
    private boolean bookForOther;
    private Uri contactUri;
    /**
     * dialCode always carries a leading "+" once it is set from a parsed number. contactPhone
     * holds the national number digits. contactId comes from the picked phone row.
     */
    private String dialCode, contactPhone, contactName, contactId;

    /**
     * The extra keys must match the ones initViews reads. mLatLng is dereferenced, so it must be
     * non-null.
     */
    public static void start(Activity activity, String sAddress, LatLng mLatLng) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra("sPickupLocation", sAddress);
        intent.putExtra("mPickupLat", mLatLng.latitude);
        intent.putExtra("mPickupLong", mLatLng.longitude);
        activity.startActivity(intent);
    }

    /**
     * The AddressSelectedCallback receives the same coordinates that were sent for geocoding.
     */
    private void reverseGeocode(double lat, double lng) {
        GeocodeTask task = new GeocodeTask(this, lat, lng);
        reverseGeocodeTask = task;
        task.setCallback(new AddressSelectedCallback(this, lat, lng));
        task.execute();
    }

    /**
     * Linear scan that returns the first country whose dial code matches, ignoring case. It
     * returns null when nothing matches, which includes a null argument, because
     * equalsIgnoreCase(null) is false.
     */
    private Country findCountryByDialCode(String dialCode) {

        for (Country country : Country.countries) {

            if (country.getDialCode().equalsIgnoreCase(dialCode)) {
                return country;
            }

        }

        return null;
    }

    /**
     * Empty queries are still forwarded, as onFocusChange does. Results arrive asynchronously
     * through onSearchStarted, onPredictionsReceived or onSearchFailed. A 31-character query
     * returns at once and leaves the spinner and the favourite label unchanged. bottomSheet must
     * already exist, which initViews guarantees.
     */
    final void searchPredictions(String query) {

        // Queries longer than 30 characters are not searched
        if (query.length() > 30) return;
        // The spinner is shown only while the sheet is expanded. onPredictionsReceived or
        // onSearchFailed hides it again.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.includeBottomSheet.tvFavourite.setVisibility(View.GONE);

        placesManager.findPredictions(query, mapCenter);

    }

    /**
     * Parses the JSON list stored under "array_location" with Gson. Titles are compared with
     * "Home" and "Work" ignoring case, any other title is skipped, and a later duplicate title
     * overwrites an earlier one. An empty or missing preference leaves both fields as they were.
     */
    private void loadSavedLocations() {
        if (!TextUtils.isEmpty(Prefs.getString("array_location", ""))) {
            Gson gson = new Gson();
            ArrayList<PickLocation.Location> mLocations = gson.fromJson(Prefs.getString("array_location", ""),
                    new PickLocationListType2().getType());
            for (PickLocation.Location mLocation : mLocations) {
                if (mLocation.getTitle().equalsIgnoreCase("Home")) {
                    homeLocation = mLocation;
                    binding.includeBottomSheet.tvAddHome.setText(R.string.home);
                    binding.includeBottomSheet.tvHomeAddress.setText(mLocation.getLocation());
                    binding.includeBottomSheet.tvHomeAddress.setVisibility(View.VISIBLE);
                } else if (mLocation.getTitle().equalsIgnoreCase("Work")) {
                    workLocation = mLocation;
                    binding.includeBottomSheet.tvAddWork.setText(R.string.work);
                    binding.includeBottomSheet.tvWorkAddress.setText(mLocation.getLocation());
                    binding.includeBottomSheet.tvWorkAddress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reads mapCenter, so it must run after initViews. The progress bar is shown here, and
     * AddressPickerCallback takes over when the task completes.
     */
    private void geocodeCurrentPosition() {

        GeocodeTask task = new GeocodeTask(this, mapCenter.latitude, mapCenter.longitude);
        positionGeocodeTask = task;
        task.setCallback(new AddressPickerCallback(this));

        binding.progressBar.setVisibility(View.VISIBLE);
        task.execute();
    }

    /**
     * finish() removes this screen, so pressing back from cab selection does not return here.
     */
    final void openCabSelection() {

        CabSelectionActivity.startCabSelectionForOther(this, pickupAddress, pickupLat
                , pickupLng, destinationAddress, dropLat, dropLng, bookForOther, contactName, dialCode, contactPhone);
        finish();
    }

    private void initViews() {

        // The "book for" row appears only when the preference is "Y", ignoring case. Its default
        // is "N".
        if ("Y".equalsIgnoreCase(Prefs.getString("book_for_others", "N"))) {
            binding.bookForLayout.setVisibility(View.VISIBLE);
        }

        placesManager = new PlacesManager(this, this);
        geoDataProvider = Prefs.getInt("geo_data_provider", ApiConfig.PROVIDER_MAPBOX);
        pickupAddress = getIntent().getStringExtra("sPickupLocation");
        pickupLat = getIntent().getDoubleExtra("mPickupLat", 0.0);
        pickupLng = getIntent().getDoubleExtra("mPickupLong", 0.0);

        // If the launch extras are missing, the map centre and the prediction bias both become
        // 0,0.
        mapCenter = new LatLng(pickupLat, pickupLng);

        switch (geoDataProvider) {
            case 1: {
                setupAddressListAdapter();
                break;
            }

            case 2: {
                setupPlaceAdapter();
                break;
            }

            case 3: {
                setupPredictionsAdapter();
                break;
            }
        }

        // The focus listeners are attached further down, so this initial focus does not reach
        // onFocusChange, and pickupFocused keeps its default value of false.
        if (TextUtils.isEmpty(pickupAddress)) {
            binding.etSourceLocation.requestFocus();
            binding.ivClearPickup.setVisibility(View.VISIBLE);
        } else {
            binding.etSourceLocation.setText(pickupAddress);
            binding.etDestinationLocation.requestFocus();
            binding.ivClearDestination.setVisibility(View.VISIBLE);
        }

        // Only the destination field gets a text watcher here.
        binding.etDestinationLocation.addTextChangedListener(destinationWatcher);


        binding.bookForLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.etSourceLocation.setOnClickListener(this);
        binding.etDestinationLocation.setOnClickListener(this);
        binding.ivClearPickup.setOnClickListener(this);
        binding.ivClearDestination.setOnClickListener(this);
        binding.etSourceLocation.setOnFocusChangeListener(this);
        binding.etDestinationLocation.setOnFocusChangeListener(this);

        binding.includeBottomSheet.linLocHome.setOnClickListener(this);
        binding.includeBottomSheet.linLocWork.setOnClickListener(this);
        binding.includeBottomSheet.linAddFavourite.setOnClickListener(this);
        binding.includeBottomSheet.linSetPinOnMap.setOnClickListener(this);
        binding.includeBottomSheet.linSkipDestination.setOnClickListener(this);
        // The "skip destination" row shows only when the preference is true. Its default is false.
        binding.includeBottomSheet.linSkipDestination.setVisibility(Prefs.getBoolean("is_skip_destination", false) ? View.VISIBLE : View.GONE);

        // bottomSheet is created after the first requestFocus calls. searchPredictions and
        // onFocusChange dereference it, so those calls must not run before this point.
        bottomSheet = BottomSheetBehavior.from(binding.includeBottomSheet.llRoot);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.addBottomSheetCallback(new BottomSheetCameraCallback(this));

        // The flag is written right after the prompt is shown, so the tap-target prompt appears
        // once per install.
        if (!Prefs.getBoolean("is_fab_prompt_shown_address", false)) {
            showFabPrompt();
            Prefs.putBoolean("is_fab_prompt_shown_address", true);
        }
    }

    private void setupLocationApi() {
        this.locationApi = AppUtils.getLambdaInvokerFactory(this).build(LocationApi.class);
    }

    /**
     * The fragment with id map is assumed to be a TouchSupportMapFragment. It calls back into
     * onMapReady and onTouchDown/onTouchUp on this activity.
     */
    private void setupMapFragment() {
        TouchSupportMapFragment fragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(this);
        fragment.setTouchListener(this);
    }

    /**
     * Both permissions are requested, but only READ_CONTACTS is checked again before the picker
     * opens. If it is denied, nothing happens. The picker uses request code 1, which
     * onActivityResult handles.
     */
    private void requestContactPermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (ContextCompat.checkSelfPermission(SelectAddressActivity.this, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Because the picker uses the phone content URI and type, the returned URI points
                // to a single phone data row rather than a whole contact.
                Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                in.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(in, 1);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request continues straight away, without showing the user a rationale.
                token.continuePermissionRequest();
            }
        })
                .check();
    }

    /**
     * Reads DISPLAY_NAME from the first row at contactUri. It returns null when the query returns
     * no cursor or the cursor is empty, and it closes the cursor first.
     */
    private String readContactName() {
        String name = null;
        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            cursor.close();
        } else {
            return null;
        }

        DebugLog.log("Contact Name: " + name);
        return name;
    }

    /**
     * Uses two queries. The first reads CONTACT_ID from the picked row and stores it in the
     * contactId field. The second reads the number from the first mobile-type phone row of that
     * contact. The result is therefore the contact's first mobile number, not necessarily the row
     * the user picked, and it is null when the contact has no mobile number.
     */
    private String readContactPhone() {
        String CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

        String number = null;
        Cursor cursor = getContentResolver().query(contactUri, new String[]{CONTACT_ID},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactId = cursor.getString(cursor.getColumnIndex(CONTACT_ID));
            }
            cursor.close();
        } else {
            return null;
        }

        DebugLog.log("Contact ID: " + contactId);

        // Mobile number of the picked contact
        Cursor row = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE +
                        " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                new String[]{contactId},
                null);

        // A null cursor returns null straight away. An empty cursor leaves number null and falls
        // through to the log and return.
        if (row != null) {
            if (row.moveToFirst()) {
                number = row.getString(row.getColumnIndex(NUMBER));
            }
            row.close();
        } else {
            return null;
        }

        DebugLog.log("Contact Phone Number: " + number);

        return number;
    }

    /**
     * The action bar's own title is hidden, and the header's text view shows the title instead.
     * Tapping navigation goes to SelectAddressBackListener rather than the default up behaviour.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.headerLayout.toolbar);
        binding.headerLayout.tvTitle.setText(R.string.set_pickup);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back_black);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.headerLayout.toolbar.setNavigationOnClickListener(new SelectAddressBackListener(this));
    }

    /**
     * Every adapter starts with an empty list and a vertical LinearLayoutManager. Only one of
     * these three setup methods runs, chosen by geoDataProvider.
     */
    private void setupAddressListAdapter() {
        addressListAdapter = new SelectAddressListAdapter(this, new ArrayList<>());
        binding.includeBottomSheet.rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.includeBottomSheet.rvPlaces.setAdapter(addressListAdapter);
    }

    private void setupPlaceAdapter() {
        placeAdapter = new PlaceSearchAdapter(this, new ArrayList<>());
        binding.includeBottomSheet.rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.includeBottomSheet.rvPlaces.setAdapter(placeAdapter);
    }

    private void setupPredictionsAdapter() {
        // Unlike the other two adapters, this one also receives this activity as a third argument.
        predictionsAdapter = new SelectAddressPredictionAdapter(this, new ArrayList<>(), this);
        binding.includeBottomSheet.rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        binding.includeBottomSheet.rvPlaces.setAdapter(predictionsAdapter);
    }

    /**
     * The dialog and its binding are built on first use and reused after that.
     * contactSelectionBinding is therefore null until this method runs once. The contact result in
     * onActivityResult is reached only through flOther inside this dialog, so the binding exists
     * by then.
     */
    private void showBookForOtherSheet() {
        if (bookForOtherSheet == null) {

            bookForOtherSheet = new BottomSheetDialog(this);

            contactSelectionBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_book_for_other, null, false);

            bookForOtherSheet.setContentView(contactSelectionBinding.getRoot());

            contactSelectionBinding.flMe.setOnClickListener(this);
            contactSelectionBinding.flOther.setOnClickListener(this);

        }
        bookForOtherSheet.show();
    }

    /**
     * Highlights the "where to" card with a rectangular focal area and background. The back button
     * can dismiss it. create() may return null, so show() is guarded.
     */
    private void showFabPrompt() {

        SpannableStringBuilder sbPrimary = new SpannableStringBuilder(getString(R.string.fab_prompt_select_address_primary));
        SpannableStringBuilder sbSecondary = new SpannableStringBuilder(getString(R.string.fab_prompt_select_address_secondary));

        MaterialTapTargetPrompt.Builder promptBuilder = new MaterialTapTargetPrompt.Builder(SelectAddressActivity.this);


        promptBuilder.setTarget(binding.cardWhereTo);
        promptBuilder.setFocalPadding(R.dimen.dp40);

        promptBuilder.setPrimaryText(sbPrimary);
        promptBuilder.setSecondaryText(sbSecondary);

        promptBuilder.setBackgroundColour(getResources().getColor(R.color.colorAccent));


        promptBuilder.setPrimaryTextColour(getResources().getColor(R.color.text_color));
        promptBuilder.setSecondaryTextColour(getResources().getColor(R.color.text_color));

        promptBuilder.setBackButtonDismissEnabled(true);
        promptBuilder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        promptBuilder.setPromptBackground(new RectanglePromptBackground());
        promptBuilder.setPromptFocal(new RectanglePromptFocal());
        MaterialTapTargetPrompt prompt = promptBuilder.create();
        if (prompt != null) {
            prompt.show();
        }

    }

    /**
     * Nothing happens on press. Reverse geocoding waits for onTouchUp, when the camera has
     * settled.
     */
    @Override
    public void onTouchDown() {

    }

    /**
     * Stores the found point on the focused side. If the other side is still empty, focus moves
     * there, the suggestion list is detached, and the method stops. Otherwise cab selection opens.
     * The pickup branch tests the stored destinationAddress, while the drop branch tests the
     * pickup field's trimmed text.
     */
    @Override
    public void onLocationFound(double lat, double lng) {
        binding.progressBar.setVisibility(View.GONE);
        if (pickupFocused) {
            pickupLat = lat;
            pickupLng = lng;
            if (TextUtils.isEmpty(destinationAddress)) {
                binding.etDestinationLocation.requestFocus();
                binding.includeBottomSheet.rvPlaces.setAdapter(null);
                return;
            }
        } else {
            dropLat = lat;
            dropLng = lng;
            if (TextUtils.isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                binding.etSourceLocation.requestFocus();
                binding.includeBottomSheet.rvPlaces.setAdapter(null);
                return;
            }
        }
        openCabSelection();
    }

    /**
     * Replaces the list contents with the new predictions, then logs each place id and primary
     * text.
     */
    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        predictionsAdapter.clear();
        predictionsAdapter.addPredictions(response.getAutocompletePredictions());
        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            DebugLog.log(prediction.getPlaceId());
            DebugLog.log(prediction.getPrimaryText(null).toString());
        }
    }

    /**
     * Clearing the destination text also fires its watcher, which runs an empty search. The camera
     * target becomes the new mapCenter before reverse geocoding. googleMap must already be set by
     * onMapReady.
     */
    @Override
    public void onTouchUp() {
        (pickupFocused ? binding.etSourceLocation : binding.etDestinationLocation).setText("");
        mapCenter = googleMap.getCameraPosition().target;
        reverseGeocode(mapCenter.latitude, mapCenter.longitude);
    }

    @Override
    public void onSearchStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchFailed() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Handles three results: a saved place, a return from request code 1432, and the contacts
     * picker with code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fills the focused side in the same way as the Home and Work taps. Double.parseDouble
        // throws NumberFormatException if a stored coordinate is not numeric.
        if (requestCode == SavedPlacesActivity.requestCode && resultCode == RESULT_OK) {
            PickLocation.Location location = (PickLocation.Location) data.getSerializableExtra("savedLocation");

            if (pickupFocused) {
                pickupSelected = true;
                pickupLat = Double.parseDouble(location.getLatitude());
                pickupLng = Double.parseDouble(location.getLongitude());
                pickupAddress = location.getLocation();
                binding.etSourceLocation.setText(location.getLocation());
                if (TextUtils.isEmpty(destinationAddress)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            } else {
                destinationSelected = true;
                dropLat = Double.parseDouble(location.getLatitude());
                dropLng = Double.parseDouble(location.getLongitude());
                destinationAddress = location.getLocation();
                binding.etDestinationLocation.setText(location.getLocation());
                if (TextUtils.isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            }

            openCabSelection();

        } else if (requestCode == 1432 && resultCode == RESULT_OK) {
            // Returned to edit the pickup or the destination

            if (data.getBooleanExtra("isFinishActivity", false)) {
                finish();
                return;
            }

            boolean isForEditPickup = data.getBooleanExtra("isForEditPickup", false);

            DebugLog.log("isForEditPickup : " + isForEditPickup);

            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (isForEditPickup) {
                pickupAddress = "";
                binding.etSourceLocation.setText("");
                binding.etSourceLocation.requestFocus();
            } else {
                destinationAddress = "";
                binding.etDestinationLocation.setText("");
                binding.etDestinationLocation.requestFocus();
            }

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            DebugLog.log("Response: " + data.toString());
            contactUri = data.getData();
            contactName = readContactName();
            String contactNumber = readContactPhone();

            // The region comes from the saved dial code. When no country matches, the region is
            // empty, and libphonenumber can then parse only numbers written in international "+"
            // form. A NumberParseException skips every field update below.
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);

            Phonenumber.PhoneNumber numberProto = null;

            try {
                Country country = findCountryByDialCode(Prefs.getString("dial_code"));

                numberProto = phoneUtil.parse(contactNumber, country != null ? country.getRegionCode() : "");

                bookForOther = true;
                // getCountryCode returns an int, so the text has no "+". For example, 44 becomes
                // "44" and then "+44" on the next line. The national number drops the country
                // prefix.
                this.dialCode = String.valueOf(numberProto.getCountryCode());
                this.contactPhone = String.valueOf(numberProto.getNationalNumber());

                if (!dialCode.contains("+")) dialCode = "+" + dialCode;

                DebugLog.log("Country Code : " + this.dialCode);
                DebugLog.log("Phone Number : " + this.contactPhone);

                binding.riderText.setText(contactName);

                // Produces text such as "Name (+44 123456)". The sheet then marks "other contact"
                // as chosen and clears the mark on "me".
                contactSelectionBinding.tvOtherContact.setText(MessageFormat.format("{0} ({1} {2})", contactName, dialCode, contactPhone));
                contactSelectionBinding.ivDoneOtherContact.setVisibility(View.VISIBLE);
                contactSelectionBinding.ivDoneMe.setVisibility(View.GONE);

            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Choosing "me" clears every contact field and the bookForOther flag, so openCabSelection
        // then sends empty contact values.
        if (id == R.id.flMe) {
            bookForOtherSheet.dismiss();
            binding.riderText.setText(R.string.me);
            contactSelectionBinding.tvOtherContact.setText(R.string.select_from_phone_book);
            contactSelectionBinding.ivDoneMe.setVisibility(View.VISIBLE);
            contactSelectionBinding.ivDoneOtherContact.setVisibility(View.GONE);

            this.contactName = "";
            this.dialCode = "";
            this.contactPhone = "";
            this.bookForOther = false;
        } else if (id == R.id.flOther) {
            bookForOtherSheet.dismiss();
            requestContactPermissions();
        } else if (id == R.id.linBookFor) {
            showBookForOtherSheet();
        } else if (id == R.id.btnDone) {
            if (pickupFocused) {
                pickupSelected = true;
                if (TextUtils.isEmpty(destinationAddress)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                } else if (TextUtils.isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            } else {
                destinationSelected = true;
                if (TextUtils.isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                } else if (TextUtils.isEmpty(binding.etDestinationLocation.getText().toString().trim())) {
                    binding.etDestinationLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            }

            openCabSelection();
        } else if (id == R.id.etSourceLocation || id == R.id.etDestinationLocation) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (id == R.id.linLocHome) {
            PickLocation.Location location = homeLocation;

            if (location == null) {
                PickLocationActivity.start(this, pickupAddress, new LatLng(pickupLat, pickupLng), 1, "-1");
                return;
            }

            if (!pickupFocused) {
                destinationSelected = true;
                dropLat = Double.parseDouble(location.getLatitude());
                dropLng = Double.parseDouble(homeLocation.getLongitude());
                destinationAddress = homeLocation.getLocation();
                binding.etDestinationLocation.setText(homeLocation.getLocation());
                if (TextUtils.isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            } else {
                pickupSelected = true;
                pickupLat = Double.parseDouble(location.getLatitude());
                pickupLng = Double.parseDouble(homeLocation.getLongitude());
                pickupAddress = homeLocation.getLocation();
                binding.etSourceLocation.setText(homeLocation.getLocation());
                if (TextUtils.isEmpty(destinationAddress)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            }
            openCabSelection();
        } else if (id == R.id.linLocWork) {
            PickLocation.Location location = workLocation;
            if (location == null) {
                PickLocationActivity.start(this, pickupAddress, new LatLng(pickupLat, pickupLng), 2, "-1");
                return;
            }

            if (!pickupFocused) {
                destinationSelected = true;
                dropLat = Double.parseDouble(location.getLatitude());
                dropLng = Double.parseDouble(workLocation.getLongitude());
                destinationAddress = workLocation.getLocation();
                binding.etDestinationLocation.setText(workLocation.getLocation());
                if (TextUtils.isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            } else {
                pickupSelected = true;
                pickupLat = Double.parseDouble(location.getLatitude());
                pickupLng = Double.parseDouble(workLocation.getLongitude());
                pickupAddress = workLocation.getLocation();
                binding.etSourceLocation.setText(workLocation.getLocation());
                if (TextUtils.isEmpty(destinationAddress)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.includeBottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            }

            openCabSelection();
        } else if (id == R.id.linAddFavourite) {
            // The chosen place comes back through onActivityResult under
            // SavedPlacesActivity.requestCode.
            SavedPlacesActivity.start(this, true);

        } else if (id == R.id.linSetPinOnMap) {
            // Hides the sheet so that the map shows. A pin is then chosen by dragging, and
            // onTouchUp geocodes it.
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (id == R.id.linSkipDestination) {
            CabSelectionActivity.startCabSelectionForOtherPickup(this, pickupAddress, pickupLat
                    , pickupLng, bookForOther, contactName, dialCode, contactPhone);

            finish();
        } else if (id == R.id.ivClearPickup) {
            binding.etSourceLocation.setText("");
        } else if (id == R.id.ivClearDestination) {
            binding.etDestinationLocation.setText("");
        }
    }

    /**
     * The binding must exist before toolbar and view setup. initViews must come before
     * geocodeCurrentPosition because it sets mapCenter. The map camera also uses mapCenter once
     * the map is ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_address);
        setupToolbar();
        initViews();
        setupMapFragment();
        setupLocationApi();
        geocodeCurrentPosition();
    }

    @Override
    protected void onDestroy() {
        // Each task is cancelled with interruption allowed, but only if its reference was set.
        super.onDestroy();
        if (placeSearchTask != null)
            placeSearchTask.cancel(true);

        if (placeDetailsTask != null)
            placeDetailsTask.cancel(true);

        if (reverseGeocodeTask != null)
            reverseGeocodeTask.cancel(true);

        if (positionGeocodeTask != null)
            positionGeocodeTask.cancel(true);

    }

    /**
     * Gaining focus expands the sheet, shows the favourites, and makes this field the target of
     * the next selection. Losing focus runs an empty search and restores the last confirmed
     * address if nothing new was chosen. For example, typing "Main" into the destination and then
     * tapping pickup puts destinationAddress back into the destination field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (id == R.id.etSourceLocation) {
            if (hasFocus) {
                binding.includeBottomSheet.linFavLocation.setVisibility(View.VISIBLE);
                binding.ivClearPickup.setVisibility(View.VISIBLE);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                pickupSelected = false;
                pickupFocused = true;
            } else {
                searchPredictions("");
                if (!pickupSelected) {
                    binding.etSourceLocation.setText(pickupAddress);
                }
                binding.ivClearPickup.setVisibility(View.GONE);
            }
        } else if (id == R.id.etDestinationLocation) {
            if (hasFocus) {
                binding.includeBottomSheet.linFavLocation.setVisibility(View.VISIBLE);
                binding.ivClearDestination.setVisibility(View.VISIBLE);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                destinationSelected = false;
                pickupFocused = false;
            } else {
                searchPredictions("");
                if (!destinationSelected) {
                    binding.etDestinationLocation.setText(destinationAddress);
                }
                binding.ivClearDestination.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Turns off traffic, the map toolbar, tilt, rotation and the indoor picker. On Android M and
     * later, having both location permissions only logs. Below M, the my-location layer is
     * switched off. The camera then jumps to mapCenter at zoom 16.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                DebugLog.log("");
            }
        } else {
            this.googleMap.setMyLocationEnabled(false);
        }


        if (this.googleMap != null) {
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 16f));
        }
    }

    /**
     * Saved places are reloaded on every resume, so returning from the saved-places or
     * pick-location screens shows new Home or Work entries. A logged-out user is sent away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSavedLocations();
        if (Prefs.isLoggedOut())
            finish();
    }


    /**
     * Captures the generic list type so that Gson can turn the stored JSON into a list of
     * PickLocation.Location objects.
     */
    private static class PickLocationListType2 extends TypeToken<ArrayList<PickLocation.Location>> {
    }

}
