// Stand-in for the map library com.prironia.maps (not served by any registry): the Web Mercator projection.
package com.prironia.maps;

import android.graphics.Point;

import com.prironia.maps.model.CameraPosition;
import com.prironia.maps.model.LatLng;
import com.prironia.maps.model.LatLngBounds;
import com.prironia.maps.model.VisibleRegion;

/**
 * Web Mercator for one camera and view size, with square tiles of tileSize pixels: the world is
 * tileSize * 2^zoom pixels wide, and the camera target sits at the centre of the view, turned by
 * the bearing. World coordinates are fractions of the world, 0..1 from west and from north.
 */
final class MapProjection implements Projection {
    private final double centerX;
    private final double centerY;
    private final double worldSize;
    private final double cos;
    private final double sin;
    private final int width;
    private final int height;

    MapProjection(CameraPosition camera, int width, int height, float tileSize) {
        centerX = worldX(camera.target.longitude);
        centerY = worldY(camera.target.latitude);
        worldSize = tileSize * Math.pow(2, camera.zoom);
        cos = Math.cos(Math.toRadians(camera.bearing));
        sin = Math.sin(Math.toRadians(camera.bearing));
        this.width = width;
        this.height = height;
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    /** Screen offset from the view centre to world point (x, y), in pixels. */
    double[] toScreen(double x, double y) {
        double dx = x - centerX;
        dx -= Math.rint(dx);
        dx *= worldSize;
        double dy = (y - centerY) * worldSize;
        return new double[]{width / 2.0 + dx * cos + dy * sin, height / 2.0 - dx * sin + dy * cos};
    }

    /** World point under the screen point (sx, sy). */
    double[] toWorld(double sx, double sy) {
        double ox = sx - width / 2.0;
        double oy = sy - height / 2.0;
        double dx = ox * cos - oy * sin;
        double dy = ox * sin + oy * cos;
        return new double[]{centerX + dx / worldSize, centerY + dy / worldSize};
    }

    double[] toScreen(LatLng location) {
        return toScreen(worldX(location.longitude), worldY(location.latitude));
    }

    @Override
    public Point toScreenLocation(LatLng location) {
        double[] p = toScreen(location);
        return new Point((int) Math.round(p[0]), (int) Math.round(p[1]));
    }

    @Override
    public LatLng fromScreenLocation(Point point) {
        double[] w = toWorld(point.x, point.y);
        return fromWorld(w[0], Math.max(0, Math.min(1, w[1])));
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        double[][] corners = {toWorld(0, height), toWorld(width, height), toWorld(0, 0), toWorld(width, 0)};
        double minX = Double.POSITIVE_INFINITY, maxX = Double.NEGATIVE_INFINITY;
        double minY = 1, maxY = 0;
        for (int i = 0; i < 4; i++) {
            double y = Math.max(0, Math.min(1, corners[i][1]));
            minX = Math.min(minX, corners[i][0]);
            maxX = Math.max(maxX, corners[i][0]);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        LatLng southwest;
        LatLng northeast;
        if (maxX - minX >= 1) {
            southwest = new LatLng(fromWorld(0, maxY).latitude, -180);
            northeast = new LatLng(fromWorld(0, minY).latitude, 180 - 1e-9);
        } else {
            southwest = fromWorld(minX, maxY);
            northeast = fromWorld(maxX, minY);
        }
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
