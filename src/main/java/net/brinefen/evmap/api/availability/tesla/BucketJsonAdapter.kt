/*
 * Moshi adapter for Bucket, a JSON object with two required integer fields, start and end. Unknown
 * keys are skipped, and the keys may come in any order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Builds its delegate once from the given Moshi and reuses it for every read and write.
 */
class BucketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bucket>() {
    /**
     * selectName index 0 maps to start and 1 to end, so this order must match the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")
    /**
     * One adapter serves both fields. Values must be whole numbers that fit in an Int, or reading
     * fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

    /**
     * 28 = 21 + 6 for "Bucket" + 1.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Bucket").append(')')
        }

    /**
     * Null locals mark fields not yet seen; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Bucket {
        var start: Int? = null
        var end: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options without consuming it, hence the
            // skipName before the skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                }
                1 -> {
                    // E.g. {"start": 5, "end": 10, "x": 1} gives Bucket(5, 10), with x skipped.
                    end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required. An absent key throws here; an explicit null has already thrown
        // in the loop.
        return Bucket(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    /**
     * Writes start and then end, each through the same Int adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Bucket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        intAdapter.toJson(writer, value_.start)
        writer.name("end")
        intAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}
