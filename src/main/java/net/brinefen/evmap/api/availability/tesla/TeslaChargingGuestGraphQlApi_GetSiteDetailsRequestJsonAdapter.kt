/*
 * Converts GetSiteDetailsRequest to and from JSON with Moshi. The nested variables object goes to
 * the Moshi adapter for GetSiteDetailsVariables, and both strings go to a shared String adapter.
 * Reading collects every null or missing-field problem into one set and throws them together as a
 * single JsonDataException, so a caller sees all faults at once. The variables field is required,
 * while operationName and query may be absent and then take the constructor defaults. Writing
 * always emits all three fields.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.GetSiteDetailsRequest
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.GetSiteDetailsVariables

class TeslaChargingGuestGraphQlApi_GetSiteDetailsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSiteDetailsRequest>() {

    /**
     * Index order matters: selectName returns 0, 1 or 2 for these positions, and the when branches
     * in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "variables",
        "operationName",
        "query"
    )
    private val getSiteDetailsVariablesAdapter =
        moshi.adapter<GetSiteDetailsVariables>(GetSiteDetailsVariables::class.java, emptySet(), "variables")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "operationName")

    override fun fromJson(reader: JsonReader): GetSiteDetailsRequest? {
        var errors = emptySet<String?>()
        var variables: GetSiteDetailsVariables? = null
        var variablesWasNull = false
        var operationName: String? = null
        var query: String? = null
        // Bit 1 (value 2) tracks operationName and bit 2 (value 4) tracks query, and a set bit
        // means the key has not been seen; starting from -1 sets every bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value so that extra fields in the JSON
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = getSiteDetailsVariablesAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("variables", "variables", reader).message
                        variablesWasNull = true
                    } else {
                        variables = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("operationName", "operationName", reader).message
                    } else {
                        operationName = value
                    }
                    // The bit is cleared even when the value was null, because that case already
                    // throws below.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("query", "query", reader).message
                    } else {
                        query = value
                    }
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        if (!variablesWasNull && variables == null) {
            errors = errors + Util.missingProperty("variables", "variables", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -1 with bits 2 and 4 cleared is -1 - 6 = -7, so this branch runs only when both strings
        // were read; since the error set was empty, neither of them is null.
        if (mask0 == -7) {
            return GetSiteDetailsRequest(
                variables!!,
                operationName!!,
                query!!,
            )
        }
        // fields absent from the JSON fall back to the constructor defaults
        return when {
            // This is reached when at most one of the two strings was read, so checking
            // operationName first never drops a query that was read.
            operationName != null -> GetSiteDetailsRequest(variables!!, operationName = operationName)
            query != null -> GetSiteDetailsRequest(variables!!, query = query)
            else -> GetSiteDetailsRequest(variables!!)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetSiteDetailsRequest?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("variables")
        getSiteDetailsVariablesAdapter.toJson(writer, value.variables)
        writer.name("operationName")
        stringAdapter.toJson(writer, value.operationName)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.GetSiteDetailsRequest)"
    }
}
