/*
 * Handles the JSON object that wraps the optional charging section of a nearby-sites response.
 * Unlike the neighbouring adapters, it takes a nullable adapter for the charging type and runs no
 * null or presence checks. A JSON null, an absent key and an empty object therefore all produce a
 * response data object whose charging is null. Unrecognised keys are skipped.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TeslaGraphQlApi_GetNearbyChargingSitesResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("charging")

  private val nullableGetNearbyChargingSitesResponseDataChargingAdapter:
      JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging?> =
      moshi.adapter(TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging::class.java,
      emptySet(), "charging")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.GetNearbyChargingSitesResponseData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.GetNearbyChargingSitesResponseData {
    var charging: TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated charging key overwrites the earlier value, including with null.
        0 -> charging =
            nullableGetNearbyChargingSitesResponseDataChargingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeslaGraphQlApi.GetNearbyChargingSitesResponseData(
        charging = charging
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: TeslaGraphQlApi.GetNearbyChargingSitesResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charging")
    // A null charging is passed to the nullable adapter rather than rejected, so writing is as
    // lenient as reading.
    nullableGetNearbyChargingSitesResponseDataChargingAdapter.toJson(writer, value_.charging)
    writer.endObject()
  }
}
