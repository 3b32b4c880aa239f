/*
 * Converts ChargerDetail objects to and from JSON with Moshi and hands the availability field to
 * the adapter Moshi provides for ChargerAvailability. availability and id are required and must be
 * non-null. label may be absent or null and is read through a separate nullable String adapter.
 * Problems are collected in errors and thrown together as one JsonDataException; otherwise the
 * primary constructor is called directly. toJson writes the three fields in the same order as
 * options.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TeslaChargingGuestGraphQlApi_ChargerDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaChargingGuestGraphQlApi.ChargerDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availability", "label", "id")

    private val chargerAvailabilityAdapter: JsonAdapter<ChargerAvailability> = moshi.adapter(ChargerAvailability::class.java, emptySet(), "availability")

    /**
     * This adapter handles the same String type as stringAdapter but is kept as a separate
     * nullable adapter for label, whose result is stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): TeslaChargingGuestGraphQlApi.ChargerDetail {
        var errors: Set<String?> = emptySet()
        var availability: ChargerAvailability? = null
        var availabilityNull = false
        var label: String? = null
        // label has no presence flag: an absent key and a null value both leave it null, and
        // neither is an error.
        var id: String? = null
        var idNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = chargerAvailabilityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("availability", "availability", reader).message
                        availabilityNull = true
                    } else {
                        availability = value
                    }
                }
                // The value is assigned directly, so if the label key appears twice, the later
                // value replaces the earlier one.
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idNull = true
                    } else {
                        id = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a"} with no availability yields one missing-property message, and
        // the call throws.
        if (!availabilityNull && availability == null) {
            errors = errors + Util.missingProperty("availability", "availability", reader).message
        }
        if (!idNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // label passes through as it was read and may be null.
        return TeslaChargingGuestGraphQlApi.ChargerDetail(
            availability = availability!!,
            label = label,
            id = id!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: TeslaChargingGuestGraphQlApi.ChargerDetail?) {
        if (value == null) {
            // Null values need a nullSafe wrapper around this adapter; here they fail before
            // anything is written.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availability")
        chargerAvailabilityAdapter.toJson(writer, value.availability)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity of 64 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("TeslaChargingGuestGraphQlApi.ChargerDetail").append(')')
    }
}
