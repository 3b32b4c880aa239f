package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import net.brinefen.evmap.api.chargeprice.ChargepriceCar
import net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta
import net.brinefen.evmap.model.ChargeLocation

/**
 * The price comparison of a charger: the vehicles to choose from, the battery range to charge
 * and what the chosen chargepoint delivers in it.
 */
class ChargepriceViewModel(application: Application) : AndroidViewModel(application) {
    val charger = MutableLiveData<ChargeLocation>()
    val vehicles: LiveData<Resource<List<ChargepriceCar>>> = MutableLiveData()
    val batteryRange = MutableLiveData<List<Float>>(listOf(20f, 80f))
    val batteryRangeSliderDragging = MutableLiveData(false)
    val chargepriceMetaForChargepoint = MediatorLiveData<Resource<ChargepriceChargepointMeta>>()
}
