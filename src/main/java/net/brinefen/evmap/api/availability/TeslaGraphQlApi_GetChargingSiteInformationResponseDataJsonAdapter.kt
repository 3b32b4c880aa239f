/*
 * Converts the "data" level of the response: an object whose "charging" key holds a
 * GetChargingSiteInformationResponseDataCharging, handled by the adapter Moshi supplies for that
 * type. The key is required on read and always written, and unknown keys are skipped, so extra
 * response fields are ignored.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationResponseData
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationResponseDataCharging

class TeslaGraphQlApi_GetChargingSiteInformationResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetChargingSiteInformationResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("charging")

    private val getChargingSiteInformationResponseDataChargingAdapter:
            JsonAdapter<GetChargingSiteInformationResponseDataCharging> = moshi
        .adapter(
            GetChargingSiteInformationResponseDataCharging::class.java, emptySet(),
            "charging"
        )

    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(")
            .append("TeslaGraphQlApi.GetChargingSiteInformationResponseData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationResponseData {
        var data_: GetChargingSiteInformationResponseDataCharging? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, naming "charging", before the rest of the
                // object is read.
                0 -> data_ = getChargingSiteInformationResponseDataChargingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("charging", "charging", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays,
                    // without parsing it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data_ is still null here only if no "charging" key was seen, for example with input {},
        // and that case throws missingProperty.
        return GetChargingSiteInformationResponseData(
            charging = data_ ?: throw Util.missingProperty("charging", "charging", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetChargingSiteInformationResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charging")
        getChargingSiteInformationResponseDataChargingAdapter.toJson(writer, value_.charging)
        writer.endObject()
    }
}
