/*
 * Fills ChangeLanguageActivity's language list from a master-data request, writing directly into
 * the activity's masterData, selectedLanguage and adapter fields. onStart shows progress.
 * onSuccess parses the response and picks a selection. onFailure builds a one-entry list so the
 * screen still has a language to choose.
 */
package com.telteren.bookingnormal.ui.activities;

import app.resources.ResourceIds;
import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.MasterDataModel;

import java.util.ArrayList;

import org.json.JSONObject;

class ChangeLanguageCallback implements ApiCallback {

    final ChangeLanguageActivity activity;

    ChangeLanguageCallback(ChangeLanguageActivity changeLanguageActivity) {
        activity = changeLanguageActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    /**
     * On failure the list holds a single language with id "1", named by the english string
     * resource. It becomes the selection before the error message is shown.
     */
    @Override
    public void onFailure(int code, String message) {
        activity.hideProgress();
        activity.masterData = new MasterDataModel();
        ArrayList<MasterDataModel.Language> languages = new ArrayList<>();
        // Language is an inner class, so each instance is created through the masterData object it
        // belongs to.
        MasterDataModel.Language language = activity.masterData.new Language();
        language.setId("1");
        language.setName(activity.getString(ResourceIds.english));
        languages.add(language);
        activity.masterData.setLanguage(languages);
        activity.adapter.addLanguages(activity.masterData.getLanguage());
        activity.selectedLanguage = activity.masterData.getLanguage().get(0);
        activity.messages.showMessage(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        Gson gson = new GsonBuilder().create();
        activity.masterData = gson.fromJson(response.toString(), MasterDataModel.class);
        activity.selectedLanguage = activity.masterData.getLanguage().get(0);

        // Any stored language_id other than "1" (the default when the pref is unset) selects the
        // second entry, as long as there are at least two. For example, a stored "2" with three
        // languages marks position 1.
        if (!"1".equalsIgnoreCase(activity.appPrefs.getStringPref("language_id", "1"))
                && (activity.masterData != null && activity.masterData.getLanguage().size() > 1)) {
            activity.adapter.setSelectedPosition(1);
            activity.selectedLanguage = activity.masterData.getLanguage().get(1);
        }
        activity.adapter.addLanguages(activity.masterData.getLanguage());
    }
}
