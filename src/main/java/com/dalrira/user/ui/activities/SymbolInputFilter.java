/*
 * InputFilter that strips listed punctuation and symbol characters from text as it is typed or
 * pasted into a field. For each change it scans the new characters, drops the blocked ones and
 * returns the rest. If nothing was blocked it returns null, which tells Android to accept the
 * input unchanged.
 */
package com.dalrira.user.ui.activities;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

class SymbolInputFilter implements InputFilter {
    final RegistrationActivity activity;
    String blockedCharacters;

    SymbolInputFilter(RegistrationActivity activity) {
        this.activity = activity;
        // Matching is done one character at a time against this string, so each character in it is
        // refused.
        blockedCharacters = "`~!@#$%^&*()_-+={[}]|\\;:'\",<.>/?₹";
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // Only source from start to end is new text, and dest is not examined; typing "a@b" yields
        // "ab".
        StringBuilder filteredStringBuilder = new StringBuilder(end - start);
        boolean foundMatch = false;
        // removes or filters symbols that might be entered
        for (int i = start; i < end; i++) {
            char currentChar = source.charAt(i);
            if (!blockedCharacters.contains(String.valueOf(currentChar))) {
                filteredStringBuilder.append(currentChar);
            } else {
                foundMatch = true;
            }
        }
        // if an update has to be made to the filtered version
        if (foundMatch) {
            // perform the same update to a copy of the original
            // input string
            if (source instanceof Spanned) {
                SpannableString result = new SpannableString(filteredStringBuilder);
                TextUtils.copySpansFrom(
                        (Spanned) source,
                        start,
                        filteredStringBuilder.length(),
                        null,
                        result,
                        0
                );
                return result;
            } else {
                return filteredStringBuilder;
            }
        } else {
            // else, nothing changed
            return null;
        }
    }
}
