/*
 * Moshi adapter for Outage, reading and writing a JSON object whose single required field is the
 * non-null string message; other keys are skipped.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The constructor looks up Moshi's String adapter once and reuses it for every call.
 */
class OutageJsonAdapter(moshi: Moshi) : JsonAdapter<Outage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * E.g. {"message": "down", "code": 3} gives Outage("down"), while {"code": 3} throws once the
     * object has ended.
     */
    override fun fromJson(reader: JsonReader): Outage {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "message"; other keys are skipped, and a later duplicate key
                // overwrites an earlier one.
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // An explicit null is rejected, so Outage never receives a null message.
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, so that the reader stands at the next
                    // name or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing message fails only after the object has been fully consumed.
        return Outage(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Writes exactly one key; a null Outage throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Outage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 28 = 21 for the prefix + 6 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Outage").append(')')
    }
}
