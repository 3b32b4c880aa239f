package net.brinefen.evmap.api.fronyx

import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.charger
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which chargepoints the prediction is asked for: the DC ones whose EVSEs the live status names. */
class FronyxApiTest {
    private val ccs = Chargepoint(Chargepoint.CCS, 150.0, 2)
    private val type2 = Chargepoint(Chargepoint.TYPE_2, 22.0, 1)

    private fun status(evseIds: Map<Chargepoint, List<String?>>?) = ChargeLocationStatus(
        mapOf(ccs to listOf(ChargepointStatus.AVAILABLE, ChargepointStatus.CHARGING),
            type2 to listOf(ChargepointStatus.AVAILABLE)), "test", evseIds
    )

    @Test
    fun onlyDcChargepointsWithEvseIdsArePredicted() {
        val mixed = charger(1, 52.5, 13.4).copy(chargepoints = listOf(ccs, type2))
        val evseIds = mapOf(ccs to listOf("DE*X*E1", null), type2 to listOf("DE*X*E3"))
        assertEquals(listOf("DE*X*E1"), FronyxApi.predictedEvseIds(mixed, status(evseIds)))
        assertEquals(emptyList<String>(), FronyxApi.predictedEvseIds(mixed, status(null)))
        val acOnly = mixed.copy(chargepoints = listOf(type2))
        assertEquals(emptyList<String>(), FronyxApi.predictedEvseIds(acOnly, status(evseIds)))
    }
}
