/*
 * Reads and writes the charger cache. The charger reads filter on data source and on a
 * timeRetrieved newer than after, so stale rows are ignored until a delete removes them. Area
 * reads go through the SpatiaLite spatial index. Clustering snaps Web Mercator positions to a
 * grid: with a precision of 1000 m, projected x values 1200 and 1400 both snap to 1000 and fall
 * into one cluster, whose center is their averaged position transformed back to latitude and
 * longitude. Deletions by age keep chargers that have a favourite. The raw queries run SQL built
 * by the caller.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import co.brivobex.labs.spatia.geometry.Point
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Coordinate

/**
 * A cluster of cached chargers: [snapped] is the grid cell in Web Mercator, [center] the mean of
 * its chargers' positions.
 */
data class DBChargeLocationCluster(
    val clusterCount: Int,
    val center: Coordinate,
    val snapped: Point,
    val ids: List<Long>
)

/**
 * The cache of chargers. Times (after, before) are epoch milliseconds, as timeRetrieved is stored.
 */
@Dao
abstract class ChargeLocationsDao {
    /**
     * A charger already cached under the same id and data source is replaced by the new copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(vararg locations: ChargeLocation)

    @Delete
    abstract suspend fun delete(vararg locations: ChargeLocation)

    /**
     * False when the row is missing, not detailed, or retrieved at or before after.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM chargelocation WHERE dataSource == :dataSource AND id == :id AND isDetailed == 1 AND timeRetrieved > :after )")
    abstract suspend fun checkExistsDetailed(id: Long, dataSource: String, after: Long): Boolean

    @Query("SELECT id FROM chargelocation WHERE dataSource == :dataSource")
    abstract suspend fun getAllIds(dataSource: String): List<Long>

    /**
     * Only a detailed, fresh row counts, as in checkExistsDetailed.
     */
    @Query("SELECT * FROM chargelocation WHERE dataSource == :dataSource AND id == :id AND isDetailed == 1 AND timeRetrieved > :after")
    abstract suspend fun getChargeLocationById(id: Long, dataSource: String, after: Long): ChargeLocation?

    @Query("SELECT * FROM chargelocation WHERE dataSource == :dataSource AND id IN (:ids) AND timeRetrieved > :after")
    abstract suspend fun getChargeLocationsById(ids: List<Long>, dataSource: String, after: Long): List<ChargeLocation>

    /**
     * The index is searched with the rectangle from (lng1, lat1) to (lng2, lat2), longitude first
     * because BuildMbr takes x then y.
     */
    @Query("SELECT * FROM chargelocation WHERE dataSource == :dataSource AND timeRetrieved > :after AND ROWID IN (SELECT ROWID FROM SpatialIndex WHERE f_table_name = 'ChargeLocation' AND f_geometry_column = 'coordinates' AND search_frame = BuildMbr(:lng1, :lat1, :lng2, :lat2))")
    abstract suspend fun getChargeLocationsInBounds(lat1: Double, lat2: Double, lng1: Double, lng2: Double, dataSource: String, after: Long): List<ChargeLocation>

    /**
     * The chargers within [radius] metres of the point, nearest first.
     */
    @Query("SELECT * FROM chargelocation WHERE dataSource == :dataSource AND PtDistWithin(coordinates, MakePoint(:lng, :lat, 4326), :radius) AND timeRetrieved > :after AND ROWID IN (SELECT ROWID FROM SpatialIndex WHERE f_table_name = 'ChargeLocation' AND f_geometry_column = 'coordinates' AND search_frame = BuildCircleMbr(:lng, :lat, :radius)) ORDER BY Distance(coordinates, MakePoint(:lng, :lat, 4326), 0)")
    abstract suspend fun getChargeLocationsRadius(lat: Double, lng: Double, radius: Double, dataSource: String, after: Long): List<ChargeLocation>

    /**
     * The chargers in the box grouped on a grid of [precision] metres (Web Mercator).
     */
    @Query("SELECT SUM(1) AS clusterCount, Transform(MakePoint(AVG(X(coordinatesProjected)), AVG(Y(coordinatesProjected)), 3857), 4326) as center, SnapToGrid(coordinatesProjected, :precision) AS snapped, GROUP_CONCAT(id, ',') as ids FROM chargelocation WHERE dataSource == :dataSource AND timeRetrieved > :after AND ROWID IN (SELECT ROWID FROM SpatialIndex WHERE f_table_name = 'ChargeLocation' AND f_geometry_column = 'coordinates' AND search_frame = BuildMbr(:lng1, :lat1, :lng2, :lat2)) GROUP BY snapped")
    abstract suspend fun getChargeLocationClusters(lat1: Double, lat2: Double, lng1: Double, lng2: Double, dataSource: String, after: Long, precision: Double): List<DBChargeLocationCluster>

    /**
     * Room re-runs this and updates the LiveData whenever the table changes.
     */
    @Query("SELECT COUNT(*) FROM chargelocation")
    abstract fun getCount(): LiveData<Long?>

    @Query("SELECT COUNT(*) FROM chargelocation")
    abstract suspend fun getCountAsync(): Long

    /**
     * The bytes that the cached chargers take on disk.
     */
    @Query("SELECT SUM(pgsize) FROM dbstat WHERE name == \"ChargeLocation\"")
    abstract suspend fun getSize(): Long

    /**
     * Removes rows retrieved at or before the cutoff, except those with a favourite.
     */
    @Query("DELETE FROM chargelocation WHERE dataSource == :dataSource AND timeRetrieved <= :before AND NOT EXISTS (SELECT 1 FROM favorite WHERE favorite.chargerId = chargelocation.id)")
    abstract suspend fun deleteOutdatedIfNotFavorite(dataSource: String, before: Long)

    /**
     * Clears every data source, again keeping favourited chargers.
     */
    @Query("DELETE FROM chargelocation WHERE NOT EXISTS (SELECT 1 FROM favorite WHERE favorite.chargerId = chargelocation.id)")
    abstract suspend fun deleteAllIfNotFavorite()

    /**
     * Removes the listed ids of one source without looking at favourites.
     */
    @Query("DELETE FROM chargelocation WHERE dataSource == :dataSource AND id IN (:chargerIds)")
    abstract suspend fun deleteById(dataSource: String, chargerIds: List<Long>)

    /**
     * Room maps the result columns to ChargeLocation's fields by name, so the caller's SELECT must
     * return them.
     */
    @RawQuery(observedEntities = [ChargeLocation::class])
    abstract suspend fun getChargeLocationsCustom(query: SupportSQLiteQuery): List<ChargeLocation>

    /**
     * Columns must be named clusterCount, center, snapped and ids, as in the fixed cluster query.
     */
    @RawQuery(observedEntities = [ChargeLocation::class])
    abstract suspend fun getChargeLocationClustersCustom(query: SupportSQLiteQuery): List<DBChargeLocationCluster>
}
