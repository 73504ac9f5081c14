package app.maps.animation;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * Draws a route on the map as it grows from the first point to the last: a light secondary line
 * under the whole path, then the primary line drawn over it point by point.
 */
public class MapPathAnimator {
    private static MapPathAnimator instance;

    private int primaryRouteDuration = 2000;
    private int secondaryRouteDuration = 2000;

    private Polyline primaryLine;
    private Polyline secondaryLine;
    private ValueAnimator animator;

    public static MapPathAnimator getInstance() {
        if (instance == null) {
            instance = new MapPathAnimator();
        }
        return instance;
    }

    public void setPrimaryRouteDuration(int duration) {
        primaryRouteDuration = duration;
    }

    public void setSecondaryRouteDuration(int duration) {
        secondaryRouteDuration = duration;
    }

    /**
     * A new route replaces the one drawn before.
     */
    public void animateRoute(GoogleMap map, final List<LatLng> points) {
        if (animator != null) animator.cancel();
        if (primaryLine != null) primaryLine.remove();
        if (secondaryLine != null) secondaryLine.remove();
        secondaryLine = map.addPolyline(new PolylineOptions().addAll(points).color(0xFFBDBDBD).width(8));
        primaryLine = map.addPolyline(new PolylineOptions().color(0xFF000000).width(8));
        animator = ValueAnimator.ofInt(0, points.size());
        animator.setDuration(primaryRouteDuration);
        animator.addUpdateListener(animation -> primaryLine.setPoints(points.subList(0, (int) animation.getAnimatedValue())));
        animator.start();
    }
}
