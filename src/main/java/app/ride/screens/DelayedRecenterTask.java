package app.ride.screens;

// Posted by MoveCameraTask; hands the current location back to the fragment
class DelayedRecenterTask implements Runnable {
    final MoveCameraTask owner;

    DelayedRecenterTask(MoveCameraTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.host.moveToCurrentLocation();
    }
}
