/*
 * Lists single charging points, one row each in the dialog's item layout, diffed by the data
 * class's equality.
 */
package net.brinefen.evmap.adapter

import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.ChargepointStatus
import java.time.Instant

/**
 * The single chargepoints (EVSEs) of a connector, each with its live status.
 */
class ConnectorDetailsAdapter : DataBindingAdapter<ConnectorDetailsAdapter.ConnectorDetails>() {
    /**
     * Every field may be null, so the row layout has to cope with a missing label, id, status or
     * time.
     */
    data class ConnectorDetails(
        val label: String?,
        val evseId: String?,
        val status: ChargepointStatus?,
        val lastChange: Instant?
    ) : Equatable

    override fun getItemViewType(position: Int) = R.layout.dialog_connector_details_item
}
