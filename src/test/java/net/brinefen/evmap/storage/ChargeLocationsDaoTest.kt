/*
 * Exercises the charger cache's DAO against the database opened by DbTest. It covers reads by
 * bounding box, radius and id, grid clustering, the cache-age cutoff, and deletion that spares
 * favorites. Rows are kept per id and data source. Most queries take an epoch-millis cutoff so
 * that rows retrieved earlier count as absent, and a cutoff of 0 accepts every row.
 */
package net.brinefen.evmap.storage

import android.database.SQLException
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.model.Favorite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ChargeLocationsDaoTest : DbTest() {
    private val dao get() = db.chargeLocationsDao()

    @Test
    fun readsByBoundsAndDataSource() = runBlocking {
        val inside = charger(1, 52.52, 13.40)
        dao.insert(inside, charger(2, 48.14, 11.58), charger(3, 52.5, 13.5, dataSource = "openchargemap"))
        // Charger 2 lies outside the bounds, and charger 3 is inside them but from another data
        // source, so only charger 1 comes back.
        assertEquals(listOf(inside), dao.getChargeLocationsInBounds(52.0, 53.0, 13.0, 14.0, "goingelectric", 0))
        assertEquals(listOf(1L, 2L), dao.getAllIds("goingelectric").sorted())
        // replacing keeps one row per (id, dataSource)
        dao.insert(inside.copy(name = "Renamed"))
        assertEquals("Renamed", dao.getChargeLocationsById(listOf(1, 2), "goingelectric", 0).first { it.id == 1L }.name)
        // The renamed row replaced the old one, so the count stays 3 rather than 4.
        assertEquals(3L, dao.getCount().await())
        assertTrue(dao.getSize() > 0)
    }

    @Test
    fun readsByRadiusNearestFirst() = runBlocking {
        dao.insert(charger(1, 52.530, 13.40), charger(2, 52.521, 13.40), charger(3, 52.60, 13.40))
        // 0.01° of latitude is about 1.1 km. Charger 2 is about 110 m away, charger 1 about 1.1 km
        // and charger 3 about 8.9 km, outside the 2000 m radius, so the result is 2 then 1,
        // nearest first.
        val near = dao.getChargeLocationsRadius(52.52, 13.40, 2000.0, "goingelectric", 0)
        assertEquals(listOf(2L, 1L), near.map { it.id })
    }

    @Test
    fun clustersOnTheProjectedGrid() = runBlocking {
        dao.insert(charger(1, 52.510, 13.400), charger(2, 52.511, 13.401), charger(3, 52.512, 13.402),
            charger(4, 52.700, 13.800))
        // With a grid size of 10000 the three chargers within 0.002° of each other share one cell
        // and the fourth lies far off, giving counts 1 and 3 once sorted.
        val clusters = dao.getChargeLocationClusters(52.0, 53.0, 13.0, 14.0, "goingelectric", 0, 10000.0)
            .sortedBy { it.clusterCount }
        assertEquals(listOf(1, 3), clusters.map { it.clusterCount })
        assertEquals(listOf(1L, 2L, 3L), clusters[1].ids.sorted())
        // The cluster's centre is the mean of its members: (52.510 + 52.511 + 52.512) / 3 =
        // 52.511, and 13.401 likewise for longitude.
        assertEquals(52.511, clusters[1].center.lat, 1e-4)
        assertEquals(13.401, clusters[1].center.lng, 1e-4)
        // The snapped position is a grid point, so its x is a whole multiple of the grid size.
        assertEquals(0.0, clusters[1].snapped.x % 10000.0, 1e-6)
    }

    @Test
    fun cacheAgeRules() = runBlocking {
        val now = Instant.now()
        dao.insert(charger(1, 52.5, 13.4, now), charger(2, 52.5, 13.4, now.minusSeconds(3600)),
            charger(3, 52.5, 13.4, now, isDetailed = false))
        // The cutoff is one minute ago. Charger 2, retrieved an hour ago, is too old, while
        // charger 3 is fresh but not detailed.
        val after = now.minusSeconds(60).toEpochMilli()
        assertTrue(dao.checkExistsDetailed(1, "goingelectric", after))
        assertFalse(dao.checkExistsDetailed(2, "goingelectric", after))
        // The single-charger lookup skips a row that is not detailed, while the bounds query below
        // still lists it.
        assertNull(dao.getChargeLocationById(3, "goingelectric", after))
        assertEquals(listOf(1L, 3L), dao.getChargeLocationsInBounds(52.0, 53.0, 13.0, 14.0, "goingelectric", after).map { it.id })
        dao.deleteOutdatedIfNotFavorite("goingelectric", after)
        assertEquals(listOf(1L, 3L), dao.getAllIds("goingelectric").sorted())
    }

    @Test
    fun deletesSpareFavorites() = runBlocking {
        // Retrieved at the epoch, both rows are older than any cutoff taken now, so only the
        // favorite survives the cleanup.
        dao.insert(charger(1, 52.5, 13.4, Instant.EPOCH), charger(2, 52.5, 13.4, Instant.EPOCH))
        db.favoritesDao().insert(Favorite(chargerId = 1, chargerDataSource = "goingelectric"))
        dao.deleteOutdatedIfNotFavorite("goingelectric", Instant.now().toEpochMilli())
        assertEquals(listOf(1L), dao.getAllIds("goingelectric"))
        dao.insert(charger(2, 52.5, 13.4))
        // Charger 2, reinserted fresh, is still removed, so deleteAllIfNotFavorite ignores age.
        dao.deleteAllIfNotFavorite()
        assertEquals(listOf(1L), dao.getAllIds("goingelectric"))
        // a favorite's charger cannot be deleted by id
        assertTrue(runCatching { dao.deleteById("goingelectric", listOf(1)) }.exceptionOrNull() is SQLException)
        assertEquals(1L, dao.getCountAsync())
    }
}
