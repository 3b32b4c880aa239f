package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A charger as Chargeprice is asked about it: where it is, its network and its chargepoints.
 */
@JsonClass(generateAdapter = true)
data class ChargepriceStation(
    val longitude: Double,
    val latitude: Double,
    val country: String?,
    val network: String?,
    @Json(name = "charge_points") val chargePoints: List<ChargepriceChargepoint>
)
