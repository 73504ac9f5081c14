/*
 * Builds one shared list of countries at class load from the country code picker library's English
 * master list, turning each entry into a name, upper-cased region code, plus-prefixed dial code
 * and flag id; forName searches that list.
 */
package app.country.picker;

import com.hbb20.CCPCountry;

import java.util.ArrayList;
import java.util.List;

/**
 * A country of the picker: name, region code, dial code ("+60") and flag, taken from the country
 * list and flag drawables of the ccp library.
 */
public class Country {
    public static final List<Country> COUNTRIES = new ArrayList<>();
    /**
     * Same list object as COUNTRIES, not a copy, so both names see the same entries.
     */
    public static final List<Country> countries = COUNTRIES;

    static {
        for (CCPCountry country : CCPCountry.getLibraryMasterCountriesEnglish()) {
            // For example phone code "60" becomes dial code "+60", and a lower-case name code is
            // upper-cased.
            COUNTRIES.add(new Country(country.getName(), country.getNameCode().toUpperCase(),
                    "+" + country.getPhoneCode(), country.getFlagID()));
        }
    }

    private final String name;
    private final String regionCode;
    private final String dialCode;
    private final int flagResourceId;

    Country(String name, String regionCode, String dialCode, int flagResourceId) {
        this.name = name;
        this.regionCode = regionCode;
        this.dialCode = dialCode;
        this.flagResourceId = flagResourceId;
    }

    /**
     * Linear scan ignoring case; returns the first match, or null if none matches or name is null.
     */
    public static Country forName(String name) {
        for (Country country : COUNTRIES) {
            if (country.name.equalsIgnoreCase(name)) {
                return country;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlagResourceId() {
        return flagResourceId;
    }
}
