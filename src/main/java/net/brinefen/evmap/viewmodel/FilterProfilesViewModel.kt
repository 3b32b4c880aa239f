/*
 * Manages the filter profiles of the current data source and which profile is applied. The
 * settings hold a filter status for each data source: a profile id, FILTERS_CUSTOM or
 * FILTERS_DISABLED. profiles follows the data source named in that status and switches the DAO
 * query when the data source changes. apply, rename and delete write to the database first and
 * then update the status in the settings.
 */
package net.brinefen.evmap.viewmodel

import android.app.Application
import android.database.SQLException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.brinefen.evmap.storage.AppDatabase
import net.brinefen.evmap.storage.FILTERS_CUSTOM
import net.brinefen.evmap.storage.FILTERS_DISABLED
import net.brinefen.evmap.storage.FilterProfile
import net.brinefen.evmap.storage.PreferenceDataSource

/**
 * The saved filter profiles of the data source and which one the map applies: applying,
 * renaming, deleting and reordering them, and turning the filters off and on.
 */
class FilterProfilesViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PreferenceDataSource(application)
    private val db = AppDatabase.getInstance(application)

    /** The data source with its filter status (the profile applied). */
    val filterStatus: LiveData<Pair<String, Long>> = prefs.filterStatusLive()

    /**
     * distinctUntilChanged stops a status change within the same data source from restarting the
     * profile query.
     */
    val profiles: LiveData<List<FilterProfile>> = filterStatus.map { it.first }.distinctUntilChanged()
        .switchMap { db.filterProfileDao().getProfiles(it) }

    /** Has the map apply [profile]; its values become the custom profile's, to be edited. */
    suspend fun apply(profile: FilterProfile) {
        // The custom profile row is made sure to exist before the values are copied into it.
        db.filterProfileDao().insertCustomProfile(profile.dataSource)
        db.filterValueDao().copyFiltersToCustom(profile.id, profile.dataSource)
        // The status is set last, so the map switches only after the custom values are in place.
        prefs.setFilterStatus(profile.dataSource, profile.id)
    }

    /** Turns the data source's filters on (the custom profile's values) or off. */
    fun setFiltersActive(active: Boolean) =
        prefs.setFilterStatus(prefs.dataSource, if (active) FILTERS_CUSTOM else FILTERS_DISABLED)

    /** False if the data source has another profile of that name. */
    suspend fun rename(profile: FilterProfile, name: String): Boolean = try {
        db.filterProfileDao().update(profile.copy(name = name))
        true
    } catch (e: SQLException) {
        // Any SQLException from the update gives false, not only a clash of names.
        false
    }

    /** Deletes [profile] with its values; the map then applies the same values as custom ones. */
    fun delete(profile: FilterProfile) = viewModelScope.launch {
        db.filterProfileDao().delete(profile)
        // The status moves to FILTERS_CUSTOM only if the deleted profile was the one applied.
        if (prefs.getFilterStatus(profile.dataSource) == profile.id) {
            prefs.setFilterStatus(profile.dataSource, FILTERS_CUSTOM)
        }
    }

    /** Stores [profiles] in this order. */
    fun reorder(profiles: List<FilterProfile>) = viewModelScope.launch {
        // Each profile's order becomes its position in the list, starting at 0, and all rows go to
        // the DAO in one update call.
        db.filterProfileDao().update(*profiles.mapIndexed { i, it -> it.copy(order = i) }.toTypedArray())
    }
}
