/*
 * Converts GetSiteDetailsVariables to and from a JSON object whose only known key is siteId, and
 * hands the nested value to the Moshi adapter for Identifier. Unknown keys are skipped. A null or
 * absent siteId is recorded as an error message and reported through one JsonDataException after
 * the object is closed.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.GetSiteDetailsVariables
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.Identifier

class TeslaChargingGuestGraphQlApi_GetSiteDetailsVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSiteDetailsVariables>() {

    private val options: JsonReader.Options = JsonReader.Options.of("siteId")

    private val identifierAdapter =
        moshi.adapter<Identifier>(Identifier::class.java, emptySet(), "siteId")

    override fun fromJson(reader: JsonReader): GetSiteDetailsVariables? {
        var errors = emptySet<String?>()
        var siteId: Identifier? = null
        // Separates an explicit JSON null from a missing key, so exactly one of unexpectedNull or
        // missingProperty is reported for siteId.
        var siteIdWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = identifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("siteId", "siteId", reader).message
                        siteIdWasNull = true
                    } else {
                        siteId = value
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"other":1} leaves siteId null with the flag still false, which produces a
        // missing-property error.
        if (!siteIdWasNull && siteId == null) {
            errors = errors + Util.missingProperty("siteId", "siteId", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail here because any null siteId has already added an error and thrown
        // above.
        return GetSiteDetailsVariables(
            siteId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: GetSiteDetailsVariables?) {
        // Null input is refused, so callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("siteId")
        identifierAdapter.toJson(writer, value.siteId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.GetSiteDetailsVariables)"
    }
}
