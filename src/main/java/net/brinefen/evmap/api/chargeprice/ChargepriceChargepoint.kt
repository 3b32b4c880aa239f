/*
 * Pairs a charging power value with a plug name, read by Moshi.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargepriceChargepoint(
    val power: Double,
    val plug: String,
)
