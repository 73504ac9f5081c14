/*
 * Dexter listener for the login screen's permission request. It does nothing with the final
 * report. When a rationale is due, it only logs a warning and lets the request continue.
 */
package com.dalrira.user.ui.activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telteren.core.utils.DebugLog;

import java.util.List;

class LoginPermissionListener implements MultiplePermissionsListener {
    final LoginActivity activity;

    LoginPermissionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        DebugLog.logWarning("show Rationale");
        // No custom rationale is shown first; Dexter waits for this token call before it moves on
        // to the system prompt.
        token.continuePermissionRequest();
    }
}
