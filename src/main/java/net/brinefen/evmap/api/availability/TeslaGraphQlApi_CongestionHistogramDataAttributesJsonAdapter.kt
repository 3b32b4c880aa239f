/*
 * Converts a CongestionHistogramDataAttributes JSON object, holding the two strings
 * congestionThreshold and label, to and from Kotlin. fromJson accepts the two keys in any order,
 * skips unknown keys and requires both strings. It fails on an explicit null and, after the object
 * ends, on an absent key. toJson writes both keys in a fixed order through a single shared String
 * adapter.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.CongestionHistogramDataAttributes
import kotlin.collections.emptySet

class TeslaGraphQlApi_CongestionHistogramDataAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<CongestionHistogramDataAttributes>() {
    /**
     * Index 0 is congestionThreshold and index 1 is label, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("congestionThreshold", "label")

    /**
     * Used for both fields, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "congestionThreshold")

    override fun toString(): String = buildString(71) {
            append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.CongestionHistogramDataAttributes").append(')') }

    override fun fromJson(reader: JsonReader): CongestionHistogramDataAttributes {
        var congestionThreshold: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"congestionThreshold":null} fails here with unexpectedNull, while
                // {"label":"x"} alone fails later with missingProperty for congestionThreshold.
                0 -> congestionThreshold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("congestionThreshold", "congestionThreshold", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    // Unknown keys and their values are dropped so that extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CongestionHistogramDataAttributes(
                congestionThreshold = congestionThreshold ?: throw Util.missingProperty("congestionThreshold", "congestionThreshold", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    /**
     * Throws on a null object; wrap with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CongestionHistogramDataAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("congestionThreshold")
        stringAdapter.toJson(writer, value_.congestionThreshold)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
