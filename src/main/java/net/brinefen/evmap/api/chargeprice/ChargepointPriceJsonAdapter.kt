/*
 * Converts a ChargepointPrice to and from a JSON object through Moshi. fromJson walks the object's
 * keys using a fixed options table, hands each value to an adapter taken from the Moshi instance
 * for that value's type, and skips keys it does not know. Once the whole object is read, it builds
 * the result and throws if power, plug or price_distribution never arrived. toJson writes all six
 * keys in a fixed order through the same adapters.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargepointPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargepointPrice>() {
    /**
     * selectName returns a name's position in this list (for example "price" gives 2), so the
     * order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("power", "plug", "price",
        "price_distribution", "blocking_fee_start", "no_price_reason")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "power")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "plug")

    /**
     * javaObjectType asks for the boxed Double, so the adapter can return null and an explicit
     * JSON null price is kept as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val priceDistributionAdapter: JsonAdapter<PriceDistribution> =
        moshi.adapter(PriceDistribution::class.java, emptySet(), "priceDistribution")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "blockingFeeStart")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "noPriceReason")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ChargepointPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): net.brinefen.evmap.api.chargeprice.ChargepointPrice = reader.run {
        // Every local starts as null, so null after the loop means the key was absent or, for the
        // optional fields, explicitly null.
        var power: Double? = null
        var plug: String? = null
        var price: Double? = null
        var priceDistribution: PriceDistribution? = null
        var blockingFeeStart: Int? = null
        var noPriceReason: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, while a missing
                // key fails later with missingProperty.
                0 -> power = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull("power",
                    "power", this)
                1 -> plug = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("plug",
                    "plug", this)
                2 -> price = nullableDoubleAdapter.fromJson(this)
                3 -> priceDistribution = priceDistributionAdapter.fromJson(this) ?:
                        throw Util.unexpectedNull("priceDistribution", "price_distribution",
                            this)
                4 -> blockingFeeStart = nullableIntAdapter.fromJson(this)
                5 -> noPriceReason = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Required fields are checked only after endObject; if a key appears twice, the last value
        // read wins.
        ChargepointPrice(
            power = power ?: throw Util.missingProperty("power", "power", this),
            plug = plug ?: throw Util.missingProperty("plug", "plug", this),
            price = price,
            priceDistribution = priceDistribution ?: throw
            Util.missingProperty("priceDistribution", "price_distribution", this),
            blockingFeeStart = blockingFeeStart,
            noPriceReason = noPriceReason
        )
    }

    override fun toJson(writer: JsonWriter, value_: net.brinefen.evmap.api.chargeprice.ChargepointPrice?) {
        // The adapter does not accept a null value itself; callers that write nullable values must
        // wrap it first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls in the optional fields are handed to their nullable adapters; the writer's null
        // setting decides whether those keys show up.
        writer.beginObject()
        writer.name("power")
        doubleAdapter.toJson(writer, value_.power)
        writer.name("plug")
        stringAdapter.toJson(writer, value_.plug)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("price_distribution")
        priceDistributionAdapter.toJson(writer, value_.priceDistribution)
        writer.name("blocking_fee_start")
        nullableIntAdapter.toJson(writer, value_.blockingFeeStart)
        writer.name("no_price_reason")
        nullableStringAdapter.toJson(writer, value_.noPriceReason)
        writer.endObject()
    }
}
