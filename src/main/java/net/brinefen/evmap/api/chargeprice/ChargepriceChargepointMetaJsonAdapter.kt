/*
 * Reads and writes a ChargepriceChargepointMeta as a JSON object with the keys "power", "plug",
 * "energy" and "duration". fromJson puts each value into a nullable local while it scans the keys
 * and ignores unknown keys. After the closing brace it checks that all four keys were seen, then
 * calls the constructor. toJson writes the four keys in that same order. The three number fields
 * share one Double adapter and plug uses the String adapter; both are fetched once from the Moshi
 * instance at construction.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargepriceChargepointMetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargepriceChargepointMeta>() {
    /**
     * Indices 0 to 3 follow this order, and the when branches below depend on it, so reordering
     * the names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("power", "plug", "energy",
            "duration")

    /**
     * Reused for power, energy and duration, although it is created under the name of power.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "power")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "plug")

    /**
     * The capacity of 48 is the 21-character prefix, plus the 26-character type name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChargepriceChargepointMeta").append(')') }

    override fun fromJson(reader: JsonReader): ChargepriceChargepointMeta {
        var power: Double? = null
        var plug: String? = null
        var energy: Double? = null
        var duration: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> power = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("power",
                        "power", reader)
                1 -> plug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plug",
                        "plug", reader)
                2 -> energy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy",
                        "energy", reader)
                // For example, {"duration": null} throws here even when the other three keys are
                // valid.
                3 -> duration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only power, plug and energy reaches this point and throws
        // missingProperty for duration.
        return ChargepriceChargepointMeta(
                power = power ?: throw Util.missingProperty("power", "power", reader),
                plug = plug ?: throw Util.missingProperty("plug", "plug", reader),
                energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargepriceChargepointMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("power")
        doubleAdapter.toJson(writer, value.power)
        writer.name("plug")
        stringAdapter.toJson(writer, value.plug)
        writer.name("energy")
        doubleAdapter.toJson(writer, value.energy)
        writer.name("duration")
        doubleAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
