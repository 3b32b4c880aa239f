/*
 * Converts the arguments of a nearby-charging-sites query between JSON and
 * GetNearbyChargingSitesArgs using Moshi. Reading matches each key against options and routes the
 * value to the coordinate, list or string adapter. Unknown keys are ignored, and every null or
 * missing-property message is collected before all of them are thrown together. userLocation,
 * northwestCorner and southeastCorner are mandatory. filters, languageCode and countryCode can be
 * omitted, with bits 3 to 5 of mask0 tracking which arrived, and that choice decides between the
 * direct constructor and the default-filling one. Writing emits all six keys in options order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.Coordinate
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesArgs

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetNearbyChargingSitesArgs>() {
  private val options: Options = Options.of("userLocation", "northwestCorner", "southeastCorner",
      "filters", "languageCode", "countryCode")

  /**
   * The three Coordinate properties share this one adapter and are parsed the same way.
   */
  private val coordinateAdapter: JsonAdapter<Coordinate> =
      moshi.adapter(Coordinate::class.java, emptySet(),
      "userLocation")

  /**
   * Elements of filters may be null because the element type is String?, but the list itself may
   * not; a JSON null for filters is reported as an unexpected null.
   */
  private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageCode")

  public override fun fromJson(reader: JsonReader): GetNearbyChargingSitesArgs {
    var userLocation: Coordinate? = null
    var northwestCorner: Coordinate? = null
    var southeastCorner: Coordinate? = null
    var filters: List<String?>? = null
    var languageCode: String? = null
    var countryCode: String? = null
    // A bit is cleared for each property with a default value that was read
    var mask0 = -1
    // Errors pile up across all keys, so malformed input in several properties is reported in one
    // exception rather than stopping at the first.
    var errors: Set<String?> = emptySet()
    // These flags keep a coordinate sent as null from also being reported as missing.
    var userLocationWasNull = false
    var northwestCornerWasNull = false
    var southeastCornerWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val adpResult = coordinateAdapter.fromJson(reader)
          // Reading continues after a null so later keys are still checked. The flag set here
          // stays true even if the same key repeats with a valid value, so the error stands.
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("userLocation", "userLocation", reader).message)
            userLocationWasNull = true
          } else {
            userLocation = adpResult
          }
        }
        1 -> {
          val adpResult = coordinateAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("northwestCorner", "northwestCorner", reader).message)
            northwestCornerWasNull = true
          } else {
            northwestCorner = adpResult
          }
        }
        2 -> {
          val adpResult = coordinateAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("southeastCorner", "southeastCorner", reader).message)
            southeastCornerWasNull = true
          } else {
            southeastCorner = adpResult
          }
        }
        3 -> {
          val adpResult = listOfNullableStringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("filters", "filters", reader).message)
          } else {
            filters = adpResult
          }
          // Bit 3 matches the position of filters among the constructor parameters. The first
          // three positions have no default, so bits 0 to 2 are never cleared and stay set in the
          // expected mask.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("languageCode", "languageCode", reader).message)
          } else {
            languageCode = adpResult
          }
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("countryCode", "countryCode", reader).message)
          } else {
            countryCode = adpResult
          }
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Skipping the name and then its value keeps the reader aligned for the next hasNext
          // check.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required coordinate yields exactly one message: unexpected-null if it was sent as null,
    // missing-property if it was never sent.
    if (userLocation == null && !userLocationWasNull) {
      errors = errors +
          (Util.missingProperty("userLocation", "userLocation", reader).message)
    }
    if (northwestCorner == null && !northwestCornerWasNull) {
      errors = errors +
          (Util.missingProperty("northwestCorner", "northwestCorner", reader).message)
    }
    if (southeastCorner == null && !southeastCornerWasNull) {
      errors = errors +
          (Util.missingProperty("southeastCorner", "southeastCorner", reader).message)
    }

    // mask0 equals 0xffffffc7 only when bits 3, 4 and 5 are all cleared, so every optional value
    // was read; with no errors none of them is null and the !! casts hold. Example: input with
    // only filters among the optional keys leaves mask0 at 0xfffffff7, bits 4 and 5 still set, so
    // the reflective branch fills in languageCode and countryCode.
    return if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    } else if (mask0 == 0xffffffc7.toInt()) {
      // All properties with default values were present
      GetNearbyChargingSitesArgs(
          userLocation = userLocation!!,
          northwestCorner = northwestCorner!!,
          southeastCorner = southeastCorner!!,
          filters = filters!!,
          languageCode = languageCode!!,
          countryCode = countryCode!!
      )
    } else {
      // The synthetic constructor fills in the defaults for properties whose bit is still set
      GetNearbyChargingSitesArgs::class.java.getDeclaredConstructor(
          Coordinate::class.java, Coordinate::class.java, Coordinate::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).newInstance(userLocation, northwestCorner, southeastCorner, filters, languageCode,
          countryCode, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetNearbyChargingSitesArgs?) {
    if (value_ == null) {
      // Thrown before anything is written, so the writer is left untouched for a null value.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userLocation")
    coordinateAdapter.toJson(writer, value_.userLocation)
    writer.name("northwestCorner")
    coordinateAdapter.toJson(writer, value_.northwestCorner)
    writer.name("southeastCorner")
    coordinateAdapter.toJson(writer, value_.southeastCorner)
    writer.name("filters")
    // The list adapter writes null elements of filters as they are.
    listOfNullableStringAdapter.toJson(writer, value_.filters)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesArgs")
    append(')')
  }
}
