/*
 * Reads and writes the charging object of a nearby-sites response as JSON with Moshi. Its one
 * required key, nearbySites, is handed to a nested adapter that the constructor fetches from the
 * Moshi instance. Reading collects every problem into a set of messages and throws them together
 * once the object is closed, so a caller sees a single JsonDataException. Writing always emits the
 * single key.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesResponseDataChargingJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nearbySites")
    private val getNearbyChargingSitesResponseDataChargingNearbySitesAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites>
    override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging {
        var nearbySites: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites? =
            null
        // Set only when the key is present with a JSON null, so the missing-key check below does
        // not add a second message for the same key.
        var nearbySitesWasNull = false
        reader.beginObject()
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            // selectName gives 0 for nearbySites and -1 for any other name; unknown keys are
            // skipped so extra fields in the input do not fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    val value_ = getNearbyChargingSitesResponseDataChargingNearbySitesAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors += Util.unexpectedNull(
                            "nearbySites",
                            "nearbySites",
                            reader
                        ).message.orEmpty()
                        nearbySitesWasNull = true
                    } else {
                        nearbySites = value_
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
        // Example: {} leaves nearbySites null and the flag false, so a missing-property message is
        // added; {"nearbySites":null} has already added its own message and is passed over here.
        if (!nearbySitesWasNull && nearbySites == null) {
            errors += Util.missingProperty("nearbySites", "nearbySites", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail: reaching this point means no error was recorded, so the key was read
        // with a non-null value.
        return TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging(
            nearbySites!!,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nearbySites")
        getNearbyChargingSitesResponseDataChargingNearbySitesAdapter.toJson(
            writer,
            value_.nearbySites
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging)"

    init {
        this.getNearbyChargingSitesResponseDataChargingNearbySitesAdapter =
            moshi.adapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites>(
                TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites::class.java,
                setOf(),
                "nearbySites"
            )
    }
}
