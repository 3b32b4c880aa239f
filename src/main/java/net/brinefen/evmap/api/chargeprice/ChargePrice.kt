/*
 * Holds one tariff's price answer from Chargeprice and formats its monthly costs for display, with
 * the amounts put into the app's string resources together with the currency symbol.
 */
package net.brinefen.evmap.api.chargeprice

import android.content.Context
import com.squareup.moshi.Json
import jsonapi.Id
import jsonapi.Resource
import net.brinefen.evmap.R
import net.brinefen.evmap.ui.currency

/**
 * The price of one tariff for charging at a charger, as Chargeprice answers it.
 */
@Resource(type = "charge_price")
data class ChargePrice(
    @Id val id: String?,
    val provider: String,
    @Json(name = "tariff_name") val tariffName: String,
    @Json(name = "tariff_id") val tariffId: String?,
    val currency: String,
    @Json(name = "total_monthly_fee") val totalMonthlyFee: Double,
    @Json(name = "monthly_min_sales") val monthlyMinSales: Double,
    @Json(name = "provider_customer_tariff") val providerCustomerTariff: Boolean,
    @Json(name = "charge_point_prices") val chargepointPrices: List<ChargepointPrice>,
    val tags: List<ChargepriceTag>,
    val branding: ChargepriceBranding?
) {
    /**
     * Joins only the costs above zero with ", ": a base fee of 4.99 with a minimum spend of 0
     * gives just the base-fee text, and with both at zero the result is an empty string.
     */
    fun formatMonthlyFees(ctx: Context): String = listOfNotNull(
        if (totalMonthlyFee > 0) {
            ctx.getString(R.string.chargeprice_base_fee, totalMonthlyFee, currency(currency))
        } else null,
        if (monthlyMinSales > 0) {
            ctx.getString(R.string.chargeprice_min_spend, monthlyMinSales, currency(currency))
        } else null
    ).joinToString(", ")
}
