/*
 * Checks what MapViewModel's chargepoints become for a map region: an empty list for a region
 * without chargers, and an ERROR with a message when the source cannot be reached. load builds a
 * fresh view model, observes chargepoints and sets the map position. It then pumps the main looper
 * until a value that is not LOADING arrives.
 */
package net.brinefen.evmap.viewmodel

import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** What the map's view model makes of the data source's answers for a region. */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun load(bounds: LatLngBounds): Resource<*> {
        val vm = MapViewModel(context)
        // Observing keeps chargepoints active, so its value is computed while the loop waits.
        vm.chargepoints.observeForever { }
        vm.mapPosition.value = MapPosition(bounds, 14f)
        val end = System.currentTimeMillis() + 20000
        while (vm.chargepoints.value.let { it == null || it.status == Status.LOADING }) {
            // After 20 s the loop fails with IllegalStateException instead of returning a LOADING
            // value.
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return vm.chargepoints.value!!
    }

    @Test
    fun emptyRegionGivesNoChargers() {
        StandInServers.start(context)
        val res = load(LatLngBounds(LatLng(10.0, 10.0), LatLng(10.01, 10.01)))
        // A 0.01° square with no chargers gives SUCCESS with an empty list, not an error.
        assertEquals(Status.SUCCESS, res.status)
        assertEquals(emptyList<Any>(), res.data)
    }

    @Test
    fun errorOfTheSourceIsReported() {
        StandInServers.start(context)
        // nothing listens on port 1 of this machine
        PreferenceDataSource(context).goingelectricApiUrl = "http://127.0.0.1:1/"
        val res = load(LatLngBounds(LatLng(52.50, 13.38), LatLng(52.52, 13.42)))
        assertEquals(Status.ERROR, res.status)
        // Only the presence of a message is checked, not its wording.
        assertTrue(res.message != null)
    }
}
