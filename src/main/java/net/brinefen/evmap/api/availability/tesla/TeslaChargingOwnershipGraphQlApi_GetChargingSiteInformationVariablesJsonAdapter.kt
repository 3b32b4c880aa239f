/*
 * Converts the variables object of a charging-site-information request to and from JSON with
 * Moshi. fromJson walks the object's keys, passes each known one to a nested adapter chosen by its
 * index in options, skips unknown keys, and gathers every problem into one set that is thrown at
 * the end as a single JsonDataException. id and vehicleMakeType must be present and non-null. The
 * three string properties may be left out, and mask0 records which of them were read so that the
 * matching constructor is picked. toJson writes all five properties in a fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.ChargingSiteIdentifier
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationVariables
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.VehicleMakeType

class TeslaChargingOwnershipGraphQlApi_GetChargingSiteInformationVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetChargingSiteInformationVariables>() {
  /**
   * The when branches in fromJson match on these indexes, so reordering the names also means
   * renumbering the branches and the mask bits.
   */
  private val options: Options = Options.of("id", "vehicleMakeType", "deviceLanguage",
      "deviceCountry", "ttpLocale")

  private val chargingSiteIdentifierAdapter: JsonAdapter<ChargingSiteIdentifier> =
      moshi.adapter(ChargingSiteIdentifier::class.java, emptySet(), "id")

  private val vehicleMakeTypeAdapter: JsonAdapter<VehicleMakeType> =
      moshi.adapter(VehicleMakeType::class.java, emptySet(), "vehicleMakeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceLanguage")

  public override fun fromJson(reader: JsonReader): GetChargingSiteInformationVariables {
    var id: ChargingSiteIdentifier? = null
    var vehicleMakeType: VehicleMakeType? = null
    var deviceLanguage: String? = null
    var deviceCountry: String? = null
    var ttpLocale: String? = null
    // A bit is cleared for each property with a default value that was read
    var mask0 = -1
    // Problems are collected instead of thrown at once, so one exception reports every bad or
    // missing property; as a set, identical messages appear only once.
    var errors: Set<String?> = emptySet()
    // Marks a key sent as JSON null, so the check after the loop does not add a second,
    // missing-property message for the same key.
    var idWasNull = false
    var vehicleMakeTypeWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val adpResult = chargingSiteIdentifierAdapter.fromJson(reader)
          // A null result becomes an error but reading goes on. Errors are never removed, so a
          // later duplicate id key with a real value still ends in an exception.
          if (adpResult == null) {
            errors = errors + (Util.unexpectedNull("id", "id", reader).message)
            idWasNull = true
          } else {
            id = adpResult
          }
        }
        1 -> {
          val adpResult = vehicleMakeTypeAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("vehicleMakeType", "vehicleMakeType", reader).message)
            vehicleMakeTypeWasNull = true
          } else {
            vehicleMakeType = adpResult
          }
        }
        2 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("deviceLanguage", "deviceLanguage", reader).message)
          } else {
            deviceLanguage = adpResult
          }
          // The bit is cleared even when the value was null; that case is already an error, so
          // such a cleared bit never reaches a constructor.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("deviceCountry", "deviceCountry", reader).message)
          } else {
            deviceCountry = adpResult
          }
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("ttpLocale", "ttpLocale", reader).message)
          } else {
            ttpLocale = adpResult
          }
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // An unknown key is consumed name first, then value, which leaves the reader positioned
          // on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null && !idWasNull) {
      errors = errors + (Util.missingProperty("id", "id", reader).message)
    }
    if (vehicleMakeType == null && !vehicleMakeTypeWasNull) {
      errors = errors +
          (Util.missingProperty("vehicleMakeType", "vehicleMakeType", reader).message)
    }

    // With no errors, both required values are non-null and every string that was read is
    // non-null. mask0 equals 0xffffffe3 only when bits 2, 3 and 4 are all cleared, so the !! casts
    // cannot fail on that path. Example: if only ttpLocale is absent, mask0 is 0xfffffff3, bit 4
    // is still set, and the reflective branch supplies its default.
    return if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    } else if (mask0 == 0xffffffe3.toInt()) {
      // All properties with default values were present
      GetChargingSiteInformationVariables(
          id = id!!,
          vehicleMakeType = vehicleMakeType!!,
          deviceLanguage = deviceLanguage!!,
          deviceCountry = deviceCountry!!,
          ttpLocale = ttpLocale!!
      )
    } else {
      // The synthetic constructor fills in the defaults for properties whose bit is still set
      GetChargingSiteInformationVariables::class.java.getDeclaredConstructor(
          ChargingSiteIdentifier::class.java, VehicleMakeType::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).newInstance(id, vehicleMakeType, deviceLanguage, deviceCountry, ttpLocale, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetChargingSiteInformationVariables?) {
    if (value_ == null) {
      // The check comes before beginObject, so nothing is written when value_ is null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaulted properties are written too, in the same order as options.
    writer.beginObject()
    writer.name("id")
    chargingSiteIdentifierAdapter.toJson(writer, value_.id)
    writer.name("vehicleMakeType")
    vehicleMakeTypeAdapter.toJson(writer, value_.vehicleMakeType)
    writer.name("deviceLanguage")
    stringAdapter.toJson(writer, value_.deviceLanguage)
    writer.name("deviceCountry")
    stringAdapter.toJson(writer, value_.deviceCountry)
    writer.name("ttpLocale")
    stringAdapter.toJson(writer, value_.ttpLocale)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(")
        .append("TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationVariables")
    append(')')
  }
}
