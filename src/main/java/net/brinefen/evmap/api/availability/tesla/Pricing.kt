/*
 * Models a charging site's prices as both GraphQL APIs return them. Member and user Rates each
 * hold an active Pricebook, whose charging details and optional parking details carry buckets,
 * flat rates and time-of-use rates.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonClass
import java.time.LocalTime

/**
 * The prices of a Tesla charging site, for members and for other users.
 */
@JsonClass(generateAdapter = true)
data class Pricing(
    val canDisplayCombinedComparison: Boolean,
    val hasMSPPricing: Boolean,
    val hasMembershipPricing: Boolean,
    val memberRates: Rates?,
    val userRates: Rates?
)

@JsonClass(generateAdapter = true)
data class Rates(val activePricebook: Pricebook)

/**
 * charging is required, while parking and priceBookID may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Pricebook(
    val charging: PricebookDetails,
    val parking: PricebookDetails?,
    val priceBookID: Long?
)

@JsonClass(generateAdapter = true)
data class PricebookDetails(
    val bucketUom: String,
    val buckets: List<Bucket>,
    val currencyCode: String,
    val programType: String,
    val rates: List<Double>,
    val touRates: TouRates,
    val uom: String,
    val vehicleMakeType: String
)

@JsonClass(generateAdapter = true)
data class TouRates(val activeRatesByTime: List<ActiveRatesByTime>, val enabled: Boolean)

/**
 * startTime and endTime are parsed by LocalTimeAdapter, which the shared moshi of both Tesla APIs
 * registers.
 */
@JsonClass(generateAdapter = true)
data class ActiveRatesByTime(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val rates: List<Double>
)

@JsonClass(generateAdapter = true)
data class Bucket(val start: Int, val end: Int)
