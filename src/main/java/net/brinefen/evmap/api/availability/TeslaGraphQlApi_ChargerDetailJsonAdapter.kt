/*
 * Reads and writes a TeslaGraphQlApi.ChargerDetail as a JSON object with Moshi, and both the
 * "availability" and "charger" keys are required. fromJson accepts the keys in any order and hands
 * each value to a nested adapter that Moshi supplies at construction. It skips unknown keys and
 * builds the object only after the closing brace. toJson writes both fields in a fixed order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeslaGraphQlApi_ChargerDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.ChargerDetail>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is "availability" and 1 is
     * "charger".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availability", "charger")
    private val chargerAvailabilityAdapter:
            JsonAdapter<TeslaGraphQlApi.ChargerAvailability> = moshi.adapter(
                TeslaGraphQlApi.ChargerAvailability::class.java, emptySet(), "availability")
    private val chargerIdAdapter: JsonAdapter<TeslaGraphQlApi.ChargerId> =
        moshi.adapter(TeslaGraphQlApi.ChargerId::class.java, emptySet(), "charger")

    /**
     * The capacity of 51 is the exact length of the built text (21 + 29 + 1 characters), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.ChargerDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): TeslaGraphQlApi.ChargerDetail {
        var availability: TeslaGraphQlApi.ChargerAvailability? = null
        var charger: TeslaGraphQlApi.ChargerId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull, so a null value and an absent
                    // key are reported as different errors.
                    availability = chargerAvailabilityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availability", "availability", reader)
                }
                1 -> {
                    charger = chargerIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("charger", "charger", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown key's whole value, including any nested object
                    // or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so the full object is consumed first. If
        // both keys are missing, the error names "availability" because it is checked first.
        return TeslaGraphQlApi.ChargerDetail(
            availability = availability ?: throw Util.missingProperty("availability", "availability", reader),
            charger = charger ?: throw Util.missingProperty("charger", "charger", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.ChargerDetail?) {
        // Null is rejected here, so a caller that needs to write nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availability")
        chargerAvailabilityAdapter.toJson(writer, value_.availability)
        writer.name("charger")
        chargerIdAdapter.toJson(writer, value_.charger)
        writer.endObject()
    }
}
