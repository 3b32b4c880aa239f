/*
 * Converts a ChargingSite to and from a JSON object with Moshi, using child adapters that are
 * looked up once from the Moshi instance at construction. fromJson walks the object's keys once,
 * matching each against the options table and storing decoded values in locals. It records
 * problems as messages instead of stopping at the first one. After the object closes it checks the
 * required keys and throws one JsonDataException listing every problem. toJson writes all ten keys
 * in a fixed order through the same child adapters, and the adapter keeps no state between calls
 * beyond those adapters and the options table.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TeslaChargingOwnershipGraphQlApi_ChargingSiteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.ChargingSite>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson are numbered to match, so inserting or reordering a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableStalls", "centroid",
      "drivingDistanceMiles", "entryPoint", "haversineDistanceMiles", "id", "localizedSiteName",
      "maxPowerKw", "totalStalls", "locationGUID")

  /**
   * Declared nullable because availableStalls may be absent or null without error; it has the same
   * type as intValueAdapter but is used only for this key.
   */
  private val availableStallsAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Int>?> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Int::class.javaObjectType), emptySet(),
      "availableStalls")

  /**
   * Shared by centroid and entryPoint, which both decode to Coordinate.
   */
  private val coordinateAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Coordinate> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.Coordinate::class.java, emptySet(), "centroid")

  /**
   * drivingDistanceMiles is optional, so its adapter type is nullable and fromJson never requires
   * it, unlike haversineDistanceMiles below, which has the same element type but is required.
   */
  private val drivingDistanceMilesAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Double>?>
      = moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Double::class.javaObjectType), emptySet(),
      "drivingDistanceMiles")

  private val haversineDistanceMilesAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Double>>
      = moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Double::class.javaObjectType), emptySet(),
      "haversineDistanceMiles")

  private val idAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Text> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.Text::class.java, emptySet(), "id")

  private val localizedSiteNameAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<String>>
      = moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, String::class.java), emptySet(),
      "localizedSiteName")

  /**
   * One adapter serves both maxPowerKw and totalStalls, although only maxPowerKw is the name
   * passed to Moshi.
   */
  private val intValueAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Int>>
      = moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Int::class.javaObjectType), emptySet(),
      "maxPowerKw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationGUID")

  override public fun toString(): String =
      "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.ChargingSite)"

  /**
   * Returns a ChargingSite or throws JsonDataException; keys may come in any order, and a key that
   * appears twice keeps its last non-null decoded value.
   */
  override public fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.ChargingSite {
    // all errors are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    // Locals start null so the checks after the loop can tell a key that never appeared from one
    // that was read.
    var availableStalls: TeslaChargingOwnershipGraphQlApi.Value<Int>? = null
    var centroid: TeslaChargingOwnershipGraphQlApi.Coordinate? = null
    var drivingDistanceMiles: TeslaChargingOwnershipGraphQlApi.Value<Double>? = null
    var entryPoint: TeslaChargingOwnershipGraphQlApi.Coordinate? = null
    var haversineDistanceMiles: TeslaChargingOwnershipGraphQlApi.Value<Double>? = null
    var id: TeslaChargingOwnershipGraphQlApi.Text? = null
    var localizedSiteName: TeslaChargingOwnershipGraphQlApi.Value<String>? = null
    var maxPowerKw: TeslaChargingOwnershipGraphQlApi.Value<Int>? = null
    var totalStalls: TeslaChargingOwnershipGraphQlApi.Value<Int>? = null
    var locationGUID: String? = null
    // set when an explicit null was read for a non-null property
    var centroidNull = false
    var entryPointNull = false
    var haversineDistanceMilesNull = false
    var idNull = false
    var localizedSiteNameNull = false
    var maxPowerKwNull = false
    var totalStallsNull = false
    var locationGUIDNull = false
    while (reader.hasNext()) {
      // A result of -1 means the key is none of the ten, so both its name and its value are
      // skipped to keep the reader aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null here is accepted and stored, replacing any earlier value read for the same key.
          availableStalls = availableStallsAdapter.fromJson(reader)
        }
        1 -> {
          val result = coordinateAdapter.fromJson(reader)
          // An explicit null is recorded and flagged so the missing-key check after the loop does
          // not add a second message for the same key; if centroid already held a value from an
          // earlier occurrence, that value stays, but the recorded error still fails the parse.
          if (result == null) {
            errors = errors + Util.unexpectedNull("centroid", "centroid", reader).message
            centroidNull = true
          } else {
            centroid = result
          }
        }
        2 -> {
          drivingDistanceMiles = drivingDistanceMilesAdapter.fromJson(reader)
        }
        3 -> {
          val result = coordinateAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("entryPoint", "entryPoint", reader).message
            entryPointNull = true
          } else {
            entryPoint = result
          }
        }
        4 -> {
          val result = haversineDistanceMilesAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("haversineDistanceMiles",
                "haversineDistanceMiles", reader).message
            haversineDistanceMilesNull = true
          } else {
            haversineDistanceMiles = result
          }
        }
        5 -> {
          val result = idAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idNull = true
          } else {
            id = result
          }
        }
        6 -> {
          val result = localizedSiteNameAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("localizedSiteName", "localizedSiteName",
                reader).message
            localizedSiteNameNull = true
          } else {
            localizedSiteName = result
          }
        }
        7 -> {
          val result = intValueAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("maxPowerKw", "maxPowerKw", reader).message
            maxPowerKwNull = true
          } else {
            maxPowerKw = result
          }
        }
        8 -> {
          // totalStalls reuses intValueAdapter, so it decodes exactly like maxPowerKw.
          val result = intValueAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("totalStalls", "totalStalls", reader).message
            totalStallsNull = true
          } else {
            totalStalls = result
          }
        }
        9 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("locationGUID", "locationGUID", reader).message
            locationGUIDNull = true
          } else {
            locationGUID = result
          }
        }
      }
    }
    reader.endObject()
    // Only keys that were neither read nor explicitly null reach these checks; for example, an
    // object lacking id and totalStalls ends with two missing-property messages, joined by a
    // newline in the thrown exception.
    if (!centroidNull && centroid == null) {
      errors = errors + Util.missingProperty("centroid", "centroid", reader).message
    }
    if (!entryPointNull && entryPoint == null) {
      errors = errors + Util.missingProperty("entryPoint", "entryPoint", reader).message
    }
    if (!haversineDistanceMilesNull && haversineDistanceMiles == null) {
      errors = errors + Util.missingProperty("haversineDistanceMiles", "haversineDistanceMiles",
          reader).message
    }
    if (!idNull && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (!localizedSiteNameNull && localizedSiteName == null) {
      errors = errors + Util.missingProperty("localizedSiteName", "localizedSiteName",
          reader).message
    }
    if (!maxPowerKwNull && maxPowerKw == null) {
      errors = errors + Util.missingProperty("maxPowerKw", "maxPowerKw", reader).message
    }
    if (!totalStallsNull && totalStalls == null) {
      errors = errors + Util.missingProperty("totalStalls", "totalStalls", reader).message
    }
    if (!locationGUIDNull && locationGUID == null) {
      errors = errors + Util.missingProperty("locationGUID", "locationGUID", reader).message
    }
    // errors is a Set, so identical messages are kept once.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Each required local is non-null here, since any that stayed null added an error and the
    // throw above ran; availableStalls and drivingDistanceMiles pass through as read and may be
    // null.
    return TeslaChargingOwnershipGraphQlApi.ChargingSite(
      availableStalls = availableStalls,
      centroid = centroid!!,
      drivingDistanceMiles = drivingDistanceMiles,
      entryPoint = entryPoint!!,
      haversineDistanceMiles = haversineDistanceMiles!!,
      id = id!!,
      localizedSiteName = localizedSiteName!!,
      maxPowerKw = maxPowerKw!!,
      totalStalls = totalStalls!!,
      locationGUID = locationGUID!!
    )
  }

  /**
   * Writes every key in the same order as the options table, including the two optional ones, and
   * refuses a null top-level value rather than writing JSON null.
   */
  override public fun toJson(writer: JsonWriter, `value`: TeslaChargingOwnershipGraphQlApi.ChargingSite?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableStalls")
    // availableStalls may be null; its name is still written and the child adapter handles the
    // null value.
    availableStallsAdapter.toJson(writer, value.availableStalls)

    writer.name("centroid")
    coordinateAdapter.toJson(writer, value.centroid)

    writer.name("drivingDistanceMiles")
    drivingDistanceMilesAdapter.toJson(writer, value.drivingDistanceMiles)

    writer.name("entryPoint")
    coordinateAdapter.toJson(writer, value.entryPoint)

    writer.name("haversineDistanceMiles")
    haversineDistanceMilesAdapter.toJson(writer, value.haversineDistanceMiles)

    writer.name("id")
    idAdapter.toJson(writer, value.id)

    writer.name("localizedSiteName")
    localizedSiteNameAdapter.toJson(writer, value.localizedSiteName)

    writer.name("maxPowerKw")
    // maxPowerKw and totalStalls are both written with intValueAdapter, mirroring how they are
    // read.
    intValueAdapter.toJson(writer, value.maxPowerKw)

    writer.name("totalStalls")
    intValueAdapter.toJson(writer, value.totalStalls)

    writer.name("locationGUID")
    stringAdapter.toJson(writer, value.locationGUID)

    writer.endObject()
  }
}
