/*
 * Maps the data object of a nearby-sites response to and from JSON with Moshi, where the charging
 * field is optional. Unlike the other adapters here, reading keeps no error set: a missing key
 * leaves charging null and the object is built without complaint, and any problem inside the
 * nested value comes from the charging adapter itself. Writing always emits the charging key and
 * hands the possibly-null value to that adapter.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesResponseDataJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("charging")
    /**
     * Declared with a nullable type so that fromJson can store whatever it returns, including
     * null, straight into charging.
     */
    private val nullableGetNearbyChargingSitesResponseDataChargingAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging?>
    override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData {
        var charging: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated charging key overwrites the earlier value, so the last occurrence
                // wins.
                0 -> charging = nullableGetNearbyChargingSitesResponseDataChargingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData(
            charging,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charging")
        nullableGetNearbyChargingSitesResponseDataChargingAdapter.toJson(writer, value_.charging)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseData)"

    /**
     * Looked up once here and shared by every read and write.
     */
    init {
        this.nullableGetNearbyChargingSitesResponseDataChargingAdapter =
            moshi.adapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging?>(
                TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataCharging::class.java,
                setOf(),
                "charging"
            )
    }
}
