// Stand-in for the map library com.prironia.maps (not served by any registry): what a new marker looks like.
package com.prironia.maps.model;

/** Position, icon, anchor (fractions of the icon, default bottom centre) and z-index of a marker. */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float zIndex;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
