/*
 * Handles JSON for the variables of a nearby-sites query: an object with one required args key,
 * whose value is read and written by an args adapter taken from Moshi at construction. Reading
 * gathers a message into a set for a null or missing args value and throws them together. The
 * constructor therefore only runs with non-null args. Writing emits the args key and delegates the
 * value.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesVariables>() {
    /**
     * Options pre-encodes the accepted key so selectName can match it without building a String;
     * its position, 0, is the branch taken below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("args")
    private val getNearbyChargingSitesArgsAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesArgs>
    override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesVariables {
        var args: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesArgs? = null
        var argsWasNull = false
        reader.beginObject()
        // A set, joined with newlines at the end, so repeated identical messages appear only once.
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value_ = getNearbyChargingSitesArgsAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors += Util.unexpectedNull(
                            "args",
                            "args",
                            reader
                        ).message.orEmpty()
                        argsWasNull = true
                    } else {
                        args = value_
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
        // Skipped when args was present but null, so one key never yields both messages.
        if (!argsWasNull && args == null) {
            errors += Util.missingProperty("args", "args", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesVariables(
            args!!,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesVariables?) {
        // Writing has no null path: a null value is rejected before beginObject, so no partial
        // object is left in the writer.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("args")
        getNearbyChargingSitesArgsAdapter.toJson(writer, value_.args)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesVariables)"

    init {
        this.getNearbyChargingSitesArgsAdapter =
            moshi.adapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesArgs>(
                TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesArgs::class.java,
                setOf(),
                "args"
            )
    }
}
