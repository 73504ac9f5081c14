/* Stand-in for Google Maps' Marker (see GoogleMap): a marker kept on the stand-in map. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public class Marker {

    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private float rotation;
    private Object tag;

    /** The map numbers its markers m0, m1, ... in the order they are added, as a real map does. */
    public Marker(GoogleMap map, MarkerOptions options, String id) {
        this.map = map;
        this.id = id;
        position = options.position;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.markers.remove(this);
    }
}
