/*
 * Converts ChargingSiteInformation between JSON and objects, combining a site's dynamic data,
 * static data, pricing and an optional congestion price histogram, each read and written by its
 * own adapter from the Moshi instance. fromJson accepts keys in any order, skips unknown ones and
 * keeps the last value for repeated keys. siteDynamic, siteStatic and pricing must be present and
 * non-null. Every violation is recorded, and all of them are reported together in one
 * JsonDataException after the object is closed. toJson writes the four keys in a fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TeslaChargingOwnershipGraphQlApi_ChargingSiteInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.ChargingSiteInformation>() {
  /**
   * selectName returns indices 0 to 3 in this order: siteDynamic, siteStatic, pricing,
   * congestionPriceHistogram; -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteDynamic", "siteStatic",
      "pricing", "congestionPriceHistogram")

  private val siteDynamicAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.SiteDynamic> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.SiteDynamic::class.java, emptySet(),
          "siteDynamic")

  private val siteStaticAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.SiteStatic> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.SiteStatic::class.java, emptySet(),
          "siteStatic")

  private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java, emptySet(),
      "pricing")

  private val nullableCongestionPriceHistogramAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram?> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram::class.java,
          emptySet(), "congestionPriceHistogram")

  override fun toString(): String =
      "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.ChargingSiteInformation)"

  override fun fromJson(reader: JsonReader):
      TeslaChargingOwnershipGraphQlApi.ChargingSiteInformation {
    var siteDynamic: TeslaChargingOwnershipGraphQlApi.SiteDynamic? = null
    var siteStatic: TeslaChargingOwnershipGraphQlApi.SiteStatic? = null
    var pricing: Pricing? = null
    var congestionPriceHistogram:
        TeslaChargingOwnershipGraphQlApi.CongestionPriceHistogram? = null
    // These flags mark an explicit null, so that the missing-property checks after the loop do not
    // add a second message for the same field.
    var siteDynamicWasNull: Boolean = false
    var siteStaticWasNull: Boolean = false
    var pricingWasNull: Boolean = false
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          val _result = siteDynamicAdapter.fromJson(reader)
          if (_result == null) {
            errors = errors + Util.unexpectedNull("siteDynamic", "siteDynamic", reader).message
            siteDynamicWasNull = true
          }
          else {
            siteDynamic = _result
          }
        }
        1 ->  {
          val _result = siteStaticAdapter.fromJson(reader)
          if (_result == null) {
            errors = errors + Util.unexpectedNull("siteStatic", "siteStatic", reader).message
            siteStaticWasNull = true
          }
          else {
            siteStatic = _result
          }
        }
        2 ->  {
          val _result = pricingAdapter.fromJson(reader)
          if (_result == null) {
            errors = errors + Util.unexpectedNull("pricing", "pricing", reader).message
            pricingWasNull = true
          }
          else {
            pricing = _result
          }
        }
        // The histogram is optional, so a null or absent value is accepted without any error.
        3 -> congestionPriceHistogram = nullableCongestionPriceHistogramAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"siteDynamic":{...},"pricing":null} yields two messages, an unexpected null for
    // pricing and a missing siteStatic, joined by a newline in the thrown exception.
    if (siteDynamic == null && !siteDynamicWasNull) {
      errors = errors + Util.missingProperty("siteDynamic", "siteDynamic", reader).message
    }
    if (siteStatic == null && !siteStaticWasNull) {
      errors = errors + Util.missingProperty("siteStatic", "siteStatic", reader).message
    }
    if (pricing == null && !pricingWasNull) {
      errors = errors + Util.missingProperty("pricing", "pricing", reader).message
    }
    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // All three required locals are non-null here, because a null one would have added an error
    // above.
    return TeslaChargingOwnershipGraphQlApi.ChargingSiteInformation(
        siteDynamic = siteDynamic!!,
        siteStatic = siteStatic!!,
        pricing = pricing!!,
        congestionPriceHistogram = congestionPriceHistogram,
    )
  }

  override fun toJson(writer: JsonWriter,
      `value`: TeslaChargingOwnershipGraphQlApi.ChargingSiteInformation?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // congestionPriceHistogram is written even when it is null, and the nullable adapter decides
    // how that value is written.
    writer.beginObject()
    writer.name("siteDynamic")
    siteDynamicAdapter.toJson(writer, value.siteDynamic)
    writer.name("siteStatic")
    siteStaticAdapter.toJson(writer, value.siteStatic)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value.pricing)
    writer.name("congestionPriceHistogram")
    nullableCongestionPriceHistogramAdapter.toJson(writer, value.congestionPriceHistogram)
    writer.endObject()
  }
}
