/*
 * Shows a long toast with the session-expired message through the service's application context;
 * Toast needs a thread with a Looper, such as the main thread.
 */
package com.telteren.bookingnormal.service;

import android.widget.Toast;

import app.resources.ResourceIds;

class SessionExpiredRunnable implements Runnable {
    final SocketService service;

    SessionExpiredRunnable(SocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.getApplicationContext(), ResourceIds.session_expired, Toast.LENGTH_LONG).show();
    }
}
