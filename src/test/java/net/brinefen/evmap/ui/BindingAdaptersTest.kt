/*
 * Checks the display helpers for availability and distance. It tests the text and colour for a
 * group of chargepoints or for a single one, and the rounding of a distance into metres or
 * kilometres. Texts are compared with English strings from the app's resources.
 */
package net.brinefen.evmap.ui

import android.content.Context
import org.robolectric.RuntimeEnvironment
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.api.availability.ChargepointStatus.AVAILABLE
import net.brinefen.evmap.api.availability.ChargepointStatus.CHARGING
import net.brinefen.evmap.api.availability.ChargepointStatus.FAULTED
import net.brinefen.evmap.api.availability.ChargepointStatus.OCCUPIED
import net.brinefen.evmap.api.availability.ChargepointStatus.UNKNOWN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun availabilityOfAGroupOfChargepoints() {
        // The text counts AVAILABLE points only, while no list or only UNKNOWN gives "?". Example:
        // AVAILABLE, CHARGING, AVAILABLE, UNKNOWN gives "2", and OCCUPIED, FAULTED gives "0",
        // since the statuses are known but none is free.
        assertEquals("?", availabilityText(null))
        assertEquals("?", availabilityText(listOf(UNKNOWN, UNKNOWN)))
        assertEquals("2", availabilityText(listOf(AVAILABLE, CHARGING, AVAILABLE, UNKNOWN)))
        assertEquals("0", availabilityText(listOf(OCCUPIED, FAULTED)))
        // flatten joins the inner lists in order.
        assertEquals(listOf(AVAILABLE, CHARGING, FAULTED),
            flatten(listOf(listOf(AVAILABLE, CHARGING), listOf(FAULTED))))

        // The cast selects the list overload of availabilityColor for null.
        assertEquals(R.color.unknown, availabilityColor(null as List<ChargepointStatus>?))
        assertEquals(R.color.unknown, availabilityColor(listOf(UNKNOWN)))
        // All available gives available, a mix gives some_available, and known statuses with none
        // available give unavailable.
        assertEquals(R.color.available, availabilityColor(listOf(AVAILABLE, AVAILABLE)))
        assertEquals(R.color.some_available, availabilityColor(listOf(AVAILABLE, OCCUPIED)))
        assertEquals(R.color.unavailable, availabilityColor(listOf(CHARGING, FAULTED)))
    }

    @Test
    fun statusOfASingleChargepoint() {
        assertEquals("Charging", availabilityText(CHARGING, null, ctx))
        assertEquals("Unknown", availabilityText(null, null, ctx))
        // A status with a time ten minutes ago is shown as available since then; only the prefix
        // is checked because the rest depends on the clock.
        val since = availabilityText(AVAILABLE, Instant.now().minusSeconds(600), ctx)
        assertEquals(true, since.startsWith("Available since "))

        assertEquals(R.color.available, availabilityColor(AVAILABLE))
        // OCCUPIED takes the charging colour.
        assertEquals(R.color.charging, availabilityColor(OCCUPIED))
        assertEquals(R.color.unavailable, availabilityColor(FAULTED))
        assertEquals(R.color.unknown, availabilityColor(null as ChargepointStatus?))
    }

    @Test
    fun distancesInMetersAndKilometers() {
        assertNull(distance(null, ctx))
        // 849.6 m rounds to "850 m", 1234 m gives "1.2 km" with one decimal, and 23456 m gives "23
        // km" with none.
        assertEquals("850 m", distance(849.6, ctx))
        assertEquals("1.2 km", distance(1234.0, ctx))
        assertEquals("23 km", distance(23456.0, ctx))
    }
}
