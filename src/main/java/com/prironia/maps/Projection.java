package com.prironia.maps;

import android.graphics.Point;

import com.prironia.maps.model.LatLng;
import com.prironia.maps.model.VisibleRegion;

/**
 * A projection is used to translate between on screen location and geographic coordinates on the
 * surface of the Earth.
 * <p/>
 * Screen location corresponds to a {@link Point} on the screen, in pixels, with (0, 0) located at
 * the top left corner of the map area of the view. A geographic coordinate is represented by a
 * {@link LatLng}.
 */
public interface Projection {

    /**
     * Converts a geographical coordinate to a position on the screen in pixels. A pixel position is
     * measured from the top left of the map area, with top left being (0,0) left+x right+y down.
     *
     * @param location A geographic coordinate.
     * @return A point on the screen of this Projection corresponding to the given geographic
     * coordinate.
     */
    Point toScreenLocation(LatLng location);

    /**
     * Returns a geographic coordinate from a point on the screen. A pixel position is measured from
     * the top left of the map area, with top left being (0,0) left+x right+y down.
     *
     * @param point A Point on the screen
     * @return A geographic coordinate
     */
    LatLng fromScreenLocation(Point point);

    /**
     * Returns the geographic location that corresponds to the four corners of the screen.
     *
     * @return The current bounds of the map.
     */
    VisibleRegion getVisibleRegion();
}
