/*
 * Tests FronyxApi.predictedEvseIds against ChargeLocationStatus values built by status(), where
 * every chargepoint is AVAILABLE and only the EVSE id map changes between cases.
 */
package net.brinefen.evmap.api.fronyx

import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.api.availability.ChargepointStatus.AVAILABLE
import net.brinefen.evmap.model.Chargepoint
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which EVSEs the prediction is asked for: those of DC chargepoints that the live status names. */
class FronyxApiTest {
    private val ccs = Chargepoint(Chargepoint.CCS, 150.0, 2)
    private val chademo = Chargepoint(Chargepoint.CHADEMO, 50.0, 1)
    private val type2 = Chargepoint(Chargepoint.TYPE_2, 22.0, 1)

    private fun status(evseIds: Map<Chargepoint, List<String?>>?) = ChargeLocationStatus(
        mapOf(ccs to listOf(AVAILABLE, AVAILABLE), chademo to listOf(AVAILABLE), type2 to listOf(AVAILABLE)),
        "test", evseIds
    )

    @Test
    fun onlyDcChargepointsWithEvseIdsArePredicted() {
        // ccs gives E1 and a null, chademo gives E1 again and type2 gives E3: the null and the
        // Type 2 id are left out and the two E1s come back as one.
        val evseIds = mapOf(ccs to listOf("E1", null), chademo to listOf("E1"), type2 to listOf("E3"))
        assertEquals(listOf("E1"), FronyxApi.predictedEvseIds(status(evseIds)))
        assertEquals(emptyList<String>(), FronyxApi.predictedEvseIds(status(mapOf(type2 to listOf("E3")))))
        assertEquals(emptyList<String>(), FronyxApi.predictedEvseIds(status(null)))
    }
}
