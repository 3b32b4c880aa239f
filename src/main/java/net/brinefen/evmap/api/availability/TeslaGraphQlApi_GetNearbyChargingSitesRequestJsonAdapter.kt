/*
 * Converts GetNearbyChargingSitesRequest to and from a JSON object keyed variables, operationName
 * and query; variables goes through Moshi's adapter for the variables type, and both strings share
 * one String adapter. Reading records in a bit mask which strings were present. With both present,
 * the primary constructor runs; otherwise a reflected defaults constructor is looked up, cached
 * and given the mask, so the absent strings take their Kotlin defaults. Writing emits all three
 * keys in that order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TeslaGraphQlApi_GetNearbyChargingSitesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variables", "operationName",
      "query")

  private val getNearbyChargingSitesVariablesAdapter:
      JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesVariables> =
      moshi.adapter(TeslaGraphQlApi.GetNearbyChargingSitesVariables::class.java, emptySet(),
      "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operationName")

  @Volatile
  private var constructorRef: Constructor<TeslaGraphQlApi.GetNearbyChargingSitesRequest>? = null

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.GetNearbyChargingSitesRequest")
      append(')')
    }

  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.GetNearbyChargingSitesRequest {
    var variables: TeslaGraphQlApi.GetNearbyChargingSitesVariables? = null
    var operationName: String? = null
    var query: String? = null
    // Each set bit marks a constructor parameter still to be defaulted: bit 1 is operationName and
    // bit 2 is query. variables has no bit and must be present in both branches below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> variables = getNearbyChargingSitesVariablesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variables", "variables", reader)
        1 -> {
          operationName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("operationName", "operationName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both strings were read and the casts cannot
    // fail. If only query came, mask0 is 0xfffffffb, and its set bit 1 tells the constructor below
    // to default operationName.
    if (mask0 == 0xfffffff9.toInt()) {
      return TeslaGraphQlApi.GetNearbyChargingSitesRequest(
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader),
        operationName = operationName as String,
        query = query as String)
    } else {
      // That constructor takes the three fields, the mask and a marker passed as null. Caching it
      // in the volatile field spares later calls the lookup; with no lock, two threads may each
      // look it up, and either result serves.
      val localConstructor: Constructor<TeslaGraphQlApi.GetNearbyChargingSitesRequest> =
          this.constructorRef ?:
          TeslaGraphQlApi.GetNearbyChargingSitesRequest::class.java.getDeclaredConstructor(TeslaGraphQlApi.GetNearbyChargingSitesVariables::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName,
          query,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.GetNearbyChargingSitesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variables")
    getNearbyChargingSitesVariablesAdapter.toJson(writer, value_.variables)
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }
}
