/*
 * Room entity and DAO for OpenStreetMap network names: one table keyed by name, replaced as a
 * whole through updateReferenceData and read as LiveData.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction

/**
 * The name is the key, so duplicate names in a list end up as one row.
 */
@Entity
data class OSMNetwork(@PrimaryKey val name: String)

/**
 * The networks found in OpenStreetMap's chargers, which its filters choose from.
 */
@Dao
abstract class OSMReferenceDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg networks: OSMNetwork)

    @Query("DELETE FROM osmnetwork")
    protected abstract suspend fun deleteAllNetworks()

    /**
     * Replaces all networks with the list just gathered.
     */
    @Transaction
    open suspend fun updateReferenceData(networks: List<OSMNetwork>) {
        deleteAllNetworks()
        insert(*networks.toTypedArray())
    }

    @Query("SELECT * FROM osmnetwork")
    abstract fun getAllNetworks(): LiveData<List<OSMNetwork>>
}
