// Stand-in for the map library com.prironia.maps (not served by any registry): where the camera looks.
package com.prironia.maps.model;

/** The camera: the point at the centre of the map, the zoom level and the bearing in degrees. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = ((bearing % 360) + 360) % 360;
    }
}
