/*
 * Shows the vehicles returned by the API on a car screen as a multi-select list and keeps the
 * chosen vehicle ids in preferences. Selection is read from prefs.chargepriceMyVehicles on every
 * isSelected call, so toggleSelected only has to rewrite that stored collection and no in-memory
 * selection state exists.
 */
package net.brinefen.evmap.auto

import androidx.car.app.CarContext
import net.brinefen.evmap.R
import net.brinefen.evmap.api.chargeprice.ChargepriceApi
import net.brinefen.evmap.api.chargeprice.ChargepriceCar
import net.brinefen.evmap.storage.PreferenceDataSource

class SelectVehiclesScreen(ctx: CarContext): MultiSelectSearchScreen<ChargepriceCar>(ctx) {
    private val prefs = PreferenceDataSource(carContext)
    private var api: ChargepriceApi = ChargepriceApi.create(carContext.getString(R.string.chargeprice_key),
        carContext.getString(R.string.chargeprice_api_url)
    )

    override val shouldShowSelectAll = false
    override val isMultiSelect = true

    override fun isSelected(it: ChargepriceCar): Boolean = prefs.chargepriceMyVehicles.contains(it.id)

    override fun getDetails(it: ChargepriceCar): String = it.formatSpecs()
    override fun getLabel(it: ChargepriceCar): String = "${it.brand} ${it.name}"
    override suspend fun loadData(): List<ChargepriceCar> = api.getVehicles()
    /**
     * The whole collection is reassigned so the preference setter stores it. The isSelected check
     * means an id is added only when absent. For example, with stored ids {3, 7}, toggling car 7
     * stores {3}.
     */
    override fun toggleSelected(item: ChargepriceCar) {
        if (isSelected(item)) {
            prefs.chargepriceMyVehicles = prefs.chargepriceMyVehicles - item.id
        } else {
            prefs.chargepriceMyVehicles = prefs.chargepriceMyVehicles + item.id
        }
    }
}
