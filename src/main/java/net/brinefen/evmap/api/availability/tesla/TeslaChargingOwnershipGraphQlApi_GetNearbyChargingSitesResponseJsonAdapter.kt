/*
 * Decodes and encodes the top-level nearby-sites response, an object whose required data key is
 * parsed by a nested adapter that the constructor obtains from Moshi. fromJson walks the keys and
 * records a message in a set for a null or absent data value. It throws all of them as one
 * JsonDataException after endObject, so only a fully valid object reaches the constructor call.
 * toJson writes the data key unconditionally through the same nested adapter.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val getNearbyChargingSitesResponseDataAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData>
    override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponse {
        var data: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData? = null
        var dataWasNull = false
        reader.beginObject()
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value_ = getNearbyChargingSitesResponseDataAdapter.fromJson(reader)
                    if (value_ == null) {
                        // The first argument is the Kotlin-side property name, data_, and the
                        // second is the JSON key, data; the reader adds the current path to the
                        // message.
                        errors += Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        ).message.orEmpty()
                        dataWasNull = true
                    } else {
                        data = value_
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any error is raised, so the missing-key check runs only
        // after every key has been seen.
        reader.endObject()
        if (!dataWasNull && data == null) {
            errors += Util.missingProperty("data_", "data", reader).message.orEmpty()
        }
        // Example: {"data":null} adds one unexpected-null message, skips the missing check because
        // the flag is set, and throws here with that single line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponse(
            data!!,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        getNearbyChargingSitesResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponse)"

    init {
        this.getNearbyChargingSitesResponseDataAdapter =
            moshi.adapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData>(
                TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData::class.java,
                setOf(),
                "data"
            )
    }
}
