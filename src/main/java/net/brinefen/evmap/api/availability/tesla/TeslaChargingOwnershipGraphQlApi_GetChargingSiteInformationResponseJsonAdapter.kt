/*
 * Reads and writes the top-level response object, whose required data key holds the response data.
 * It follows the same pattern as the nested adapters: the inner adapter parses data, a JSON null
 * or absent data raises one JsonDataException, and writing emits only the data key. Unknown
 * top-level keys are skipped.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponse
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponseData

class TeslaChargingOwnershipGraphQlApi_GetChargingSiteInformationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetChargingSiteInformationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Everything under data is parsed by this delegate.
     */
    private val getChargingSiteInformationResponseDataAdapter:
            JsonAdapter<GetChargingSiteInformationResponseData> =
        moshi.adapter<GetChargingSiteInformationResponseData>(GetChargingSiteInformationResponseData::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationResponse {
        var data: GetChargingSiteInformationResponseData? = null
        var hasErrors = false
        var _errorMessage: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = getChargingSiteInformationResponseDataAdapter.fromJson(reader)
                    if (value == null) {
                        hasErrors = true
                        // The messages name the Kotlin property as data_ and the JSON key as data,
                        // so the error text mentions both spellings.
                        _errorMessage = _errorMessage + Util.unexpectedNull("data_",
                            "data", reader).message!!
                    } else {
                        data = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True when a null data was read or the key never appeared. For example, an object with
        // only unknown keys leaves data null and throws a missing-property error.
        if (hasErrors || data == null && !hasErrors) {
            if (data == null && !hasErrors) {
                _errorMessage = _errorMessage + Util.missingProperty("data_", "data", reader).message!!
            }
            throw JsonDataException(_errorMessage.joinToString("\n"))
        } else {
            // Reached only with data set and no error, so the !! cannot fail.
            return GetChargingSiteInformationResponse(
                data = data!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetChargingSiteInformationResponse?) {
        // A null response is refused rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        getChargingSiteInformationResponseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponse").append(')')
    }
}
