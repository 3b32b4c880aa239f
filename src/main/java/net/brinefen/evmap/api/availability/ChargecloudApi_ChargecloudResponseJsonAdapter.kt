/*
 * Converts the top-level Chargecloud response between JSON and ChargecloudApi.ChargecloudResponse,
 * whose only field is the list of locations under the "data" key. fromJson reads that list with a
 * list adapter from the supplied Moshi instance and skips every other key. A null or absent "data"
 * is collected as a message and thrown as a JsonDataException after the object closes. toJson
 * writes the list back under "data" and refuses a null value.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargecloudApi_ChargecloudResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargecloudApi.ChargecloudResponse>() {

    /**
     * Only "data" is recognised, so selectName yields 0 for it and -1 for any other key.
     */
    private val options = JsonReader.Options.of("data")

    private val listOfChargecloudLocationAdapter =
        moshi.adapter<List<ChargecloudApi.ChargecloudLocation>>(
            Types.newParameterizedType(List::class.java, ChargecloudApi.ChargecloudLocation::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): ChargecloudApi.ChargecloudResponse {
        // errors are collected so that all problems are reported together
        var errors: Set<String?> = emptySet()
        // The local is named data_, and error messages use data_ as the property name and data as
        // the JSON name.
        var data_: List<ChargecloudApi.ChargecloudLocation>? = null
        var dataSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfChargecloudLocationAdapter.fromJson(reader)
                    if (result == null) {
                        // A JSON null here, as in {"data":null}, gives an unexpected-null message;
                        // the flag stops it from also being reported as missing.
                        errors = errors + Util.unexpectedNull("data_", "data", reader).message
                        dataSetToNull = true
                    } else {
                        data_ = result
                    }
                }
                -1 -> {
                    // Both the unknown name and its value are consumed; skipping only the name
                    // would leave the reader on the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key, such as {}, reaches this check and throws a
        // missing-property error.
        if (!dataSetToNull && data_ == null) {
            errors = errors + Util.missingProperty("data_", "data", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail, since any null list has already caused a throw above.
        return ChargecloudApi.ChargecloudResponse(
            data = data_!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargecloudApi.ChargecloudResponse?) {
        // A null response is rejected; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfChargecloudLocationAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ChargecloudApi.ChargecloudResponse)"
}
