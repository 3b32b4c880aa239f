/*
 * Reads and writes a TeslaGraphQlApi.ChargerId as a JSON object with Moshi. Only "id" is required
 * and non-null, while "label" and "name" may be absent or null. fromJson reads the keys in any
 * order, sends each value to its own adapter from the Moshi instance, skips unknown keys and
 * builds the object after the closing brace. toJson always emits the three names in a fixed order
 * and passes null optional values on to their adapters.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeslaGraphQlApi_ChargerIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.ChargerId>() {
    /**
     * Index 0 is "id", 1 is "label" and 2 is "name", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "name")
    private val textAdapter: JsonAdapter<TeslaGraphQlApi.Text> = moshi.adapter(TeslaGraphQlApi.Text::class.java,
        emptySet(), "id")
    /**
     * Value is nested in TeslaGraphQlApi, so the type is built with that owner and a String
     * argument, which lets Moshi resolve an adapter for Value<String> rather than a raw Value.
     */
    private val nullableValueOfStringAdapter: JsonAdapter<TeslaGraphQlApi.Value<String>?> = moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java, TeslaGraphQlApi.Value::class.java, String::class.java),
        emptySet(), "label")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.ChargerId").append(')')
        }

    override fun fromJson(reader: JsonReader): TeslaGraphQlApi.ChargerId {
        var id: TeslaGraphQlApi.Text? = null
        var label: TeslaGraphQlApi.Value<String>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null id throws at once, while an absent id fails only in the final
                    // check after endObject.
                    id = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // There is no null check here, so a JSON null label ends up the same as an
                    // absent one.
                    label = nullableValueOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together discard an unrecognised key and everything
                    // under it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is validated, and label and name pass through as they are, possibly null.
        return TeslaGraphQlApi.ChargerId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.ChargerId?) {
        // Null input throws; wrapping with nullSafe() is how a caller writes a JSON null for the
        // whole object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        textAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableValueOfStringAdapter.toJson(writer, value_.label)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
