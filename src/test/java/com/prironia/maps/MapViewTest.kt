package com.prironia.maps

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.Marker
import com.prironia.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The map stand-in's projection and its marker clicks, which the map screen relies on. */
@RunWith(RobolectricTestRunner::class)
class MapViewTest {
    private val view = MapView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 400, 600) }

    private fun map(): AnyMap {
        var map: AnyMap? = null
        view.getMapAsync { map = it }
        ShadowLooper.idleMainLooper()
        return map!!
    }

    @Test
    fun projectionAndVisibleRegion() {
        val map = map()
        val berlin = LatLng(52.52, 13.40)
        map.moveCamera(map.cameraUpdateFactory.newLatLngZoom(berlin, 12f))
        val projection = map.projection
        assertEquals(Point(200, 300), projection.toScreenLocation(berlin))
        val p = LatLng(52.55, 13.35)
        val back = projection.fromScreenLocation(projection.toScreenLocation(p))
        assertEquals(p.latitude, back.latitude, 4e-4) // a pixel is 0.00034° here
        assertEquals(p.longitude, back.longitude, 4e-4)

        val bounds = projection.visibleRegion.latLngBounds
        val tile = 256 * view.resources.displayMetrics.density
        assertEquals(400 / (tile * 4096.0) * 360, bounds.northeast.longitude - bounds.southwest.longitude, 1e-6)
        assertTrue(bounds.contains(berlin) && bounds.northeast.latitude > berlin.latitude)

        // Facing east, a point east of the target is above it.
        map.moveCamera(map.cameraUpdateFactory.newLatLngZoomBearing(berlin, 12f, 90f))
        val east = map.projection.toScreenLocation(LatLng(52.52, 13.42))
        assertEquals(200, east.x)
        assertTrue(east.y < 300)
    }

    @Test
    fun tapOnMarkerReachesListener() {
        val map = map()
        map.moveCamera(map.cameraUpdateFactory.newLatLngZoom(LatLng(48.0, 11.0), 14f))
        val icon = map.bitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))
        val position = LatLng(48.001, 11.002)
        map.addMarker(MarkerOptions().position(position).icon(icon)).tag = "charger"
        val clicked = mutableListOf<Marker>()
        val mapClicks = mutableListOf<LatLng>()
        map.setOnMarkerClickListener { clicked += it; true }
        map.setOnMapClickListener { mapClicks += it }

        val at = map.projection.toScreenLocation(position)
        tap(at.x.toFloat(), at.y - 10f)
        assertEquals(listOf("charger"), clicked.map { it.tag })
        tap(at.x.toFloat(), at.y + 30f)
        assertEquals(1, clicked.size)
        assertEquals(1, mapClicks.size)
    }

    private fun tap(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
