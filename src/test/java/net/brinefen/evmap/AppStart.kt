/*
 * Drives the whole app in Robolectric, from settings to screenshots. The preferences are written
 * before the activity is built, so they are in place when it starts. The map arrives through a
 * callback, so waitFor pumps the main looper until a marker tagged with a ChargeLocation exists.
 * The marker list, its projection and the bottom sheet are then all read from that same map and
 * decor view. printTexts walks the view tree recursively, and screenshot renders the decor view
 * into a bitmap.
 */
package net.brinefen.evmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: starts the stand-in servers and points the settings at them (the
 * map opens over Berlin, where the stand-in data lies), starts MainActivity as the launcher does,
 * waits for the chargers, prints the texts that the screen shows and writes a screenshot to
 * target/screenshot.png (-DdataSource= one of R.array.pref_data_source_values chooses the data
 * source); then clicks a charger's marker, prints the detail sheet's texts and
 * writes target/screenshot-detail.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        StandInServers.start(context)
        PreferenceDataSource(context).apply {
            // Set only when -DdataSource is given; otherwise the stored or default data source
            // stays.
            System.getProperty("dataSource")?.let { dataSource = it }
            currentMapLocation = LatLng(52.51, 13.40)
            currentMapZoom = 13f
        }
        // setup() carries the activity through create, start and resume to visible, as a launch
        // would.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The map container must hold the MapView as its first child; the !! and the cast fail the
        // test at once otherwise.
        val mapView = root.findViewById<FrameLayout>(R.id.map)!!.getChildAt(0) as MapView
        var map: AnyMap? = null
        // map is set only when the callback runs; the wait below idles the main looper until then,
        // and until a charger marker (not just a cluster) is on the map.
        mapView.getMapAsync { map = it }
        waitFor { map != null && map!!.markers.any { it.tag is ChargeLocation } }

        println("Screen of ${activity.javaClass.simpleName}:")
        printTexts(root)
        println("Markers: ${map!!.markers.joinToString { (it.tag as? ChargeLocation)?.name ?: "cluster" }}")
        screenshot(root, "target/screenshot.png")

        // Takes the last charger marker in the map's list; the projection turns its position into
        // the screen pixel that the click goes to.
        val marker = map!!.markers.last { it.tag is ChargeLocation }
        val charger = marker.tag as ChargeLocation
        val p = map!!.projection.toScreenLocation(marker.position)
        println("Click on the marker of ${charger.name}")
        mapView.performClick(p.x.toFloat(), p.y.toFloat())
        val sheet = root.findViewById<View>(R.id.bottom_sheet)!!
        // The sheet exists before the click, so finding it proves nothing; the wait ends only when
        // its name field shows this charger's name.
        waitFor { sheet.findViewById<TextView>(R.id.txtName)!!.text == charger.name }
        // Advances the main looper's clock by one second and runs what falls due, so delayed work
        // has finished before the texts are read and drawn.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        println("Detail sheet:")
        // With onScreen false, the sheet's texts are printed even where they lie outside the
        // visible rectangle.
        printTexts(sheet, onScreen = false)
        screenshot(root, "target/screenshot-detail.png")
    }

    private fun waitFor(condition: () -> Boolean) {
        // 30 s wall-clock limit; each round idles the main looper and then sleeps 10 ms, so work
        // on other threads can progress.
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun screenshot(root: View, name: String) {
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(name)
        // PNG at quality 100; the path is relative to the working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /** The texts of [view] and its children; [onScreen]: only those on the screen. */
    private fun printTexts(view: View, onScreen: Boolean = true) {
        // A view that is not VISIBLE hides its whole subtree; with onScreen, a view whose global
        // visible rectangle is empty is skipped together with its children.
        if (view.visibility != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), onScreen)
    }
}
