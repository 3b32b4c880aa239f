/*
 * Converts Pricebook values to and from JSON objects with Moshi. Reading collects the three fields
 * in any key order and builds the Pricebook only after the object closes. The two details fields
 * share one PricebookDetails adapter, and the ID uses a Long adapter. Writing emits the keys in a
 * fixed order through the same adapters. Nulls are rejected in both directions.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Pricebook
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.PricebookDetails

class TeslaGraphQlApi_PricebookJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Pricebook>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charging", "parking",
            "priceBookID")

    /**
     * One adapter serves both charging and parking because they have the same type.
     */
    private val pricebookDetailsAdapter: JsonAdapter<PricebookDetails> =
            moshi.adapter(PricebookDetails::class.java, emptySet(), "charging")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "priceBookID")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.Pricebook").append(')') }

    override fun fromJson(reader: JsonReader): Pricebook {
        var charging: PricebookDetails? = null
        var parking: PricebookDetails? = null
        var priceBookID: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with an explicit JSON null fails at once, instead of
                    // being treated as absent.
                    charging = pricebookDetailsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("charging", "charging", reader)
                }
                1 -> {
                    parking = pricebookDetailsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("parking", "parking", reader)
                }
                2 -> {
                    priceBookID = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("priceBookID", "priceBookID", reader)
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value. A key never seen raises a
        // missing-property error.
        return Pricebook(
            charging = charging ?: throw Util.missingProperty("charging", "charging", reader),
            parking = parking ?: throw Util.missingProperty("parking", "parking", reader),
            priceBookID = priceBookID ?: throw Util.missingProperty("priceBookID", "priceBookID",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pricebook?) {
        // This adapter writes only non-null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charging")
        pricebookDetailsAdapter.toJson(writer, value_.charging)
        writer.name("parking")
        pricebookDetailsAdapter.toJson(writer, value_.parking)
        writer.name("priceBookID")
        longAdapter.toJson(writer, value_.priceBookID)
        writer.endObject()
    }
}
