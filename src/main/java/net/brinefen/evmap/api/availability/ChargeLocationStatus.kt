package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.Chargepoint

/**
 * The live status of each of a charger's chargepoints, and the service that reported it.
 */
data class ChargeLocationStatus(
    val status: Map<Chargepoint, List<ChargepointStatus>>,
    val source: String,
    /** The EVSE id of each chargepoint, in the order of [status], where the service names them. */
    val evseIds: Map<Chargepoint, List<String?>>? = null
) {
    val totalChargepoints: Int
        get() = status.keys.sumOf { it.count }
}
