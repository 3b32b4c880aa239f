/*
 * Describes the cache record of a map region whose chargers were fetched, and the queries on it.
 * insert stores a region after a fetch. savedRegionCovers checks whether fresh regions with the
 * same source and filters already span a box. deleteOutdated drops a source's old regions.
 */
package net.brinefen.evmap.storage

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import co.brivobex.labs.spatia.geometry.Polygon
import java.time.Instant

/**
 * A region whose chargers were fetched from a data source with the given filters, so that the
 * cache can answer for it while it is fresh.
 */
@Entity(indices = [Index("filters", "dataSource")])
data class SavedRegion(
    val region: Polygon,
    val dataSource: String,
    val timeRetrieved: Instant,
    val filters: String?,
    val isDetailed: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Long? = null
)

/**
 * Times (after, before) are epoch milliseconds, as timeRetrieved is stored.
 */
@Dao
interface SavedRegionDao {
    /**
     * A null id is generated on insert, so every fetch adds a new row, even for a region equal to
     * one already stored.
     */
    @Insert
    suspend fun insert(savedRegion: SavedRegion)

    /**
     * Whether the regions saved for the data source and filters after [after] (only detailed
     * ones if [isDetailed]) together cover the box.
     */
    @Query("SELECT Covers(GUnion(region), BuildMbr(:lng1, :lat1, :lng2, :lat2, 4326)) FROM savedregion WHERE dataSource == :dataSource AND timeRetrieved > :after AND filters IS :filters AND isDetailed >= :isDetailed")
    suspend fun savedRegionCovers(
        lat1: Double, lat2: Double, lng1: Double, lng2: Double,
        dataSource: String, after: Long, filters: String?, isDetailed: Boolean = false
    ): Boolean

    /**
     * Uses <= where savedRegionCovers uses >. With the same cut-off time, a region therefore
     * counts for exactly one of the two queries.
     */
    @Query("DELETE FROM savedregion WHERE dataSource == :dataSource AND timeRetrieved <= :before")
    suspend fun deleteOutdated(dataSource: String, before: Long)
}
