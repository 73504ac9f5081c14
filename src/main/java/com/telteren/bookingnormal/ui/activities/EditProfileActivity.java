/*
 * Edits the signed-in user's profile: initViews fills the form from session values, onClick routes
 * taps, and the submit path runs validateAndSubmit then updateProfile, which posts to
 * "user/editprofile" with the session's auth header. A photo tap first asks for storage and camera
 * permissions through Dexter. Given picked files, handleImageResult compresses the first into
 * profileImageFile, the one piece of state the upload reads for its image. The date field opens a
 * picker whose choice is kept in calendar and written to the field as yyyy-MM-dd.
 */
package com.telteren.bookingnormal.ui.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.ErrorClearingWatcher;
import com.telteren.core.utils.ImageLoader;
import com.telteren.core.utils.easyphotopicker.EasyPhotoPicker;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;
import app.databinding.ProfileFormBinding;
import app.base.BaseActivity;
import app.network.ApiRequest;
import com.bumptech.glide.Glide;
import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The EditProfileActivity class holds the view for the edit profile screen.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

  /**
   * Last chosen date of birth. initViews sets it to the current time rather than parsing the saved
   * dob, so the picker opens on today until onDateSet runs.
   */
  private Calendar calendar;
  private ProfileFormBinding binding;
  private ArrayList<File> selectedImageFiles = new ArrayList<>();
  /**
   * Pending photo to upload; null means updateProfile sends only text fields.
   */
  private File profileImageFile = null;

  public static void start(Context context) {
    Intent starter = new Intent(context, EditProfileActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, AppLayouts.activity_edit_profile);
    setupToolbar();
    initViews();
  }

  /**
   * Flattens a profile response into string pairs and hands them to sessionManager.saveUserData
   * under the same keys that initViews and updateProfile read back. String.valueOf turns null
   * company or token fields into the text "null", while a null getUser(), getCompany() or
   * getToken() throws NullPointerException.
   */
  void saveProfileToPrefs(LoginRegisterAPIModel responseModel) {
    HashMap<String, String> loginData = new HashMap<String, String>();
    loginData.put("first_name", responseModel.getUser().getFirstName());
    loginData.put("last_name", responseModel.getUser().getLastName());
    loginData.put("email", responseModel.getUser().getEmail());
    loginData.put("average_ratings", String.valueOf(responseModel.getUser().getAvg_rating()));
    loginData.put("points", String.valueOf(responseModel.getUser().getPoints()));
    loginData.put("dob", responseModel.getUser().getDob());
    loginData.put("gender", responseModel.getUser().getGender());
    loginData.put("id", String.valueOf(responseModel.getUser().getId()));
    loginData.put("user_image", responseModel.getUser().getImage());
    loginData.put("dial_code", responseModel.getUser().getDialCode());
    loginData.put("phone_number", responseModel.getUser().getPhoneNo());
    loginData.put("city", responseModel.getUser().getCity());
    loginData.put("phone_verified", responseModel.getUser().getPhoneVerified());
    loginData.put("company_id", String.valueOf(responseModel.getUser().getCompany().getId()));
    loginData.put("company_name", String.valueOf(responseModel.getUser().getCompany().getName()));
    loginData.put("company_country", String.valueOf(responseModel.getUser().getCompany().getCountry()));
    loginData.put("company_currency", String.valueOf(responseModel.getUser().getCompany().getCurrency()));
    loginData.put("company_currency_symbol", String.valueOf(responseModel.getUser().getCompany().getCurrencySymbol()));
    // The token and its type are stored separately; each request here rebuilds the Authorization
    // header as type, a space, then token.
    loginData.put("token", String.valueOf(responseModel.getToken().getToken()));
    loginData.put("token_token", String.valueOf(responseModel.getToken().getType()));
    sessionManager.saveUserData(loginData);
  }

  /**
   * Drops any pending photo so the next update is text-only, and shows the default avatar.
   */
  final void removeProfilePhoto() {
    profileImageFile = null;
    binding.userImageView.setImageResource(DrawableIds.ic_default_user_image);
  }

  /**
   * Only the first file is used, so an empty list throws IndexOutOfBoundsException. The compressed
   * copy replaces the picked file; if compression throws IOException, profileImageFile stays the
   * uncompressed original and the preview is not refreshed.
   */
  final void handleImageResult(List<File> imageFiles) {
    DebugLog.log("Path : " + imageFiles.get(0).getAbsolutePath());
    profileImageFile = imageFiles.get(0);
    try {
      profileImageFile = new Compressor(this).compressToFile(profileImageFile);
      ImageLoader.loadImageFile(Glide.with(this), profileImageFile, binding.userImageView);
    } catch (IOException ioException) {
      ioException.printStackTrace();
    }
  }

  /**
   * WRITE_EXTERNAL_STORAGE and CAMERA are requested together, and EditProfilePermissionListener
   * receives the combined outcome.
   */
  private void requestStoragePermissions() {
    Dexter.withActivity(this)
        .withPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
        .withListener(new EditProfilePermissionListener(this)).check();
  }

  private void initViews() {
    calendar = Calendar.getInstance();
    // Handle Text
    binding.firstNameField.setText(sessionManager.getString("first_name", ""));
    binding.lastNameField.setText(sessionManager.getString("last_name", ""));
    binding.dobField.setText(sessionManager.getString("dob", ""));
    binding.emailField.setText(sessionManager.getString("email", ""));
    // When no dial code is saved, the field shows "+63".
    binding.codeView.setText(sessionManager.getString("dial_code", "+63"));
    String phoneNumber = sessionManager.getString("phone_number", "");
    binding.phoneField.setText(phoneNumber);
    // Puts each cursor at the end of its prefilled text.
    binding.firstNameField.setSelection(binding.firstNameField.getText().length());
    binding.lastNameField.setSelection(binding.lastNameField.getText().length());
    binding.emailField.setSelection(binding.emailField.getText().length());
    binding.phoneField.setSelection(binding.phoneField.getText().length());
    binding.dobField.setOnClickListener(this);
    // Handle Image
    String profileUrl = sessionManager.getString("user_image", "");
    // A null stored URL is passed to the loader as an empty string.
    ImageLoader.loadUserImage(Glide.with(this), TextUtils.isEmpty(profileUrl) ? "" : profileUrl, binding.userImageView);
    binding.userImageView.setOnClickListener(this);
    // Handle Button
    binding.submitButton.setOnClickListener(this);
    // Handle Text Change Listener
    binding.firstNameField.addTextChangedListener(new ErrorClearingWatcher(binding.firstNameField, binding.firstNameLayout));
    binding.lastNameField.addTextChangedListener(new ErrorClearingWatcher(binding.lastNameField, binding.lastNameLayout));
    // Input Filter
    SpecialCharacterInputFilter filter = new SpecialCharacterInputFilter(this);
    // One filter instance serves both name fields; setFilters replaces any filters set before it,
    // such as a length limit from the layout.
    binding.firstNameField.setFilters(new InputFilter[]{filter});
    binding.lastNameField.setFilters(new InputFilter[]{filter});
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbarBinding.toolbar);
    binding.toolbarBinding.title.setText(getString(ResourceIds.title_edit_profile));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      // The built-in title is hidden because the custom title view in the toolbar binding carries
      // the text.
      supportActionBar.setDisplayShowTitleEnabled(false);
      supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    binding.toolbarBinding.toolbar.setNavigationOnClickListener(new BackClickListener2(this));
  }

  private void showDatePicker() {
    Calendar now = Calendar.getInstance();
    // Show the date picker dialog.
    DatePickerDialog dpd = new DatePickerDialog(this,
        StyleIds.datepicker,
        this,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
    // Caps selection at the current moment, so no future birth date can be chosen; the dialog
    // itself opens on calendar's date.
    dpd.getDatePicker()
        .setMaxDate(now.getTimeInMillis());
    dpd.show();
  }

  /**
   * Offers going to permission settings or cancelling; each button's action lives in its own
   * listener class.
   */
  final void showPermissionSettingsDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(ResourceIds.go_permission_settings);
    builder.setPositiveButton(ResourceIds.str_go_settings, new EditProfileDialogListener(this));
    builder.setNegativeButton(
        ResourceIds.str_cancel,
        new EditProfileDismissListener(this)
    );
    builder.show();
  }

  /**
   * Checks run in a fixed order and stop at the first failure, so only one error shows, focus
   * jumps to that field and nothing is sent. Values are trimmed first, so whitespace-only names
   * fail, and a phone of 7 characters such as "1234567" fails the 8-character minimum. The email
   * must match Patterns.EMAIL_ADDRESS.
   */
  private void validateAndSubmit() {
    View focusView = null;
    boolean cancel = false;

    if (binding.firstNameField.getText().toString().trim().isEmpty()) {
      binding.firstNameLayout.setError(getString(ResourceIds.validation_firstname));
      focusView = binding.firstNameField;
      cancel = true;
    } else if (binding.lastNameField.getText().toString().trim().isEmpty()) {
      binding.lastNameLayout.setError(getString(ResourceIds.validation_lastname));
      focusView = binding.lastNameField;
      cancel = true;
    } else if (binding.phoneField.getText().toString().trim().isEmpty()) {
      binding.phoneLayout.setError(getString(ResourceIds.validation_phone));
      focusView = binding.phoneField;
      cancel = true;
    } else if (binding.phoneField.getText().toString().trim().length() < 8) {
      binding.phoneLayout.setError(getString(ResourceIds.validation_invalid_phone));
      focusView = binding.phoneField;
      cancel = true;
    } else if (binding.emailField.getText().toString().trim().isEmpty()) {
      binding.emailLayout.setError(getString(ResourceIds.validation_email));
      focusView = binding.emailField;
      cancel = true;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailField.getText().toString().trim()).matches()) {
      binding.emailLayout.setError(getString(ResourceIds.validation_invalid_email));
      focusView = binding.emailField;
      cancel = true;
    }

    if (cancel) {
      focusView.requestFocus();
      return;
    }

    updateProfile();
  }

  /**
   * Builds the request in order: endpoint, callback, headers, then params, with setParams last as
   * in every request built here. Email is trimmed, but names and phone are sent as typed. The dial
   * code comes from the session (fallback "91"), not from the shown code field, and date of birth
   * is not among the params. With a pending photo, the params go together with an "image" file
   * part.
   */
  public void updateProfile() {
    final ApiRequest apiRequest = new ApiRequest(this, "user/editprofile");
    apiRequest.setCallback(new ProfileUpdateCallback(this));
    String dial_code = sessionManager.getString("dial_code", "91");
    String phone_no = binding.phoneField.getText().toString();
    HashMap<String, String> params = new HashMap<>();
    params.put("email", binding.emailField.getText().toString().trim());
    params.put("first_name", binding.firstNameField.getText().toString());
    params.put("last_name", binding.lastNameField.getText().toString());
    params.put("dial_code", dial_code);
    params.put("phone_no", phone_no);
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorization", sessionManager.getString("token_token", "") + " " + sessionManager.getString("token", ""));
    apiRequest.setHeaders(header);
    if (profileImageFile != null) {
      HashMap<String, File> stringFileHashMap = new HashMap<>();
      stringFileHashMap.put("image", profileImageFile);
      apiRequest.setParams(params, stringFileHashMap);
    } else {
      apiRequest.setParams(params);
    }
  }

  /**
   * Index 0 is camera and index 1 is gallery; ProfilePhotoSourceListener receives the tapped
   * index.
   */
  public void showImagePickerDialog() {
    CharSequence[] items = new CharSequence[2];
    items[0] = getString(ResourceIds.check_in_detail_option_camera);
    items[1] = getString(ResourceIds.check_in_detail_option_gallery);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(ResourceIds.check_option));
    builder.setItems(
        items,
        new ProfilePhotoSourceListener(this)
    );
    builder.show();
  }

  /**
   * Every result, whatever its request code, goes to EasyPhotoPicker with
   * ProfilePhotoPickerCallback as the receiver.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    EasyPhotoPicker.handleActivityResult(requestCode, resultCode, data, this, new ProfilePhotoPickerCallback(this));
  }

  @Override
  public void onClick(View v) {
    // The photo tap never opens the picker directly; it starts with the permission request.
    int id = v.getId();
    if (AppIds.ivUserImage == id) {
      requestStoragePermissions();
    } else if (AppIds.btnDone == id) {
      validateAndSubmit();
    } else if (AppIds.etDob == id) {
      showDatePicker();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves selectedImageFiles under "easy_image_photos_list". profileImageFile is not saved, so a
    // pending photo does not survive the activity being recreated.
    outState.putSerializable("easy_image_photos_list", selectedImageFiles);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(MenuIds.menu_dummy, menu);
    // Returning true makes the inflated menu_dummy menu show.
    return true;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // c starts at the current time, so the stored value keeps today's time of day with the picked
    // date. monthOfYear is zero-based like Calendar.MONTH and goes in unchanged. Copying into
    // calendar makes the next picker open on this date.
    Calendar c = Calendar.getInstance();
    c.set(Calendar.YEAR, year);
    c.set(Calendar.MONTH, monthOfYear);
    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    calendar.setTimeInMillis(c.getTimeInMillis());
    binding.dobField.setText(DateFormatter.format(calendar.getTimeInMillis(), "yyyy-MM-dd"));
  }
}
