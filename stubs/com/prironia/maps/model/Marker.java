// Stand-in for the map library com.prironia.maps (not served by any registry): a marker on the map.
package com.prironia.maps.model;

import android.graphics.Bitmap;

/** A marker that AnyMap.addMarker made; changes to it redraw the map. */
public final class Marker {
    private final LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private float zIndex;
    private Object tag;
    private boolean removed;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Left, top, right, bottom of the icon when its anchor is at (x, y); null without an icon. */
    public float[] iconRect(float x, float y) {
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        if (bitmap == null) return null;
        float left = x - anchorU * bitmap.getWidth();
        float top = y - anchorV * bitmap.getHeight();
        return new float[]{left, top, left + bitmap.getWidth(), top + bitmap.getHeight()};
    }
}
