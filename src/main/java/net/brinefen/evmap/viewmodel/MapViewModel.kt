package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.prironia.maps.AnyMap
import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.api.availability.tesla.Pricing
import net.brinefen.evmap.api.fronyx.PredictionData
import net.brinefen.evmap.model.ChargeCard
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargepointListItem

/**
 * The state of the map screen: the chargers shown, the charger of the detail sheet with its live
 * data, and the map's settings.
 */
class MapViewModel(application: Application) : AndroidViewModel(application) {
    val apiName: LiveData<String> = MutableLiveData()
    val chargepoints = MediatorLiveData<Resource<List<ChargepointListItem>>>()
    val charger = MediatorLiveData<Resource<ChargeLocation>>()
    val chargerDistance = MediatorLiveData<Double>()
    val bottomSheetExpanded: LiveData<Boolean> = MutableLiveData(false)

    val availability: LiveData<Resource<ChargeLocationStatus>> = MutableLiveData()
    val filteredAvailability = MediatorLiveData<Resource<ChargeLocationStatus>>().apply {
        addSource(availability) { value = it }
    }
    val predictionData: LiveData<PredictionData> = MutableLiveData()
    val teslaPricing: LiveData<Pricing> = MutableLiveData()

    val chargeCardMap: LiveData<Map<Long, ChargeCard>> = MutableLiveData()
    val filteredChargeCards = MutableLiveData<Set<Long>>()

    val myLocationEnabled = MutableLiveData(false)
    val mapTrafficEnabled = MutableLiveData(false)
    val mapType = MutableLiveData(AnyMap.Type.NORMAL)

    fun setMapType(type: AnyMap.Type) {
        mapType.value = type
    }
}
