/*
 * Shows each connector with its live statuses, one row per item in the connector layout.
 */
package net.brinefen.evmap.adapter

import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.model.Chargepoint

/**
 * The connectors of a charger in its detail sheet, with their live status where known.
 */
class ConnectorAdapter : DataBindingAdapter<ConnectorAdapter.ChargepointWithAvailability>() {
    /**
     * Status is null where no availability is known; being a data class supplies the equality the
     * list diffs by.
     */
    data class ChargepointWithAvailability(
        val chargepoint: Chargepoint,
        val status: List<ChargepointStatus>?
    ) : Equatable

    override fun getItemViewType(position: Int) = R.layout.item_connector
}
