/*
 * Lets the user pick an app language from a list built from the user/masterdata response. The
 * user's choice is then either returned to the caller or saved, and the app restarts at the home
 * screen. start stores whether a result is wanted in the startForResult extra. onCreate reads that
 * extra while it builds the list, then sets up the toolbar and requests master data for the stored
 * language id, and ChangeLanguageCallback receives the response. On the continue button, onClick
 * reads selectedLanguage and falls back to English with id 1 when no language is set.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telteren.bookingnormal.ui.models.MasterDataModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.LanguageBaseBinding;
import app.ui.adapters.LanguageAdapter;
import app.base.BaseActivity;
import app.network.ApiRequest;

public class ChangeLanguageActivity extends BaseActivity implements View.OnClickListener {
    LanguageBaseBinding binding;
    LanguageAdapter adapter;
    private boolean startForResult;
    MasterDataModel.Language selectedLanguage;
    MasterDataModel masterData;

    /**
     * Always starts the screen with startActivityForResult and request code 136. When
     * startForResult is false no result is set, so the caller's onActivityResult receives
     * RESULT_CANCELED.
     */
    public static void start(AppCompatActivity activity, boolean startForResult) {
        Intent intent = new Intent(activity, ChangeLanguageActivity.class);
        intent.putExtra("startForResult", startForResult);
        activity.startActivityForResult(intent, 136);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_change_language);
        setupRecyclerView();
        setupToolbar();
        loadMasterData();
    }

    private void setupRecyclerView() {
        // The flag is read before the continue listener is attached, so onClick always sees the
        // Intent's value; it is false when the extra is missing.
        startForResult = getIntent().getBooleanExtra("startForResult", false);
        adapter = new ChangeLanguageAdapter(this, new ArrayList<>(), AppLayouts.row_item_change_language);
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(adapter);
        binding.btnContinue.setOnClickListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.includedToolbar.toolbar);
        binding.includedToolbar.title.setText(ResourceIds.language);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.includedToolbar.toolbar.setNavigationOnClickListener(new ChangeLanguageBackListener(this));
    }

    public void loadMasterData() {
        String url = "user/masterdata";
        final ApiRequest apirequest = new ApiRequest(this, url);
        apirequest.setCallback(new ChangeLanguageCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // Uses the stored language_id, or "1" when none is saved; the continue button writes this
        // same pref in normal mode.
        params.put("language", prefs.getStringPref("language_id", "1"));
        apirequest.setParams(params);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppIds.btnContinue) {
            Intent intent;
            // Result mode returns only the id, as a string, in the language extra and leaves prefs
            // unchanged, so applying the choice is up to the caller.
            if (this.startForResult) {
                intent = new Intent();
                if (selectedLanguage == null) {
                    intent.putExtra("language", "1");
                } else {
                    intent.putExtra("language", String.valueOf(selectedLanguage.getId()));
                }

                this.setResult(RESULT_OK, intent);
            } else {
                // Normal mode saves both the display name and the id; with no selection it writes
                // "English" and "1", the same defaults used in result mode and in loadMasterData.
                if (selectedLanguage == null) {
                    this.prefs.setStringPref("language", "English");
                    this.prefs.setStringPref("language_id", "1");
                } else {
                    this.prefs.setStringPref("language", String.valueOf(selectedLanguage.getName()));
                    this.prefs.setStringPref("language_id", String.valueOf(selectedLanguage.getId()));
                }

                intent = new Intent(this, ApiRequest.homeActivity);
                // CLEAR_TOP and CLEAR_TASK are set so the home screen opens in place of the
                // existing back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
            }

            // finish runs in both modes, so the picker never stays on the back stack after
            // continue is tapped.
            this.finish();
        }

    }
}
