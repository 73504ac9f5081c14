/*
 * Shows an alert dialog listing Country.COUNTRIES by name and dial code, then passes the tapped
 * country's fields to the listener set through setListener; create it with newInstance so the
 * title argument exists when onCreateDialog reads it.
 */
package app.country.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that lists the countries by name and hands the chosen one to its listener.
 */
public class CountryPicker extends DialogFragment {
    private OnCountrySelectedListener listener;

    /**
     * Stores the title in the arguments bundle under "title", the key onCreateDialog reads back.
     */
    public static CountryPicker newInstance(String title) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString("title", title);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[Country.COUNTRIES.size()];
        // Labels keep list order, such as "Name (+60)", so the tapped index maps back to the same
        // Country.
        for (int i = 0; i < names.length; i++) {
            Country country = Country.COUNTRIES.get(i);
            names[i] = country.getName() + " (" + country.getDialCode() + ")";
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments().getString("title"))
                .setItems(names, (dialog, which) -> {
                    Country country = Country.COUNTRIES.get(which);
                    // With no listener set, the tap is ignored.
                    if (listener != null) {
                        listener.onCountrySelected(country.getName(), country.getRegionCode(),
                                country.getDialCode(), country.getFlagResourceId());
                    }
                })
                .create();
    }
}
