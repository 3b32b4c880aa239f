/*
 * Describes a tariff's price at one chargepoint and how the price is split between energy, time
 * and session fee. formatDistribution turns that split, along with the start of any blocking fee,
 * into one display line.
 */
package net.brinefen.evmap.api.chargeprice

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.brinefen.evmap.R
import net.brinefen.evmap.ui.time

/**
 * The price of a tariff at one of the charger's chargepoints.
 */
@JsonClass(generateAdapter = true)
data class ChargepointPrice(
    val power: Double,
    val plug: String,
    val price: Double?,
    @Json(name = "price_distribution") val priceDistribution: PriceDistribution,
    @Json(name = "blocking_fee_start") val blockingFeeStart: Int?,
    @Json(name = "no_price_reason") val noPriceReason: String?
) {
    /**
     * What the price is made of (the shares of energy, time and session fee) and from when a
     * blocking fee is due; empty for a price by energy alone.
     */
    fun formatDistribution(ctx: Context): String {
        // A price by energy alone leaves the list empty. The list is mutable in both branches so
        // that the blocking fee can still be appended to it.
        val parts = if (priceDistribution.isOnlyKwh) mutableListOf() else listOfNotNull(
            share(ctx, priceDistribution.kwh, R.string.chargeprice_per_kwh),
            share(ctx, priceDistribution.minute, R.string.chargeprice_per_minute),
            share(ctx, priceDistribution.session, R.string.chargeprice_session_fee)
        ).toMutableList()
        // Appended after the shares, so it always comes last; a null start adds nothing.
        blockingFeeStart?.let {
            parts.add(ctx.getString(R.string.chargeprice_blocking_fee, time(it)))
        }
        return parts.joinToString(", ")
    }

    /**
     * Turns a share into a percentage: 0.25 is passed to the string as 25.0, while a null or zero
     * share gives null and is dropped.
     */
    private fun share(ctx: Context, fraction: Double?, resId: Int) =
        if (fraction != null && fraction > 0) ctx.getString(resId, fraction * 100) else null
}

/**
 * The shares (0 to 1) of a price that are charged by energy, by time and per session.
 */
data class PriceDistribution(val kwh: Double?, val session: Double?, val minute: Double?) {
    /**
     * True only when kwh is above zero and session and minute are null or zero: kwh 1.0, session
     * null, minute 0.0 gives true, and kwh null gives false.
     */
    val isOnlyKwh: Boolean
        get() = kwh != null && kwh > 0 && (session ?: 0.0) == 0.0 && (minute ?: 0.0) == 0.0
}
