/*
 * Stores filter values of three kinds, each in its own table, and reads them back as one
 * FilterValue list per profile and data source. The public insert routes each value to its typed
 * insert. Deletion and copying run as single transactions over all three tables. getFilterValues
 * joins three live queries into one LiveData. copyFiltersToCustom builds on the other methods: it
 * clears the custom profile, reads the source profile and inserts the copies.
 */
package net.brinefen.evmap.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.brinefen.evmap.model.BooleanFilterValue
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue

/**
 * The filter values of each filter profile and data source, held in one table per kind of value.
 */
@Dao
abstract class FilterValueDao {
    /**
     * REPLACE: a value whose key is already stored overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg values: BooleanFilterValue)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg values: MultipleChoiceFilterValue)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(vararg values: SliderFilterValue)

    @Query("SELECT * FROM booleanfiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract suspend fun getBooleanFilterValuesAsync(profile: Long, dataSource: String): List<BooleanFilterValue>

    @Query("SELECT * FROM multiplechoicefiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract suspend fun getMultipleChoiceFilterValuesAsync(profile: Long, dataSource: String): List<MultipleChoiceFilterValue>

    @Query("SELECT * FROM sliderfiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract suspend fun getSliderFilterValuesAsync(profile: Long, dataSource: String): List<SliderFilterValue>

    /**
     * Returns every value of every profile and data source.
     */
    @Query("SELECT * FROM booleanfiltervalue")
    protected abstract suspend fun getAllBooleanFilterValuesAsync(): List<BooleanFilterValue>

    @Query("SELECT * FROM multiplechoicefiltervalue")
    protected abstract suspend fun getAllMultipleChoiceFilterValuesAsync(): List<MultipleChoiceFilterValue>

    @Query("SELECT * FROM sliderfiltervalue")
    protected abstract suspend fun getAllSliderFilterValuesAsync(): List<SliderFilterValue>

    /**
     * Live versions of the queries above, which getFilterValues combines.
     */
    @Query("SELECT * FROM booleanfiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract fun getBooleanFilterValues(profile: Long, dataSource: String): LiveData<List<BooleanFilterValue>>

    @Query("SELECT * FROM multiplechoicefiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract fun getMultipleChoiceFilterValues(profile: Long, dataSource: String): LiveData<List<MultipleChoiceFilterValue>>

    @Query("SELECT * FROM sliderfiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract fun getSliderFilterValues(profile: Long, dataSource: String): LiveData<List<SliderFilterValue>>

    @Query("DELETE FROM booleanfiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract suspend fun deleteBooleanFilterValuesForProfile(profile: Long, dataSource: String)

    @Query("DELETE FROM multiplechoicefiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract suspend fun deleteMultipleChoiceFilterValuesForProfile(profile: Long, dataSource: String)

    @Query("DELETE FROM sliderfiltervalue WHERE profile = :profile AND dataSource = :dataSource")
    protected abstract suspend fun deleteSliderFilterValuesForProfile(profile: Long, dataSource: String)

    /**
     * Stores each value in the table of its kind; its profile and dataSource must be set.
     */
    @Transaction
    open suspend fun insert(vararg values: FilterValue) {
        // The smart cast makes each call pick the typed protected overload rather than this
        // method. The transaction makes the whole loop all-or-nothing.
        values.forEach {
            when (it) {
                is BooleanFilterValue -> insert(it)
                is MultipleChoiceFilterValue -> insert(it)
                is SliderFilterValue -> insert(it)
            }
        }
    }

    @Transaction
    open suspend fun deleteFilterValuesForProfile(profile: Long, dataSource: String) {
        // Runs in one transaction, so a profile is never left with values of only some kinds.
        deleteBooleanFilterValuesForProfile(profile, dataSource)
        deleteMultipleChoiceFilterValuesForProfile(profile, dataSource)
        deleteSliderFilterValuesForProfile(profile, dataSource)
    }

    /**
     * Replaces the values of the custom profile with those of profile [filterStatus], so that
     * they can be edited; the custom profile (id [FILTERS_CUSTOM]) must exist.
     */
    @Transaction
    open suspend fun copyFiltersToCustom(filterStatus: Long, dataSource: String) {
        // Copying the custom profile onto itself would first delete the very values it is about to
        // read.
        if (filterStatus == FILTERS_CUSTOM) return
        // Clearing first removes values that the source profile lacks. With an empty source
        // profile the custom profile ends empty, since insert with no values does nothing.
        deleteFilterValuesForProfile(FILTERS_CUSTOM, dataSource)
        val values = getFilterValuesAsync(filterStatus, dataSource)
        insert(*values.map { it.copyTo(FILTERS_CUSTOM, dataSource) }.toTypedArray())
    }

    /**
     * Concatenated by kind: booleans first, then multiple choice, then sliders.
     */
    suspend fun getFilterValuesAsync(profile: Long, dataSource: String): List<FilterValue> =
        getBooleanFilterValuesAsync(profile, dataSource) +
                getMultipleChoiceFilterValuesAsync(profile, dataSource) +
                getSliderFilterValuesAsync(profile, dataSource)

    /**
     * The values of a profile, emitted once all three kinds are loaded and on every change.
     */
    fun getFilterValues(profile: Long, dataSource: String): LiveData<List<FilterValue>> {
        // Each call creates three new Room LiveData queries, which run only while the result is
        // observed.
        val sources = listOf(
            getBooleanFilterValues(profile, dataSource),
            getMultipleChoiceFilterValues(profile, dataSource),
            getSliderFilterValues(profile, dataSource)
        )
        return MediatorLiveData<List<FilterValue>>().apply {
            sources.forEach { source ->
                addSource(source) {
                    // Emits nothing until all three sources have a value; a kind with no rows
                    // arrives as an empty list and still counts. After that, a change in any one
                    // table re-emits the whole combined list.
                    if (sources.all { it.value != null }) value = sources.flatMap { it.value!! }
                }
            }
        }
    }
}
