/*
 * Converts the outermost object of the response to a GetChargingSiteInformationResponse. It passes
 * the "data" value to the adapter Moshi supplies for GetChargingSiteInformationResponseData and
 * writes it back as a single "data" key. A missing or null data fails the whole read, and other
 * top-level keys are skipped.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationResponse
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationResponseData

class TeslaGraphQlApi_GetChargingSiteInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetChargingSiteInformationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val getChargingSiteInformationResponseDataAdapter:
            JsonAdapter<GetChargingSiteInformationResponseData> = moshi
        .adapter(
            GetChargingSiteInformationResponseData::class.java, emptySet(),
            "data"
        )

    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(")
            .append("TeslaGraphQlApi.GetChargingSiteInformationResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationResponse {
        var data_: GetChargingSiteInformationResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property data_ and the JSON key data; an explicit "data": null
                // fails here rather than after the loop.
                0 -> data_ = getChargingSiteInformationResponseDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other top-level key's value is dropped whole, however deeply it nests.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {}, or input with only unknown keys, arrives here with data_ null and throws
        // missingProperty.
        return GetChargingSiteInformationResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetChargingSiteInformationResponse?) {
        // Writing a null response throws instead of emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        getChargingSiteInformationResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
