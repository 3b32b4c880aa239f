/*
 * Converts ChargepriceStation objects to and from JSON using Moshi, mapping the JSON key
 * "charge_points" to the chargePoints property. The delegate adapters are obtained from the Moshi
 * instance once, at construction. Reading walks the object's keys in a single pass and stores each
 * value in a local variable; the station is built only after the closing brace, so missing
 * required fields are detected there. Writing emits the keys in a fixed order.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChargepriceStationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargepriceStation>() {
  /**
   * The position of each name here is the index that selectName returns at the when below, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude",
      "country", "network", "charge_points")

  /**
   * This one adapter serves both longitude and latitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  private val listOfChargepriceChargepointAdapter:
      JsonAdapter<List<ChargepriceChargepoint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,ChargepriceChargepoint::class.java),
      emptySet(), "chargePoints")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChargepriceStation").append(')') }

  public override fun fromJson(reader: JsonReader): ChargepriceStation {
    var longitude: Double? = null
    var latitude: Double? = null
    var country: String? = null
    var network: String? = null
    var chargePoints: List<ChargepriceChargepoint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required number throws immediately rather than leaving the local null.
        0 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        // Country and network accept null, so a null value and an absent key both end up as null.
        2 -> country = nullableStringAdapter.fromJson(reader)
        3 -> network = nullableStringAdapter.fromJson(reader)
        4 -> chargePoints = listOfChargepriceChargepointAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargePoints", "charge_points", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key, so
          // unrecognised fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps the last value read. For example,
    // {"longitude":1.0,"latitude":2.0} with no charge_points throws missingProperty for
    // chargePoints.
    return ChargepriceStation(
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        country = country,
        network = network,
        chargePoints = chargePoints ?: throw Util.missingProperty("chargePoints", "charge_points",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChargepriceStation?) {
    // Null stations are rejected; a nullSafe wrapper handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("network")
    nullableStringAdapter.toJson(writer, value_.network)
    writer.name("charge_points")
    // This uses the same key that fromJson matches at index 4, so written output reads back into
    // an equal station.
    listOfChargepriceChargepointAdapter.toJson(writer, value_.chargePoints)
    writer.endObject()
  }
}
