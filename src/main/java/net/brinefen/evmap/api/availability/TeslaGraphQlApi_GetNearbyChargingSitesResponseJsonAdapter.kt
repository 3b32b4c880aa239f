/*
 * Parses the top-level object of a nearby charging sites response. That object must carry a data
 * key, whose value is decoded by Moshi's adapter for the response data type; every other key is
 * skipped. Serialising writes back only that one key.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TeslaGraphQlApi_GetNearbyChargingSitesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val getNearbyChargingSitesResponseDataAdapter:
      JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponseData> =
      moshi.adapter(TeslaGraphQlApi.GetNearbyChargingSitesResponseData::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.GetNearbyChargingSitesResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.GetNearbyChargingSitesResponse {
    // The local is named data_ while the JSON key is data; both names go to the error helpers so
    // that failures report the property and the JSON name.
    var data_: TeslaGraphQlApi.GetNearbyChargingSitesResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = getNearbyChargingSitesResponseDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for data throws during the loop, while a missing key throws here once the whole
    // object has been consumed.
    return TeslaGraphQlApi.GetNearbyChargingSitesResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.GetNearbyChargingSitesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    getNearbyChargingSitesResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
