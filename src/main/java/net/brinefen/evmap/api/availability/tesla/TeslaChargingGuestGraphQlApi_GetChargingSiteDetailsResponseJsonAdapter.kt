/*
 * Reads the outermost JSON object of the site-details response, shaped
 * {"data":{"chargingNetwork":{"site":{...}}}}, and writes it back in the same form. data is the
 * one required key at this level: its value is parsed by the adapter Moshi supplies for
 * GetChargingSiteDetailsResponseDataNetwork, and a missing or null data makes fromJson throw.
 * Everything below data is optional, so a response whose data is an empty object still parses,
 * with no site.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeslaChargingGuestGraphQlApi_GetChargingSiteDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val getChargingSiteDetailsResponseDataNetworkAdapter: JsonAdapter<TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork> = moshi.adapter(TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponse)"

    override fun fromJson(reader: JsonReader): TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponse {
        // Collected as in the other required-field adapters, so a null report and a missing report
        // are never both raised. The messages name both the Kotlin property data_ and the JSON key
        // data.
        var _errorMessages = emptySet<String>()
        reader.beginObject()
        var data_: TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponseDataNetwork? = null
        var data_isUnexpectedNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = getChargingSiteDetailsResponseDataNetworkAdapter.fromJson(reader)
                    if (data_ == null) {
                        _errorMessages = _errorMessages + Util.unexpectedNull("data_", "data", reader).message!!
                        data_isUnexpectedNull = true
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
        // Reached only when the key never appeared, since an explicit null already set
        // data_isUnexpectedNull. Example: {"other":1} skips other as unknown and fails here with a
        // missing-property message.
        if (!data_isUnexpectedNull && data_ == null) {
            _errorMessages = _errorMessages + Util.missingProperty("data_", "data", reader).message!!
        }
        if (_errorMessages.size > 0) {
            throw JsonDataException(_errorMessages.joinToString("\n"))
        }
        // The check above guarantees that data_ is non-null here, so the !! cannot throw.
        return TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponse(
            data = data_!!
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: TeslaChargingGuestGraphQlApi.GetChargingSiteDetailsResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        getChargingSiteDetailsResponseDataNetworkAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
