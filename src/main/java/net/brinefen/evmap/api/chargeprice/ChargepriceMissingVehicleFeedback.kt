/*
 * Holds a missing-vehicle feedback entry, adding brand and model to the notes, email, context and
 * language passed up to ChargepriceUserFeedback.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonClass

import jsonapi.Resource

@JsonClass(generateAdapter = true)
@Resource(type = "missing_vehicle")
class ChargepriceMissingVehicleFeedback(
    val brand: String,
    val model: String,

    notes: String,
    email: String,
    context: String,
    language: String
) : ChargepriceUserFeedback(
    notes, email, context, language
) {
    /**
     * A brand or model longer than 100 characters fails construction. Exactly 100 passes.
     */
    init {
        require(brand.length <= 100) { "invalid brand" }
        require(model.length <= 100) { "invalid model" }
    }
}
