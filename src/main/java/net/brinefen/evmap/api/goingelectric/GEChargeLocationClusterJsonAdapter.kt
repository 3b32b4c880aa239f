/*
 * Converts GEChargeLocationCluster objects to and from JSON objects with the keys "clusterCount"
 * and "coordinates", passing each value to an adapter obtained from the given Moshi instance.
 * Reading matches keys against a prebuilt option list and skips unknown keys. It collects each
 * explicit null or absent key before throwing one JsonDataException whose messages are joined by
 * newlines. Writing requires a non-null value and emits both keys in a fixed order.
 */
package net.brinefen.evmap.api.goingelectric

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GEChargeLocationClusterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GEChargeLocationCluster>() {
    /**
     * The indices 0 and 1 here are the values selectName returns in fromJson, so reordering these
     * names would swap which adapter parses which key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clusterCount", "coordinates")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "clusterCount")

    private val gECoordinateAdapter: JsonAdapter<GECoordinate> =
        moshi.adapter(GECoordinate::class.java, emptySet(), "coordinates")

    override fun toString(): String = "GeneratedJsonAdapter(GEChargeLocationCluster)"

    override fun fromJson(reader: JsonReader): GEChargeLocationCluster {
        var clusterCount: Int? = null
        var coordinates: GECoordinate? = null
        // properties that were present but null are not reported as missing as well
        var clusterCountSetToNull = false
        var coordinatesSetToNull = false
        reader.beginObject()
        // Errors are accumulated rather than thrown at once, so input with a null clusterCount and
        // no coordinates reports both problems in one exception.
        var errors: Set<String?> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key yields -1, and both its name and its value must be
                    // consumed so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = this.intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("clusterCount", "clusterCount", reader).message
                        clusterCountSetToNull = true
                    } else {
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        clusterCount = result
                    }
                }
                1-> {
                    val result = this.gECoordinateAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("coordinates", "coordinates", reader).message
                        coordinatesSetToNull = true
                    } else {
                        coordinates = result
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"coordinates": {...}} leaves clusterCount null with its flag false, so a
        // missing-property message is added.
        if (!clusterCountSetToNull && clusterCount == null) {
            errors = errors + Util.missingProperty("clusterCount", "clusterCount", reader).message
        }
        if (!coordinatesSetToNull && coordinates == null) {
            errors = errors + Util.missingProperty("coordinates", "coordinates", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These assertions cannot fail, because any null value already added an error and
        // triggered the throw above.
        return GEChargeLocationCluster(
            clusterCount = clusterCount!!,
            coordinates = coordinates!!
        )
    }

    override fun toJson(writer: JsonWriter, value: GEChargeLocationCluster?) {
        // A null value is rejected rather than written as JSON null, so callers must wrap this
        // adapter with nullSafe() to allow it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clusterCount")
        intAdapter.toJson(writer, value.clusterCount)
        writer.name("coordinates")
        gECoordinateAdapter.toJson(writer, value.coordinates)
        writer.endObject()
    }
}
