/*
 * Runs the app from its start with FreshApp.start and checks favorites end to end: a charger's
 * sheet is opened by clicking its marker's screen point, marked from the detail toolbar, listed in
 * the favorites screen from the drawer with its distance from a simulated device location, deleted
 * and restored with undo, and opened back on the map where the locate button moves the camera. The
 * helpers look up the current destination on every call because navigation swaps it, and waitFor
 * advances both the paused main looper and real time. The second test denies the location
 * permission request.
 */
package net.brinefen.evmap.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.MainActivity
import net.brinefen.evmap.R
import net.brinefen.evmap.model.ChargeLocation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Favorites and the device's location, from the app's start with the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoritesFragmentTest {
    @get:Rule val freshApp = FreshApp()
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    private fun start() {
        activity = freshApp.start()
    }

    private fun locationManager() = context.getSystemService(LocationManager::class.java)

    private fun fragment() = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun screen() = fragment().requireView()

    private fun map(): AnyMap {
        var map: AnyMap? = null
        (screen().findViewById<FrameLayout>(R.id.map)!!.getChildAt(0) as MapView).getMapAsync { map = it }
        // The looper is idled so a posted callback has run before map is read; the !! fails if it
        // never came.
        ShadowLooper.idleMainLooper()
        return map!!
    }

    /**
     * Each round advances the main looper's clock by 10 ms, running tasks due by then, and sleeps
     * 10 ms so work on other threads can finish; after 20 seconds of wall time it throws.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    private fun openSheet(charger: ChargeLocation) {
        // The marker is found by the ChargeLocation in its tag and clicked at its projected pixel
        // on the MapView.
        val marker = map().markers.first { (it.tag as? ChargeLocation)?.id == charger.id }
        val p = map().projection.toScreenLocation(marker.position)
        (screen().findViewById<FrameLayout>(R.id.map)!!.getChildAt(0) as MapView)
            .performClick(p.x.toFloat(), p.y.toFloat())
        waitFor { text(screen(), R.id.txtName) == charger.name }
    }

    private fun row(charger: ChargeLocation) = rows().first { row ->
        ArrayList<View>().also { row.findViewsWithText(it, charger.name, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    private fun rows(): List<View> {
        // Empty while the favorites list is not on screen.
        val list = screen().findViewById<RecyclerView>(R.id.favs_list) ?: return emptyList()
        // the bound rows: a changed row's old view stays until its change animation has run
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    @Test
    fun favoritesFromTheSheetToTheListAndBackToTheMap() {
        // Granted before start, so the locate button below needs no permission request; the second
        // test leaves it out and gets one.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        waitFor { map().markers.any { (it.tag as? ChargeLocation)?.id == 1007L } }
        // the first with live data at the stand-in NewMotion, the device 0.01° north of it: 1.1 km
        val chargers = map().markers.mapNotNull { it.tag as? ChargeLocation }
        val first = chargers.first { it.id == 1007L }
        val second = chargers.first { it.id != 1007L }
        // 0.01 degree of latitude is about 111 km × 0.01 ≈ 1.11 km, shown as 1.1 km.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = first.coordinates.lat + 0.01
            longitude = first.coordinates.lng
            time = System.currentTimeMillis()
        }
        shadowOf(locationManager()).simulateLocation(location)

        for (charger in listOf(first, second)) {
            openSheet(charger)
            screen().findViewById<View>(R.id.topPart)!!.performClick()
            val appBar = screen().findViewById<ViewGroup>(R.id.detail_app_bar)!!
            val menu = (appBar.getChildAt(0) as Toolbar).menu
            waitFor { appBar.visibility == View.VISIBLE }
            menu.performIdentifierAction(R.id.menu_fav, 0)
            // The favorite counts as set once the menu item's title reads fav_remove.
            waitFor { menu.findItem(R.id.menu_fav).title == context.getString(R.string.fav_remove) }
            screen().findViewById<View>(R.id.topPart)!!.performClick()
        }

        // the drawer opens from the map's toolbar, its favorites item opens the list
        val toolbar = screen().findViewById<Toolbar>(R.id.toolbar)!!
        // Found by the toolbar's navigation content description; single() fails if none or several
        // views match.
        val navButton = ArrayList<View>().also {
            toolbar.findViewsWithText(it, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        navButton.performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // computeScroll moves the drawer's settling along on each poll, until isOpen reports it
        // open.
        waitFor { drawer.computeScroll(); drawer.isOpen }
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.favs, 0)
        // Both rows must be bound and show a distance before either is read.
        waitFor { rows().size == 2 && rows().all { text(it, R.id.textView16).isNotEmpty() } }
        assertEquals("1.1 km", text(row(first), R.id.textView16))
        // textView7 of the first row is waited for rather than read at once, as it may fill in
        // later than the distance.
        waitFor { text(row(first), R.id.textView7) == "2/4" }

        // a deleted favorite comes back with undo
        row(second).findViewById<View>(R.id.btnDelete)!!.performClick()
        waitFor { rows().size == 1 }
        // The snackbar's action, taken from the activity, undoes the delete and brings the row
        // back.
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        waitFor { rows().size == 2 }
        row(second).findViewById<View>(R.id.btnDelete)!!.performClick()
        waitFor { rows().size == 1 }

        // the other opens on the map with its sheet; the locate button moves the map to the device
        row(first).findViewById<View>(R.id.foreground)!!.performClick()
        waitFor { screen().findViewById<View>(R.id.map) != null && text(screen(), R.id.txtName) == first.name }
        screen().findViewById<View>(R.id.fab_locate)!!.performClick()
        ShadowLooper.idleMainLooper()
        // After one looper idle the camera target is exactly the simulated device position.
        assertEquals(LatLng(location.latitude, location.longitude), map().cameraPosition.target)
        waitFor { text(screen(), R.id.txtDistance) == "1.1 km" }
    }

    @Test
    fun refusedLocationPermissionLeavesTheMap() {
        start()
        waitFor { map().markers.isNotEmpty() }
        shadowOf(locationManager()).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.1; longitude = 11.6 }
        )
        // Read after a location is simulated but with the permission never granted.
        val before = map().cameraPosition.target
        screen().findViewById<View>(R.id.fab_locate)!!.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The request is answered as denied by calling the activity's callback with its own code
        // and permissions.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        ShadowLooper.idleMainLooper()
        // A denial leaves the camera where it was.
        assertEquals(before, map().cameraPosition.target)
    }
}
