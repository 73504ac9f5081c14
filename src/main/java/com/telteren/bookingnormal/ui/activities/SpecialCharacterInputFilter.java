package com.telteren.bookingnormal.ui.activities;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Custom input filter to prevent the entry of special characters in an EditText field.
 * This class filters out invalid characters based on a predefined set of invalid characters.
 */
class SpecialCharacterInputFilter implements InputFilter {

    final EditProfileActivity activity;  // Reference to the activity
    /**
     * Any character found in this string is dropped. The set includes the space, so spaces are
     * rejected too.
     */
    String spl_digits;  // String containing special characters

    /**
     * Constructor for SpecialCharacterInputFilter.
     *
     * @param activity the EditProfileActivity instance
     */
    SpecialCharacterInputFilter(EditProfileActivity activity) {
        this.activity = activity;
        // List of special characters to be filtered out
        spl_digits = "`~!@#$%^&*()_-+={[}]|\\;:'\",<.>/?\u20b9 ";
    }

    /**
     * Filters the input sequence to prevent the entry of special characters.
     *
     * @param source the input sequence
     * @param start the start position of the input sequence
     * @param end the end position of the input sequence
     * @param dest the destination spanned text
     * @param dstart the start position in the destination text
     * @param dend the end position in the destination text
     * @return the filtered CharSequence, or null if the input is valid
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This stays true only if no character is removed, so unchanged input returns null.
        boolean keepSource = true;
        // Capacity is the source length, since the result can only be shorter.
        StringBuilder sb = new StringBuilder(end - start);

        // Iterate through the characters of the input sequence
        for (int index = start; index < end; index++) {
            char charAt = source.charAt(index);
            // Check if the character is in the list of invalid characters
            if (!this.spl_digits.contains(String.valueOf(charAt))) {
                sb.append(charAt);
            } else {
                keepSource = false;
            }
        }

        if (keepSource) {
            // Returning null from an InputFilter accepts the source as typed.
            return null;  // Return null if the input is valid
        }
        if (source instanceof Spanned) {
            SpannableString spannable = new SpannableString(sb);
            // This carries the source's styling spans over to the filtered text.
            TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, spannable, 0);
            return spannable;  // Return the spanned text if applicable
        }
        return sb;  // Return the filtered StringBuilder if input is invalid
    }
}
