/*
 * Stores places the user picked in search and reads them back. insert writes rows keyed by the
 * pair of id and data source, and search returns one data source's rows whose primary or secondary
 * text contains the query, newest first.
 */
package net.brinefen.evmap.storage

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.LatLngBounds
import net.brinefen.evmap.autocomplete.AutocompletePlaceType
import java.time.Instant

/**
 * A place that the user chose in the search, kept to be offered again.
 */
@Entity(primaryKeys = ["id", "dataSource"])
data class RecentAutocompletePlace(
    val id: String,
    val dataSource: String,
    val timestamp: Instant,
    val primaryText: String,
    val secondaryText: String,
    val latLng: LatLng,
    val viewport: LatLngBounds?,
    val types: List<AutocompletePlaceType>
)

/**
 * Each data source has its own rows, so an id seen from two sources makes two rows. SQLite's LIKE
 * ignores ASCII case, and an empty query matches every row, which gives the latest places.
 */
@Dao
interface RecentAutocompletePlaceDao {
    /**
     * Stores a place, or refreshes it (its timestamp) when it was chosen before.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg places: RecentAutocompletePlace)

    /**
     * The places of the data source whose texts contain [query], latest first.
     */
    @Query("SELECT * FROM recentautocompleteplace WHERE dataSource == :dataSource AND (primaryText LIKE '%' || :query || '%' OR secondaryText LIKE '%' || :query || '%') ORDER BY timestamp DESC LIMIT :limit")
    suspend fun search(query: String, dataSource: String, limit: Int): List<RecentAutocompletePlace>
}
