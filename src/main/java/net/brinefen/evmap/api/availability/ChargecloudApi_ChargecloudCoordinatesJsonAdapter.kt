/*
 * Converts ChargecloudCoordinates to and from a JSON object that holds latitude and longitude
 * numbers. Reading stores each known key, skips the others, and throws one JsonDataException that
 * lists every null or absent coordinate. Writing emits latitude and then longitude, and one Double
 * adapter serves both fields.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargecloudApi_ChargecloudCoordinatesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChargecloudApi.ChargecloudCoordinates>() {
  /**
   * Positions 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): ChargecloudApi.ChargecloudCoordinates {
    var latitude: Double? = null
    var longitude: Double? = null
    var latitudeFailed: Boolean = false
    var longitudeFailed: Boolean = false
    // For example {"latitude":null} collects two messages: an unexpected null for latitude and a
    // missing longitude.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = doubleAdapter.fromJson(reader)
          // The failed flag keeps the check after the loop from reporting a field that was present
          // but null.
          if (result == null) {
            errors = errors + Util.unexpectedNull("latitude", "latitude", reader).message
            latitudeFailed = true
          } else {
            latitude = result
          }
        }
        1 -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("longitude", "longitude", reader).message
            longitudeFailed = true
          } else {
            longitude = result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown values are consumed whole, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only keys that were absent reach this message, because null ones were already recorded
    // inside the loop.
    if (latitude == null && !latitudeFailed) {
      errors = errors + Util.missingProperty("latitude", "latitude", reader).message
    }
    if (longitude == null && !longitudeFailed) {
      errors = errors + Util.missingProperty("longitude", "longitude", reader).message
    }
    // Both coordinate problems are reported together, joined by newlines.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, because any gap caused the throw above.
    return ChargecloudApi.ChargecloudCoordinates(
        latitude = latitude!!,
        longitude = longitude!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargecloudApi.ChargecloudCoordinates?) {
    // Writing a null coordinates value requires wrapping the adapter with nullSafe.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * The number only sets the builder's initial capacity.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("ChargecloudApi.ChargecloudCoordinates").append(')')
  }
}
