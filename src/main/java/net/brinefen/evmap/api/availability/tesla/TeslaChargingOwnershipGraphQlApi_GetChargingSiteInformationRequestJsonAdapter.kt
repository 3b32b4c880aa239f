/*
 * Reads and writes the request body, made of variables, operationName and query, as a
 * GetChargingSiteInformationRequest. The variables key is required, while operationName and query
 * are optional. A bit mask records which optional keys appeared, so absent ones fall back to the
 * constructor's default values. Any JSON null, and a missing variables key, is gathered into one
 * JsonDataException. Writing always emits all three keys.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationRequest
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationVariables

class TeslaChargingOwnershipGraphQlApi_GetChargingSiteInformationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetChargingSiteInformationRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("variables", "operationName", "query")

    /**
     * Adapter for the nested variables object; reading and writing its fields is delegated to it.
     */
    private val getChargingSiteInformationVariablesAdapter:
            JsonAdapter<GetChargingSiteInformationVariables> =
        moshi.adapter<GetChargingSiteInformationVariables>(GetChargingSiteInformationVariables::class.java,
            emptySet(), "variables")

    /**
     * One String adapter serves both operationName and query.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "operationName")

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationRequest {
        var variables: GetChargingSiteInformationVariables? = null
        var operationName: String? = null
        var query: String? = null
        // Any of the three null checks sets hasErrors. variablesWasNull only stops a null
        // variables from also being reported as missing.
        var hasErrors = false
        var variablesWasNull = false
        var _errorMessage: Set<String> = emptySet()
        // Starts with all bits set. Bit 1 is cleared when operationName is read and bit 2 when
        // query is read, even if the value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = getChargingSiteInformationVariablesAdapter.fromJson(reader)
                    if (value == null) {
                        hasErrors = true
                        variablesWasNull = true
                        _errorMessage = _errorMessage + Util.unexpectedNull("variables",
                            "variables", reader).message!!
                    } else {
                        variables = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        hasErrors = true
                        _errorMessage = _errorMessage + Util.unexpectedNull("operationName",
                            "operationName", reader).message!!
                    } else {
                        operationName = value
                    }
                    // Clears bit 1: -1 and 0xfffffffd leaves 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        hasErrors = true
                        _errorMessage = _errorMessage + Util.unexpectedNull("query",
                            "query", reader).message!!
                    } else {
                        query = value
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The else branch is reached only when no null was read and variables is set.
        if (hasErrors || variables == null) {
            if (variables == null && !variablesWasNull) {
                _errorMessage = _errorMessage + Util.missingProperty("variables", "variables", reader).message!!
            }
            throw JsonDataException(_errorMessage.joinToString("\n"))
        } else {
            // Both optional keys were read only when bits 1 and 2 are both clear: 0xfffffffd and
            // 0xfffffffb gives 0xfffffff9. With no errors, neither value is null here, so the !!
            // cannot fail.
            return if (mask0 == 0xfffffff9.toInt()) {
                GetChargingSiteInformationRequest(
                    variables = variables,
                    operationName = operationName!!,
                    query = query!!
                )
            } else {
                // Absent arguments are left out so that the constructor defaults apply
                when {
                    // When exactly one optional key is present, the other is left out of the call.
                    // For example, a body with only query keeps the default operationName.
                    operationName != null -> GetChargingSiteInformationRequest(
                        variables = variables,
                        operationName = operationName,
                    )
                    query != null -> GetChargingSiteInformationRequest(
                        variables = variables,
                        query = query,
                    )
                    else -> GetChargingSiteInformationRequest(
                        variables = variables,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: GetChargingSiteInformationRequest?) {
        // A null request is refused rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variables")
        getChargingSiteInformationVariablesAdapter.toJson(writer, value.variables)
        writer.name("operationName")
        stringAdapter.toJson(writer, value.operationName)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.endObject()
    }

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.GetChargingSiteInformationRequest").append(')')
    }
}
