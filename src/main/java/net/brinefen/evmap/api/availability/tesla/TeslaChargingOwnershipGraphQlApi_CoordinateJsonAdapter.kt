/*
 * Reads and writes a latitude/longitude JSON object as a Coordinate using Moshi's streaming reader
 * and writer. Both fields go through one shared Double adapter. Reading collects every null or
 * missing-field problem before throwing a single JsonDataException. Writing always emits both keys
 * in a fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.Coordinate

class TeslaChargingOwnershipGraphQlApi_CoordinateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Coordinate>() {
    /**
     * The index order matters: selectName returns 0 for "latitude" and 1 for "longitude", and the
     * branches in fromJson rely on that.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): Coordinate {
        var latitude: Double? = null
        var longitude: Double? = null
        // These flags separate a key that was present with a null value from a key that never
        // appeared, so each problem is reported once with the right message.
        var latitudeWasNull = false
        var longitudeWasNull = false
        var _errorMessage: Set<String> = emptySet()
        reader.beginObject()
        // Keys may come in any order. A repeated key overwrites the earlier value, and unknown
        // keys are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        latitudeWasNull = true
                        _errorMessage = _errorMessage + Util.unexpectedNull("latitude",
                            "latitude", reader).message!!
                    } else {
                        latitude = value
                    }
                }
                1 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        longitudeWasNull = true
                        _errorMessage = _errorMessage + Util.unexpectedNull("longitude",
                            "longitude", reader).message!!
                    } else {
                        longitude = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"latitude": 1.0} ends with longitude null and longitudeWasNull false, so
        // only a missing-property message for longitude is thrown.
        if (latitudeWasNull || longitudeWasNull || latitude == null || longitude == null) {
            if (latitude == null && !latitudeWasNull) {
                _errorMessage = _errorMessage + Util.missingProperty("latitude", "latitude", reader).message!!
            }
            if (longitude == null && !longitudeWasNull) {
                _errorMessage = _errorMessage + Util.missingProperty("longitude", "longitude", reader).message!!
            }
            // The message set is joined with newlines, so one exception reports every bad field,
            // and the same message never appears twice.
            throw JsonDataException(_errorMessage.joinToString("\n"))
        } else {
            return Coordinate(
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Coordinate?) {
        // A null Coordinate is refused rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.Coordinate").append(')')
    }
}
