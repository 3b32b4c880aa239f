/*
 * Converts JSON objects to and from TeslaGraphQlApi.SiteStatic using Moshi's streaming JsonReader
 * and JsonWriter. The constructor gets one delegate adapter from the given Moshi for each distinct
 * field type. fromJson matches each key against the options table, passes the value to that key's
 * delegate, and keeps the result in a local variable until the object ends. SiteStatic is built
 * only after that, so every field except accessCode must have appeared with a non-null value.
 * toJson writes the same fields in one fixed order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.ChargerId
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Coordinate
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Text
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Value

class TeslaGraphQlApi_SiteStaticJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.SiteStatic>() {
  /**
   * The order of names here sets the index that selectName returns, so position 0 is accessCode
   * and position 11 is publicStallCount. Adding or reordering a name means renumbering the when
   * branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessCode",
      "centroid",
      "chargers",
      "entryPoint",
      "fastchargeSiteId",
      "id",
      "isMagicDockSupportedSite",
      "localizedSiteName",
      "maxPowerKw",
      "name",
      "openToPublic",
      "publicStallCount")

  /**
   * This adapter is declared with a nullable type, so a JSON null for accessCode is stored as
   * null. The non-null Value<String> adapter further down raises an error for the same input.
   */
  private val nullableValueOfStringAdapter: JsonAdapter<Value<String>?> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
      Value::class.java, String::class.java), emptySet(), "accessCode")

  /**
   * Shared by centroid and entryPoint, because both fields are Coordinate.
   */
  private val coordinateAdapter: JsonAdapter<Coordinate> = moshi.adapter(Coordinate::class.java,
      emptySet(), "centroid")

  private val listOfChargerIdAdapter: JsonAdapter<List<ChargerId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChargerId::class.java), emptySet(),
      "chargers")

  /**
   * javaObjectType gives the boxed java.lang.Long. Long::class.java would be the primitive long,
   * which cannot serve as the type argument of Value. The Int adapter below works the same way.
   */
  private val valueOfLongAdapter: JsonAdapter<Value<Long>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
      Value::class.java, Long::class.javaObjectType), emptySet(), "fastchargeSiteId")

  private val textAdapter: JsonAdapter<Text> = moshi.adapter(Text::class.java, emptySet(), "id")

  /**
   * Reused for both isMagicDockSupportedSite and openToPublic.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMagicDockSupportedSite")

  private val valueOfStringAdapter: JsonAdapter<Value<String>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
      Value::class.java, String::class.java), emptySet(), "localizedSiteName")

  private val valueOfIntAdapter: JsonAdapter<Value<Int>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
      Value::class.java, Int::class.javaObjectType), emptySet(), "maxPowerKw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "publicStallCount")

  /**
   * A capacity of 48 fits the result exactly: 21 characters for the prefix, 26 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.SiteStatic").append(')')
  }

  /**
   * Each field is collected into a nullable local so that a missing key can be told apart from a
   * present one. The constructor call at the end checks them all at once.
   */
  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.SiteStatic {
    var accessCode: Value<String>? = null
    var centroid: Coordinate? = null
    var chargers: List<ChargerId>? = null
    var entryPoint: Coordinate? = null
    var fastchargeSiteId: Value<Long>? = null
    var id: Text? = null
    var isMagicDockSupportedSite: Boolean? = null
    var localizedSiteName: Value<String>? = null
    var maxPowerKw: Value<Int>? = null
    var name: String? = null
    var openToPublic: Boolean? = null
    var publicStallCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> accessCode = nullableValueOfStringAdapter.fromJson(reader)
        // A JSON null for a required field fails here with unexpectedNull. This is a different
        // error from the missingProperty raised after the loop when the key never appears.
        1 -> centroid = coordinateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("centroid", "centroid", reader)
        2 -> chargers = listOfChargerIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chargers", "chargers", reader)
        3 -> entryPoint = coordinateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entryPoint", "entryPoint", reader)
        4 -> fastchargeSiteId = valueOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fastchargeSiteId", "fastchargeSiteId", reader)
        5 -> id = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> isMagicDockSupportedSite = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isMagicDockSupportedSite",
             "isMagicDockSupportedSite", reader)
        7 -> localizedSiteName = valueOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("localizedSiteName", "localizedSiteName", reader)
        8 -> maxPowerKw = valueOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxPowerKw", "maxPowerKw", reader)
        9 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
         reader)
        10 -> openToPublic = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("openToPublic", "openToPublic", reader)
        11 -> publicStallCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("publicStallCount", "publicStallCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName must come before
          // skipValue. Otherwise skipValue would land on the name instead of its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // accessCode is passed through as it is, so it is null whether it was missing or explicitly
    // null. Every other field throws missingProperty if its key was never seen.
    return TeslaGraphQlApi.SiteStatic(
        accessCode = accessCode,
        centroid = centroid ?: throw Util.missingProperty("centroid", "centroid", reader),
        chargers = chargers ?: throw Util.missingProperty("chargers", "chargers", reader),
        entryPoint = entryPoint ?: throw Util.missingProperty("entryPoint", "entryPoint", reader),
        fastchargeSiteId = fastchargeSiteId ?: throw Util.missingProperty("fastchargeSiteId",
          "fastchargeSiteId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isMagicDockSupportedSite = isMagicDockSupportedSite ?:
            throw Util.missingProperty("isMagicDockSupportedSite", "isMagicDockSupportedSite",
            reader),
        localizedSiteName = localizedSiteName ?:
            throw Util.missingProperty("localizedSiteName", "localizedSiteName", reader),
        maxPowerKw = maxPowerKw ?: throw Util.missingProperty("maxPowerKw", "maxPowerKw", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        openToPublic = openToPublic ?: throw Util.missingProperty("openToPublic", "openToPublic",
            reader),
        publicStallCount = publicStallCount ?:
            throw Util.missingProperty("publicStallCount", "publicStallCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TeslaGraphQlApi.SiteStatic?) {
    if (value == null) {
      // Only non-null values are accepted here. Callers that may pass null should use this
      // adapter's nullSafe() wrapper, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in one fixed order, whatever order they were read in, and accessCode is
    // always named. Whether a null accessCode stays in the output depends on the writer's
    // serializeNulls setting.
    writer.name("accessCode")
    nullableValueOfStringAdapter.toJson(writer, value.accessCode)
    writer.name("centroid")
    coordinateAdapter.toJson(writer, value.centroid)
    writer.name("chargers")
    listOfChargerIdAdapter.toJson(writer, value.chargers)
    writer.name("entryPoint")
    coordinateAdapter.toJson(writer, value.entryPoint)
    writer.name("fastchargeSiteId")
    valueOfLongAdapter.toJson(writer, value.fastchargeSiteId)
    writer.name("id")
    textAdapter.toJson(writer, value.id)
    writer.name("isMagicDockSupportedSite")
    booleanAdapter.toJson(writer, value.isMagicDockSupportedSite)
    writer.name("localizedSiteName")
    valueOfStringAdapter.toJson(writer, value.localizedSiteName)
    writer.name("maxPowerKw")
    valueOfIntAdapter.toJson(writer, value.maxPowerKw)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("openToPublic")
    booleanAdapter.toJson(writer, value.openToPublic)
    writer.name("publicStallCount")
    intAdapter.toJson(writer, value.publicStallCount)
    writer.endObject()
  }
}
