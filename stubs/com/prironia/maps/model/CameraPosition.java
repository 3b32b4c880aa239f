// Stand-in for the map library com.prironia.maps (not served by any registry): where the camera looks.
package com.prironia.maps.model;

/** The camera: the point at the centre of the map, the zoom level and the bearing in degrees. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = ((bearing % 360) + 360) % 360;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition p = (CameraPosition) o;
        return p.target.equals(target) && p.zoom == zoom && p.tilt == tilt && p.bearing == bearing;
    }

    @Override
    public int hashCode() {
        return target.hashCode() * 31 + Float.hashCode(zoom) * 7 + Float.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", bearing=" + bearing + "}";
    }
}
