/*
 * Reads and writes the charging object, whose only key, site, holds a ChargingSiteInformation that
 * may be null. Unlike the other adapters here, reading never throws for a null or missing site;
 * both cases just leave site null.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.ChargingSiteInformation
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponseDataCharging

class TeslaChargingOwnershipGraphQlApi_GetChargingSiteInformationResponseDataChargingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetChargingSiteInformationResponseDataCharging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("site")

    /**
     * Typed as nullable, so fromJson accepts a JSON null for site instead of treating it as an
     * error.
     */
    private val nullableChargingSiteInformationAdapter: JsonAdapter<ChargingSiteInformation?> =
        moshi.adapter<ChargingSiteInformation?>(ChargingSiteInformation::class.java, emptySet(),
            "site")

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationResponseDataCharging {
        var site: ChargingSiteInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated site key overwrites the earlier value. Unknown keys are skipped along
                // with their values.
                0 -> site = nullableChargingSiteInformationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no site key, such as {}, gives a result with site null.
        return GetChargingSiteInformationResponseDataCharging(
            site = site
        )
    }

    override fun toJson(writer: JsonWriter, value: GetChargingSiteInformationResponseDataCharging?) {
        // The wrapper itself must not be null, even though its site may be.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site")
        nullableChargingSiteInformationAdapter.toJson(writer, value.site)
        writer.endObject()
    }

    override fun toString(): String = buildString(102) {
        append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponseDataCharging").append(')')
    }
}
