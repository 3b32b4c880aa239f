/*
 * Converts charging site identifiers between JSON and ChargingSiteIdentifier, with id required and
 * type optional so that the class's own default fills it when the key is absent. fromJson records
 * in a bit mask whether type was read and collects every null or missing-field error into one
 * JsonDataException. It then builds the object either through the ordinary constructor or through
 * Kotlin's synthetic defaults constructor, which it looks up by reflection once and caches in
 * constructorRef. toJson writes both keys.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TeslaChargingOwnershipGraphQlApi_ChargingSiteIdentifierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val chargingSiteIdentifierTypeAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifierType> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifierType::class.java,
          emptySet(), "type")

  override fun toString(): String =
      "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier)"

  override fun fromJson(reader: JsonReader):
      TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier {
    var id: String? = null
    var type: TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifierType? = null
    var idWasNull: Boolean = false
    // Starts with all bits set; bit 1 (value 2) belongs to type and is cleared once a type key is
    // read.
    var _mask0 = -1
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          val _result = stringAdapter.fromJson(reader)
          if (_result == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idWasNull = true
          }
          else {
            id = _result
          }
        }
        1 -> {
          val _result = chargingSiteIdentifierTypeAdapter.fromJson(reader)
          if (_result == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message
          }
          else {
            type = _result
          }
          // The bit is cleared even when the value was null, but that case has already added an
          // error, so the object is never built from it.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null && !idWasNull) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: {"id":"a","type":...} gives -1 and 0xfffffffd, which equals 0xfffffffd, so the
    // direct call runs; {"id":"a"} leaves the mask at -1, so the defaults constructor receives
    // type as null with its bit set and substitutes the default.
    if (_mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      return TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier(
        id = id as String,
        type = type as TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifierType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier> =
          this.constructorRef ?:
          TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier::class.java.getDeclaredConstructor(String::class.java, TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifierType::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The arguments follow the synthetic constructor's shape: the parameters, then the mask
      // telling which ones to default, then null for the marker parameter.
      return localConstructor.newInstance(
        id
              ,
        type                   ,
                      _mask0            ,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      `value`: TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    chargingSiteIdentifierTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  @Volatile
  private var constructorRef:
          Constructor<TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier>? = null
}
