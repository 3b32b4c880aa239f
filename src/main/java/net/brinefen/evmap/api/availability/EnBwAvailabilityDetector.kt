/*
 * Finds the EnBW station that matches a charger in two requests, the box query and then the detail
 * of the chosen station. It converts that station's chargepoints into the shared Evse form for
 * matchChargepoints.
 */
package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.Coordinate

/**
 * Live status from EnBW, whose map knows chargers of many operators.
 */
class EnBwAvailabilityDetector(private val api: EnBwApi) : BaseAvailabilityDetector() {
    override fun isChargerSupported(charger: ChargeLocation) = true

    override suspend fun getAvailability(location: ChargeLocation): ChargeLocationStatus {
        val (south, west, north, east) = searchArea(location)
        // The box is passed as south, north, west, east to fit EnBwApi's latitude-first
        // parameters.
        val station = nearest(location, api.getLocations(south, north, west, east)) {
            Coordinate(it.lat, it.lon)
        }
        val evses = api.getLocationDetail(station.stationId).chargePoints.map { cp ->
            Evse(cp.evseId, null, cp.connectors.map {
                // A null maxPowerInKw stays null, and Utils' matches then treats the chargepoint
                // as 0 kW.
                Chargepoint(plugType(it.plugTypeName), it.maxPowerInKw, 1)
            }, status(cp.status))
        }
        return matchChargepoints(location, evses, "EnBW")
    }

    private fun plugType(type: String) = when (type) {
        "Typ 1" -> Chargepoint.TYPE_1
        "Typ 2" -> Chargepoint.TYPE_2
        "CCS (Typ 2)" -> Chargepoint.CCS
        "CHAdeMO" -> Chargepoint.CHADEMO
        "Schuko" -> Chargepoint.SCHUKO
        else -> type
    }

    /**
     * EnBW's OCCUPIED maps to CHARGING; unlisted values give UNKNOWN.
     */
    private fun status(status: String) = when (status) {
        "AVAILABLE" -> ChargepointStatus.AVAILABLE
        "OCCUPIED" -> ChargepointStatus.CHARGING
        "OUT_OF_SERVICE" -> ChargepointStatus.FAULTED
        else -> ChargepointStatus.UNKNOWN
    }
}
