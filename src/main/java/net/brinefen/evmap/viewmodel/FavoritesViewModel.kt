package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import net.brinefen.evmap.adapter.Equatable
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.model.ChargeLocation

/**
 * The favorites screen: each favorite charger with its distance and live availability.
 */
class FavoritesViewModel(application: Application) : AndroidViewModel(application) {
    val listData = MediatorLiveData<List<FavoritesListItem>>()

    data class FavoritesListItem(
        val charger: ChargeLocation,
        val available: Resource<List<ChargepointStatus>>,
        val total: Int,
        val distance: Double?
    ) : Equatable
}
