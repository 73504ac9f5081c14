/*
 * Negative button of the delete confirmation. It only dismisses the dialog and leaves the contact
 * list untouched.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ContactListAdapter adapter;

    DialogCancelListener(ContactListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
    }
}
