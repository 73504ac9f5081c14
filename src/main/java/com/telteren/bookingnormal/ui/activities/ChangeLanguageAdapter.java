/*
 * Adapts the shared LanguageAdapter for ChangeLanguageActivity: the list and int go to the base
 * class, and each selection is stored in the activity's selectedLanguage field.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.MasterDataModel;

import java.util.ArrayList;

import app.ui.adapters.LanguageAdapter;

class ChangeLanguageAdapter extends LanguageAdapter {
    final ChangeLanguageActivity activity;

    ChangeLanguageAdapter(ChangeLanguageActivity activity, ArrayList arrayList, int i) {
        super(arrayList, i);
        this.activity = activity;
    }

    @Override
    public void onLanguageSelected(MasterDataModel.Language language) {
        activity.selectedLanguage = language;
    }
}
