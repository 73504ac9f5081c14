/*
 * Manages the user's emergency contacts. onCreate asks for contacts and phone-state permissions on
 * API 23 and up, builds the toolbar and list, and loads saved contacts from "user/getcontact" into
 * the contacts list that the adapter shares. The add button opens the system contact picker.
 * onActivityResult reads the picked contact's name and first mobile number, splits the number with
 * libphonenumber using the region of the saved dial code, and posts it to "user/addcontact".
 * deleteContact sends a contact id to "user/deletecontact".
 */
package com.telteren.bookingnormal.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.telteren.bookingnormal.ui.models.ContactAPIModel;
import com.telteren.core.utils.DebugLog;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.booking.client.databinding.EmergencyContactBinding;
import app.ui.adapters.ContactAdapter;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.country.picker.Country;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.NumberParseException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The EmergencyContactActivity class manages the lists of emergency_contacts of the user.
 */
public class EmergencyContactActivity extends BaseActivity implements View.OnClickListener {

  private static final String TAG = "EmergencyContactActivity";
  // Android Permission
  private final int permissionRequestCode = 10;
  private EmergencyContactBinding binding;
  private ContactAdapter adapter;
  /**
   * Set by onActivityResult before getContactName and getContactPhone, both of which query it.
   */
  private Uri contactUri;
  /**
   * Written only when the id lookup returns a row; otherwise it keeps the id from an earlier pick.
   */
  private String contactId;
  /**
   * The same list object is passed to the adapter, so it is changed in place and never reassigned.
   */
  ArrayList<ContactAPIModel.ContactModel> contacts = new ArrayList<>();
  boolean permissionGranted = false;
  // Verify Permissions
  static final String requiredPermissions[] = {
      Manifest.permission.READ_CONTACTS,
      Manifest.permission.READ_PHONE_STATE
  };

