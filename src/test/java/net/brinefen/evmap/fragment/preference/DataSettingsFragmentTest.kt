/*
 * Checks that choosing another data source in the data settings makes the map reload its markers
 * from that source. The test starts the app through the FreshApp rule and reads the markers
 * through the MapView. It opens the settings from the navigation drawer, picks an entry in the
 * preference's dialog and goes back. After each step it idles the main looper, so navigation and
 * dialog work are done first.
 */
package net.brinefen.evmap.fragment.preference

import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import com.google.android.material.navigation.NavigationView
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import net.brinefen.evmap.FreshApp
import net.brinefen.evmap.R
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The data settings from the app's start, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DataSettingsFragmentTest {
    @get:Rule val freshApp = FreshApp()

    @Test
    fun switchingToOpenChargeMapReloadsTheMapFromIt() {
        val activity = freshApp.start()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // getMapAsync hands the map over in a callback, which idling the main looper delivers; !!
        // fails if it never came.
        fun map(): AnyMap {
            var map: AnyMap? = null
            (activity.findViewById<FrameLayout>(R.id.map)!!.getChildAt(0) as MapView).getMapAsync { map = it }
            ShadowLooper.idleMainLooper()
            return map!!
        }
        // Markers whose tag is not a ChargeLocation, such as clusters, are dropped by the safe
        // cast. The result is the set of data sources seen, so setOf("goingelectric") means every
        // single marker came from that source.
        fun sources() = map().markers.mapNotNull { (it.tag as? ChargeLocation)?.dataSource }.toSet()
        waitFor { sources() == setOf("goingelectric") }

        // Opens the data settings the way tapping the drawer's menu item would.
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.settings_data, 0)
        ShadowLooper.idleMainLooper()
        val settings = navHost.childFragmentManager.primaryNavigationFragment as DataSettingsFragment
        settings.findPreference<ListPreference>("data_source")!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Position 1 of the list is taken to be openchargemap, as the next assertion checks.
        dialog.listView.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()
        assertEquals("openchargemap", PreferenceDataSource(activity).dataSource)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.map, navHost.navController.currentDestination?.id)
        // Markers change source only after the map reloads, so the check waits.
        waitFor { sources() == setOf("openchargemap") }
    }
}
