package com.telteren.core.utils.animation;

import android.animation.ValueAnimator;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves and turns the car markers when a new driver position comes in.
 */
public class MarkerAnimation {
    private static final long DURATION = 1000;

    public static void animateMarker(final Marker marker, final LatLng finalPosition, final LatLngInterpolator interpolator) {
        final LatLng startPosition = marker.getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                marker.setPosition(interpolator.interpolate(animation.getAnimatedFraction(), startPosition, finalPosition));
            }
        });
        animator.start();
    }

    /**
     * Points the marker along the bearing from one position to the next. Equal positions leave
     * the rotation as it is.
     */
    public static void rotateMarker(Marker marker, LatLng from, LatLng to) {
        if (from.equals(to))
            return;
        float[] results = new float[2];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        marker.setRotation(results[1]);
    }
}
