// Stand-in for the map library com.prironia.maps (not served by any registry): the map that MapView hands out.
package com.prironia.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.prironia.maps.model.BitmapDescriptor;
import com.prironia.maps.model.CameraPosition;
import com.prironia.maps.model.LatLng;
import com.prironia.maps.model.Marker;
import com.prironia.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The map of a MapView: camera, markers, map type, traffic and listeners. No renderer stands
 * behind it: the view draws a plain background and the markers' icons.
 */
public final class AnyMap {
    public enum Type { NORMAL, HYBRID, TERRAIN }

    public interface OnMarkerClickListener {
        /** @return true if the click was handled */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    static final float MIN_ZOOM = 0;
    static final float MAX_ZOOM = 21;

    private final MapView view;
    private final CameraUpdateFactory cameraUpdateFactory = new CameraUpdate.Factory();
    private final BitmapDescriptorFactory bitmapDescriptorFactory = new Descriptors();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0);
    private Type mapType = Type.NORMAL;
    private boolean trafficEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idle = () -> {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    };

    AnyMap(MapView view) {
        this.view = view;
    }

    public CameraUpdateFactory getCameraUpdateFactory() {
        return cameraUpdateFactory;
    }

    public BitmapDescriptorFactory getBitmapDescriptorFactory() {
        return bitmapDescriptorFactory;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** A snapshot of the projection for the current camera and view size. */
    public Projection getProjection() {
        return new MapProjection(camera, view.getWidth(), view.getHeight(), tileSize());
    }

    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    /** Moves at once: there is no renderer to animate. */
    public void animateCamera(CameraUpdate update) {
        move(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::markersChanged);
        if (marker.getIcon() == null) marker.setIcon(defaultIcon());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers on the map, in drawing order (the last one is on top). */
    public List<Marker> getMarkers() {
        markers.removeIf(Marker::isRemoved);
        List<Marker> sorted = new ArrayList<>(markers);
        Collections.sort(sorted, Comparator.comparingDouble(Marker::getZIndex));
        return sorted;
    }

    public Type getMapType() {
        return mapType;
    }

    public void setMapType(Type type) {
        mapType = type;
        view.invalidate();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    float tileSize() {
        return 256 * view.getResources().getDisplayMetrics().density;
    }

    void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.bearing);
        view.invalidate();
    }

    void move(CameraUpdate update) {
        moveStep(update);
        cameraIdleSoon();
    }

    void moveStep(CameraUpdate update) {
        setCamera(update.move.apply(camera, view.getWidth(), view.getHeight(), tileSize()));
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    /** Reports the camera idle once the current message is done, as after a move. */
    void cameraIdleSoon() {
        handler.removeCallbacks(idle);
        handler.post(idle);
    }

    /**
     * A tap at (x, y): the topmost marker whose icon holds the point, else the map. A marker click
     * that the listener does not handle centres the camera on the marker.
     */
    void click(float x, float y) {
        MapProjection projection = (MapProjection) getProjection();
        List<Marker> drawn = getMarkers();
        for (int i = drawn.size() - 1; i >= 0; i--) {
            Marker marker = drawn.get(i);
            double[] p = projection.toScreen(marker.getPosition());
            float[] r = marker.iconRect((float) p[0], (float) p[1]);
            if (r != null && x >= r[0] && x < r[2] && y >= r[1] && y < r[3]) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    move(cameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(
                    new android.graphics.Point(Math.round(x), Math.round(y))));
        }
    }

    void draw(Canvas canvas) {
        canvas.drawColor(mapType == Type.NORMAL ? Color.rgb(236, 232, 222)
                : mapType == Type.HYBRID ? Color.rgb(52, 70, 58) : Color.rgb(205, 222, 184));
        MapProjection projection = (MapProjection) getProjection();
        for (Marker marker : getMarkers()) {
            double[] p = projection.toScreen(marker.getPosition());
            float[] r = marker.iconRect((float) p[0], (float) p[1]);
            if (r != null) canvas.drawBitmap(marker.getIcon().getBitmap(), r[0], r[1], null);
        }
    }

    private void markersChanged() {
        markers.removeIf(Marker::isRemoved);
        view.invalidate();
    }

    private BitmapDescriptor defaultIcon() {
        int size = Math.round(24 * view.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(211, 47, 47));
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapDescriptor(bitmap);
    }

    private final class Descriptors implements BitmapDescriptorFactory {
        @Override
        public BitmapDescriptor fromBitmap(Bitmap image) {
            return new BitmapDescriptor(image);
        }

        /** Draws the drawable at its own size (24 dp where it has none) into a bitmap. */
        @Override
        public BitmapDescriptor fromResource(int resourceId) {
            Drawable drawable = view.getContext().getDrawable(resourceId);
            int fallback = Math.round(24 * view.getResources().getDisplayMetrics().density);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return new BitmapDescriptor(bitmap);
        }
    }
}
