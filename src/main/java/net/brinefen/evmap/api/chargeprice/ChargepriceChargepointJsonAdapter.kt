/*
 * Converts a ChargepriceChargepoint to and from a JSON object with the keys "power" (a number) and
 * "plug" (a string). fromJson scans the object key by key, keeps each known value in a nullable
 * local and skips every other key. It builds the object only after the closing brace. toJson
 * writes both keys in a fixed order. Values in both directions go through the two adapters taken
 * from the Moshi instance at construction.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargepriceChargepointJsonAdapter(moshi: Moshi) : JsonAdapter<ChargepriceChargepoint>() {
    /**
     * The order here sets the indices that selectName returns: 0 for "power", 1 for "plug" and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("power", "plug")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "power")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "plug")

    /**
     * The capacity of 44 is the 21 characters of the prefix, plus the 22 of the type name, plus
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChargepriceChargepoint").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargepriceChargepoint {
        var power: Double? = null
        var plug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull instead of being treated as
                // an absent key.
                0 -> power = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("power",
                        "power", reader)
                1 -> plug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plug",
                        "plug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only now, after the whole object is read, and a repeated key
        // keeps its last value.
        return ChargepriceChargepoint(
                power = power ?: throw Util.missingProperty("power", "power", reader),
                plug = plug ?: throw Util.missingProperty("plug", "plug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargepriceChargepoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("power")
        doubleAdapter.toJson(writer, value.power)
        writer.name("plug")
        stringAdapter.toJson(writer, value.plug)
        writer.endObject()
    }
}
