package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.Chargepoint

/**
 * The live status of each of a charger's chargepoints, and the service that reported it.
 */
data class ChargeLocationStatus(
    val status: Map<Chargepoint, List<ChargepointStatus>>,
    val source: String
) {
    val totalChargepoints: Int
        get() = status.keys.sumOf { it.count }
}
