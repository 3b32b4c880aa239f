/*
 * Backs the filter editor for the data source read at construction. The filter definitions come
 * from the repository's reference data. Each time they arrive, the stored values of the custom
 * profile are read and paired with them. Edits replace filtersWithValue only in memory.
 * saveFilterValues writes the values to the custom profile and makes it the applied one;
 * saveAsProfile also stores them under a new named profile and applies that profile.
 */
package net.brinefen.evmap.viewmodel

import android.app.Application
import android.database.SQLException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.brinefen.evmap.api.createApi
import net.brinefen.evmap.api.stringProvider
import net.brinefen.evmap.model.Filter
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.FilterWithValue
import net.brinefen.evmap.storage.AppDatabase
import net.brinefen.evmap.storage.ChargeLocationsRepository
import net.brinefen.evmap.storage.FILTERS_CUSTOM
import net.brinefen.evmap.storage.FilterProfile
import net.brinefen.evmap.storage.PreferenceDataSource

/**
 * The filter screen: the data source's filters, each with its value in the custom profile (the
 * filters being edited) or, where it has none, the value that filters nothing.
 */
class FilterViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PreferenceDataSource(application)
    private val db = AppDatabase.getInstance(application)
    /**
     * Read once at construction, so this view model keeps using this data source.
     */
    private val dataSource = prefs.dataSource
    private val repo = ChargeLocationsRepository(createApi(dataSource, application), viewModelScope, db)

    /**
     * Recomputed each time the reference data emits.
     */
    private val filters = repo.referenceData.map { repo.api.getFilters(it, stringProvider(application)) }

    val filtersWithValue = MediatorLiveData<List<FilterWithValue<out FilterValue>>>().apply {
        addSource(filters) { filters ->
            viewModelScope.launch {
                // Each emission reads the stored custom values again, so edits that were not saved
                // are replaced.
                val values = db.filterValueDao().getFilterValuesAsync(FILTERS_CUSTOM, dataSource)
                value = filters.map { withValue(it, values) }
            }
        }
    }

    /** Sets each filter back to the value that filters nothing. */
    fun resetValues() {
        // Only the in-memory values change; nothing is stored until saveFilterValues is called.
        filtersWithValue.value = filtersWithValue.value?.map { withValue(it.filter, emptyList()) }
    }

    /** Stores the values as the custom profile's and has the map apply them. */
    suspend fun saveFilterValues() {
        val values = filtersWithValue.value ?: return
        // The custom profile row is inserted first, so the values written next have a profile to
        // belong to.
        db.filterProfileDao().insertCustomProfile(dataSource)
        // Each value is copied with FILTERS_CUSTOM and the data source as its owner.
        db.filterValueDao().insert(*values.map { it.value.copyTo(FILTERS_CUSTOM, dataSource) }.toTypedArray())
        prefs.setFilterStatus(dataSource, FILTERS_CUSTOM)
    }

    /**
     * Stores the values as the custom profile's and as a new profile [name] of the data source,
     * which the map then applies; false if the name is empty (the custom profile's) or the data
     * source has a profile of that name.
     */
    suspend fun saveAsProfile(name: String): Boolean {
        val values = filtersWithValue.value ?: return false
        if (name.isEmpty()) return false
        val profiles = db.filterProfileDao()
        // The new id is fetched before the insert. If the insert fails, no values or status are
        // written.
        val id = profiles.getNewId(dataSource)
        try {
            // a new id is above every other id, and each order is an id or a place in the list
            // of profiles, so this profile comes last
            profiles.insert(FilterProfile(name, dataSource, id, id.toInt()))
        } catch (e: SQLException) {
            // An SQLException, such as a duplicate name, returns before any value or status is
            // written.
            return false
        }
        // saveFilterValues sets the status to FILTERS_CUSTOM; it is then set again to the new id,
        // so the map ends on the new profile with the same values in both profiles.
        saveFilterValues()
        db.filterValueDao().insert(*values.map { it.value.copyTo(id, dataSource) }.toTypedArray())
        prefs.setFilterStatus(dataSource, id)
        return true
    }

    private fun <T : FilterValue> withValue(filter: Filter<T>, values: List<FilterValue>): FilterWithValue<T> {
        val default = filter.defaultValue()
        // A stored value is used only if its key matches and it has the same class as the filter's
        // default. That class check is what makes the unchecked cast hold; a value of another type
        // under the same key falls back to the default.
        @Suppress("UNCHECKED_CAST")
        val stored = values.find { it.key == filter.key && it.javaClass == default.javaClass } as T?
        return FilterWithValue(filter, stored ?: default)
    }
}
