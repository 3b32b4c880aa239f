/*
 * The result type of every availability detector. Its maps are keyed by the charger's own
 * Chargepoint objects, so each status can be shown next to its chargepoint.
 */
package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.Chargepoint
import java.time.Instant

/**
 * The live status of each of a charger's chargepoints, and the service that reported it. Where
 * the service names them, [evseIds], [labels] and [lastChange] hold each single chargepoint's id,
 * label and time of its last status change, in the order of [status].
 */
data class ChargeLocationStatus(
    val status: Map<Chargepoint, List<ChargepointStatus>>,
    val source: String,
    val evseIds: Map<Chargepoint, List<String?>>? = null,
    val labels: Map<Chargepoint, List<String?>>? = null,
    val lastChange: Map<Chargepoint, List<Instant?>>? = null
) {
    /**
     * Sums the counts of the chargepoints that have a status, e.g. keys with count 2 and 4 give 6,
     * whatever the lengths of their status lists.
     */
    val totalChargepoints: Int
        get() = status.keys.sumOf { it.count }

    /** This status with only the chargepoints that [keep] accepts. */
    fun filter(keep: (Chargepoint) -> Boolean) = copy(
        status = status.filterKeys(keep), evseIds = evseIds?.filterKeys(keep),
        labels = labels?.filterKeys(keep), lastChange = lastChange?.filterKeys(keep)
    )
}
