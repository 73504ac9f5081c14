/*
 * Wraps another TextWatcher. beforeTextChanged and onTextChanged pass straight through, while
 * afterTextChanged rebuilds the text without separators, puts them back at the given positions,
 * moves the cursor, and only then calls the wrapped afterTextChanged. The spacing flag is set
 * while it writes, so the nested callbacks fired by its own edit are skipped instead of recursing
 * or reaching the wrapped watcher. beforeTextChanged notes when a backspace removed only a
 * separator, so afterTextChanged can delete the character before it.
 */
package com.telteren.core.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Puts the separator before the given character positions as the user types, e.g. " " at 4, 8
 * and 12 turns "4242424242424242" into "4242 4242 4242 4242". Every change is passed on to the
 * field's own watcher once the text is spaced.
 */
public class SpacingTextWatcher implements TextWatcher {
    private final EditText editText;
    private final String separator;
    private final TextWatcher watcher;
    private final int[] positions;
    private boolean spacing;
    /**
     * Where a lone separator was just deleted, or -1 if it wasn't.
     */
    private int removedSeparatorAt = -1;

    public SpacingTextWatcher(EditText editText, String separator, TextWatcher watcher, int[] positions) {
        this.editText = editText;
        this.separator = separator;
        this.watcher = watcher;
        this.positions = positions;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!spacing) {
            // True only when exactly one separator's worth of text was removed and nothing was
            // typed in its place, the usual backspace over a separator.
            removedSeparatorAt = count > 0 && count == separator.length() && after == 0
                    && separator.contentEquals(s.subSequence(start, start + count)) ? start : -1;
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!spacing)
            watcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (spacing)
            return;
        int cursor = editText.getSelectionEnd();
        if (cursor < 0)
            cursor = s.length();
        String plain = s.toString().replace(separator, "");
        // Counts the characters before the cursor, leaving out separators, so the cursor can be
        // put back after the same character once the text is respaced.
        int digits = s.subSequence(0, cursor).toString().replace(separator, "").length();
        if (removedSeparatorAt >= 0 && digits > 0) {
            // Example: "4242 4242" with the cursor after the space, then backspace. This leaves
            // "42424242", cursor 4, digits 4. Dropping plain index 3 gives "4244242" with digits
            // 3, which spaces to "4244 242" with the cursor at 3. Without this step the separator
            // would just come back.
            plain = plain.substring(0, digits - 1) + plain.substring(digits);
            digits--;
        }
        removedSeparatorAt = -1;
        // Stays 0 when no character lies before the cursor, so the cursor goes to the start.
        int newCursor = 0;
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            // Positions index the separator-free text, so the separator goes before the character
            // at each index. A position listed twice adds the separator twice.
            for (int position : positions) {
                if (i == position)
                    spaced.append(separator);
            }
            spaced.append(plain.charAt(i));
            if (i + 1 == digits)
                newCursor = spaced.length();
        }
        // Writes back only when the spacing changed, so text that is already spaced causes no
        // extra edit. The wrapped watcher is still told either way.
        if (!spaced.toString().equals(s.toString())) {
            spacing = true;
            s.replace(0, s.length(), spaced);
            editText.setSelection(newCursor);
            spacing = false;
        }
        watcher.afterTextChanged(s);
    }
}
