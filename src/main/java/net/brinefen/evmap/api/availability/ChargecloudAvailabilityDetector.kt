/*
 * Turns one Chargecloud location near a charger into a ChargeLocationStatus. It fetches the
 * locations in the search area, picks one by its coordinates, and converts every EVSE with its
 * connectors into the shared Evse form for matchChargepoints.
 */
package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.Coordinate

/**
 * Live status from Chargecloud, the backend of many operators' charging networks.
 */
class ChargecloudAvailabilityDetector(private val api: ChargecloudApi) : BaseAvailabilityDetector() {
    /**
     * Always true, so the repository asks this service for any charger that no earlier service
     * matched.
     */
    override fun isChargerSupported(charger: ChargeLocation) = true

    override suspend fun getAvailability(location: ChargeLocation): ChargeLocationStatus {
        val (south, west, north, east) = searchArea(location)
        val site = nearest(location, api.getLocations(south, west, north, east).data) {
            Coordinate(it.coordinates.latitude, it.coordinates.longitude)
        }
        val evses = site.evses.map { evse ->
            Evse(evse.id, null, evse.connectors.map {
                Chargepoint(plugType(it.standard), it.maxPower, 1)
            }, status(evse.status))
        }
        return matchChargepoints(location, evses, "Chargecloud")
    }

    /**
     * Unknown standards pass through unchanged, and nameForPlugType then shows them as they are.
     */
    private fun plugType(standard: String) = when (standard) {
        "IEC_62196_T1" -> Chargepoint.TYPE_1
        "IEC_62196_T2" -> Chargepoint.TYPE_2
        "IEC_62196_T2_COMBO" -> Chargepoint.CCS
        "CHADEMO" -> Chargepoint.CHADEMO
        "DOMESTIC_F" -> Chargepoint.SCHUKO
        else -> standard
    }

    /**
     * E.g. RESERVED gives OCCUPIED; any status not listed gives UNKNOWN.
     */
    private fun status(status: String) = when (status) {
        "AVAILABLE" -> ChargepointStatus.AVAILABLE
        "CHARGING" -> ChargepointStatus.CHARGING
        "BLOCKED", "RESERVED" -> ChargepointStatus.OCCUPIED
        "OUTOFORDER", "INOPERATIVE" -> ChargepointStatus.FAULTED
        else -> ChargepointStatus.UNKNOWN
    }
}
