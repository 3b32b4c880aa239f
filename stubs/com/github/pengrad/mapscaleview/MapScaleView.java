// Stand-in for com.github.pengrad.mapscaleview.MapScaleView (not served by any registry): a map scale bar.
package com.github.pengrad.mapscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the longest round distance (1, 2 or 5 times a power of ten metres) that fits in 100 dp,
 * as a text over a bar of that length (the view is at least as wide as the bar), for a Web
 * Mercator map of 256 dp tiles at the given zoom and latitude.
 */
public class MapScaleView extends TextView {
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137;

    private final Paint paint = new Paint();
    private float barLength;

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void update(float zoom, double latitude) {
        float density = getResources().getDisplayMetrics().density;
        double metersPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude))
                / (256 * density * Math.pow(2, zoom));
        float maxLength = 100 * density;
        double meters = Math.pow(10, Math.floor(Math.log10(maxLength * metersPerPixel)));
        if (5 * meters / metersPerPixel <= maxLength) meters *= 5;
        else if (2 * meters / metersPerPixel <= maxLength) meters *= 2;
        barLength = (float) (meters / metersPerPixel);
        setMinWidth((int) Math.ceil(barLength));
        setText(meters >= 1000 ? Math.round(meters / 1000) + " km" : Math.round(meters) + " m");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getCurrentTextColor());
        float y = getHeight() - paint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, barLength, y, paint);
    }
}
