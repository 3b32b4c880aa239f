/*
 * Reads and writes the wrapper object whose only known key, site, holds a ChargingSiteInformation
 * parsed by the adapter Moshi supplies for that type. The site is optional: a missing key, an
 * explicit null or an empty object all give a result with site null, and no error is collected.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeslaChargingGuestGraphQlApi_GetChargingSiteDetailsResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("site")
    private val nullableChargingSiteInformationAdapter: JsonAdapter<TeslaChargingGuestGraphQlApi.ChargingSiteInformation?> = moshi.adapter(TeslaChargingGuestGraphQlApi.ChargingSiteInformation::class.java, emptySet(), "site")

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData)"

    /**
     * Unlike the required-field adapters, this method keeps no error list. Any failure comes from
     * the nested site adapter, such as its JsonDataException for missing required fields, and
     * passes through unchanged.
     */
    override fun fromJson(reader: JsonReader): TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData {
        reader.beginObject()
        var site: TeslaChargingGuestGraphQlApi.ChargingSiteInformation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If site appears more than once, the last value read wins.
                0 -> site = nullableChargingSiteInformationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData(
            site = site
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site")
        nullableChargingSiteInformationAdapter.toJson(writer, value_.site)
        writer.endObject()
    }
}
