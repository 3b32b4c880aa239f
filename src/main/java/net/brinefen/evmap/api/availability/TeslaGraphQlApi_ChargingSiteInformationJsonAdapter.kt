/*
 * Converts a ChargingSiteInformation to and from a JSON object with four keys, handing each value
 * to an adapter taken from the Moshi instance. fromJson reads keys in any order, skips unknown
 * ones, and checks the three required fields only after the whole object is consumed.
 * congestionPriceHistogram is the only optional field and may be null. Because every constructor
 * argument is always passed, no default mask or cached constructor is involved. toJson writes the
 * keys in a fixed order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeslaGraphQlApi_ChargingSiteInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.ChargingSiteInformation>() {
  /**
   * The indices here match the branches of the when in fromJson, so this order and those branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteDynamic", "siteStatic",
      "pricing", "congestionPriceHistogram")

  private val siteDynamicAdapter: JsonAdapter<TeslaGraphQlApi.SiteDynamic> =
      moshi.adapter(TeslaGraphQlApi.SiteDynamic::class.java, emptySet(), "siteDynamic")

  private val siteStaticAdapter: JsonAdapter<TeslaGraphQlApi.SiteStatic> =
      moshi.adapter(TeslaGraphQlApi.SiteStatic::class.java, emptySet(), "siteStatic")

  private val pricingAdapter: JsonAdapter<TeslaGraphQlApi.Pricing> =
      moshi.adapter(TeslaGraphQlApi.Pricing::class.java, emptySet(), "pricing")

  /**
   * This adapter has a nullable type because congestionPriceHistogram alone may be absent or null.
   */
  private val nullableCongestionPriceHistogramAdapter:
      JsonAdapter<TeslaGraphQlApi.CongestionPriceHistogram?> =
      moshi.adapter(TeslaGraphQlApi.CongestionPriceHistogram::class.java, emptySet(),
      "congestionPriceHistogram")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.ChargingSiteInformation").append(')')
    }

  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.ChargingSiteInformation {
    var siteDynamic: TeslaGraphQlApi.SiteDynamic? = null
    var siteStatic: TeslaGraphQlApi.SiteStatic? = null
    var pricing: TeslaGraphQlApi.Pricing? = null
    var congestionPriceHistogram: TeslaGraphQlApi.CongestionPriceHistogram? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws unexpectedNull at once. An absent key is
        // only caught after the loop.
        0 -> siteDynamic = siteDynamicAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("siteDynamic", "siteDynamic", reader)
        1 -> siteStatic = siteStaticAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("siteStatic", "siteStatic", reader)
        2 -> pricing = pricingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pricing", "pricing", reader)
        // There is no null check here, so both a JSON null and an absent key leave the field null.
        3 -> congestionPriceHistogram = nullableCongestionPriceHistogramAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every required field is checked here. For example, an object holding only siteStatic and
    // pricing throws missingProperty for siteDynamic.
    return TeslaGraphQlApi.ChargingSiteInformation(
        siteDynamic = siteDynamic ?: throw Util.missingProperty("siteDynamic", "siteDynamic",
            reader),
        siteStatic = siteStatic ?: throw Util.missingProperty("siteStatic", "siteStatic", reader),
        pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
        congestionPriceHistogram = congestionPriceHistogram
    )
  }

  /**
   * A null value throws, so callers that need to write null must wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.ChargingSiteInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteDynamic")
    siteDynamicAdapter.toJson(writer, value_.siteDynamic)
    writer.name("siteStatic")
    siteStaticAdapter.toJson(writer, value_.siteStatic)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value_.pricing)
    // The key is written even when the histogram is null, and how that null appears is left to the
    // histogram adapter and the writer.
    writer.name("congestionPriceHistogram")
    nullableCongestionPriceHistogramAdapter.toJson(writer, value_.congestionPriceHistogram)
    writer.endObject()
  }
}
