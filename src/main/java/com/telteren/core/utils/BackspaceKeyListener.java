package com.telteren.core.utils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Backspace in an empty field moves the focus back to the field before it.
 */
public class BackspaceKeyListener implements View.OnKeyListener {
    private final EditText previous;

    public BackspaceKeyListener(EditText previous) {
        this.previous = previous;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && ((EditText) v).getText().length() == 0) {
            previous.requestFocus();
        }
        return false;
    }
}
