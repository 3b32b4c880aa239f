/*
 * Reads and writes CongestionHistogramDataAttributes as a JSON object with two required string
 * keys, congestionThreshold and label, both handled by one shared String adapter. fromJson accepts
 * the keys in any order and skips unknown ones. It gathers explicit nulls and missing keys as
 * messages and throws one JsonDataException holding all of them. toJson writes both keys in the
 * order of the options table.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TeslaChargingOwnershipGraphQlApi_CongestionHistogramDataAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("congestionThreshold", "label")

  /**
   * Used for both keys, although only congestionThreshold is the name passed to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "congestionThreshold")

  override public fun toString(): String =
      "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes)"

  override public fun fromJson(reader: JsonReader):
      TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes {
    // all errors are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var congestionThreshold: String? = null
    var label: String? = null
    // set when an explicit null was read for a non-null property
    var congestionThresholdNull = false
    var labelNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result = stringAdapter.fromJson(reader)
          // An explicit null is flagged so the missing-key check after the loop does not report
          // the same key twice.
          if (result == null) {
            errors = errors + Util.unexpectedNull("congestionThreshold", "congestionThreshold",
                reader).message
            congestionThresholdNull = true
          } else {
            congestionThreshold = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("label", "label", reader).message
            labelNull = true
          } else {
            label = result
          }
        }
      }
    }
    reader.endObject()
    // For example, an object holding only label fails with one message for congestionThreshold,
    // while an empty object fails with two messages joined by a newline.
    if (!congestionThresholdNull && congestionThreshold == null) {
      errors = errors + Util.missingProperty("congestionThreshold", "congestionThreshold",
          reader).message
    }
    if (!labelNull && label == null) {
      errors = errors + Util.missingProperty("label", "label", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, since each null one added an error and the throw above ran.
    return TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes(
      congestionThreshold = congestionThreshold!!,
      label = label!!
    )
  }

  override public fun toJson(writer: JsonWriter,
      `value`: TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes?) {
    // A null value is refused; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("congestionThreshold")
    stringAdapter.toJson(writer, value.congestionThreshold)

    writer.name("label")
    stringAdapter.toJson(writer, value.label)

    writer.endObject()
  }
}
