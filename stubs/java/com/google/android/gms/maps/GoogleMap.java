/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps hands out no map without Play services,
 * which can't run here). It keeps the markers, polylines, polygons and camera the app sets, and
 * fires the camera and marker listeners the app sets; tap() and tapInfoWindow() are what a
 * finger on a real map would do.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int markerCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options, "m" + markerCount++);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    /** Moves at once; the idle listener hears of it once the main thread is free, as on a real map. */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        handler.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The stand-in draws nothing; a style that loaded counts as applied. */
    public boolean setMapStyle(MapStyleOptions style) {
        return style != null;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** A tap on the marker: the click listener, else the map's own answer (centre on it). */
    public void tap(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    public void tapInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }
}
