/*
 * Room storage for GoingElectric reference data: two single-column entities keyed by name, and a
 * DAO whose one public write swaps all three tables at once while the reads return LiveData lists.
 * Callers write only through updateReferenceData, since the per-table inserts and deletes are
 * protected.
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
import net.brinefen.evmap.api.goingelectric.GEChargeCard

/**
 * Keyed by name alone, so two plugs with the same name end up as one row under the REPLACE inserts
 * below.
 */
@Entity
data class GEPlug(@PrimaryKey val name: String)

@Entity
data class GENetwork(@PrimaryKey val name: String)

/**
 * GoingElectric's plugs, networks and charge cards, which its filters choose from.
 */
@Dao
abstract class GEReferenceDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg plugs: GEPlug)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg networks: GENetwork)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg chargeCards: GEChargeCard)

    @Query("DELETE FROM geplug")
    protected abstract suspend fun deleteAllPlugs()

    @Query("DELETE FROM genetwork")
    protected abstract suspend fun deleteAllNetworks()

    @Query("DELETE FROM gechargecard")
    protected abstract suspend fun deleteAllChargeCards()

    /**
     * Replaces all reference data with the lists just fetched.
     */
    @Transaction
    open suspend fun updateReferenceData(
        plugs: List<GEPlug>,
        networks: List<GENetwork>,
        chargeCards: List<GEChargeCard>
    ) {
        // All three tables are emptied before any insert, so rows missing from the new lists
        // disappear instead of lingering.
        deleteAllPlugs()
        deleteAllNetworks()
        deleteAllChargeCards()
        // The spread turns each list into the vararg array; an empty list inserts nothing and
        // leaves that table empty.
        insert(*plugs.toTypedArray())
        insert(*networks.toTypedArray())
        insert(*chargeCards.toTypedArray())
    }

    @Query("SELECT * FROM geplug")
    abstract fun getAllPlugs(): LiveData<List<GEPlug>>

    @Query("SELECT * FROM genetwork")
    abstract fun getAllNetworks(): LiveData<List<GENetwork>>

    @Query("SELECT * FROM gechargecard")
    abstract fun getAllChargeCards(): LiveData<List<GEChargeCard>>
}
