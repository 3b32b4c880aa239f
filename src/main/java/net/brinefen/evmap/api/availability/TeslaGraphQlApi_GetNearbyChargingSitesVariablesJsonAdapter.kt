/*
 * Converts GetNearbyChargingSitesVariables to and from a JSON object holding one "args" key, and
 * hands the nested value to the Moshi adapter for GetNearbyChargingSitesArgs. Reading walks the
 * object's keys, keeps the last "args" value it sees, skips any other key and throws if args is
 * null or absent. Writing always emits exactly that one key.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetNearbyChargingSitesArgs
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetNearbyChargingSitesVariables

class TeslaGraphQlApi_GetNearbyChargingSitesVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetNearbyChargingSitesVariables>() {

    private val options: JsonReader.Options = JsonReader.Options.of("args")

    private val getNearbyChargingSitesArgsAdapter =
        moshi.adapter<GetNearbyChargingSitesArgs>(
            GetNearbyChargingSitesArgs::class.java, emptySet(), "args")

    override fun fromJson(reader: JsonReader): GetNearbyChargingSitesVariables {
        var args: GetNearbyChargingSitesArgs? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "args" in options, and -1 is any other name; if "args" appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    args = getNearbyChargingSitesArgsAdapter.fromJson(reader)
                    if (args == null) {
                        // A JSON null for args throws at once instead of being stored, because the
                        // constructor needs a non-null value.
                        throw Util.unexpectedNull("args", "args", reader)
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
        // The missing-key check runs after endObject, so input such as {} is read to its end
        // before it throws.
        return GetNearbyChargingSitesVariables(
            args = args ?: throw Util.missingProperty("args", "args", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetNearbyChargingSitesVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("args")
        getNearbyChargingSitesArgsAdapter.toJson(writer, value_.args)
        writer.endObject()
    }

    /**
     * 69 is the exact length: 21 for the prefix, 47 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.GetNearbyChargingSitesVariables")
            .append(')')
    }
}
