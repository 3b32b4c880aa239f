/*
 * Converts a filter value object, which holds one required boolean under the key value, between
 * JSON and its Kotlin type with Moshi. The boolean adapter is requested from Moshi once in the
 * constructor. fromJson records a message in a set for a null or absent value and throws them as
 * one JsonDataException after the object ends. toJson writes the key with the stored boolean.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TeslaChargingOwnershipGraphQlApi_OpenToNonTeslasFilterValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeslaChargingOwnershipGraphQlApi.OpenToNonTeslasFilterValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val booleanAdapter: JsonAdapter<Boolean>
    override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.OpenToNonTeslasFilterValue {
        // Kept nullable so that absence can be told apart from false: {} leaves it null and fails,
        // while {"value":false} stores false and succeeds.
        var value: Boolean? = null
        var valueWasNull = false
        reader.beginObject()
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value_ = booleanAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors += Util.unexpectedNull("value_", "value", reader).message.orEmpty()
                        valueWasNull = true
                    } else {
                        value = value_
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned, so
                    // {"value":true,"extra":[1,2]} still yields true.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!valueWasNull && value == null) {
            errors += Util.missingProperty("value_", "value", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // value is non-null here, because any path that left it null added a message and threw
        // above.
        return TeslaChargingOwnershipGraphQlApi.OpenToNonTeslasFilterValue(
            value!!,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaChargingOwnershipGraphQlApi.OpenToNonTeslasFilterValue?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.OpenToNonTeslasFilterValue)"

    init {
        this.booleanAdapter = moshi.adapter<Boolean>(
            Boolean::class.java,
            setOf(),
            "value"
        )
    }
}
