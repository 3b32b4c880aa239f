/*
 * Converts NewMotionApi.NMCoordinates to and from a JSON object holding a latitude and a
 * longitude, handing each number to one Double adapter taken from the Moshi instance. fromJson
 * accepts the two names in any order, drops unknown names, and throws if either coordinate is JSON
 * null or absent. toJson always writes latitude and then longitude, and refuses a null value.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NewMotionApi_NMCoordinatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewMotionApi.NMCoordinates>() {
  /**
   * selectName returns a name's index in this list (latitude 0, longitude 1) or -1, so the order
   * here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  /**
   * The capacity 48 is exactly the text's length: 21 characters of prefix, 26 for the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NewMotionApi.NMCoordinates").append(')')
    }

  public override fun fromJson(reader: JsonReader): NewMotionApi.NMCoordinates {
    // Both locals start as null so that, after the loop, a null still means the key never
    // appeared.
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull; a repeated key simply overwrites
        // the earlier value.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value, even a nested object, are consumed, so
          // {"latitude":52.1,"longitude":4.3,"alt":5} yields (52.1, 4.3).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is reported as missingProperty.
    return NewMotionApi.NMCoordinates(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewMotionApi.NMCoordinates?) {
    // Callers needing null output must use the nullSafe wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
