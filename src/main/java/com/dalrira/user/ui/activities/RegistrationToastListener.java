/*
 * Message listener that shows the extra object's text as a short toast on the registration screen.
 * It ignores the title and style, and it needs a non-null extra.
 */
package com.dalrira.user.ui.activities;

import android.widget.Toast;

import app.common.base.message.MessageListener;
import app.common.base.message.MessageStyle;

class RegistrationToastListener implements MessageListener {
    final RegistrationActivity activity;

    RegistrationToastListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(CharSequence title, MessageStyle style, Object extra) {
        Toast.makeText(activity, extra.toString(), Toast.LENGTH_SHORT).show();
    }
}
