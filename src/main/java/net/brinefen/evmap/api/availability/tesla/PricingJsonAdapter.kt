/*
 * Converts Pricing to and from JSON for Moshi, which finds this adapter through the @JsonClass on
 * Pricing. fromJson matches each key against options and reads the three flags through one Boolean
 * adapter and both rates through one Rates adapter. It builds the instance only after the object
 * closes, throwing when a flag never appeared. toJson writes all five keys in the order of
 * options. Both delegates come from the constructor's Moshi once and serve every call.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The three flags are required, but memberRates and userRates are optional. For the rates, an
 * absent key and a JSON null both give null rather than an error.
 */
class PricingJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Pricing>() {
    /**
     * Indices 0 to 4 in the when below follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canDisplayCombinedComparison",
            "hasMSPPricing", "hasMembershipPricing", "memberRates", "userRates")

    /**
     * One adapter serves all three flags. The last argument only names a field in Moshi's error
     * messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(),
                    "canDisplayCombinedComparison")

    /**
     * memberRates and userRates share this adapter, so both are read as the same shape, an object
     * holding activePricebook.
     */
    private val nullableRatesAdapter: JsonAdapter<Rates?> =
            moshi.adapter(Rates::class.java, emptySet(), "memberRates")

    /**
     * 29 = 21 for "GeneratedJsonAdapter(" + 7 for "Pricing" + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Pricing").append(')') }

    override fun fromJson(reader: JsonReader): Pricing {
        // null here means the key has not been read yet. Example:
        // {"canDisplayCombinedComparison":true,"hasMSPPricing":false,"hasMembershipPricing":false}
        // passes all three flag checks and gives a Pricing whose memberRates and userRates are
        // both null.
        var canDisplayCombinedComparison: Boolean? = null
        var hasMSPPricing: Boolean? = null
        var hasMembershipPricing: Boolean? = null
        var memberRates: Rates? = null
        var userRates: Rates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a flag is rejected here rather than being treated
                    // as false.
                    canDisplayCombinedComparison = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("canDisplayCombinedComparison",
                                    "canDisplayCombinedComparison", reader)
                }
                1 -> {
                    hasMSPPricing = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasMSPPricing", "hasMSPPricing", reader)
                }
                2 -> {
                    hasMembershipPricing = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasMembershipPricing", "hasMembershipPricing",
                            reader)
                }
                3 -> {
                    // There is no null check here, so a JSON null for the rates is kept as null.
                    memberRates = nullableRatesAdapter.fromJson(reader)
                }
                4 -> {
                    // A repeated rates key replaces the earlier value, and a later JSON null also
                    // replaces a value already read.
                    userRates = nullableRatesAdapter.fromJson(reader)
                }
                -1 -> {
                    // The key is skipped before its value because selectName leaves an unmatched
                    // key unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The presence checks below run only after every key, unknown ones included, has been
        // consumed. A missing flag is therefore reported at the end of the object.
        reader.endObject()
        // Only the three flags are checked for presence. The rates are passed through as read.
        return Pricing(
            canDisplayCombinedComparison = canDisplayCombinedComparison ?: throw
                    Util.missingProperty("canDisplayCombinedComparison",
                    "canDisplayCombinedComparison", reader),
            hasMSPPricing = hasMSPPricing ?: throw Util.missingProperty("hasMSPPricing",
                    "hasMSPPricing", reader),
            hasMembershipPricing = hasMembershipPricing ?: throw
                    Util.missingProperty("hasMembershipPricing", "hasMembershipPricing", reader),
            memberRates = memberRates,
            userRates = userRates
        )
    }

    /**
     * A null Pricing throws, so callers that need nullable output must wrap this adapter with
     * nullSafe(). The rates keys are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: Pricing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The five keys between beginObject and endObject follow the order of options. Reading
        // this output back with fromJson gives an equal Pricing.
        writer.beginObject()
        writer.name("canDisplayCombinedComparison")
        booleanAdapter.toJson(writer, value_.canDisplayCombinedComparison)
        writer.name("hasMSPPricing")
        booleanAdapter.toJson(writer, value_.hasMSPPricing)
        writer.name("hasMembershipPricing")
        booleanAdapter.toJson(writer, value_.hasMembershipPricing)
        writer.name("memberRates")
        nullableRatesAdapter.toJson(writer, value_.memberRates)
        writer.name("userRates")
        nullableRatesAdapter.toJson(writer, value_.userRates)
        writer.endObject()
    }
}
