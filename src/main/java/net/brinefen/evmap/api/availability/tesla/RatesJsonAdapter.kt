/*
 * Converts Rates, a wrapper around one Pricebook, to and from JSON for Moshi, which finds this
 * adapter through the @JsonClass on Rates. fromJson reads the pricebook with a delegate, skips
 * every other key and checks presence once the object has closed. toJson writes the single key
 * back.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Wraps a single required activePricebook. An object without it, or with it set to null, fails to
 * parse.
 */
class RatesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Rates>() {
    /**
     * With one name in options, selectName returns 0 for activePricebook and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activePricebook")

    /**
     * The Pricebook adapter comes from the constructor's Moshi and is shared by fromJson and
     * toJson.
     */
    private val pricebookAdapter: JsonAdapter<Pricebook> =
            moshi.adapter(Pricebook::class.java, emptySet(), "activePricebook")

    /**
     * 27 = 21 for "GeneratedJsonAdapter(" + 5 for "Rates" + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Rates").append(')') }

    override fun fromJson(reader: JsonReader): Rates {
        var activePricebook: Pricebook? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If activePricebook appears twice, the last value read is kept.
                    activePricebook = pricebookAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("activePricebook", "activePricebook", reader)
                }
                -1 -> {
                    // Any other key is skipped by name and value, so extra fields in the response
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so {} is read to its end and then throws
        // missingProperty for activePricebook.
        return Rates(
            activePricebook = activePricebook ?: throw Util.missingProperty("activePricebook",
                    "activePricebook", reader)
        )
    }

    /**
     * A null Rates throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Rates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activePricebook")
        pricebookAdapter.toJson(writer, value_.activePricebook)
        writer.endObject()
    }
}
