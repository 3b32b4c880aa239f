/*
 * Wraps the required list of charge point entries, stored under the JSON key "charge_points".
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargepriceMeta(
    @Json(name = "charge_points")
    val chargePoints: List<ChargepriceChargepointMeta>
)
