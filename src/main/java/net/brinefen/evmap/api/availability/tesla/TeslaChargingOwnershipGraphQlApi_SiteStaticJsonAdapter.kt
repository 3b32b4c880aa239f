/*
 * Converts a SiteStatic to and from a JSON object with twelve keys, using one Moshi adapter per
 * value type. Some adapters serve two keys: coordinateAdapter handles centroid and entryPoint, and
 * booleanAdapter handles isMagicDockSupportedSite and openToPublic. fromJson matches each key to a
 * numbered branch through the options table and skips unknown keys. It then checks the eleven
 * required fields and raises every null or missing one in a single JsonDataException before
 * building the object. accessCode is the only field that may be null or absent. toJson writes all
 * twelve keys back in the same fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TeslaChargingOwnershipGraphQlApi_SiteStaticJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.SiteStatic>() {
  /**
   * selectName returns each name's index in this list, 0 for "accessCode" through 11 for
   * "publicStallCount". The when branches in fromJson rely on these exact numbers, so adding or
   * reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessCode", "centroid",
      "chargers", "entryPoint", "fastchargeSiteId", "id", "isMagicDockSupportedSite",
      "localizedSiteName", "maxPowerKw", "name", "openToPublic", "publicStallCount")

  /**
   * accessCode and localizedSiteName both have the type Value<String>, but each is read and
   * written through its own adapter instance.
   */
  private val accessCodeAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<String>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, String::class.java), emptySet(),
      "accessCode")

  /**
   * centroid and entryPoint share this adapter, so changing how one coordinate is read changes the
   * other too.
   */
  private val coordinateAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Coordinate> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.Coordinate::class.java, emptySet(), "centroid")

  private val chargersAdapter: JsonAdapter<List<TeslaChargingOwnershipGraphQlApi.ChargerId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TeslaChargingOwnershipGraphQlApi.ChargerId::class.java), emptySet(), "chargers")

  /**
   * javaObjectType gives the boxed java.lang.Long. Because a generic type argument cannot be a
   * primitive, this yields Value<Long> rather than a primitive long type.
   */
  private val fastchargeSiteIdAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Long>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Long::class.javaObjectType), emptySet(),
      "fastchargeSiteId")

  private val idAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Text> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.Text::class.java, emptySet(), "id")

  /**
   * isMagicDockSupportedSite and openToPublic are both read and written through this one adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMagicDockSupportedSite")

  private val localizedSiteNameAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<String>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, String::class.java), emptySet(),
      "localizedSiteName")

  private val maxPowerKwAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Int>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Integer::class.java), emptySet(),
      "maxPowerKw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "publicStallCount")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.SiteStatic").append(')') }

  /**
   * Each JSON key fills one local variable; a repeated key overwrites the earlier value, and the
   * object is built only after the closing brace and all checks.
   */
  public override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.SiteStatic {
    var accessCode: TeslaChargingOwnershipGraphQlApi.Value<String>? = null
    var centroid: TeslaChargingOwnershipGraphQlApi.Coordinate? = null
    var chargers: List<TeslaChargingOwnershipGraphQlApi.ChargerId>? = null
    var entryPoint: TeslaChargingOwnershipGraphQlApi.Coordinate? = null
    var fastchargeSiteId: TeslaChargingOwnershipGraphQlApi.Value<Long>? = null
    var id: TeslaChargingOwnershipGraphQlApi.Text? = null
    var isMagicDockSupportedSite: Boolean? = null
    var localizedSiteName: TeslaChargingOwnershipGraphQlApi.Value<String>? = null
    var maxPowerKw: TeslaChargingOwnershipGraphQlApi.Value<Int>? = null
    var name: String? = null
    var openToPublic: Boolean? = null
    var publicStallCount: Int? = null
    // Problems are gathered here so a single exception lists every bad field; being a Set,
    // identical messages appear once.
    var error_: Set<String?> = emptySet()
    // Each flag marks a required key that was present but null, so the later missing-key check
    // does not report it a second time.
    var centroidWasNull: Boolean = false
    var chargersWasNull: Boolean = false
    var entryPointWasNull: Boolean = false
    var fastchargeSiteIdWasNull: Boolean = false
    var idWasNull: Boolean = false
    var isMagicDockSupportedSiteWasNull: Boolean = false
    var localizedSiteNameWasNull: Boolean = false
    var maxPowerKwWasNull: Boolean = false
    var nameWasNull: Boolean = false
    var openToPublicWasNull: Boolean = false
    var publicStallCountWasNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: accessCode is optional, so a JSON null or an absent key both leave
        // it null in the result.
        0 -> accessCode = accessCodeAdapter.fromJson(reader)
        1 -> {
          centroid = coordinateAdapter.fromJson(reader)
          if (centroid == null) {
            error_ += Util.unexpectedNull("centroid", "centroid", reader).message
            centroidWasNull = true
          }
        }
        2 -> {
          chargers = chargersAdapter.fromJson(reader)
          if (chargers == null) {
            error_ += Util.unexpectedNull("chargers", "chargers", reader).message
            chargersWasNull = true
          }
        }
        3 -> {
          // entryPoint has its own variable and flag even though it shares the coordinate adapter
          // with centroid.
          entryPoint = coordinateAdapter.fromJson(reader)
          if (entryPoint == null) {
            error_ += Util.unexpectedNull("entryPoint", "entryPoint", reader).message
            entryPointWasNull = true
          }
        }
        4 -> {
          fastchargeSiteId = fastchargeSiteIdAdapter.fromJson(reader)
          if (fastchargeSiteId == null) {
            error_ += Util.unexpectedNull("fastchargeSiteId", "fastchargeSiteId", reader).message
            fastchargeSiteIdWasNull = true
          }
        }
        5 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            error_ += Util.unexpectedNull("id", "id", reader).message
            idWasNull = true
          }
        }
        6 -> {
          isMagicDockSupportedSite = booleanAdapter.fromJson(reader)
          if (isMagicDockSupportedSite == null) {
            error_ += Util.unexpectedNull("isMagicDockSupportedSite", "isMagicDockSupportedSite",
                reader).message
            isMagicDockSupportedSiteWasNull = true
          }
        }
        7 -> {
          localizedSiteName = localizedSiteNameAdapter.fromJson(reader)
          if (localizedSiteName == null) {
            error_ += Util.unexpectedNull("localizedSiteName", "localizedSiteName", reader).message
            localizedSiteNameWasNull = true
          }
        }
        8 -> {
          maxPowerKw = maxPowerKwAdapter.fromJson(reader)
          if (maxPowerKw == null) {
            error_ += Util.unexpectedNull("maxPowerKw", "maxPowerKw", reader).message
            maxPowerKwWasNull = true
          }
        }
        9 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            error_ += Util.unexpectedNull("name", "name", reader).message
            nameWasNull = true
          }
        }
        10 -> {
          // openToPublic reuses the boolean adapter from index 6 but is checked and flagged
          // separately.
          openToPublic = booleanAdapter.fromJson(reader)
          if (openToPublic == null) {
            error_ += Util.unexpectedNull("openToPublic", "openToPublic", reader).message
            openToPublicWasNull = true
          }
        }
        11 -> {
          publicStallCount = intAdapter.fromJson(reader)
          if (publicStallCount == null) {
            error_ += Util.unexpectedNull("publicStallCount", "publicStallCount", reader).message
            publicStallCountWasNull = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, because a key can appear anywhere in the object. A
    // field still null without its WasNull flag set means the key never appeared.
    if (!centroidWasNull && centroid == null) {
      error_ += Util.missingProperty("centroid", "centroid", reader).message
    }
    if (!chargersWasNull && chargers == null) {
      error_ += Util.missingProperty("chargers", "chargers", reader).message
    }
    if (!entryPointWasNull && entryPoint == null) {
      error_ += Util.missingProperty("entryPoint", "entryPoint", reader).message
    }
    if (!fastchargeSiteIdWasNull && fastchargeSiteId == null) {
      error_ += Util.missingProperty("fastchargeSiteId", "fastchargeSiteId", reader).message
    }
    if (!idWasNull && id == null) {
      error_ += Util.missingProperty("id", "id", reader).message
    }
    if (!isMagicDockSupportedSiteWasNull && isMagicDockSupportedSite == null) {
      error_ += Util.missingProperty("isMagicDockSupportedSite", "isMagicDockSupportedSite", reader).message
    }
    if (!localizedSiteNameWasNull && localizedSiteName == null) {
      error_ += Util.missingProperty("localizedSiteName", "localizedSiteName", reader).message
    }
    if (!maxPowerKwWasNull && maxPowerKw == null) {
      error_ += Util.missingProperty("maxPowerKw", "maxPowerKw", reader).message
    }
    if (!nameWasNull && name == null) {
      error_ += Util.missingProperty("name", "name", reader).message
    }
    if (!openToPublicWasNull && openToPublic == null) {
      error_ += Util.missingProperty("openToPublic", "openToPublic", reader).message
    }
    if (!publicStallCountWasNull && publicStallCount == null) {
      error_ += Util.missingProperty("publicStallCount", "publicStallCount", reader).message
    }
    // For example, an object missing only "name" and "publicStallCount" fails with two
    // newline-separated missing-property messages, and no SiteStatic is built.
    if (error_.isNotEmpty()) {
      throw JsonDataException(error_.joinToString("\n"))
    }
    // The !! operators cannot throw here: any required field still null would have added a message
    // to error_, and the throw above would already have stopped the method.
    return TeslaChargingOwnershipGraphQlApi.SiteStatic(
        accessCode = accessCode,
        centroid = centroid!!,
        chargers = chargers!!,
        entryPoint = entryPoint!!,
        fastchargeSiteId = fastchargeSiteId!!,
        id = id!!,
        isMagicDockSupportedSite = isMagicDockSupportedSite!!,
        localizedSiteName = localizedSiteName!!,
        maxPowerKw = maxPowerKw!!,
        name = name!!,
        openToPublic = openToPublic!!,
        publicStallCount = publicStallCount!!,
    )
  }

  /**
   * A null SiteStatic is rejected here; a nullable value needs the adapter wrapped with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter,
      value_: TeslaChargingOwnershipGraphQlApi.SiteStatic?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, each name immediately followed by
    // its value from the matching adapter.
    writer.beginObject()
    writer.name("accessCode")
    accessCodeAdapter.toJson(writer, value_.accessCode)
    writer.name("centroid")
    coordinateAdapter.toJson(writer, value_.centroid)
    writer.name("chargers")
    chargersAdapter.toJson(writer, value_.chargers)
    writer.name("entryPoint")
    coordinateAdapter.toJson(writer, value_.entryPoint)
    writer.name("fastchargeSiteId")
    fastchargeSiteIdAdapter.toJson(writer, value_.fastchargeSiteId)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("isMagicDockSupportedSite")
    booleanAdapter.toJson(writer, value_.isMagicDockSupportedSite)
    writer.name("localizedSiteName")
    localizedSiteNameAdapter.toJson(writer, value_.localizedSiteName)
    writer.name("maxPowerKw")
    maxPowerKwAdapter.toJson(writer, value_.maxPowerKw)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("openToPublic")
    booleanAdapter.toJson(writer, value_.openToPublic)
    writer.name("publicStallCount")
    intAdapter.toJson(writer, value_.publicStallCount)
    writer.endObject()
  }
}
