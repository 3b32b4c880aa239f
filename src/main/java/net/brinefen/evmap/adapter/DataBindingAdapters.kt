package net.brinefen.evmap.adapter

import net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.model.Chargepoint

/**
 * Each chargepoint with the live status that the availability reports for it.
 */
fun chargepointWithAvailability(
    chargepoints: Iterable<Chargepoint>?,
    availability: Map<Chargepoint, List<ChargepointStatus>>?
): List<ChargepointWithAvailability>? =
    chargepoints?.map { ChargepointWithAvailability(it, availability?.get(it)) }
