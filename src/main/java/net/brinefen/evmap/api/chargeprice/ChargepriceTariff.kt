package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jsonapi.Id
import jsonapi.Resource

/**
 * A tariff that Chargeprice knows, and the countries where it can be used.
 */
@Resource(type = "tariff")
@JsonClass(generateAdapter = true)
data class ChargepriceTariff(
    @Id @Json(name = "id_") val id_: String?,
    val provider: String,
    val name: String,
    @Json(name = "direct_payment") val directPayment: Boolean = false,
    @Json(name = "provider_customer_tariff") val providerCustomerTariff: Boolean = false,
    @Json(name = "supported_countries") val supportedCountries: Set<String>,
    @Json(name = "charge_card_id") val chargeCardId: String?
)
