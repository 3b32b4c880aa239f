package com.prironia.maps;

import android.graphics.Bitmap;

import com.prironia.maps.model.BitmapDescriptor;

/**
 * Used to create various types of {@link BitmapDescriptor}s.
 */
public interface BitmapDescriptorFactory {

    /**
     * Creates a BitmapDescriptor using the contents of the specified Bitmap.
     *
     * @param image A bitmap to use as an image.
     */
    BitmapDescriptor fromBitmap(Bitmap image);

    /**
     * Creates a BitmapDescriptor using a drawable resource.
     *
     * @param resourceId The resource ID of an image to use.
     */
    BitmapDescriptor fromResource(int resourceId);
}
