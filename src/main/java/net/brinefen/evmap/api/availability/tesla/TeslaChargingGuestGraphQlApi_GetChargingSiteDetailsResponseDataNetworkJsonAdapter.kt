/*
 * Handles the middle layer of the response: an object whose only known key, chargingNetwork, holds
 * the site wrapper read by the adapter Moshi supplies for GetChargingSiteDetailsResponseData.
 * Control moves down one level per nesting: this adapter reads chargingNetwork, that one reads
 * site, and the site adapter reads the station fields. chargingNetwork is optional, so a missing
 * key or a JSON null leaves it null without an error.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeslaChargingGuestGraphQlApi_GetChargingSiteDetailsResponseDataNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chargingNetwork")
    private val nullableGetChargingSiteDetailsResponseDataAdapter: JsonAdapter<TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData?> = moshi.adapter(TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData::class.java, emptySet(), "chargingNetwork")

    override fun toString(): String =
        "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork)"

    override fun fromJson(reader: JsonReader): TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork {
        reader.beginObject()
        var chargingNetwork: TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseData? = null
        while (reader.hasNext()) {
            // Any key other than chargingNetwork, including one that differs only in case, gets
            // -1, and its name and value are skipped whole, nested objects included.
            when (reader.selectName(options)) {
                0 -> chargingNetwork = nullableGetChargingSiteDetailsResponseDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork(
            chargingNetwork = chargingNetwork
        )
    }

    /**
     * A null chargingNetwork is still written under its key, as a null value handed to the nested
     * adapter.
     */
    override fun toJson(writer: JsonWriter,
            value_: TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargingNetwork")
        nullableGetChargingSiteDetailsResponseDataAdapter.toJson(writer, value_.chargingNetwork)
        writer.endObject()
    }
}
