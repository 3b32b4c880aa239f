// Stand-in for the map library com.prironia.maps (not served by any registry): a camera move.
package com.prironia.maps;

import android.graphics.Point;

import com.prironia.maps.model.CameraPosition;
import com.prironia.maps.model.LatLng;
import com.prironia.maps.model.LatLngBounds;

/** A camera move, made by AnyMap.getCameraUpdateFactory() and run by moveCamera/animateCamera. */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height, float tileSize);
    }

    final Move move;

    private CameraUpdate(Move move) {
        this.move = move;
    }

    static final class Factory implements CameraUpdateFactory {
        @Override
        public CameraUpdate newLatLng(LatLng latLng) {
            return new CameraUpdate((from, w, h, tile) -> new CameraPosition(latLng, from.zoom, from.bearing));
        }

        @Override
        public CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
            return new CameraUpdate((from, w, h, tile) -> new CameraPosition(latLng, zoom, from.bearing));
        }

        @Override
        public CameraUpdate newLatLngZoomBearing(LatLng latLng, float zoom, float bearing) {
            return new CameraUpdate((from, w, h, tile) -> new CameraPosition(latLng, zoom, bearing));
        }

        @Override
        public CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
            return new CameraUpdate((from, w, h, tile) -> {
                double west = MapProjection.worldX(bounds.southwest.longitude);
                double east = MapProjection.worldX(bounds.northeast.longitude);
                if (east < west) east += 1;
                double north = MapProjection.worldY(bounds.northeast.latitude);
                double south = MapProjection.worldY(bounds.southwest.latitude);
                double zoomX = log2((w - 2.0 * padding) / (tile * Math.max(east - west, 1e-12)));
                double zoomY = log2((h - 2.0 * padding) / (tile * Math.max(south - north, 1e-12)));
                float zoom = (float) Math.min(zoomX, zoomY);
                LatLng center = MapProjection.fromWorld((west + east) / 2, (north + south) / 2);
                return new CameraPosition(center, Float.isNaN(zoom) ? from.zoom : zoom, 0);
            });
        }

        @Override
        public CameraUpdate zoomBy(float amount) {
            return new CameraUpdate((from, w, h, tile) -> new CameraPosition(from.target, from.zoom + amount, from.bearing));
        }

        @Override
        public CameraUpdate zoomBy(float amount, Point focus) {
            return new CameraUpdate((from, w, h, tile) -> {
                MapProjection projection = new MapProjection(from, w, h, tile);
                double[] f = projection.toWorld(focus.x, focus.y);
                double[] c = projection.toWorld(w / 2.0, h / 2.0);
                double scale = Math.pow(2, -amount);
                LatLng target = MapProjection.fromWorld(f[0] - (f[0] - c[0]) * scale,
                        Math.max(0, Math.min(1, f[1] - (f[1] - c[1]) * scale)));
                return new CameraPosition(target, from.zoom + amount, from.bearing);
            });
        }

        @Override
        public CameraUpdate zoomTo(float zoom) {
            return new CameraUpdate((from, w, h, tile) -> new CameraPosition(from.target, zoom, from.bearing));
        }

        @Override
        public CameraUpdate scrollBy(float xPixel, float yPixel) {
            return new CameraUpdate((from, w, h, tile) -> {
                double[] c = new MapProjection(from, w, h, tile).toWorld(w / 2.0 + xPixel, h / 2.0 + yPixel);
                LatLng target = MapProjection.fromWorld(c[0], Math.max(0, Math.min(1, c[1])));
                return new CameraPosition(target, from.zoom, from.bearing);
            });
        }

        private static double log2(double x) {
            return Math.log(x) / Math.log(2);
        }
    }
}
