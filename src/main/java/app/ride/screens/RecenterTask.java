package app.ride.screens;

// Hands the current location back to the fragment
class RecenterTask implements Runnable {
    final WhereToFragment host;

    RecenterTask(WhereToFragment host) {
        this.host = host;
    }

    /**
     * Reads currentLatLng at run time, not when posted.
     */
    @Override
    public void run() {
        host.onCameraSettled(host.currentLatLng);
    }
}
