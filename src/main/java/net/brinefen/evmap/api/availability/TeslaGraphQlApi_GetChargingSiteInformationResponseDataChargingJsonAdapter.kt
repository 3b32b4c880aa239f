/*
 * Reads and writes the "charging" level of the response: an object whose only known key, "site",
 * holds a ChargingSiteInformation through an adapter obtained from Moshi. Unlike the neighbouring
 * adapters it requires nothing, so the site may be null or absent, and other keys are skipped.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.ChargingSiteInformation
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationResponseDataCharging

class TeslaGraphQlApi_GetChargingSiteInformationResponseDataChargingJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetChargingSiteInformationResponseDataCharging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("site")

    private val nullableChargingSiteInformationAdapter:
            JsonAdapter<ChargingSiteInformation?> =
        moshi.adapter(
            ChargingSiteInformation::class.java, emptySet(),
            "site"
        )

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(")
            .append("TeslaGraphQlApi.GetChargingSiteInformationResponseDataCharging")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationResponseDataCharging {
        var site: ChargingSiteInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is kept as null rather than rejected, because this adapter's type is
                // nullable.
                0 -> site = nullableChargingSiteInformationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "site" never appeared, site stays null, so an empty object still yields a value with
        // no site.
        return GetChargingSiteInformationResponseDataCharging(
            site = site
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: GetChargingSiteInformationResponseDataCharging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site")
        // A null site is handed to the adapter as it is; the "site" name has already been written
        // either way.
        nullableChargingSiteInformationAdapter.toJson(writer, value_.site)
        writer.endObject()
    }
}
