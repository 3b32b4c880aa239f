/*
 * Holds background color, text color and logo URL strings, read by Moshi from snake_case JSON
 * keys, and can be sent through Android Parcels.
 */
package net.brinefen.evmap.api.chargeprice

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChargepriceBranding(
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "text_color") val textColor: String,
    @Json(name = "logo_url") val logoUrl: String
) : Parcelable
