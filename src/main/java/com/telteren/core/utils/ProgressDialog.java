/*
 * An AlertDialog that, each time it is shown, swaps in a custom progress layout on a transparent
 * window and, when a non-empty message is set, reveals and fills that layout's text view;
 * showWithMessage stores the message before showing.
 */
package com.telteren.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telteren.core.R;

public class ProgressDialog extends androidx.appcompat.app.AlertDialog {
    private String message;


    public ProgressDialog(Context context) {
        super(context);
    }




    public ProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
        super.setCancelable(false);
    }

    public void showWithMessage(String message) {
        this.message = message;
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The content is set after super.show() on every call, and any exception along the way is
        // printed and swallowed, so a failed show gives the caller no error.
        try {
            super.show();
            super.setCanceledOnTouchOutside(false);
            if (message != null && !TextUtils.isEmpty(message)) {
                setContentView(R.layout.custom_progressdialog);
                TextView msg = findViewById(R.id.progress_bar_text);
                msg.setVisibility(View.VISIBLE);
                msg.setText(message);
            } else {
                setContentView(R.layout.custom_progressdialog);
            }

            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
