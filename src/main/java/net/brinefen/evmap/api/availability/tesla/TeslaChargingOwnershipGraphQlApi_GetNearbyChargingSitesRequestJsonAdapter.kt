/*
 * Reads and writes the outer GraphQL request body for the nearby-charging-sites query with Moshi.
 * fromJson delegates the variables object to the adapter for GetNearbyChargingSitesVariables and
 * reads operationName and query as strings. Unknown keys are skipped, and every problem is
 * collected into one JsonDataException. variables is required. operationName and query may be
 * omitted, and mask0 bits 1 and 2 tell the final step whether the plain constructor can be used or
 * the default-filling constructor must be called through reflection. toJson writes all three keys.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesRequest
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesVariables

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetNearbyChargingSitesRequest>() {
  private val options: Options = Options.of("variables", "operationName", "query")

  /**
   * Reading and writing the nested variables object is left entirely to this adapter, so its own
   * errors surface from inside the call on the variables key.
   */
  private val getNearbyChargingSitesVariablesAdapter:
      JsonAdapter<GetNearbyChargingSitesVariables> =
      moshi.adapter(GetNearbyChargingSitesVariables::class.java, emptySet(), "variables")

  /**
   * operationName and query both go through this single string adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operationName")

  public override fun fromJson(reader: JsonReader): GetNearbyChargingSitesRequest {
    var variables: GetNearbyChargingSitesVariables? = null
    var operationName: String? = null
    var query: String? = null
    // A bit is cleared for each property with a default value that was read
    var mask0 = -1
    var errors: Set<String?> = emptySet()
    // Separates a variables key sent as null from one that was never sent, so only one message is
    // added for it.
    var variablesWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val adpResult = getNearbyChargingSitesVariablesAdapter.fromJson(reader)
          // Recording the error and continuing lets problems in operationName or query be reported
          // in the same exception.
          if (adpResult == null) {
            errors = errors + (Util.unexpectedNull("variables", "variables",
                reader).message)
            variablesWasNull = true
          } else {
            variables = adpResult
          }
        }
        1 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors +
                (Util.unexpectedNull("operationName", "operationName", reader).message)
          } else {
            operationName = adpResult
          }
          // Bit 1 is cleared even for a null value, but a null already forces the exception, so
          // only non-null values reach a constructor.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          val adpResult = stringAdapter.fromJson(reader)
          if (adpResult == null) {
            errors = errors + (Util.unexpectedNull("query", "query",
                reader).message)
          } else {
            query = adpResult
          }
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // The name must be consumed before skipValue, or the reader would treat the name as the
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (variables == null && !variablesWasNull) {
      errors = errors + (Util.missingProperty("variables", "variables",
          reader).message)
    }

    // mask0 equals 0xfffffff9 only when bits 1 and 2 are both cleared, meaning both strings were
    // read; with no errors they are non-null. Example: a body holding only variables keeps mask0
    // at -1, so the reflective branch runs and both strings get their defaults.
    return if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    } else if (mask0 == 0xfffffff9.toInt()) {
      // All properties with default values were present
      GetNearbyChargingSitesRequest(
          variables = variables!!,
          operationName = operationName!!,
          query = query!!
      )
    } else {
      // The synthetic constructor fills in the defaults for properties whose bit is still set
      GetNearbyChargingSitesRequest::class.java.getDeclaredConstructor(
          GetNearbyChargingSitesVariables::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).newInstance(variables, operationName, query, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetNearbyChargingSitesRequest?) {
    if (value_ == null) {
      // Checked before beginObject, so a null value writes nothing.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // operationName and query are always written, even when they hold their default values.
    writer.beginObject()
    writer.name("variables")
    getNearbyChargingSitesVariablesAdapter.toJson(writer, value_.variables)
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesRequest").append(')')
  }
}
