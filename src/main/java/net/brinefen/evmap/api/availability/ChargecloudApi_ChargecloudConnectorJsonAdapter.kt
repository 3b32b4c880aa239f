/*
 * Converts a Chargecloud connector between the ChargecloudConnector type and a JSON object with
 * the keys id, standard, max_power and status. Reading walks the object once, stores each known
 * field and skips unknown keys. It then reports every null or absent field together in one
 * JsonDataException before building the result. Writing emits all four keys in a fixed order
 * through the same delegate adapters that reading uses, and standard and status share one string
 * adapter.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargecloudApi_ChargecloudConnectorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChargecloudApi.ChargecloudConnector>() {
  /**
   * Positions in this list are the numbers selectName returns in fromJson, so reordering these
   * names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "standard", "max_power",
      "status")

  /**
   * Each delegate adapter is looked up once per instance with no qualifier annotations; the last
   * argument only labels the field in messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "standard")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "maxPower")

  override fun fromJson(reader: JsonReader): ChargecloudApi.ChargecloudConnector {
    var id: Long? = null
    var standard: String? = null
    var maxPower: Double? = null
    var status: String? = null
    var idFailed: Boolean = false
    var standardFailed: Boolean = false
    var maxPowerFailed: Boolean = false
    var statusFailed: Boolean = false
    // A set, so identical messages collapse; for example {"id":5,"standard":null} ends with three
    // messages: a null standard, a missing max_power and a missing status.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = longAdapter.fromJson(reader)
          // A JSON null records an error and sets the failed flag, so the check after the loop
          // does not also report this field as missing.
          if (result == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idFailed = true
          } else {
            // If a key appears more than once, the later value overwrites the earlier one, but an
            // error from an earlier null stays in the set.
            id = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("standard", "standard", reader).message
            standardFailed = true
          } else {
            standard = result
          }
        }
        2 -> {
          val result = doubleAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("maxPower", "max_power", reader).message
            maxPowerFailed = true
          } else {
            maxPower = result
          }
        }
        3 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("status", "status", reader).message
            statusFailed = true
          } else {
            status = result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is consumed whole, so the next hasNext and selectName calls start at
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only fields that never appeared at all get a missing-property message here.
    if (id == null && !idFailed) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (standard == null && !standardFailed) {
      errors = errors + Util.missingProperty("standard", "standard", reader).message
    }
    if (maxPower == null && !maxPowerFailed) {
      errors = errors + Util.missingProperty("maxPower", "max_power", reader).message
    }
    if (status == null && !statusFailed) {
      errors = errors + Util.missingProperty("status", "status", reader).message
    }
    // All problems are thrown at once, one message per line, rather than stopping at the first.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Each value is non-null here, because any null or absent field added an error and the throw
    // above ran.
    return ChargecloudApi.ChargecloudConnector(
        id = id!!,
        standard = standard!!,
        maxPower = maxPower!!,
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargecloudApi.ChargecloudConnector?) {
    // Writing a nullable value requires wrapping this adapter with nullSafe.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("standard")
    stringAdapter.toJson(writer, value_.standard)
    writer.name("max_power")
    doubleAdapter.toJson(writer, value_.maxPower)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The number only sets the builder's initial capacity.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("ChargecloudApi.ChargecloudConnector").append(')')
  }
}
