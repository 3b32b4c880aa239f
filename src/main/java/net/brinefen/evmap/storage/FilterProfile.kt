/*
 * Defines the filter profile table and its DAO. Profiles are keyed by data source and id, and
 * names are unique within a data source. One reserved id per data source holds the profile being
 * edited. The DAO lists the other profiles in order, creates the reserved row on demand and hands
 * out the next free id.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import net.brinefen.evmap.adapter.Equatable

/**
 * A named set of filter values of a data source; [order] is its place in the list of profiles.
 */
@Entity(
    primaryKeys = ["dataSource", "id"],
    indices = [Index("dataSource", "name", unique = true)]
)
/**
 * The primary key and the unique index both include dataSource, so two data sources may share an
 * id or a name.
 */
data class FilterProfile(
    val name: String,
    val dataSource: String,
    val id: Long,
    val order: Int
) : Equatable

/**
 * The id of each data source's profile that holds the filters being edited (not one of the
 * user's saved profiles).
 */
const val FILTERS_CUSTOM = -1L

/**
 * The filter status of a data source whose filters are turned off.
 */
const val FILTERS_DISABLED = -2L

@Dao
interface FilterProfileDao {
    /**
     * Fails if the data source has a profile of the same name or id.
     */
    @Insert
    suspend fun insert(profile: FilterProfile)

    /**
     * Rows are matched by dataSource and id. Giving a profile a name that another profile of the
     * same source already has makes the update fail.
     */
    @Update
    suspend fun update(vararg profiles: FilterProfile)

    /**
     * Deletes the profiles and, through the foreign keys, their filter values.
     */
    @Delete
    suspend fun delete(profile: FilterProfile)

    /**
     * The saved profiles of a data source in the user's order (the custom profile left out).
     */
    @Query("SELECT * FROM filterprofile WHERE dataSource == :dataSource AND id != :custom ORDER BY `order` ASC, id ASC")
    fun getProfiles(dataSource: String, custom: Long = FILTERS_CUSTOM): LiveData<List<FilterProfile>>

    /**
     * Adds the data source's custom profile, if it has none yet.
     */
    @Query("INSERT OR IGNORE INTO filterprofile (name, dataSource, id, `order`) VALUES ('', :dataSource, :custom, 0)")
    suspend fun insertCustomProfile(dataSource: String, custom: Long = FILTERS_CUSTOM)

    /**
     * An id that no profile of the data source has yet.
     */
    @Query("SELECT IFNULL(MAX(id), 0) + 1 FROM filterprofile WHERE dataSource == :dataSource")
    suspend fun getNewId(dataSource: String): Long
}
