/*
 * Converts a ChargepriceBrand to and from a JSON object whose only known key is "id". The id is
 * read and written through an adapter requested from Moshi with the Id qualifier, so whichever
 * adapter Moshi resolves for that qualifier handles the value. fromJson skips every other key and
 * leaves the id null when it is missing or null. toJson throws on a null brand and otherwise
 * writes the single id key.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import jsonapi.Id

class ChargepriceBrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargepriceBrand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAtIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(Id()), "id")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ChargepriceBrand").append(')')
    }

    override fun fromJson(reader: JsonReader): net.brinefen.evmap.api.chargeprice.ChargepriceBrand = reader.run {
        var id: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // If "id" appears more than once, the last value read replaces the earlier ones.
                0 -> id = nullableStringAtIdAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        ChargepriceBrand(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: net.brinefen.evmap.api.chargeprice.ChargepriceBrand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAtIdAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
