package app.ride.screens;

// Hands the current location back to the fragment
class RecenterTask implements Runnable {
    final WhereToFragment host;

    RecenterTask(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.moveToCurrentLocation();
    }
}
