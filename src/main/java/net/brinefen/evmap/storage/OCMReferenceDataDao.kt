/*
 * Room DAO for OpenChargeMap reference data, built like the GoingElectric one. It has protected
 * per-table inserts and deletes, one public method that swaps all three tables, and one LiveData
 * read per table. The entity classes come from the API package, so their table and column layout
 * is defined there.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.brinefen.evmap.api.openchargemap.OCMConnectionType
import net.brinefen.evmap.api.openchargemap.OCMCountry
import net.brinefen.evmap.api.openchargemap.OCMOperator

/**
 * OpenChargeMap's connection types, countries and operators, which its filters choose from.
 */
@Dao
abstract class OCMReferenceDataDao {
    /**
     * REPLACE means a row whose key is already present overwrites the stored row instead of
     * aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg connectionTypes: OCMConnectionType)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg countries: OCMCountry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg operators: OCMOperator)

    @Query("DELETE FROM ocmconnectiontype")
    protected abstract suspend fun deleteAllConnectionTypes()

    @Query("DELETE FROM ocmcountry")
    protected abstract suspend fun deleteAllCountries()

    @Query("DELETE FROM ocmoperator")
    protected abstract suspend fun deleteAllOperators()

    /**
     * Replaces all reference data with the lists just fetched.
     */
    @Transaction
    open suspend fun updateReferenceData(
        connectionTypes: List<OCMConnectionType>,
        countries: List<OCMCountry>,
        operators: List<OCMOperator>
    ) {
        // Deleting from every table first makes entries dropped from the new lists vanish; the
        // inserts that follow only add.
        deleteAllConnectionTypes()
        deleteAllCountries()
        deleteAllOperators()
        insert(*connectionTypes.toTypedArray())
        insert(*countries.toTypedArray())
        insert(*operators.toTypedArray())
    }

    /**
     * Each read returns every row of its table, unsorted, in a LiveData that updates after that
     * table changes.
     */
    @Query("SELECT * FROM ocmconnectiontype")
    abstract fun getAllConnectionTypes(): LiveData<List<OCMConnectionType>>

    @Query("SELECT * FROM ocmcountry")
    abstract fun getAllCountries(): LiveData<List<OCMCountry>>

    @Query("SELECT * FROM ocmoperator")
    abstract fun getAllOperators(): LiveData<List<OCMOperator>>
}
