// Stand-in for the map library com.prironia.maps (not served by any registry): the map view, without a renderer.
package com.prironia.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.prironia.maps.model.CameraPosition;
import com.prironia.maps.model.LatLng;

/**
 * A view that holds an AnyMap. It draws a plain background in the map type's colour and the
 * markers' icons at their projected positions; a drag scrolls the camera, and a tap goes through
 * performClick(x, y) to the marker under it or to the map.
 */
public class MapView extends View {
    private static final String STATE = "com.prironia.maps.camera";

    private final AnyMap map = new AnyMap(this);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * Hands the map to the callback on the main thread, after the current message. The camera
     * reports idle once the view has its size, as a map that has loaded does, and after each move.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE);
        if (saved != null) {
            map.setCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(STATE, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.bearing});
    }

    /** No renderer, no tiles to free: nothing to do. */
    public void onDestroy() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) map.cameraIdleSoon();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > touchSlop) dragging = true;
                if (dragging) {
                    map.moveStep(map.getCameraUpdateFactory().scrollBy(lastX - x, lastY - y));
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.cameraIdleSoon();
                else if (Math.hypot(x - downX, y - downY) <= touchSlop) performClick(x, y);
                dragging = false;
                return true;
            default:
                if (dragging) map.cameraIdleSoon();
                dragging = false;
                return true;
        }
    }

    /** A tap at (x, y) in view pixels, as a touch makes it: to the marker there, else the map. */
    public boolean performClick(float x, float y) {
        super.performClick();
        map.click(x, y);
        return true;
    }
}
