/*
 * ContactAdapter subclass that turns row actions into actions on EmergencyContactActivity. Call
 * opens the dialer with the contact's number. Delete first asks for confirmation, and only the
 * positive button, through DeleteContactConfirmListener, sends the deletion.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;
import android.net.Uri;

import com.telteren.bookingnormal.ui.models.ContactAPIModel;

import java.util.ArrayList;

import app.shared.booking.R;
import app.ui.adapters.ContactAdapter;
import androidx.appcompat.app.AlertDialog;

class ContactListAdapter extends ContactAdapter {

    final EmergencyContactActivity activity;

    ContactListAdapter(EmergencyContactActivity activity, ArrayList<ContactAPIModel.ContactModel> contacts) {
        super(contacts);
        this.activity = activity;
    }

    @Override
    public void onCallContact(int position) {

        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // The number is read by position from the activity's contacts list, so positions must
        // match that list. ACTION_DIAL only fills in the dialer and places no call itself.
        callIntent.setData(Uri.parse("tel:" + activity.contacts.get(position).getContactNo()));
        activity.startActivity(callIntent);
    }

    @Override
    public void onDeleteContact(int position) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(R.string.delete_contact_note);
        alertDialog.setNegativeButton(R.string.no, new DialogCancelListener(this));
        alertDialog.setPositiveButton(R.string.yes, new DeleteContactConfirmListener(this, position));

        alertDialog.create().show();
    }
}
