package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.Coordinate
import java.time.Instant
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 0.005° latitude is about 555 m; longitude spans shrink toward the poles.
 */
private const val coordRange = 0.005 // lon/lat degrees
private const val maxDistance = 60 // meters

/**
 * What the detectors share: the area to search around a charger, the choice of the nearest site
 * within [maxDistance], and the mapping of a site's EVSEs onto the charger's chargepoints.
 */
abstract class BaseAvailabilityDetector : AvailabilityDetector {
    /**
     * One EVSE of a service's site: its connectors (each a [Chargepoint] of count 1, the type
     * being one of the Chargepoint constants) of which one charges at a time, and its status.
     */
    data class Evse(
        val id: String?,
        val label: String?,
        val connectors: List<Chargepoint>,
        val status: ChargepointStatus,
        val lastChange: Instant? = null
    )

    /** South, west, north and east of the area around [location] that holds its candidates. */
    protected fun searchArea(location: ChargeLocation) = with(location.coordinates) {
        listOf(lat - coordRange, lng - coordRange, lat + coordRange, lng + coordRange)
    }

    /** The candidate nearest to [location], if it is no further than [maxDistance]. */
    protected fun <T> nearest(location: ChargeLocation, candidates: List<T>, coordinates: (T) -> Coordinate): T =
        candidates.map { it to distance(location.coordinates, coordinates(it)) }
            .filter { it.second <= maxDistance }.minByOrNull { it.second }?.first
            ?: throw AvailabilityDetectorException("no candidates found")

    /**
     * Maps the EVSEs of the matched site onto the charger's chargepoints: each connector goes to
     * the charger's chargepoint of its type with the closest power, so an EVSE with two connector
     * types counts for both. Connector types the charger doesn't have are left out; where the
     * numbers of EVSEs and chargepoints differ, the site is not the charger.
     */
    protected fun matchChargepoints(location: ChargeLocation, evses: List<Evse>, source: String): ChargeLocationStatus {
        val matched = location.chargepointsMerged.associateWith { mutableListOf<Evse>() }
        for (evse in evses) {
            evse.connectors.mapNotNull { connector ->
                matched.keys.filter { it.type == connector.type }.minByOrNull {
                    abs((it.power ?: 0.0) - (connector.power ?: it.power ?: 0.0))
                }
            }.distinct().forEach { matched.getValue(it).add(evse) }
        }
        if (matched.any { (chargepoint, found) -> found.size != chargepoint.count }) {
            throw AvailabilityDetectorException("chargepoints do not match")
        }
        return ChargeLocationStatus(
            matched.mapValues { (_, found) -> found.map { it.status } }, source,
            matched.mapValues { (_, found) -> found.map { it.id } },
            matched.mapValues { (_, found) -> found.map { it.label } },
            matched.mapValues { (_, found) -> found.map { it.lastChange } }
        )
    }

    companion object {
        /** The distance in meters between two points (haversine, on a sphere of Earth's mean radius). */
        fun distance(a: Coordinate, b: Coordinate): Double {
            val lat1 = Math.toRadians(a.lat)
            val lat2 = Math.toRadians(b.lat)
            val h = sin((lat2 - lat1) / 2).pow(2) +
                    cos(lat1) * cos(lat2) * sin(Math.toRadians(b.lng - a.lng) / 2).pow(2)
            return 2 * 6371000 * asin(sqrt(h))
        }
    }
}

/**
 * Live status from NewMotion, whose map knows chargers of many operators.
 */
class NewMotionAvailabilityDetector(private val api: NewMotionApi) : BaseAvailabilityDetector() {
    override fun isChargerSupported(charger: ChargeLocation) = true

    override suspend fun getAvailability(location: ChargeLocation): ChargeLocationStatus {
        val (south, west, north, east) = searchArea(location)
        val marker = nearest(location, api.getMarkers(south, west, north, east)) {
            Coordinate(it.coordinates.latitude, it.coordinates.longitude)
        }
        val evses = api.getLocation(marker.locationUid).evses.map { evse ->
            Evse(evse.evseId, null, evse.connectors.map {
                Chargepoint(plugType(it.connectorType), it.electricalProperties.power, 1)
            }, status(evse.status), evse.updated?.toInstant())
        }
        return matchChargepoints(location, evses, "NewMotion")
    }

    private fun plugType(type: String) = when (type) {
        "Type1" -> Chargepoint.TYPE_1
        "Type2" -> Chargepoint.TYPE_2
        "Combo" -> Chargepoint.CCS
        "Chademo" -> Chargepoint.CHADEMO
        "Domestic" -> Chargepoint.SCHUKO
        else -> type
    }

    private fun status(status: String) = when (status) {
        "AVAILABLE" -> ChargepointStatus.AVAILABLE
        "OCCUPIED" -> ChargepointStatus.CHARGING
        "OUTOFORDER" -> ChargepointStatus.FAULTED
        else -> ChargepointStatus.UNKNOWN
    }
}
