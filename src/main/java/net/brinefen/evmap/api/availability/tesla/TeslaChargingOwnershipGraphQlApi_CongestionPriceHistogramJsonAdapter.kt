/*
 * Reads and writes CongestionPriceHistogram as a JSON object whose data key holds a list of
 * doubles and whose dataAttributes key holds a list of CongestionHistogramDataAttributes. Each
 * list is handled by a parameterized list adapter obtained from Moshi. fromJson requires both keys
 * and treats either an explicit null or an absent key as an error. It gathers all such errors and
 * throws them together. toJson writes data and then dataAttributes.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TeslaChargingOwnershipGraphQlApi_CongestionPriceHistogramJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "dataAttributes")

  /**
   * The list itself must be present and non-null, but its declared element type Double? allows
   * individual entries to be null.
   */
  private val dataAdapter: JsonAdapter<List<Double?>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Double::class.javaObjectType), emptySet(),
      "data")

  /**
   * As with data, the list is required while its declared element type lets entries be null.
   */
  private val dataAttributesAdapter: JsonAdapter<List<TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes?>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes::class.java), emptySet(),
      "dataAttributes")

  override public fun toString(): String =
      "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram)"

  override public fun fromJson(reader: JsonReader):
      TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram {
    // all errors are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var data: List<Double?>? = null
    var dataAttributes: List<TeslaChargingOwnershipGraphQlApi.CongestionHistogramDataAttributes?>? =
        null
    // set when an explicit null was read for a non-null property
    var dataNull = false
    var dataAttributesNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result = dataAdapter.fromJson(reader)
          if (result == null) {
            // The messages use data_ as the property name and data as the JSON name; the flag
            // keeps the missing-key check from adding a second message for this key.
            errors = errors + Util.unexpectedNull("data_", "data", reader).message
            dataNull = true
          } else {
            data = result
          }
        }
        1 -> {
          val result = dataAttributesAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("dataAttributes", "dataAttributes",
                reader).message
            dataAttributesNull = true
          } else {
            dataAttributes = result
          }
        }
      }
    }
    reader.endObject()
    // For example, an object with dataAttributes but no data ends with one missing-property
    // message for data; nothing here compares the lengths of the two lists.
    if (!dataNull && data == null) {
      errors = errors + Util.missingProperty("data_", "data", reader).message
    }
    if (!dataAttributesNull && dataAttributes == null) {
      errors = errors + Util.missingProperty("dataAttributes", "dataAttributes", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both lists are non-null here, because every null case recorded an error and the throw above
    // ran.
    return TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram(
      data = data!!,
      dataAttributes = dataAttributes!!
    )
  }

  override public fun toJson(writer: JsonWriter,
      `value`: TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Each list is written whole by its list adapter, with data first, matching the options order.
    dataAdapter.toJson(writer, value.data)

    writer.name("dataAttributes")
    dataAttributesAdapter.toJson(writer, value.dataAttributes)

    writer.endObject()
  }
}
