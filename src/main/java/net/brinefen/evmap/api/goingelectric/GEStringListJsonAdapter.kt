/*
 * Reads and writes a GEStringList as a JSON object with a "status" string and a "result" string
 * list. fromJson walks the object's keys against a fixed options table, hands each value to a
 * String or List<String> adapter and skips unknown keys. It collects every problem before
 * deciding, then throws one JsonDataException joining them. A null or absent status is an error,
 * while result may be null or missing. toJson writes both keys in a fixed order.
 */
package net.brinefen.evmap.api.goingelectric

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class GEStringListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GEStringList>() {
    /**
     * The order of the names sets the indexes selectName returns: 0 for "status" and 1 for
     * "result", which the when branches below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "result")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val resultAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "result")

    override fun fromJson(reader: JsonReader): GEStringList {
        var status: String? = null
        var result: List<String>? = null
        // Messages are collected so that all problems come out in one exception instead of
        // stopping at the first.
        var errors: Set<String?> = emptySet()

        // Set when a null status has already been recorded, so the check after the loop doesn't
        // add a second, missing-property message for the same key.
        var statusErrorHandled = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val statusValue = stringAdapter.fromJson(reader)
                    if (statusValue == null) {
                        errors += Util.unexpectedNull("status", "status", reader).message
                        statusErrorHandled = true
                    } else {
                        status = statusValue
                    }
                }
                // No null check here: an explicit null or an absent "result" both leave result as
                // null in the output.
                1 -> result = resultAdapter.fromJson(reader)
                -1 -> {
                    // -1 means an unknown key, and both its name and its value must be consumed,
                    // or the next hasNext/selectName would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"result":[]} leaves status null without the flag, so only the
        // missing-property message is added.
        if (status == null && !statusErrorHandled) {
            errors += Util.missingProperty("status", "status", reader).message
        }

        return if (errors.isEmpty()) {
            // status!! cannot fail here, because an empty error set means the status branch stored
            // a non-null value.
            GEStringList(status!!, result)
        } else {
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: GEStringList?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GEStringList)"
}
