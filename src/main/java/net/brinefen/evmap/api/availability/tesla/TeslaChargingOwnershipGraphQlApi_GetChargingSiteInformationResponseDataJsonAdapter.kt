/*
 * Reads and writes the response's data object, whose single required key, charging, is parsed by
 * the charging adapter. A JSON null or a missing charging key makes fromJson throw a
 * JsonDataException. Otherwise the result wraps the parsed value, and writing emits the one key.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponseData
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponseDataCharging

class TeslaChargingOwnershipGraphQlApi_GetChargingSiteInformationResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetChargingSiteInformationResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("charging")

    /**
     * Delegates the whole charging object, including its nullable site, to the adapter for that
     * type.
     */
    private val getChargingSiteInformationResponseDataChargingAdapter:
            JsonAdapter<GetChargingSiteInformationResponseDataCharging> =
        moshi.adapter<GetChargingSiteInformationResponseDataCharging>(GetChargingSiteInformationResponseDataCharging::class.java,
            emptySet(), "charging")

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationResponseData {
        var charging: GetChargingSiteInformationResponseDataCharging? = null
        var hasErrors = false
        // Holds the messages that are joined into the exception text.
        var _errorMessage: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = getChargingSiteInformationResponseDataChargingAdapter.fromJson(reader)
                    if (value == null) {
                        hasErrors = true
                        _errorMessage = _errorMessage + Util.unexpectedNull("charging",
                            "charging", reader).message!!
                    } else {
                        charging = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True when a null was read or when charging never appeared. For {}, charging stays null
        // and hasErrors stays false, so only the missing-property message is added.
        if (hasErrors || charging == null && !hasErrors) {
            // Adds the missing-key message only when no null was read, so a charging key that is
            // present but null is reported once, as an unexpected null.
            if (charging == null && !hasErrors) {
                _errorMessage = _errorMessage + Util.missingProperty("charging", "charging", reader).message!!
            }
            throw JsonDataException(_errorMessage.joinToString("\n"))
        } else {
            // Reached only with charging set and no error, so the !! cannot fail.
            return GetChargingSiteInformationResponseData(
                charging = charging!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetChargingSiteInformationResponseData?) {
        // A null data object is refused rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charging")
        getChargingSiteInformationResponseDataChargingAdapter.toJson(writer, value.charging)
        writer.endObject()
    }

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationResponseData").append(')')
    }
}
