/*
 * Builds the favorites list from the database's favorites LiveData, combined with the device
 * location and a map of live availability keyed by favorite id. Every change of any of these three
 * rebuilds the whole list in update. A change in the favorites also starts a separate availability
 * request for each favorite that has no entry in the map yet. Each finished request writes its
 * result into the map, and that write triggers update again. Insert and delete go only to the DAO,
 * and the list follows through the favorites LiveData.
 */
package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.brinefen.evmap.adapter.Equatable
import net.brinefen.evmap.api.availability.AvailabilityRepository
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Favorite
import net.brinefen.evmap.storage.AppDatabase

/**
 * The favorites screen: each favorite charger with its distance and live availability.
 */
class FavoritesViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = AppDatabase.getInstance(application).favoritesDao()
    private val favorites = dao.getAllFavorites()
    private val availabilityRepo = AvailabilityRepository(application)

    /** The device's location, while the location permission is granted. */
    val location = LocationLiveData(application)

    /** The live availability of each favorite, by its id, as far as loaded. */
    private val availability = MutableLiveData<Map<Long, Resource<List<ChargepointStatus>>>>(emptyMap())

    val listData = MediatorLiveData<List<FavoritesListItem>>().apply {
        addSource(favorites) {
            update()
            // Only favorites without an entry in the map are fetched, so a database change does
            // not request the others again.
            loadAvailability()
        }
        addSource(location) { update() }
        addSource(availability) { update() }
    }

    private fun update() {
        // Never null: availability starts as an empty map and is only ever replaced by other maps.
        val available = availability.value!!
        // Nothing is shown until the favorites have loaded. A favorite with no availability entry
        // shows as loading, and total is the sum of the chargepoint counts.
        listData.value = (favorites.value ?: return).map { (fav, charger) ->
            FavoritesListItem(
                charger, available[fav.favoriteId] ?: Resource.loading(null),
                charger.chargepoints.sumOf { it.count },
                distanceBetween(location.value, charger.coordinates), fav
            )
        }
    }

    /** Loads the live availability of each favorite that has none yet. */
    private fun loadAvailability() {
        // A loading entry is put in before each request starts, so another call made meanwhile
        // does not fetch the same favorite again. The result is then added to the current map, not
        // to the one read before the request started.
        favorites.value.orEmpty().filter { it.favorite.favoriteId !in availability.value!! }
            .forEach { (fav, charger) ->
                availability.value = availability.value!! + (fav.favoriteId to Resource.loading(null))
                viewModelScope.launch {
                    val result = getAvailability(charger)
                    availability.value = availability.value!! + (fav.favoriteId to result)
                }
            }
    }

    /** The live status of each of [charger]'s chargepoints, from the live-status services. */
    private suspend fun getAvailability(charger: ChargeLocation): Resource<List<ChargepointStatus>> =
        availabilityRepo.getAvailability(charger).let {
            // The per-chargepoint status lists are flattened into one list; if the data is null,
            // the list stays null.
            Resource(it.status, it.data?.status?.values?.flatten(), it.message)
        }

    /** Asks again for the live availability of every favorite. */
    fun reloadAvailability() {
        // Clearing the map makes every favorite look unloaded, so loadAvailability requests them
        // all again.
        availability.value = emptyMap()
        loadAvailability()
    }

    fun deleteFavorite(fav: Favorite) {
        // The list is updated through the favorites LiveData, not from here.
        viewModelScope.launch { dao.delete(fav) }
    }

    fun insertFavorite(fav: Favorite) {
        viewModelScope.launch { dao.insert(fav) }
    }

    data class FavoritesListItem(
        val charger: ChargeLocation,
        val available: Resource<List<ChargepointStatus>>,
        val total: Int,
        val distance: Double?,
        val fav: Favorite
    ) : Equatable
}
