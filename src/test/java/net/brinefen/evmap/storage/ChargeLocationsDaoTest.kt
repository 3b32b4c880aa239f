package net.brinefen.evmap.storage

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargeLocationsDaoTest : DbTest() {
    @Test
    fun storesAndReadsByBounds() = runBlocking {
        val dao = db.chargeLocationsDao()
        val inside = charger(1, 52.52, 13.40)
        dao.insert(inside, charger(2, 48.14, 11.58))
        assertEquals(listOf(inside), dao.getChargeLocationsInBounds(52.0, 53.0, 13.0, 14.0, "goingelectric", 0))
    }
}
