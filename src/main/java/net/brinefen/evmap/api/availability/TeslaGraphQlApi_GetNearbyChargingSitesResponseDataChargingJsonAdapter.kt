/*
 * Reads and writes GetNearbyChargingSitesResponseDataCharging as a JSON object whose single
 * recognised key, nearbySites, is handed to Moshi's adapter for the nested nearby-sites type.
 * Other keys are skipped, name and value, so extra fields in the input do not stop parsing.
 * nearbySites is required: a JSON null fails at once, and an absent key fails after the object is
 * closed.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TeslaGraphQlApi_GetNearbyChargingSitesResponseDataChargingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nearbySites")

  private val getNearbyChargingSitesResponseDataChargingNearbySitesAdapter:
      JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites> =
      moshi.adapter(TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites::class.java,
      emptySet(), "nearbySites")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging")
      append(')')
    }

  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging {
    var nearbySites: TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value wins, since each match overwrites the local.
        0 -> nearbySites = getNearbyChargingSitesResponseDataChargingNearbySitesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nearbySites", "nearbySites", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging(
        nearbySites = nearbySites ?: throw Util.missingProperty("nearbySites", "nearbySites",
            reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: TeslaGraphQlApi.GetNearbyChargingSitesResponseDataCharging?) {
    // Writing rejects a null object outright; callers that need null support wrap this adapter
    // with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nearbySites")
    getNearbyChargingSitesResponseDataChargingNearbySitesAdapter.toJson(writer,
        value_.nearbySites)
    writer.endObject()
  }
}