  public static void start(Context context) {
    Intent starter = new Intent(context, EmergencyContactActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, AppLayouts.activity_emergency_contact);
    // Request Permission
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Below API 23 no request is made, and the add button is left in its layout state.
      requestContactPermissions();
    }
    setupToolbar();
    // Setup UI
    setupListeners();
    setupRecyclerView();
    // API Call
    fetchContacts();
  }

  /**
   * A non-empty response replaces the list contents and shows the list. An empty one only swaps
   * visibility, leaving the old items in the hidden list. A null contact list throws
   * NullPointerException.
   */
  void showContacts(ContactAPIModel responseModel) {
    if (responseModel.getContact().size() > 0) {
      contacts.clear();
      contacts.addAll(responseModel.getContact());
      adapter.notifyDataSetChanged();
      binding.emptyView.setVisibility(View.GONE);
      binding.contactsList.setVisibility(View.VISIBLE);
    } else {
      binding.emptyView.setVisibility(View.VISIBLE);
      binding.contactsList.setVisibility(View.GONE);
    }
  }

  /**
   * True only when every permission is granted; an empty array yields true.
   */
  boolean hasPermissions(String[] permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * True as soon as any one permission should show a rationale.
   */
  private boolean shouldShowPermissionRationale(String[] permissions) {
    for (String permission : permissions) {
      if (shouldShowRequestPermissionRationale(permission)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Linear, case-insensitive match of dial codes against Country.COUNTRIES; returns null when none
   * match, which includes a null code.
   */
  private Country findCountryByCode(String code) {
    for (Country country : Country.COUNTRIES) {
      if (country.getDialCode().equalsIgnoreCase(code)) return country;
    }
    return null;
  }

  private void setupListeners() {
    binding.addButton.setOnClickListener(this);
  }

  /**
   * requestPermissions is an API 23 method, so callers keep the SDK check as onCreate does. When
   * any permission is missing, all are requested again, and the answer arrives in
   * onRequestPermissionsResult.
   */
  final void requestContactPermissions() {
    if (!hasPermissions(requiredPermissions)) {
      requestPermissions(requiredPermissions, permissionRequestCode);
    } else {
      permissionGranted = true;
      binding.addButton.setEnabled(true);
    }
  }

  /**
   * Reads DISPLAY_NAME from the first row of the picked contact; returns null when the query gives
   * no cursor or no rows.
   */
  private String getContactName() {
    // querying contact data store
    Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);

    if (cursor == null) {
      return null;
    }

    String name = null;

    if (cursor.moveToFirst()) {
      // DISPLAY_NAME = The display name for the contact. If there is no
      // corresponding raw contact, this field contains an empty string.
      name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
    }

    cursor.close();

    DebugLog.log(TAG, "Contact Name: " + name);

    return name;
  }

  /**
   * Runs two queries: first the picked contact's _ID, then that contact's phone rows restricted to
   * TYPE_MOBILE, taking the first number. A contact with only home or work numbers yields null, as
   * does a missing cursor. The id goes in as a bound argument, while the type constant is written
   * into the selection text.
   */
  private String getContactPhone() {
    Cursor cursor = getContentResolver().query(contactUri,
        new String[]{ContactsContract.Contacts._ID}, null, null, null);

    if (cursor == null) {
      return null;
    }

    if (cursor.moveToFirst()) {
      contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
    }

    cursor.close();

    DebugLog.log(TAG, "Contact ID: " + contactId);

    // Using the contact ID now we will get contact phone number
    Cursor cursorPhone = getContentResolver().query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
            ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
        new String[]{contactId},
        null);

    if (cursorPhone == null) {
      return null;
    }

    String number = null;
    if (cursorPhone.moveToFirst()) {
      number = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
    }

    cursorPhone.close();

    DebugLog.log(TAG, "Contact Phone Number: " + number);

    return number;
  }

  private void setupRecyclerView() {
    // ContactListAdapter gets the same contacts list that showContacts later fills.
    adapter = new ContactListAdapter(this, contacts);
    binding.contactsList.setLayoutManager(new LinearLayoutManager(this));
    binding.contactsList.setAdapter(adapter);
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbarBinding.toolbar);
    binding.toolbarBinding.title.setText(ResourceIds.emergency_conatact);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false);
      supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    binding.toolbarBinding.toolbar.setNavigationOnClickListener(new EmergencyContactBackListener(this));
  }

  /**
   * Posts name, national number and dial code with the session auth header;
   * EmergencyContactCallback handles the reply.
   */
  public void addContact(String name, String phoneCode, String phoneNumber) {
    final ApiRequest apiRequest = new ApiRequest(this, "user/addcontact");
    apiRequest.setCallback(new EmergencyContactCallback(this));
    HashMap<String, String> params = new HashMap<>();
    params.put("name", name);
    params.put("phone_no", phoneNumber);
    params.put("dial_code", phoneCode);
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorization", sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", ""));
    apiRequest.setHeaders(header);
    apiRequest.setParams(params);
  }

  /**
   * String.valueOf leaves the string unchanged and turns only null into "null".
   */
  public void deleteContact(String uid) {
    final ApiRequest apiRequest = new ApiRequest(this, "user/deletecontact");
    apiRequest.setCallback(new ContactSaveResponseHandler(this));
    HashMap<String, String> params = new HashMap<>();
    params.put("contact_id", String.valueOf(uid));
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorization", sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", ""));
    apiRequest.setHeaders(header);
    apiRequest.setParams(params);
  }

  /**
   * No params are sent; the request carries only the Authorization header.
   */
  public void fetchContacts() {
    final ApiRequest apiRequest = new ApiRequest(this, "user/getcontact");
    apiRequest.setCallback(new ContactsResponseHandler(this));
    HashMap<String, String> params = new HashMap<>();
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorization", sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", ""));
    apiRequest.setHeaders(header);
    apiRequest.setParams(params);
  }

  @Override
  protected void onActivityResult(int reqCode, int resultCode, Intent data) {
    super.onActivityResult(reqCode, resultCode, data);

    // Request code 1 matches the one onClick passes to startActivityForResult; other codes and
    // cancelled picks are ignored.
    if (reqCode == 1 && resultCode == RESULT_OK) {
      DebugLog.log(TAG, "Response: " + data.toString());
      contactUri = data.getData();
      String name = getContactName();
      String phoneNumber = getContactPhone();
      PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);

      try {
        // The saved dial code picks a region so national-format numbers can be parsed. With no
        // matching country the region is empty, and only numbers written with a leading "+" and
        // country code parse. On success the country code gets a "+" prefix (63 becomes "+63"),
        // and the national number goes as digits.
        Country country = findCountryByCode(sessionManager.getString("dial_code"));
        Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneNumber, country == null ? "" : country.getRegionCode());
        DebugLog.log("Country Code : " + numberProto.getCountryCode());
        DebugLog.log("Phone Number : " + numberProto.getNationalNumber());
        addContact(name, "+" + numberProto.getCountryCode(), String.valueOf(numberProto.getNationalNumber()));
      } catch (NumberParseException e) {
        // Parsing also fails on a null number, so a contact without a mobile number reaches the
        // missing_contact message. Any other unparsable number is still sent as picked, with an
        // empty dial code.
        System.err.println("NumberParseException was thrown: " + e.toString());
        // Invalid Country Code Or Data
        if (TextUtils.isEmpty(phoneNumber)) {
          messageUtils.show(binding.addButton, getString(ResourceIds.missing_contact));
        } else {
          addContact(name, "", phoneNumber);
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (AppIds.btnAddContacts == v.getId()) {
      // The picker result returns to onActivityResult under request code 1.
      startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      // Matches the code passed by requestContactPermissions; the field is a constant, which lets
      // it serve as a case label.
      case permissionRequestCode:
        // Starts true and drops to false at the first non-granted result; an empty grantResults
        // array leaves it true.
        permissionGranted = true;
        for (int i : grantResults) {
          if (i != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false;
            break;
          }
        }
        if (permissionGranted) {
          binding.addButton.setEnabled(true);
        } else {
          // On denial the button is disabled, and an indefinite snackbar offers an allow action
          // through EmergencyContactClickListener.
          binding.addButton.setEnabled(false);
          Snackbar snackbar = Snackbar.make(binding.addButton, ResourceIds.str_critical_permission_denied, Snackbar.LENGTH_INDEFINITE);
          snackbar.setAction(ResourceIds.str_allow, new EmergencyContactClickListener(this));
          snackbar.setActionTextColor(ContextCompat.getColor(this, ColorRes.green));
          snackbar.show();
        }
        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(MenuIds.menu_dummy, menu);
    return true;
  }
}
