/*
 * Applies a country chosen in the picker to the phone login screen: it stores the dial code and
 * flag, shows both, then closes the picker.
 */
package com.dalrira.user.ui.activities;

import app.country.picker.OnCountrySelectedListener;

class CountryPickerListener implements OnCountrySelectedListener {
    final LoginWithPhone activity;

    CountryPickerListener(LoginWithPhone loginWithPhone) {
        activity = loginWithPhone;
    }

    @Override
    public void onCountrySelected(String name, String code, String dialCode, int flagDrawable) {
        // These are stored on the activity so later login and registration launches pass the same
        // dial code and flag.
        activity.dialCode = dialCode;
        activity.flagResourceId = flagDrawable;
        activity.binding.ivFlag.setImageResource(flagDrawable);
        activity.binding.tvCode.setText(dialCode);
        activity.countryPicker.dismiss();
    }
}
