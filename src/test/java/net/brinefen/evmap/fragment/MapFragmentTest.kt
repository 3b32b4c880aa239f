/*
 * Exercises the map screen of a freshly started MainActivity: markers from the loaded region,
 * marker and cluster clicks, opening with a charger id, the layers panel, and the detail sheet's
 * lower buttons. Helpers look up the current MapFragment and its map on each call, so calls made
 * after a navigation see the new views. Clicks go to the MapView at a marker's projected screen
 * point. tap sends touch events through the window, so the views' own gesture handling runs. The
 * main looper is idled after each action that posts work.
 */
package net.brinefen.evmap.fragment

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.Marker
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargeLocationCluster
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.LocalServer
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The map screen from the app's start, against the stand-in GoingElectric server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapFragmentTest {
    @get:Rule val freshApp = FreshApp()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = freshApp.start()
    }

    private fun fragment() = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as MapFragment

    /**
     * The map library's view is the first child of the map frame.
     */
    private fun mapView() = fragment().requireView().findViewById<FrameLayout>(R.id.map)!!
        .getChildAt(0) as MapView

    private fun map(): AnyMap {
        var map: AnyMap? = null
        mapView().getMapAsync { map = it }
        ShadowLooper.idleMainLooper()
        return map!!
    }

    /**
     * Keeps only single chargers; cluster markers carry another tag.
     */
    private fun chargerMarkers() = map().markers.filter { it.tag is ChargeLocation }

    private fun click(marker: Marker) {
        val p = map().projection.toScreenLocation(marker.position)
        mapView().performClick(p.x.toFloat(), p.y.toFloat())
        ShadowLooper.idleMainLooper()
    }

    private fun sheetName(): String {
        val sheet = fragment().requireView().findViewById<View>(R.id.bottom_sheet)!!
        return sheet.findViewById<android.widget.TextView>(R.id.txtName)!!.text.toString()
    }

    @Test
    fun chargersOfTheRegionBecomeMarkers() {
        waitFor { chargerMarkers().isNotEmpty() }
        val bounds = map().projection.visibleRegion.latLngBounds
        // Set comparison: every LocalServer charger inside the visible bounds must have a marker,
        // and no other charger may.
        val expected = LocalServer.chargers.filter { bounds.contains(LatLng(it.lat, it.lng)) }
        assertEquals(expected.map { it.id }.toSet(), chargerMarkers().map { (it.tag as ChargeLocation).id }.toSet())
    }

    @Test
    fun markerClickOpensSheet() {
        waitFor { chargerMarkers().isNotEmpty() }
        val sheet = fragment().requireView().findViewById<View>(R.id.bottom_sheet)!!
        val marker = chargerMarkers().first()
        click(marker)
        // The sheet fills after the click, so its name is polled.
        waitFor { sheetName() == (marker.tag as ChargeLocation).name }
        assertEquals(View.VISIBLE, sheet.visibility)
    }

    @Test
    fun clusterClickZoomsIn() {
        // Zoom 10 over this point is expected to yield at least one cluster marker, which the wait
        // below looks for.
        map().moveCamera(map().cameraUpdateFactory.newLatLngZoom(LatLng(52.51, 13.40), 10f))
        waitFor { map().markers.any { it.tag is ChargeLocationCluster } }
        val cluster = map().markers.first { it.tag is ChargeLocationCluster }
        click(cluster)
        // A cluster click moves from zoom 10 to 12 centred on the cluster; the delta allows float
        // rounding.
        assertEquals(12f, map().cameraPosition.zoom, 1e-3f)
        assertEquals(cluster.position, map().cameraPosition.target)
    }

    @Test
    fun openWithChargerId() {
        val charger = LocalServer.chargers.first { it.id == 1031L }
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.map, MapFragmentArgs(chargerId = charger.id).toBundle())
        // Navigating to the map destination with a chargerId argument makes the fragment open that
        // charger's sheet and centre the camera on it.
        ShadowLooper.idleMainLooper()
        waitFor { sheetName() == charger.name }
        val target = map().cameraPosition.target
        // The camera target must equal the charger's coordinates within 1e-6 degrees.
        assertEquals(charger.lat, target.latitude, 1e-6)
        assertEquals(charger.lng, target.longitude, 1e-6)
    }

    @Test
    fun layersSwitchMapTypeAndTraffic() {
        val root = fragment().requireView()
        root.findViewById<View>(R.id.fab_layers)!!.performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layers_sheet)!!.visibility)
        root.findViewById<View>(R.id.rbSatellite)!!.performClick()
        root.findViewById<View>(R.id.cbTraffic)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The satellite choice is expected to show as AnyMap.Type.HYBRID.
        assertEquals(AnyMap.Type.HYBRID, map().mapType)
        assertTrue(map().isTrafficEnabled)
        root.findViewById<View>(R.id.rbTerrain)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AnyMap.Type.TERRAIN, map().mapType)
    }

    /**
     * A tap on the screen where [view]'s middle is, as the user's finger gives it, or from there a
     * slow drag upwards by [dy] pixels.
     */
    private fun tap(view: View, dy: Float = 0f) {
        // Window coordinates are used because the events go to the decor view, which routes them
        // down to the view under them.
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + view.width / 2f
        val y = xy[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // A drag is 20 move steps, each dy/20 higher. For dy 400, each event is 20 pixels above
        // the last, and UP lands 400 above DOWN.
        val moves = if (dy == 0f) emptyList() else (1..20).map { MotionEvent.ACTION_MOVE to y - dy * it / 20 }
        (listOf(MotionEvent.ACTION_DOWN to y) + moves + (MotionEvent.ACTION_UP to y - dy)).forEachIndexed { i, (action, at) ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, action, x, at, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun layersPanelClosesByTapOnClose() {
        val root = fragment().requireView()
        // A real touch rather than performClick, so the button receives the gesture as from a
        // finger.
        tap(root.findViewById(R.id.fab_layers)!!)
        val sheet = root.findViewById<View>(R.id.layers_sheet)!!
        assertEquals(View.VISIBLE, sheet.visibility)
        tap(root.findViewById(R.id.btnClose)!!)
        assertEquals(View.GONE, sheet.visibility)
    }

    @Test
    fun mapOpensWhereItStopped() {
        // At zoom 6, the camera target must be written to preferences, within 1e-4 degrees, once
        // the looper has idled.
        map().moveCamera(map().cameraUpdateFactory.newLatLngZoom(LatLng(52.51, 13.40), 6f))
        ShadowLooper.idleMainLooper()
        val stored = PreferenceDataSource(activity).currentMapLocation
        assertEquals(52.51, stored.latitude, 1e-4)
        assertEquals(13.40, stored.longitude, 1e-4)
        // the view models of later tests read this application's settings
        map().moveCamera(map().cameraUpdateFactory.newLatLngZoom(LatLng(52.51, 13.40), 13f))
        ShadowLooper.idleMainLooper()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun photosPricesAndSourcePageOfALongSheet() {
        val charger = LocalServer.chargers.first { it.id == 1007L }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.map, MapFragmentArgs(chargerId = charger.id).toBundle())
        ShadowLooper.idleMainLooper()
        waitFor { sheetName() == charger.name }
        val root = fragment().requireView()
        // the collapsed sheet's top part, on the screen
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(root.findViewById(R.id.topPart)!!)
        val gallery = root.findViewById<RecyclerView>(R.id.gallery)!!
        // Waits for the first gallery child to have a drawable, so a photo has loaded.
        waitFor { (gallery.getChildAt(0) as? ImageView)?.drawable != null }
        assertTrue(gallery.isShown)
        // One gallery item per photo of the charger.
        assertEquals(charger.photos.size, gallery.adapter!!.itemCount)

        // a drag brings the end of the expanded sheet on the screen, where a finger reaches it
        val prices = root.findViewById<View>(R.id.btnChargeprice)!!
        waitFor { prices.isShown }
        tap(root.findViewById(R.id.bottom_sheet)!!, activity.window.decorView.height / 2f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(root.findViewById(R.id.sourceButton)!!)
        // The source button starts a VIEW intent for the charger's page, which Robolectric records
        // instead of opening.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.goingelectric.de/stromtankstellen/${charger.city}/${charger.id}/", intent.dataString)
        tap(prices)
        // The price button navigates inside the app to the chargeprice destination.
        assertEquals(R.id.chargeprice, nav.currentDestination?.id)
    }
}
