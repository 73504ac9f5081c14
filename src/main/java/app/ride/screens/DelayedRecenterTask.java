package app.ride.screens;

// Posted by MoveCameraTask; hands the current location back to the fragment
class DelayedRecenterTask implements Runnable {
    final MoveCameraTask owner;

    DelayedRecenterTask(MoveCameraTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // currentLatLng is read when this runs, not when it was posted, so a later move wins.
        owner.host.onCameraSettled(owner.host.currentLatLng);
    }
}
