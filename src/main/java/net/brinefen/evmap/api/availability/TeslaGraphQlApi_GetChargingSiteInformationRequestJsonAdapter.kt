/*
 * Serializes a GraphQL request body with "variables", "operationName" and "query" to and from
 * GetChargingSiteInformationRequest. The variables go through an adapter obtained from Moshi, and
 * both strings share one String adapter. On read, variables is required while the two strings may
 * be absent. A bit mask records which strings were found, and if either is missing the object is
 * built through Kotlin's synthetic defaults constructor, which is looked up by reflection and
 * cached.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationRequest
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.GetChargingSiteInformationVariables

class TeslaGraphQlApi_GetChargingSiteInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetChargingSiteInformationRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("variables", "operationName", "query")

    private val getChargingSiteInformationVariablesAdapter:
            JsonAdapter<GetChargingSiteInformationVariables> =
        moshi.adapter(
            GetChargingSiteInformationVariables::class.java,
            emptySet(), "variables"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "operationName")

    @Volatile
    private var constructorRef: Constructor<GetChargingSiteInformationRequest>? = null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
            .append("TeslaGraphQlApi.GetChargingSiteInformationRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): GetChargingSiteInformationRequest {
        // Bit set for each defaulted parameter that was absent from the JSON
        var mask0 = -1
        var variables: GetChargingSiteInformationVariables? = null
        var operationName: String? = null
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> variables = getChargingSiteInformationVariablesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("variables", "variables", reader)

                1 -> {
                    operationName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("operationName", "operationName", reader)
                    // Clearing the bit of value 2 marks operationName (parameter 1) as supplied,
                    // and query clears 4 below. If both are present the mask is -1 and ~2 and ~4 =
                    // -7; if only operationName is present it is -3.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    query = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("query", "query", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 means both defaulted strings were read, so the casts below cannot fail and the plain
        // constructor is used; variables has no bit because it has no default and is checked in
        // both paths.
        if (mask0 == -7) {
            return GetChargingSiteInformationRequest(
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader),
                operationName = operationName as String,
                query = query as String
            )
        }
        // Some defaulted parameters are missing, use the synthetic defaults constructor
        val localConstructor: Constructor<GetChargingSiteInformationRequest> = this.constructorRef
            ?: GetChargingSiteInformationRequest::class.java.getDeclaredConstructor(
                GetChargingSiteInformationVariables::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the mask and a null marker, and for each parameter whose
        // bit is still set (query when the mask is -3) it uses the class default instead of the
        // null passed here.
        return localConstructor.newInstance(
            variables ?: throw Util.missingProperty("variables", "variables", reader),
            operationName,
            query,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetChargingSiteInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written in this order, whichever ones were present when the
        // object was read.
        writer.name("variables")
        getChargingSiteInformationVariablesAdapter.toJson(writer, value_.variables)
        writer.name("operationName")
        stringAdapter.toJson(writer, value_.operationName)
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}
