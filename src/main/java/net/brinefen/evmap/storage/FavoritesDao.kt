/*
 * Room queries for favorites joined with their stored chargers. Each row pairs a Favorite with the
 * charger that matches it on data source and id.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import net.brinefen.evmap.model.Favorite
import net.brinefen.evmap.model.FavoriteWithDetail

@Dao
interface FavoritesDao {
    /**
     * Returns the new row ids in the order given.
     */
    @Insert
    suspend fun insert(vararg favorites: Favorite): List<Long>

    @Delete
    suspend fun delete(vararg favorites: Favorite)

    /**
     * The not-NULL test drops favorites whose charger row is missing, so the LEFT JOIN acts as an
     * inner join.
     */
    @Query("SELECT * FROM favorite LEFT JOIN chargelocation ON favorite.chargerDataSource = chargelocation.dataSource AND favorite.chargerId = chargelocation.id WHERE chargelocation.id is not NULL")
    fun getAllFavorites(): LiveData<List<FavoriteWithDetail>>

    @Query("SELECT * FROM favorite LEFT JOIN chargelocation ON favorite.chargerDataSource = chargelocation.dataSource AND favorite.chargerId = chargelocation.id WHERE chargelocation.id is not NULL")
    suspend fun getAllFavoritesAsync(): List<FavoriteWithDetail>

    /**
     * BuildMbr takes longitude before latitude. Favorites without a charger row fail Within and
     * are left out.
     */
    @Query("SELECT * FROM favorite LEFT JOIN chargelocation ON favorite.chargerDataSource = chargelocation.dataSource AND favorite.chargerId = chargelocation.id WHERE Within(chargelocation.coordinates, BuildMbr(:lng1, :lat1, :lng2, :lat2))")
    suspend fun getFavoritesInBoundsAsync(lat1: Double, lat2: Double, lng1: Double, lng2: Double): List<FavoriteWithDetail>

    /**
     * Null when the charger is not a favorite.
     */
    @Query("SELECT * FROM favorite WHERE chargerDataSource == :dataSource AND chargerId == :chargerId")
    suspend fun findFavorite(chargerId: Long, dataSource: String): Favorite?
}
