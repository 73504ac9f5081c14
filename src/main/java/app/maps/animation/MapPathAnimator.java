package app.maps.animation;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route growing from its start: a light secondary line, and the dark primary line over it.
 * The durations set apply to the next route animated.
 */
public class MapPathAnimator {

    private static MapPathAnimator instance;
    private int primaryRouteDuration = 2000;
    private int secondaryRouteDuration = 2000;
    private final List<ValueAnimator> running = new ArrayList<>();

    public static MapPathAnimator getInstance() {
        if (instance == null)
            instance = new MapPathAnimator();
        return instance;
    }

    public void setPrimaryRouteDuration(int duration) {
        primaryRouteDuration = duration;
    }

    public void setSecondaryRouteDuration(int duration) {
        secondaryRouteDuration = duration;
    }

    public void animateRoute(GoogleMap map, List<LatLng> route) {
        for (ValueAnimator animator : running)
            animator.cancel();
        running.clear();
        grow(map.addPolyline(new PolylineOptions().width(10).color(Color.LTGRAY)), route, secondaryRouteDuration);
        grow(map.addPolyline(new PolylineOptions().width(10).color(Color.BLACK)), route, primaryRouteDuration);
    }

    private void grow(Polyline line, List<LatLng> route, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, route.size());
        animator.setDuration(duration);
        animator.addUpdateListener(update -> line.setPoints(route.subList(0, (int) update.getAnimatedValue())));
        running.add(animator);
        animator.start();
    }
}
