/*
 * Dexter listener that opens the system contact picker once all requested permissions are granted.
 * The picker starts with request code 1, under which SelectAddressActivity receives the chosen
 * contact. If any permission is denied, nothing happens and no message is shown.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;
import android.provider.ContactsContract;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telteren.core.utils.DebugLog;

import java.util.List;

class ContactPermissionListener implements MultiplePermissionsListener {

    final SelectAddressActivity activity;

    ContactPermissionListener(SelectAddressActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

        DebugLog.log("show Rationale");

        // Continuing without a rationale asks again right away, and only a debug log line records
        // it.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

        if (multiplePermissionsReport.areAllPermissionsGranted()) {

            Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(pickContact, 1);
        }
    }
}
