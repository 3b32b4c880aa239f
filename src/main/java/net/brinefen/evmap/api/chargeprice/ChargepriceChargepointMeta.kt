/*
 * A charge point entry whose four properties power, plug, energy and duration are all required and
 * non-null.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargepriceChargepointMeta(
    val power: Double,
    val plug: String,
    val energy: Double,
    val duration: Double
)
