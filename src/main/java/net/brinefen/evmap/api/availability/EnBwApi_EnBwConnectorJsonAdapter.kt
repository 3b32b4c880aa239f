/*
 * Reads and writes one connector object with a required plugTypeName string and an optional
 * maxPowerInKw number. Unknown names are skipped. A null or missing plugTypeName becomes a
 * message, and the messages are thrown together once the whole object has been read.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnBwApi_EnBwConnectorJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnBwApi.EnBwConnector>() {

    /**
     * "plugTypeName" is index 0 and "maxPowerInKw" is index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plugTypeName", "maxPowerInKw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "plugTypeName")

    /**
     * javaObjectType requests the boxed Double adapter, whose nullable type lets a JSON null come
     * back as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "maxPowerInKw")

    override fun fromJson(reader: JsonReader): EnBwApi.EnBwConnector {
        // errors are collected and reported together after the whole object was read
        var errors = emptySet<String?>()
        var plugTypeName: String? = null
        // Set when plugTypeName was present as null, so the missing check below adds no second
        // message for the same field.
        var plugTypeNameWasNull = false
        var maxPowerInKw: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("plugTypeName", "plugTypeName", reader).message
                        plugTypeNameWasNull = true
                    } else {
                        plugTypeName = result
                    }
                }
                1 -> {
                    // There is no null check: a null or absent maxPowerInKw just leaves the
                    // connector's power as null.
                    maxPowerInKw = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"maxPowerInKw": 22.0} never sets plugTypeName and ends here with one
        // missing-property message.
        if (!plugTypeNameWasNull && plugTypeName == null) {
            errors = errors + Util.missingProperty("plugTypeName", "plugTypeName", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // plugTypeName!! is reached only when no error was recorded, which means a non-null string
        // was read.
        return EnBwApi.EnBwConnector(
                plugTypeName = plugTypeName!!,
                maxPowerInKw = maxPowerInKw
        )
    }

    override fun toJson(writer: JsonWriter, value: EnBwApi.EnBwConnector?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plugTypeName")
        stringAdapter.toJson(writer, value.plugTypeName)
        writer.name("maxPowerInKw")
        nullableDoubleAdapter.toJson(writer, value.maxPowerInKw)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("EnBwApi.EnBwConnector").append(')')
    }
}
