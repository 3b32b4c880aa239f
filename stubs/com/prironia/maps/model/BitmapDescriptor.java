// Stand-in for the map library com.prironia.maps (not served by any registry): a marker image.
package com.prironia.maps.model;

import android.graphics.Bitmap;

/** An image for a marker; made by the map's BitmapDescriptorFactory. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
