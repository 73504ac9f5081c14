/*
 * Positive button of the delete confirmation: it looks up the contact at the stored position in
 * the activity's list and passes its id to deleteContact.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class DeleteContactConfirmListener implements DialogInterface.OnClickListener {

    final ContactListAdapter adapter;
    final int position;

    DeleteContactConfirmListener(ContactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The position was fixed when the dialog opened, so the list must not change while the
        // dialog shows.
        adapter.activity.deleteContact(adapter.activity.contacts.get(position).getId());
    }
}
