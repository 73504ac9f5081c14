/*
 * Keeps one polyline and two markers on a GoogleMap and replaces each when it is drawn again, so
 * repeated calls never stack copies. start() decodes the encoded points and places the markers at
 * the first and last points if their labels were set; the add methods place a marker at any point
 * directly. Each label is a layout drawn into a bitmap that serves as the marker icon.
 */
package com.telteren.bookingnormal.markerutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;

import app.databinding.AbstractLocationBinding;
import app.resources.AppLayouts;
import app.resources.ColorRes;

/**
 * Draws a route from an encoded polyline, with labelled pickup (tag "m0") and drop (tag "m1")
 * markers at its ends. Without a polyline only the markers are put.
 */
public class DecodeRoute {

    private final Context context;
    private final GoogleMap map;
    private final String encodedPoints;
    private DecodeAddress sourceAddress;
    private DecodeAddress destinationAddress;
    private Marker sourceMarker;
    private Marker destinationMarker;
    private Polyline polyline;

    public DecodeRoute(Context context, GoogleMap map) {
        this(context, map, null);
    }

    public DecodeRoute(Context context, GoogleMap map, String encodedPoints) {
        this.context = context;
        this.map = map;
        this.encodedPoints = encodedPoints;
    }

    public void setSourceAddress(DecodeAddress address) {
        sourceAddress = address;
    }

    public void setDestinationAddress(DecodeAddress address) {
        destinationAddress = address;
    }

    /** Draws the decoded line and the two end markers. */
    public void start() {
        // A route built with the two-argument constructor never draws a line, so its markers come
        // only from the add methods.
        if (map == null || encodedPoints == null)
            return;
        List<LatLng> points = PolyUtil.decode(encodedPoints);
        // An empty decode leaves any earlier line and markers as they were.
        if (points.isEmpty())
            return;
        if (polyline != null)
            polyline.remove();
        // Width 10 is in screen pixels, and the color is resolved from its resource id at draw
        // time.
        polyline = map.addPolyline(new PolylineOptions().width(10).color(ContextCompat.getColor(context, ColorRes.colorTextPrimary)).addAll(points));
        if (sourceAddress != null)
            addSourceMarker(sourceAddress, points.get(0));
        if (destinationAddress != null)
            addDestinationMarker(destinationAddress, points.get(points.size() - 1));
    }

    public void addSourceMarker(DecodeAddress address, LatLng latLng) {
        // The address is kept even when no marker results, so a later start() draws this label.
        sourceAddress = address;
        if (sourceMarker != null)
            sourceMarker.remove();
        sourceMarker = addMarker(address, latLng, "m0");
    }

    public void addDestinationMarker(DecodeAddress address, LatLng latLng) {
        destinationAddress = address;
        if (destinationMarker != null)
            destinationMarker.remove();
        destinationMarker = addMarker(address, latLng, "m1");
    }

    /** Relabels the drop marker where it stands; nothing happens before it is put. */
    public void setDestinationMarker(DecodeAddress address) {
        if (destinationMarker != null)
            addDestinationMarker(address, destinationMarker.getPosition());
    }

    private Marker addMarker(DecodeAddress address, LatLng latLng, String tag) {
        if (map == null)
            return null;
        Marker marker = map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(labelBitmap(address))));
        // The tag lets pickup and drop markers be told apart when a marker is read back.
        marker.setTag(tag);
        return marker;
    }

    private Bitmap labelBitmap(DecodeAddress address) {
        // Inflated with no parent, so the view has no size until it is measured below.
        AbstractLocationBinding label = DataBindingUtil.inflate(LayoutInflater.from(context), AppLayouts.raw_item_marker_window, null, false);
        label.tvLocation.setText(address.toString());
        View view = label.getRoot();
        // UNSPECIFIED lets the label take its natural size, and layout then fixes the view at that
        // size so draw has bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max keeps each side at least 1, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
