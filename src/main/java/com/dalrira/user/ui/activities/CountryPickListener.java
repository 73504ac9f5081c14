/*
 * Applies a country chosen in the picker to the registration screen: it stores the dial code and
 * flag resource on the activity, shows both, then closes the picker.
 */
package com.dalrira.user.ui.activities;

import app.country.picker.OnCountrySelectedListener;

class CountryPickListener implements OnCountrySelectedListener {
    final RegistrationActivity activity;

    CountryPickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelected(String name, String code, String dialCode, int flagDrawableRes) {
        activity.dialCode = dialCode;
        activity.flagResourceId = flagDrawableRes;
        activity.binding.ivProfile.setImageResource(flagDrawableRes);
        activity.binding.tvLabel.setText(dialCode);
        activity.countryPicker.dismiss();
    }
}
