/*
 * Checks the favorites DAO. Favorites come back joined with their chargers and can be filtered by
 * bounds, found by charger id and data source, and deleted. A favorite cannot be inserted for a
 * charger missing from the database.
 */
package net.brinefen.evmap.storage

import android.database.SQLException
import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.model.Favorite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesDaoTest : DbTest() {
    @Test
    fun favoritesWithTheirChargers() = runBlocking {
        val dao = db.favoritesDao()
        val berlin = charger(1, 52.52, 13.40)
        val munich = charger(2, 48.14, 11.58)
        db.chargeLocationsDao().insert(berlin, munich)
        // insert returns the new rows' ids in argument order, used below to match favoriteId.
        val ids = dao.insert(Favorite(chargerId = 1, chargerDataSource = "goingelectric"),
            Favorite(chargerId = 2, chargerDataSource = "goingelectric"))
        assertEquals(listOf(berlin, munich), dao.getAllFavorites().await().map { it.charger })
        // Only berlin, at 52.52, 13.40, lies within latitudes 52 to 53 and longitudes 13 to 14.
        assertEquals(listOf(berlin), dao.getFavoritesInBoundsAsync(52.0, 53.0, 13.0, 14.0).map { it.charger })
        val found = dao.findFavorite(2, "goingelectric")!!
        assertEquals(ids[1], found.favoriteId)
        dao.delete(found)
        assertNull(dao.findFavorite(2, "goingelectric"))
        // After the delete only the first favorite is left.
        assertEquals(listOf(ids[0]), dao.getAllFavoritesAsync().map { it.favorite.favoriteId })
    }

    @Test
    fun favoriteNeedsItsCharger() = runBlocking {
        val result = runCatching {
            // Charger 9 was never inserted, so the insert fails with SQLException.
            db.favoritesDao().insert(Favorite(chargerId = 9, chargerDataSource = "goingelectric"))
        }
        assertTrue(result.exceptionOrNull() is SQLException)
    }
}
