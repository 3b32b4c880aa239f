/*
 * Reads and writes Identifier as a one-key JSON object holding byTrtId, whose value Moshi's
 * ChargingSiteIdentifier adapter parses and writes. Parsing ignores any other key, gathers null
 * and missing-key messages into a set, and throws them as one JsonDataException. Writing fails
 * fast on a null Identifier.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.ChargingSiteIdentifier
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.Identifier

class TeslaChargingGuestGraphQlApi_IdentifierJsonAdapter(moshi: Moshi) :
    JsonAdapter<Identifier>() {

    private val options: JsonReader.Options = JsonReader.Options.of("byTrtId")

    private val chargingSiteIdentifierAdapter =
        moshi.adapter<ChargingSiteIdentifier>(ChargingSiteIdentifier::class.java, emptySet(), "byTrtId")

    override fun fromJson(reader: JsonReader): Identifier? {
        var errors = emptySet<String?>()
        var byTrtId: ChargingSiteIdentifier? = null
        // Set only for an explicit null, so the later missing-key check does not add a second
        // message for the same field.
        var byTrtIdWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = chargingSiteIdentifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("byTrtId", "byTrtId", reader).message
                        byTrtIdWasNull = true
                    } else {
                        byTrtId = value
                    }
                }
            }
        }
        reader.endObject()

        // If byTrtId appears twice, the last non-null value is kept, but a null occurrence still
        // forces an error.
        if (!byTrtIdWasNull && byTrtId == null) {
            errors = errors + Util.missingProperty("byTrtId", "byTrtId", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // byTrtId is non-null here, since every path that leaves it null has already thrown.
        return Identifier(
            byTrtId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: Identifier?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("byTrtId")
        chargingSiteIdentifierAdapter.toJson(writer, value.byTrtId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.Identifier)"
    }
}
