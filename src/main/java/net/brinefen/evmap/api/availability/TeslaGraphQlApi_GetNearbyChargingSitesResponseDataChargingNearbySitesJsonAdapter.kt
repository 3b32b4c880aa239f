/*
 * Maps GetNearbyChargingSitesResponseDataChargingNearbySites to a JSON object holding one list
 * under sitesAndDistances. The list adapter comes from Moshi for a parameterized List of
 * ChargingSite, so each array element is decoded by whatever adapter Moshi holds for ChargingSite.
 * Unknown keys are skipped, and the list is required: reading fails whether it is null or missing.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TeslaGraphQlApi_GetNearbyChargingSitesResponseDataChargingNearbySitesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sitesAndDistances")

  /**
   * Types.newParameterizedType keeps the element type that Java erasure would drop from
   * List::class.java. An empty array yields an empty list, which passes the null checks.
   */
  private val listOfChargingSiteAdapter: JsonAdapter<List<TeslaGraphQlApi.ChargingSite>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TeslaGraphQlApi.ChargingSite::class.java), emptySet(), "sitesAndDistances")

  override fun toString(): String = buildString(91) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites")
      append(')')
    }

  override fun fromJson(reader: JsonReader):
      TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites {
    var sitesAndDistances: List<TeslaGraphQlApi.ChargingSite>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sitesAndDistances = listOfChargingSiteAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sitesAndDistances", "sitesAndDistances", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-property check runs only after endObject, so a key that appears anywhere in the
    // object still counts.
    reader.endObject()
    return TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites(
        sitesAndDistances = sitesAndDistances ?: throw
            Util.missingProperty("sitesAndDistances", "sitesAndDistances", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: TeslaGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sitesAndDistances")
    listOfChargingSiteAdapter.toJson(writer, value_.sitesAndDistances)
    writer.endObject()
  }
}
