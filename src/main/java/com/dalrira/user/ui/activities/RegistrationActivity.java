/*
 * Collects sign-up details for a phone or social registration and posts them to the server.
 * onCreate binds the layout, reads the intent extras into flags such as isSocialLogin,
 * passwordRequired and locationEnabled, and then shows or hides input groups to match. A tap on
 * btnGo runs validateForm. If the form passes, it calls proceedRegistration with step 1 for phone
 * or 2 for social, and that call builds and executes the ApiRequest. If prefs hold no device
 * token, TokenCompleteListener fetches one first. When location is enabled, permission is asked
 * through Dexter, and a Handler-posted LocationUpdater task runs once fine location is granted.
 * The submit methods send the latitude and longitude fields when they are set. Small listener
 * classes keep a reference to this activity and call back into its package-private methods.
 */
package com.dalrira.user.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.country.picker.CountryPicker;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.shared.base.text.LinkSpannable;
import app.base.BaseActivity;
import com.dalrira.user.R;
import com.telteren.core.utils.ErrorClearingWatcher;
import com.dalrira.user.binding.AbstractRegistrationBinding;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;

import java.util.Calendar;
import java.util.HashMap;

/**
 *  Registration Activity
 */
public class RegistrationActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Both come from intent extras. When phoneNumber is empty, setupViews shows the footer so the
     * number is typed on this screen instead.
     */
    String dialCode, phoneNumber;
    int flagResourceId;
    private boolean isMale = true;
    int initialStep = 1;
    private final int minPasswordLength = 6;
    private final int minBirthYear = 2000;
    /**
     * Request code matched in onActivityResult; a RESULT_OK for it runs the location permission
     * request again.
     */
    private final int locationRequestCode = 1000;
    private final float locationAccuracyMeters = 200;
    /**
     * isSocialLogin becomes true only when the intent carries "fname". passwordRequired and
     * locationEnabled come from "isAcceptPassword" and "isLocationEnabled" and default to false.
     */
    private boolean isSocialLogin = false, passwordRequired, locationEnabled;
    /**
     * Boxed so that null means no fix yet. submitSocialMerge then leaves the coordinates out,
     * while the other two submit methods send "0" for each.
     */
    Double latitude, longitude;
    CountryPicker countryPicker;
    /**
     * Filled from intent extras by readIntentExtras. The presence of the "token" extra also
     * triggers prefilling of the three text fields.
     */
    private String socialToken, socialType, firstName, lastName, email, socialImage;
    /**
     * Created in setupViews; it seeds the date picker and holds the chosen date.
     */
    private Calendar dateOfBirthCalendar;
    private Runnable locationRetryTask;
    /**
     * Created during construction on the main thread, so posted tasks run on the main thread.
     */
    private final Handler locationRetryHandler = new Handler();
    private boolean locationRetryStopped;
    /**
     * Created only when locationEnabled is true, just before the permission request.
     */
    FusedLocationProviderClient fusedLocationClient;
    AbstractRegistrationBinding binding;

    /**
     * this method to implement the functionality to check form is valid or not
     */
    private void validateForm(){
        // Checks run top to bottom and stop at the first failure, so each tap shows at most one
        // error. The failing field then gets focus at the end.
        View view = null;
        if (binding.mobileField.getText().toString().trim().isEmpty()){
            binding.tilMobile.setError(getString(R.string.validation_firstname));
            view = binding.mobileField;
        }
        else if (binding.passwordField.getText().toString().trim().isEmpty()){
            binding.tilPassword.setError(getString(R.string.validation_lastname));
            view = binding.passwordField;
        }
        else if (binding.emailField.getText().toString().trim().isEmpty()){
            binding.tilEmail.setError(getString(R.string.validation_email));
            view = binding.emailField;
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailField.getText().toString().trim()).matches()){
            binding.tilEmail.setError(getString(R.string.validation_invalid_email));
            view = binding.emailField;
        }
        else if (binding.llFooter.isShown() && binding.cityField.getText().toString().trim().isEmpty()){
            Toast.makeText(this,getString(R.string.validation_phone),Toast.LENGTH_SHORT).show();
            view = binding.cityField;
        }
        else if (binding.llFooter.isShown() && binding.cityField.getText().toString().trim().length()<8){
            Toast.makeText(this,getString(R.string.validation_invalid_phone),Toast.LENGTH_SHORT).show();
            view = binding.cityField;
        }
        else if (!passwordRequired || isSocialLogin) {
            if (isSocialLogin) {
                proceedRegistration(2);
            } else {
                proceedRegistration(1);
            }
        }
        else {
            // The password group requires confirmPasswordField and firstNameField to be non-empty
            // and equal after trimming, so "abc123" and "abc123 " count as a match.
            if (binding.confirmPasswordField.getText().toString().trim().isEmpty()) {
                binding.tilConfirmPassword.setError(getString(R.string.validation_new_password));
                view = binding.confirmPasswordField;
            } else if (binding.firstNameField.getText().toString().trim().isEmpty()) {
                binding.tilFirstName.setError(getString(R.string.validation_confirm_password));
                view = binding.firstNameField;
            } else if (!binding.firstNameField.getText().toString().trim().equals(binding.confirmPasswordField.getText().toString().trim())) {
                binding.tilFirstName.setError(getString(R.string.validation_con_password_not_match));
                view = binding.firstNameField;
            } else {
                if (isSocialLogin) {
                    proceedRegistration(2);
                } else {
                    proceedRegistration(1);
                }
            }
        }

        // view stays null when submission started, so nothing gets focus.
        if (view != null) {
            view.requestFocus();
        }
    }

    /**
     * Method used to navigate through given activity
     *  activity Current activity
     *  dialCode Phone number dial code
     *  flagResourceId Phone number flag
     */
    public static void startWithSocialData(Activity activity,String dialCode,int flagResourceId,String fname,String lname,String email,String token,String socialType, String image, boolean isLocationEnabled){
        // NEW_TASK together with CLEAR_TASK removes the caller's task, making this screen the new
        // root with no result returned. The "fname" extra makes readIntentExtras treat the launch
        // as social sign-up, and "token" triggers prefilling.
        Intent i = new Intent(activity,RegistrationActivity.class);
        i.putExtra("dialCode",dialCode);
        i.putExtra("flagResourceID",flagResourceId);
        i.putExtra("fname",fname);
        i.putExtra("lname",lname);
        i.putExtra("email",email);
        i.putExtra("token",token);
        i.putExtra("socialType",socialType);
        i.putExtra("image",image);
        i.putExtra("isLocationEnabled",isLocationEnabled);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        activity.startActivity(i);
    }

    /**
     * Method used to navigate through given activity
     *          activity Current activity
     *          dialCode Phone number dial code
     *          phoneNumber mobile number
     *          flagResourceId Phone number flag
     *
     * onActivityResult @return mobile number
     */
    public static void startForPhoneResult(Activity activity,String dialCode,String phoneNumber,int flagResourceId, boolean isLocationEnabled){
        // No "fname" extra is sent, so the screen runs as phone registration. It is started with
        // request code 292.
        Intent i = new Intent(activity,RegistrationActivity.class);
        i.putExtra("dialCode",dialCode);
        i.putExtra("phoneNo",phoneNumber);
        i.putExtra("flagResourceID",flagResourceId);
        i.putExtra("isLocationEnabled",isLocationEnabled);
        activity.startActivityForResult(i,292);
    }

    /*
     * Method used to navigate through given activity
     * activity Current activity
     * dialCode Phone number dial code
     * phoneNumber mobile number
     * flagResourceId Phone number flag
     * isAcceptPassword whether a password is asked for
     *
     * return mobile number
     */
    public static void startForPasswordResult(Activity activity,String dialCode,String phoneNumber,int flagResourceId,boolean isAcceptPassword, boolean isLocationEnabled){
        // Like startForPhoneResult, but also sends "isAcceptPassword". When that is true,
        // validateForm checks the password group and submitPhoneRegister sends a password.
        Intent i = new Intent(activity,RegistrationActivity.class);
        i.putExtra("dialCode",dialCode);
        i.putExtra("phoneNo",phoneNumber);
        i.putExtra("flagResourceID",flagResourceId);
        i.putExtra("isAcceptPassword",isAcceptPassword);
        i.putExtra("isLocationEnabled",isLocationEnabled);
        activity.startActivityForResult(i,292);
    }

    /*
     * Text change listener added on provided view
     */
    private void addFieldWatcher(EditText field, TextInputLayout textInputLayout) {
        // Each call attaches a new watcher; setupViews calls this once for each field it sets up.
        field.addTextChangedListener(new ErrorClearingWatcher(field,textInputLayout));
    }

    /**
     * Stores the logged-in user's details in preferences.
     */
    void saveLoginData(LoginRegisterAPIModel model){
        // For entries wrapped in String.valueOf, a null object is stored as the text "null". The
        // other entries store exactly what their getters return.
        HashMap<String, String> data = new HashMap<>();
        data.put("first_name", model.getUser().getFirstName());
        data.put("last_name", model.getUser().getLastName());
        data.put("email", model.getUser().getEmail());
        data.put("average_ratings", String.valueOf(model.getUser().getAvg_rating()));
        data.put("points", String.valueOf(model.getUser().getPoints()));
        data.put("dob", model.getUser().getDob());
        data.put("gender", model.getUser().getGender());
        data.put("id", String.valueOf(model.getUser().getId()));
        data.put("user_image", model.getUser().getImage());
        data.put("city", model.getUser().getCity());
        data.put("phone_verified", model.getUser().getPhoneVerified());
        // These lines dereference getCompany() and getToken(), so both must be non-null in the
        // model.
        data.put("company_id",String.valueOf(model.getUser().getCompany().getId()));
        data.put("company_name",String.valueOf(model.getUser().getCompany().getName()));
        data.put("company_country",String.valueOf(model.getUser().getCompany().getCountry()));
        data.put("company_currency",String.valueOf(model.getUser().getCompany().getCurrency()));
        data.put("company_currency_symbol",String.valueOf(model.getUser().getCompany().getCurrencySymbol()));
        data.put("token",String.valueOf(model.getToken().getToken()));
        data.put("token_token",String.valueOf(model.getToken().getType()));
        data.put("language",String.valueOf(model.getUser().getLanguage_name()));
        data.put("language_id",String.valueOf(model.getUser().getLanguage()));

        // Records whether this stored login came from social sign-up, separately from the string
        // map.
        prefs.putBoolean("is_social", isSocialLogin);

        prefs.putAll(data);
    }

    /*
     *  Proceed registration based on provided step value
     */
    void proceedRegistration(int step){
        // Without a stored device token, submission waits for the Firebase instance ID.
        // TokenCompleteListener then submits the same step whether or not the fetch succeeded.
        if (TextUtils.isEmpty(prefs.getDeviceToken())){
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TokenCompleteListener(this,step));
        }

        else{
            // Step 1 is phone register, 2 is social register and 3 is social merge; any other
            // value does nothing.
            switch (step){
                case 1:
                    submitPhoneRegister();
                    break;
                case 2:
                    submitSocialRegister();
                    break;
                case 3:
                    submitSocialMerge();
                    break;
            }
        }
    }

    /*
     * Show merge dialog for account merge requirement
     */
    void showMergeDialog(boolean byEmail){
        // byEmail chooses which merge message is shown. Both buttons go to listener classes that
        // hold this activity.
        int messageRes = byEmail ? R.string.merge_email_msg : R.string.merge_phone_msg;
        String message = getString(messageRes);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.merge_title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.str_cancel,new DismissDialogListener(this));
        builder.setPositiveButton(R.string.str_Ok,new RetryDialogListener(this));
        AlertDialog create = builder.create();
        create.show();
    }

    /*
     * Method implemented for social account merge.
     */
    final void submitSocialMerge() {
        // Sends the same parameters as submitSocialRegister, but the response goes to
        // RegistrationCallback. Coordinates are added only when a fix exists, with no "0"
        // fallback.
        ApiRequest apiRequest = new ApiRequest(this, "user/socialmerge");
        apiRequest.setCallback(new RegistrationCallback(RegistrationActivity.this));
        HashMap<String, String> params = new HashMap<>();
        // The text of mobileField is sent as first_name and passwordField as last_name, matching
        // the keys used by the other submit methods.
        params.put("first_name", binding.mobileField.getText().toString().trim());
        params.put("last_name", binding.passwordField.getText().toString().trim());
        params.put("email", binding.emailField.getText().toString().trim());
        params.put("social_type", this.socialType);
        params.put("dial_code",dialCode);
        params.put("phone_number", binding.cityField.getText().toString().trim());
        params.put("social_id",socialToken);
        params.put("social_image",socialImage);
        // Falls back to "1" when no language_id has been stored.
        params.put("language", prefs.getString("language_id", "1"));
        params.put("device_id",prefs.getDeviceToken());
        params.put("device_type","A");

        //static city
        params.put("city","Ahmadabad");

        // Device details are added only when READ_PHONE_STATE has been granted; otherwise the
        // request goes out without them.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            params.put("device_info",AppUtils.getDeviceInfo(this));
            params.put("imei_number",AppUtils.getDeviceImei(this));
            params.put("app_version","1.0.11");
            params.put("os_version",String.valueOf(android.os.Build.VERSION.SDK_INT));
            params.put("manufacturer",Build.MANUFACTURER == null ? "" : Build.MANUFACTURER);
        }
        if (latitude != null) {
            params.put("latitude", String.valueOf(latitude));
            params.put("longitude", String.valueOf(longitude));
        }

        apiRequest.execute(params);
    }

    /*
     * Method implemented for social login.
     */
    final void submitSocialRegister() {
        // The response is handled by RegistrationCheckCallback, a different callback from the one
        // used for merge or phone registration.
        ApiRequest request = new ApiRequest(this, "user/socialregister");
        request.setCallback(new RegistrationCheckCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", binding.mobileField.getText().toString().trim());
        params.put("last_name", binding.passwordField.getText().toString().trim());
        params.put("email", binding.emailField.getText().toString().trim());
        params.put("social_type", socialType);
        params.put("dial_code",dialCode);
        params.put("phone_number", binding.cityField.getText().toString().trim());
        params.put("social_id",socialToken);
        params.put("social_image",socialImage);
        params.put("language", prefs.getString("language_id", "1"));
        params.put("device_id",prefs.getDeviceToken());
        params.put("device_type","A");
        //static city
        params.put("city","Ahmadabad");

        if (ContextCompat.checkSelfPermission(getApplicationContext(),android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            params.put("device_info",AppUtils.getDeviceInfo(this));
            params.put("imei_number",AppUtils.getDeviceImei(this));
            params.put("app_version","1.0.11");
            params.put("os_version",String.valueOf(android.os.Build.VERSION.SDK_INT));
            params.put("manufacturer",Build.MANUFACTURER == null ? "" : Build.MANUFACTURER);
        }

        // When location is enabled, latitude and longitude are always sent, as "0" and "0" if no
        // fix has arrived yet.
        if (locationEnabled) {
            String lat = "0",lng = "0";
            if (latitude != null) {
                 lat =  String.valueOf(latitude);
                 lng = String.valueOf(longitude);
            }
            params.put("latitude", lat);
            params.put("longitude", lng);
        }

        request.execute(params);
    }

    /**
     * Intervals are in milliseconds: 10 * 1000 = 10000 between updates, and no faster than 5000.
     */
    final LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        locationRequest.setPriority(100);
        return locationRequest;
    }

    /**
     * With fine location granted, the retry task is posted with no delay; without it, this only
     * logs.
     */
    final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            scheduleLocationRetry(0);
        else
            DebugLog.log("Permission Check");
    }

    /**
     * Called from setupViews when no token is stored, so a token may be ready before submission.
     * DeviceTokenListener handles the result.
     */
    private void fetchFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new DeviceTokenListener(this));
    }

    /**
     * Asks for fine and coarse location together; LocationPermissionListener receives the outcome.
     */
    private void requestLocationPermission(){
        DebugLog.info("finding location for register");
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new LocationPermissionListener(this)).check();
    }

    /**
     * Must run after readIntentExtras, because each branch here reads the flags and values that
     * method sets.
     */
    private void setupViews(){

        // The referral field appears only when the preference equals "Y", ignoring case, with "N"
        // as the default. submitPhoneRegister uses the same test to decide whether to send
        // referral_code.
        if ("Y".equalsIgnoreCase(prefs.getString("is_refer_a_friend_enable","N"))){
            binding.tilAddress.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(prefs.getDeviceToken()))
            fetchFirebaseToken();
        dateOfBirthCalendar = Calendar.getInstance();
        // Shows the passed number after its dial code, such as "+1 5550100".
        binding.referralField.setText(dialCode+" "+phoneNumber);
        binding.ivProfile.setOnClickListener(this);
        binding.tvLabel.setOnClickListener(this);
        binding.lastNameField.setOnClickListener(this);
        binding.tvHeading.setOnClickListener(this);

        // One filter instance is shared by both fields. setFilters replaces any filters the layout
        // set.
        SymbolInputFilter inputTypeFilter = new SymbolInputFilter(this);
        binding.mobileField.setFilters(new InputFilter[]{inputTypeFilter});
        binding.passwordField.setFilters(new InputFilter[]{inputTypeFilter});
        addFieldWatcher(binding.mobileField,binding.tilMobile);
        addFieldWatcher(binding.passwordField,binding.tilPassword);
        addFieldWatcher(binding.emailField,binding.tilEmail);
        // Social sign-up, or a launch without a number, shows the footer with its own dial code,
        // flag and country picker. countryPicker is created only in this branch.
        if (isSocialLogin || TextUtils.isEmpty(phoneNumber)){
            binding.llContent.setVisibility(View.GONE);
            binding.llFooter.setVisibility(View.VISIBLE);
            binding.tvLabel.setText(dialCode);
            binding.ivProfile.setImageResource(flagResourceId);
            countryPicker = CountryPicker.newInstance(getString(R.string.select_country));
            countryPicker.setListener(new CountryPickListener(this));
        }
        // The password group and its watchers appear only for phone sign-up that asks for a
        // password, the same condition validateForm checks.
        if (passwordRequired && !isSocialLogin){
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tilConfirmPassword.setVisibility(View.VISIBLE);
            binding.tilFirstName.setVisibility(View.VISIBLE);
            addFieldWatcher(binding.confirmPasswordField,binding.tilConfirmPassword);
            addFieldWatcher(binding.firstNameField,binding.tilFirstName);
        }
        else{
            binding.tilConfirmPassword.setVisibility(View.GONE);
            binding.tilFirstName.setVisibility(View.GONE);
        }
        // The client is created before asking for permission, so it exists by the time the retry
        // task can run.
        if (locationEnabled){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            requestLocationPermission();
        }
    }

    /************************ Terms and conditions clickable text ***********************/
    private void setupTermsText(){
        String termsAndCondition = getString(R.string.term_terms_and_condition);
        String privacy = getString(R.string.term_privacy);

        // The sentence is built from the same two strings later passed to find, so both phrases
        // occur in it.
        LinkSpannable termsText = LinkSpannable.from(this, getString(R.string.term_by_continue)+" "+getString(R.string.term_to)+" "+termsAndCondition+" "+getString(R.string.term_and)+" "+privacy);
        termsText.attach(binding.tvTerms, new RegistrationToastListener(this));
        termsText.find(termsAndCondition);
        termsText.bold();
        termsText.setColor(R.color.colorTextPrimary);
        termsText.setLink(ApiConfig.termsUrl);
        termsText.find(privacy);
        termsText.bold();
        termsText.setColor(R.color.colorTextPrimary);
        termsText.setLink(ApiConfig.privacyUrl);
        binding.tvTerms.setText(termsText);
    }

    /**
     * Builds the phone registration request. phone_no and the optional referral, password and
     * location entries depend on what this screen showed.
     */
    final void submitPhoneRegister(){

        HashMap<String, String> data = new HashMap<>();
        data.put("first_name", binding.mobileField.getText().toString().trim());
        data.put("last_name", binding.passwordField.getText().toString().trim());
        data.put("gender", isMale ? "M" : "F");
        data.put("email", binding.emailField.getText().toString().trim());
        data.put("dial_code",dialCode);
        // Uses the typed number when the footer is visible, and otherwise the number passed in the
        // intent.
        data.put("phone_no",binding.llFooter.isShown() ? binding.cityField.getText().toString().trim() : phoneNumber);
        data.put("language", prefs.readString("language_id", "1"));
        data.put("device_id",prefs.getDeviceToken());
        data.put("device_type","A");

        if ("Y".equalsIgnoreCase(prefs.getString("is_refer_a_friend_enable","N"))){
            data.put("referral_code", binding.addressField.getText().toString().trim());
        }

        // The password is taken from confirmPasswordField, which validateForm has already matched
        // against firstNameField.
        if (passwordRequired){
            data.put("password",binding.confirmPasswordField.getText().toString().trim());
        }

        if (ContextCompat.checkSelfPermission(getApplicationContext(),android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            data.put("device_info",AppUtils.getDeviceInfo(this));
            data.put("imei_number",AppUtils.getDeviceImei(this));
            data.put("app_version","1.0.11");
            data.put("os_version",String.valueOf(android.os.Build.VERSION.SDK_INT));
            data.put("manufacturer",Build.MANUFACTURER == null ? "" : Build.MANUFACTURER);
        }

        // Same rule as social registration: with location enabled, "0" is sent until a fix exists.
        if (locationEnabled) {
            String lat = "0",lng = "0";
            if (latitude != null) {
                lat = String.valueOf(latitude);
                lng = String.valueOf(longitude);
            }
            data.put("latitude", lat);
            data.put("longitude", lng);
        }
        ApiRequest apiRequest = new ApiRequest(this,"user/phoneregister");
        // The response goes to RegistrationApiCallback.
        apiRequest.setCallback(new RegistrationApiCallback(this));
        apiRequest.execute(data);
    }

    private void setupToolbar(){

        setSupportActionBar(binding.layoutToolbar.toolbar);
        
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Navigation taps are handled by BackButtonListener, not by the default up handling.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new BackButtonListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated menu display.
        getMenuInflater().inflate(R.menu.menu_dummy, menu);
        return true;
    }

    private void showCountryPicker() {
        // Any exception from looking up or showing the picker is printed and not rethrown.
        try {
            FragmentManager manager = getSupportFragmentManager();
            // Checking both tags keeps repeated taps from stacking a second picker on an open one.
            if (manager.findFragmentByTag("COUNTRY_PICKER") == null && manager.findFragmentByTag("COUNTRY_PICKER_CODE") == null) {
                countryPicker.show(manager, "COUNTRY_PICKER");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void showDatePicker(){

        // The current time is used as the maximum, so future dates cannot be picked. The dialog
        // opens on the stored date, which starts as today.
        Calendar maxCal = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(this,R.style.datepicker,this
                ,dateOfBirthCalendar.get(Calendar.YEAR)
                ,dateOfBirthCalendar.get(Calendar.MONTH)
                ,dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day are replaced, so the stored value keeps the current time of
        // day. month is zero-based, as Calendar expects.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        dateOfBirthCalendar.setTimeInMillis(calendar.getTimeInMillis());
        // Writes the chosen date into lastNameField using the "yyyy-MM-dd" pattern.
        binding.lastNameField.setText(DateFormatter.format(dateOfBirthCalendar.getTimeInMillis(),"yyyy-MM-dd"));
    }

    final void showPermissionSettingsDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.go_permission_settings);
        // Both buttons are handled by listener classes that hold this activity.
        builder.setPositiveButton(R.string.str_go_settings,new SettingsDialogListener(this));
        builder.setNegativeButton(R.string.str_cancel,new CancelDialogListener(this));
        builder.show();
    }

    /**
     * One Runnable is reused, but each call posts it again. Calls made before the previous run
     * fires therefore queue several runs. Once the screen is destroyed nothing is posted and
     * queued runs are removed.
     */
    void scheduleLocationRetry(int milliSeconds){
        // This check is why posting stops once onDestroy has set the flag.
        if (locationRetryStopped)
            return;
        if (locationRetryTask == null)
            locationRetryTask = new LocationUpdater(this);
        // A delay of 0 still runs the task on a later pass of the main looper, not inline.
        locationRetryHandler.postDelayed(locationRetryTask,milliSeconds);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the removal, so a schedule attempt made after this point returns
        // early instead of re-posting.
        locationRetryStopped = true;
        if (locationRetryTask != null)
            locationRetryHandler.removeCallbacks(locationRetryTask);
        super.onDestroy();
    }

    /**
     * It is used to read passed data over intent to this activity.
     */
    public void readIntentExtras(){
        // With no extras, every read is skipped: flags stay false and strings stay null.
        if (getIntent().getExtras() != null){
            dialCode = getIntent().getExtras().getString("dialCode");
            phoneNumber = getIntent().getExtras().getString("phoneNo");
            flagResourceId = getIntent().getExtras().getInt("flagResourceID",0);
            passwordRequired = getIntent().getExtras().getBoolean("isAcceptPassword",false);
            locationEnabled = getIntent().getExtras().getBoolean("isLocationEnabled",false);
            // The mere presence of the "fname" key marks social sign-up, even if its value is
            // null.
            if (getIntent().getExtras().containsKey("fname")){
                isSocialLogin = true;
                firstName = getIntent().getExtras().getString("fname");
            }
            if (getIntent().getExtras().containsKey("lname")){
                lastName = getIntent().getExtras().getString("lname");
            }
            if (getIntent().getExtras().containsKey("email")){
                email = getIntent().getExtras().getString("email");
            }
            if (getIntent().getExtras().containsKey("socialType")){
                socialType = getIntent().getExtras().getString("socialType");
            }
            if (getIntent().getExtras().containsKey("image")){
                socialImage = getIntent().getExtras().getString("image");
            }
            // "token" is read last, so fillPrefilledFields sees the names and email read above.
            // binding must already exist at this point.
            if (getIntent().getExtras().containsKey("token")){
                socialToken = getIntent().getExtras().getString("token");
                fillPrefilledFields();
            }
        }
    }

    /**
     * It is used to set prefilled data of user
     */
    public void fillPrefilledFields(){
        // Social values go into the same fields the submit methods send as first_name, last_name
        // and email.
        binding.mobileField.setText(firstName);
        binding.passwordField.setText(lastName);
        binding.emailField.setText(email);
    }

    /**
     * Check device location settings
     */
    public void checkLocationSettings3() {
        // Checks whether device settings meet the request from createLocationRequest; the two
        // listeners handle the success and failure cases.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(createLocationRequest());
        SettingsClient client= LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(new LocationSettingsSuccessListener(this));
        task.addOnFailureListener(new LocationSettingsFailureListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 292 is passed on: mobileNumber is copied into this screen's
        // own result, and the screen finishes. data must be non-null here.
        if (requestCode == 292 && resultCode == Activity.RESULT_OK){
            String mobileNumber = data.getStringExtra("mobileNumber");
            Intent i = new Intent();
            i.putExtra("mobileNumber",mobileNumber);
            setResult(RESULT_OK,i);
            finish();
        }
        else if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK)
            requestLocationPermission();
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored. Two different ids both open the country picker.
        switch (v.getId()){
            case R.id.btnGo:
                validateForm();
                break;
            case R.id.etDob:
                showDatePicker();
                break;
            case R.id.ivFlag:
                showCountryPicker();
                break;
            case R.id.tvCode:
                showCountryPicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readIntentExtras, because prefilling writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        readIntentExtras();
        setupViews();
        setupToolbar();
        setupTermsText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen when prefs hold a non-empty token and phone_verified is "Y", ignoring
        // case, so returning here after a verified login is stored ends registration.
        if (!prefs.readString("token","").isEmpty() && prefs.getString("phone_verified", "N").equalsIgnoreCase("Y"))
            finish();
    }
}
