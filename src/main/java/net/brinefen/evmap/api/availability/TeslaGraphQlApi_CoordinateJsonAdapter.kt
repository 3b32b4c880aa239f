/*
 * Maps a JSON object with "latitude" and "longitude" numbers to a TeslaGraphQlApi.Coordinate and
 * back using Moshi. fromJson gathers both fields, in any order, into nullable locals and builds
 * the Coordinate only after the object closes. toJson writes the two fields in a fixed order, and
 * a single Double adapter serves both.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeslaGraphQlApi_CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaGraphQlApi.Coordinate>() {
    /**
     * selectName returns indices in this order, so 0 is latitude and 1 is longitude; reordering
     * the names would swap the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.Coordinate").append(')')
    }

    override fun fromJson(reader: JsonReader): TeslaGraphQlApi.Coordinate {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is only caught after the
                // loop; a repeated key keeps the last value read.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)

                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: a missing one throws, naming the property and the JSON key.
        return TeslaGraphQlApi.Coordinate(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.Coordinate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
