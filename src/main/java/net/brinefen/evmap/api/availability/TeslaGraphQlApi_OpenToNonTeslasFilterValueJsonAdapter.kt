/*
 * Maps OpenToNonTeslasFilterValue to a JSON object {"value": true|false} and back, and hands the
 * boolean itself to Moshi's Boolean adapter. Reading accepts keys in any order, skips unknown ones
 * and keeps the last "value". For example, {"x": 1, "value": false} yields value=false. A null or
 * missing value throws.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.OpenToNonTeslasFilterValue

class TeslaGraphQlApi_OpenToNonTeslasFilterValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenToNonTeslasFilterValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): OpenToNonTeslasFilterValue {
        var value_: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The Boolean adapter can return null for a JSON null, so the check below
                    // rejects it.
                    value_ = booleanAdapter.fromJson(reader)
                    if (value_ == null) {
                        // Errors name the property "value__" and the JSON key "value".
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so unknown trailing keys are skipped before the
        // missing-value error is raised.
        return OpenToNonTeslasFilterValue(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OpenToNonTeslasFilterValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 64 is the exact length: 21 for the prefix, 42 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.OpenToNonTeslasFilterValue")
            .append(')')
    }
}
