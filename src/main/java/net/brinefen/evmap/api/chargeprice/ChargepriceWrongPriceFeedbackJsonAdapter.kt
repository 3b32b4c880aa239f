/*
 * Converts ChargepriceWrongPriceFeedback objects to and from JSON with Moshi. Each of the nine
 * keys in options maps to a required, non-null String, so one delegate string adapter serves every
 * field. fromJson collects the values in any order and rejects explicit nulls and missing keys. It
 * then calls the constructor directly, with no defaults mask or reflection. toJson writes all nine
 * keys back in options order.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChargepriceWrongPriceFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargepriceWrongPriceFeedback>() {
    /**
     * Indexes match the when branches in fromJson: 0 is tariff, and so on up to 8 for language.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tariff", "cpo", "displayed_price",
            "actual_price", "poi_link", "notes", "email", "context", "language")

    /**
     * Used for all nine keys, not only tariff.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tariff")

    /**
     * Capacity 51 is exactly the length of the result, 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ChargepriceWrongPriceFeedback").append(')')
        }

    override fun fromJson(reader: JsonReader): ChargepriceWrongPriceFeedback {
        // Every variable starts null, so a variable that is still null after the loop means its
        // key never appeared.
        var tariff: String? = null
        var cpo: String? = null
        var displayedPrice: String? = null
        var actualPrice: String? = null
        var poiLink: String? = null
        var notes: String? = null
        var email: String? = null
        var context: String? = null
        var language: String? = null
        reader.beginObject()
        // If a key repeats, each occurrence is read and the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, naming both the Kotlin
                // property and the JSON key.
                0 -> tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff",
                        "tariff", reader)
                1 -> cpo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpo", "cpo",
                        reader)
                2 -> displayedPrice = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayedPrice", "displayed_price", reader)
                3 -> actualPrice = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actualPrice", "actual_price", reader)
                4 -> poiLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poiLink",
                        "poi_link", reader)
                5 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes",
                        "notes", reader)
                6 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                7 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
                        "context", reader)
                8 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays,
                    // leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any variable still null here was absent. The missingProperty checks run in argument
        // order, so when several keys are missing, the error names the first one, for example
        // tariff before cpo.
        return ChargepriceWrongPriceFeedback(
            tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
            cpo = cpo ?: throw Util.missingProperty("cpo", "cpo", reader),
            displayedPrice = displayedPrice ?: throw Util.missingProperty("displayedPrice",
                    "displayed_price", reader),
            actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actual_price",
                    reader),
            poiLink = poiLink ?: throw Util.missingProperty("poiLink", "poi_link", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            context = context ?: throw Util.missingProperty("context", "context", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    /**
     * Keys are written in the same order as options, and each value goes through the shared string
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ChargepriceWrongPriceFeedback?) {
        // A null value throws instead of being written as JSON null; nullSafe() is needed to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tariff")
        stringAdapter.toJson(writer, value_.tariff)
        writer.name("cpo")
        stringAdapter.toJson(writer, value_.cpo)
        writer.name("displayed_price")
        stringAdapter.toJson(writer, value_.displayedPrice)
        writer.name("actual_price")
        stringAdapter.toJson(writer, value_.actualPrice)
        writer.name("poi_link")
        stringAdapter.toJson(writer, value_.poiLink)
        writer.name("notes")
        stringAdapter.toJson(writer, value_.notes)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
