/*
 * Receives the result of a multi-permission request. When every permission is granted, it
 * continues to the host's location-settings check. When a rationale is due, it shows the denied
 * dialog and cancels the request instead of continuing it.
 */
package app.ride.screens;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

// --- Permission listeners ---

class PermissionsListener implements MultiplePermissionsListener {
    final WhereToFragment host;

    PermissionsListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any requested permission is denied, nothing happens here and the settings check is
        // not started.
        if (report.areAllPermissionsGranted()) {
            host.checkLocationSettings2();
        }
    }

    /**
     * Shows the denied dialog and cancels the pending permission request.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        host.showPermissionDeniedDialog();
        token.cancelPermissionRequest();
    }
}
