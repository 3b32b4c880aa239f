/*
 * Checks that MainActivity starts on the map destination with a MapFragment flagged as the app
 * start, and that recreating the activity keeps that state. FreshApp clears the static view model
 * factory and the database around the test.
 */
package net.brinefen.evmap

import androidx.navigation.fragment.NavHostFragment
import net.brinefen.evmap.fragment.MapFragment
import net.brinefen.evmap.fragment.MapFragmentArgs
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val freshApp = FreshApp()

    @Test
    fun startShowsMapScreen() {
        StandInServers.start(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A local function, because after recreate the activity and its fragments are new, so the
        // nav host must be looked up each time.
        fun navHost() = controller.get().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.map, navHost().navController.currentDestination?.id)
        val map = navHost().childFragmentManager.primaryNavigationFragment
        assertTrue(map is MapFragment)
        assertTrue(MapFragmentArgs.fromBundle(map!!.requireArguments()).appStart)

        // a recreated activity (such as after a rotation) keeps its graph and its screen
        controller.recreate()
        assertEquals(R.id.map, navHost().navController.currentDestination?.id)
        // Counting MapFragments makes the test fail if a restored fragment and a second one made
        // by the new activity both exist.
        assertEquals(1, navHost().childFragmentManager.fragments.count { it is MapFragment })
    }
}
