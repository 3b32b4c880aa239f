/*
 * Contract for live-status services: AvailabilityRepository first asks isChargerSupported as a
 * cheap filter, then calls getAvailability and treats AvailabilityDetectorException as an ordinary
 * no-match.
 */
package net.brinefen.evmap.api.availability

import net.brinefen.evmap.model.ChargeLocation

/**
 * A service that reports the live status of chargers: it finds its own site that matches a
 * charger (by coordinates, distance and connector types) and maps that site's statuses onto the
 * charger's chargepoints.
 */
interface AvailabilityDetector {
    /** Whether this service may know [charger], from its operator, network or place. */
    fun isChargerSupported(charger: ChargeLocation): Boolean

    /** The live status of [location]; throws [AvailabilityDetectorException] where no site matches. */
    suspend fun getAvailability(location: ChargeLocation): ChargeLocationStatus
}

/**
 * Carries only a message, which the repository may return as the error text.
 */
class AvailabilityDetectorException(message: String) : Exception(message)
