/*
 * Compares Chargeprice tariff prices for one charger. loadVehicles reads the settings, fetches the
 * vehicle catalogue, and keeps only the user's vehicles. The vehicle mediator then picks a
 * vehicle, and chargepoint picks a connector that vehicle can use. Any change of vehicle, charger,
 * battery range or slider dragging calls loadPrices, which sends one request for the whole
 * charger. chargepriceMetaForChargepoint and chargePricesForChargepoint then cut that response
 * down to the chosen connector's position. Callers must set charger, and call loadVehicles, before
 * any price can load.
 */
package net.brinefen.evmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.api.chargeprice.ChargePrice
import net.brinefen.evmap.api.chargeprice.ChargepriceApi
import net.brinefen.evmap.api.chargeprice.ChargepriceCar
import net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta
import net.brinefen.evmap.api.chargeprice.ChargepriceOptions
import net.brinefen.evmap.api.chargeprice.ChargepriceResult
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.PreferenceDataSource
import retrofit2.HttpException
import java.io.IOException

/**
 * The price comparison of a charger: the vehicles to choose from, the battery range to charge
 * and what the chosen chargepoint delivers in it, and the tariffs' prices there.
 */
class ChargepriceViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PreferenceDataSource(application)
    private val api = ChargepriceApi.create(
        application.getString(R.string.chargeprice_key),
        application.getString(R.string.chargeprice_api_url)
    )
    /**
     * Holds the full vehicle catalogue once fetched, so later loadVehicles calls only filter it
     * again by the stored vehicle ids. A failed fetch leaves it null, so the next call retries.
     */
    private var allVehicles: List<ChargepriceCar>? = null
    /**
     * Kept so that a newer price request can cancel the previous one, and an older response cannot
     * replace a newer result.
     */
    private var pricesJob: Job? = null

    val charger = MutableLiveData<ChargeLocation>()

    /** The user's vehicles (from the Chargeprice settings). */
    val vehicles = MutableLiveData<Resource<List<ChargepriceCar>>>()
    /**
     * Start and end of the charge in percent; the default is 20 to 80.
     */
    val batteryRange = MutableLiveData<List<Float>>(listOf(20f, 80f))
    /**
     * While this is true, loadPrices returns at once. Setting it back to false triggers the
     * request with the final range.
     */
    val batteryRangeSliderDragging = MutableLiveData(false)
    val myTariffs = MutableLiveData<Set<String>>()
    /**
     * True when no tariffs are stored as the user's; the tariffs are then not split into groups
     * when sorted.
     */
    val myTariffsAll = MutableLiveData<Boolean>()

    /** The vehicle chosen: the first of the user's until another is chosen. */
    val vehicle = MediatorLiveData<ChargepriceCar?>().apply {
        addSource(vehicles) { res ->
            val list = res.data ?: return@addSource
            // The current choice is kept while it is still in the list. Otherwise the first
            // vehicle is chosen, or null if the list is empty.
            if (value !in list) value = list.firstOrNull()
        }
    }

    /**
     * True only when a vehicle is chosen and none of the charger's merged chargepoints is
     * compatible with it. It is false while the vehicle or the charger is unknown.
     */
    val noCompatibleConnectors: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = {
            val v = vehicle.value
            value = v != null && charger.value?.chargepointsMerged?.none { ChargepriceApi.isCompatible(it, v) } == true
        }
        addSource(vehicle) { update() }
        addSource(charger) { update() }
    }

    /** The connector chosen: the most powerful one the vehicle can use, until another is chosen. */
    val chargepoint = MediatorLiveData<Chargepoint?>().apply {
        val update = {
            val v = vehicle.value
            val points = charger.value?.chargepointsMerged
            if (v != null && points != null && value?.let { ChargepriceApi.isCompatible(it, v) } != true) {
                // The current connector is kept while it still fits the vehicle. Otherwise the
                // compatible connector with the highest power is chosen, with a null power
                // counting as 0. Example: compatible points of 50 kW and 150 kW give the 150 kW
                // one; if none is compatible, the value becomes null.
                value = points.filter { ChargepriceApi.isCompatible(it, v) }.maxByOrNull { it.power ?: 0.0 }
            }
        }
        addSource(vehicle) { update() }
        addSource(charger) { update() }
    }

    /**
     * Every source change calls loadPrices. It only sends a request once vehicle, charger and
     * range are all set and the slider has been released.
     */
    val chargePrices = MediatorLiveData<Resource<ChargepriceResult>>().apply {
        addSource(vehicle) { loadPrices() }
        addSource(charger) { loadPrices() }
        addSource(batteryRange) { loadPrices() }
        addSource(batteryRangeSliderDragging) { loadPrices() }
    }

    /** Where the chosen connector stands in the request's chargepoints. */
    private fun chargepointIndex(): Int {
        val cp = chargepoint.value ?: return -1
        // The response lists are read by position in charger.chargepoints, so the chosen
        // connector, which comes from the merged list, is located there by matching type and
        // power. The first match wins, and the result is -1 if nothing is chosen or nothing
        // matches.
        return charger.value?.chargepoints?.indexOfFirst { it.type == cp.type && it.power == cp.power } ?: -1
    }

    val chargepriceMetaForChargepoint = MediatorLiveData<Resource<ChargepriceChargepointMeta>>().apply {
        // The value is null while there are no prices or no index. Otherwise it keeps the
        // request's status and message and carries only that connector's metadata.
        val update = {
            val res = chargePrices.value
            val i = chargepointIndex()
            value = if (res == null || i < 0) null
            else Resource(res.status, res.data?.meta?.chargePoints?.getOrNull(i), res.message)
        }
        addSource(chargePrices) { update() }
        addSource(chargepoint) { update() }
    }

    /**
     * The tariffs' prices at the chosen connector: the user's tariffs first (unless all are the
     * user's), each group by price, those without a price last.
     */
    val chargePricesForChargepoint = MediatorLiveData<Resource<List<ChargePrice>>>().apply {
        // The sort keys rank false before true. Example: with myTariffsAll false and myTariffs
        // {a}, tariff a at 0.50 comes before tariff b at 0.30. A missing price counts as
        // Double.MAX_VALUE, so that tariff goes last within its group.
        val update = {
            val res = chargePrices.value
            val i = chargepointIndex()
            value = if (res == null || i < 0) null else Resource(res.status, res.data?.data?.map {
                // Each tariff keeps only its price at the chosen connector, or an empty list if it
                // has no price there.
                it.copy(chargepointPrices = listOfNotNull(it.chargepointPrices.getOrNull(i)))
            }?.sortedWith(compareBy(
                { myTariffsAll.value == false && it.tariffId !in myTariffs.value.orEmpty() },
                { it.chargepointPrices.firstOrNull()?.price ?: Double.MAX_VALUE }
            )), res.message)
        }
        addSource(chargePrices) { update() }
        addSource(chargepoint) { update() }
    }

    /** Reads the Chargeprice settings again and loads the user's vehicles. */
    fun loadVehicles() {
        myTariffs.value = prefs.chargepriceMyTariffs
        // An empty stored selection means every tariff counts as the user's.
        myTariffsAll.value = prefs.chargepriceMyTariffs.isEmpty()
        // The previous list stays visible while the new one loads.
        vehicles.value = Resource.loading(vehicles.value?.data)
        viewModelScope.launch {
            vehicles.value = try {
                val all = allVehicles ?: api.getVehicles().also { allVehicles = it }
                Resource.success(all.filter { it.id in prefs.chargepriceMyVehicles })
            } catch (e: IOException) {
                Resource.error(e.message, null)
            } catch (e: HttpException) {
                Resource.error(e.message, null)
            }
            // This runs after the vehicle list has been settled. If no vehicle is chosen,
            // loadPrices returns early.
            loadPrices()
        }
    }

    private fun loadPrices() {
        val v = vehicle.value
        val c = charger.value
        val range = batteryRange.value
        // Nothing is requested while an input is missing or the slider is being dragged;
        // chargePrices then keeps its last value.
        if (v == null || c == null || range == null || batteryRangeSliderDragging.value == true) return
        val options = ChargepriceOptions(
            range, prefs.chargepriceCurrency, prefs.chargepriceNoBaseFee,
            prefs.chargepriceShowProviderCustomerTariffs, prefs.chargepriceAllowUnbalancedLoad
        )
        pricesJob?.cancel()
        // The previous result stays visible with a loading status until the new request finishes.
        chargePrices.value = Resource.loading(chargePrices.value?.data)
        pricesJob = viewModelScope.launch {
            chargePrices.value = try {
                Resource.success(api.getChargePrices(ChargepriceApi.chargePriceRequest(c, v, options)))
            } catch (e: IOException) {
                Resource.error(e.message, null)
            } catch (e: HttpException) {
                Resource.error(e.message, null)
            }
        }
    }
}
