/*
 * Receives the chosen country's name, region code, dial code and flag drawable id.
 */
package app.country.picker;

public interface OnCountrySelectedListener {
    void onCountrySelected(String name, String code, String dialCode, int flagDrawableRes);
}
