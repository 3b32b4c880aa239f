/*
 * Converts Tesla charger identifier objects between JSON and ChargerId, passing each field to an
 * adapter taken from the Moshi instance at construction. fromJson reads the object once, keeps the
 * last value seen for each known key and skips unknown keys. It gathers every problem with the
 * required id and then throws them as a single JsonDataException. toJson writes the three keys in
 * a fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TeslaChargingOwnershipGraphQlApi_ChargerIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.ChargerId>() {
  /**
   * The order of these keys fixes the indices that selectName returns below: 0 is id, 1 is label,
   * 2 is name, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "name")

  private val textAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Text> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.Text::class.java, emptySet(), "id")

  private val nullableValueOfStringAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<String>?> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java, TeslaChargingOwnershipGraphQlApi.Value::class.java, String::class.java), emptySet(), "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.ChargerId)"

  override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.ChargerId {
    var id: TeslaChargingOwnershipGraphQlApi.Text? = null
    var label: TeslaChargingOwnershipGraphQlApi.Value<String>? = null
    var name: String? = null
    // Separates an explicit JSON null for id from an absent key, so each case adds exactly one
    // message rather than both.
    var idWasNull: Boolean = false
    // Errors are collected instead of thrown at once, so a caller sees all problems together;
    // because this is a Set, identical messages appear only once.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          val _result = textAdapter.fromJson(reader)
          if (_result == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idWasNull = true
          }
          else {
            id = _result
          }
        }
        1 -> {
          label = nullableValueOfStringAdapter.fromJson(reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, because id may appear anywhere in the
    // object.
    if (id == null && !idWasNull) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this point means errors was empty, so id was set and the assertion cannot fail;
    // label and name stay null when they are absent or null in the JSON.
    return TeslaChargingOwnershipGraphQlApi.ChargerId(
        id = id!!,
        label = label,
        name = name,
    )
  }

  override fun toJson(writer: JsonWriter, value: TeslaChargingOwnershipGraphQlApi.ChargerId?):
      Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when label or name is null, and the field adapters decide
    // how each value is written.
    writer.beginObject()
    writer.name("id")
    textAdapter.toJson(writer, value.id)
    writer.name("label")
    nullableValueOfStringAdapter.toJson(writer, value.label)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
