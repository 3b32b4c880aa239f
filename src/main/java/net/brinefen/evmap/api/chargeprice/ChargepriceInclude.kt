/*
 * Three include modes, written in JSON as the lowercase strings filter, always and exclusive.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Json

enum class ChargepriceInclude {
    @Json(name = "filter")
    FILTER,
    @Json(name = "always")
    ALWAYS,
    @Json(name = "exclusive")
    EXCLUSIVE
}
