/*
 * Converts NMMarker objects to and from JSON objects with the keys coordinates, locationUid and
 * evseCount, passing each value to an adapter Moshi provides for its type. Reading fills three
 * nullable locals as keys arrive, in any order, and builds the marker only after the object
 * closes. Writing emits the three keys in a fixed order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewMotionApi_NMMarkerJsonAdapter(moshi: Moshi) : JsonAdapter<NewMotionApi.NMMarker>() {
    /**
     * selectName returns a key's index in this list (coordinates 0, locationUid 1, evseCount 2) or
     * -1 for any other key, so the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "locationUid",
            "evseCount")

    private val nMCoordinatesAdapter: JsonAdapter<NewMotionApi.NMCoordinates> =
            moshi.adapter<NewMotionApi.NMCoordinates>(NewMotionApi.NMCoordinates::class.java,
                    emptySet(), "coordinates")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "locationUid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "evseCount")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NewMotionApi.NMMarker").append(')')
    }

    override fun fromJson(reader: JsonReader): NewMotionApi.NMMarker {
        var coordinates: NewMotionApi.NMCoordinates? = null
        var locationUid: Long? = null
        var evseCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coordinates = nMCoordinatesAdapter.fromJson(reader)
                    // A key present with an explicit JSON null throws here, while an absent key is
                    // caught when the marker is built; if a key repeats, its last value wins.
                    if (coordinates == null) {
                        throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    }
                }
                1 -> {
                    locationUid = longAdapter.fromJson(reader)
                    if (locationUid == null) {
                        throw Util.unexpectedNull("locationUid", "locationUid", reader)
                    }
                }
                2 -> {
                    evseCount = intAdapter.fromJson(reader)
                    if (evseCount == null) {
                        throw Util.unexpectedNull("evseCount", "evseCount", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and the elvis throws missingProperty for it; for
        // example, {"coordinates":{…},"locationUid":7} fails on evseCount.
        return NewMotionApi.NMMarker(
                coordinates = coordinates ?: throw Util.missingProperty("coordinates",
                        "coordinates", reader),
                locationUid = locationUid ?: throw Util.missingProperty("locationUid",
                        "locationUid", reader),
                evseCount = evseCount ?: throw Util.missingProperty("evseCount", "evseCount",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewMotionApi.NMMarker?) {
        // A null marker throws instead of being written as JSON null; a nullSafe() wrapper handles
        // that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        nMCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("locationUid")
        longAdapter.toJson(writer, value_.locationUid)
        writer.name("evseCount")
        intAdapter.toJson(writer, value_.evseCount)
        writer.endObject()
    }
}
