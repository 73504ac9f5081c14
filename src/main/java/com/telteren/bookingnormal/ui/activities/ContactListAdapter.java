package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;
import android.net.Uri;

import com.telteren.bookingnormal.ui.models.ContactAPIModel;

import java.util.ArrayList;

import app.shared.booking.R;
import app.ui.adapters.ContactAdapter;

/**
 * Contact list adapter tied to the emergency-contact screen for calling and deleting contacts.
 */
class ContactListAdapter extends ContactAdapter {

    final EmergencyContactActivity activity;

    ContactListAdapter(EmergencyContactActivity activity, ArrayList<ContactAPIModel.ContactModel> contacts) {
        super(contacts);
        this.activity = activity;
    }

    @Override
    public void onCallContact(int position) {

        // ACTION_DIAL only opens the dialer with the number filled in. It places no call itself,
        // so no call permission is needed here.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + activity.contacts.get(position).getContactNo()));
        activity.startActivity(callIntent);
    }

    @Override
    public void onDeleteContact(int position) {

        // Deleting needs confirmation. R.string.no only closes the prompt, and R.string.yes
        // deletes the contact at this position.
        androidx.appcompat.app.m.a_2 alertDialog = new androidx.appcompat.app.m.a_2(activity);
        alertDialog.a(R.string.delete_contact_note);
        alertDialog.a(R.string.no, new DialogCancelListener(this));
        alertDialog.b(R.string.yes, new DeleteContactConfirmListener(this, position));

        alertDialog.a().show();
    }
}
