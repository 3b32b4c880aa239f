package net.brinefen.evmap.api

import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.R
import net.brinefen.evmap.api.chargeprice.ChargepriceApi
import net.brinefen.evmap.api.chargeprice.ChargepriceCar
import net.brinefen.evmap.api.chargeprice.ChargepriceOptions
import net.brinefen.evmap.model.ChargepriceData
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.charger
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Chargeprice client: which connectors fit a vehicle, and a price request and its answer. */
@RunWith(RobolectricTestRunner::class)
class ChargepriceApiTest {
    /**
     * A vehicle whose only DC port is CCS.
     */
    private val ccsCar = ChargepriceCar("v", "Car", "Brand", listOf("ccs"), 40f, 11f, 50f)

    @Test
    fun compatibility() {
        // Type 2 fits although it is not among the vehicle's DC ports.
        assertTrue(ChargepriceApi.isCompatible(Chargepoint(Chargepoint.TYPE_2, 22.0, 1), ccsCar))
        assertTrue(ChargepriceApi.isCompatible(Chargepoint(Chargepoint.CCS, 150.0, 1), ccsCar))
        assertFalse(ChargepriceApi.isCompatible(Chargepoint(Chargepoint.CHADEMO, 50.0, 1), ccsCar))
        // a plug the service does not know fits no vehicle
        assertFalse(ChargepriceApi.isCompatible(Chargepoint(Chargepoint.MCS, 1000.0, 1), ccsCar))
    }

    @Test
    fun pricesPerChargepointOfTheRequest() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        StandInServers.start(ctx)
        val api = ChargepriceApi.create(ctx.getString(R.string.chargeprice_key), ctx.getString(R.string.chargeprice_api_url))
        // A CHAdeMO-only vehicle, so the charger's CCS point cannot serve it.
        val car = api.getVehicles().first { it.dcChargePorts == listOf("chademo") }
        // a GoingElectric charger: the country by name, the plugs by GoingElectric's names
        val charger = charger(1, 52.5, 13.4).copy(
            chargepoints = listOf(Chargepoint(Chargepoint.CCS, 150.0, 2), Chargepoint(Chargepoint.TYPE_2, 11.0, 1)),
            chargepriceData = ChargepriceData("Deutschland", null, listOf("CCS", "Typ2"))
        )
        // Charging from 20 % to 80 %, hence 0.6 of the usable battery below.
        val options = ChargepriceOptions(listOf(20f, 80f), "EUR", false, false, false)
        val result = api.getChargePrices(ChargepriceApi.chargePriceRequest(charger, car, options))

        assertTrue(result.data.isNotEmpty())
        assertEquals(2, result.meta.chargePoints.size)
        val energy = car.usableBatterySize * 0.6
        assertEquals(energy, result.meta.chargePoints[1].energy, 1e-3)
        // single-phase at 4.6 kW without unbalanced load
        assertEquals(energy / 4.6 * 60, result.meta.chargePoints[1].duration, 1e-3)
        result.data.forEach {
            // Every tariff leaves the incompatible CCS point unpriced (null) and prices the Type 2
            // point above zero.
            assertNull(it.chargepointPrices[0].price)
            assertTrue(it.chargepointPrices[1].price!! > 0)
        }
    }
}
