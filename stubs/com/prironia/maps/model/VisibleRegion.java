// Stand-in for the map library com.prironia.maps (not served by any registry): the visible part of the map.
package com.prironia.maps.model;

/** The box on the earth that holds the map area. */
public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
