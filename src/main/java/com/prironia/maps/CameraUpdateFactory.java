package com.prironia.maps;

import android.graphics.Point;

import com.prironia.maps.model.LatLng;
import com.prironia.maps.model.LatLngBounds;

/**
 * Builds the CameraUpdate values that describe camera moves. newLatLng, newLatLngZoom,
 * newLatLngZoomBearing, newLatLngBounds and zoomTo set target values, while zoomBy and scrollBy
 * change the current camera by an amount. newLatLng keeps the current zoom level. The padding of
 * newLatLngBounds and the offsets of scrollBy are in screen pixels, and positive scrollBy values
 * move the map right and down.
 */
public interface CameraUpdateFactory {

    /**
     * Returns a camera update that moves the camera to the specified {@link LatLng} without
     * changing the zoom level.
     *
     * @param latLng The location to move the camera to
     */
    CameraUpdate newLatLng(LatLng latLng);

    /**
     * Returns a camera update that moves the camera to the specified {@link LatLng} at a given
     * zoom level.
     *
     * @param latLng The location to move the camera to.
     * @param zoom   The new zoom level.
     */
    CameraUpdate newLatLngZoom(LatLng latLng, float zoom);

    /**
     * Returns a camera update that moves the camera to the specified {@link LatLng} at a given
     * zoom level, facing the specified bearing in degrees.
     *
     * @param latLng  The location to move the camera to.
     * @param zoom    The new zoom level.
     * @param bearing The new bearing in degrees.
     */
    CameraUpdate newLatLngZoomBearing(LatLng latLng, float zoom, float bearing);

    /**
     * Returns a camera update that moves the camera so that the given bounding box is centered in
     * the map view at the greatest possible zoom level so that the bounding box, including padding,
     * fits within the map view.
     *
     * @param bounds The bounding box to fit.
     * @param padding margin in pixels within which the bound can be.
     */
    CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding);

    /**
     * Returns a camera update that modifies the camera's zoom level by the specified amount.
     * <p/>
     * Compare with {@link #zoomBy(float, Point)} which allows zooming by a specified amount centred
     * at a point.
     *
     * @param amount The amount to zoom.
     * @see #zoomBy(float, Point)
     * @see #zoomTo(float)
     */
    CameraUpdate zoomBy(float amount);

    /**
     * Returns a camera update that modifies the camera's zoom level by the specified amount,
     * offset so that the given point on the screen (as opposed to the geographic centre) maintains
     * its position.
     *
     * @param amount The amount to zoom.
     * @param focus  The point to keep fixed.
     * @see #zoomBy(float)
     * @see #zoomTo(float)
     */
    CameraUpdate zoomBy(float amount, Point focus);

    /**
     * Returns a camera update that sets the camera's zoom level.
     * <p/>
     * Compare {@link #zoomBy(float)} which zooms to a relative amount
     *
     * @param zoom The new zoom level.
     * @see #zoomBy(float)
     */
    CameraUpdate zoomTo(float zoom);

    /**
     * Returns a camera update that scrolls the camera by the given number of pixels. The direction
     * of the resulting map movement is toward right/downward while scrollBy argument value being
     * positive.
     *
     * @param xPixel The number of pixels in horizontal direction (positive values mean movement to
     *               right, negative - to the left).
     * @param yPixel The number of pixels in vertical direction (positive values mean movement to
     *               down, negative - to the up).
     */
    CameraUpdate scrollBy(float xPixel, float yPixel);
}
