/*
 * Converts a missing-price feedback record to and from a JSON object whose eight members are all
 * strings. fromJson walks the object's members, matches each name by its index in the options
 * table, and keeps each value in a local. It builds the record only after the object is closed.
 * toJson writes the same eight names in one fixed order. Both directions share a single String
 * adapter taken from the Moshi instance passed to the constructor.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargepriceMissingPriceFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargepriceMissingPriceFeedback>() {
    /**
     * Each name's position here is its branch number in fromJson, from tariff at 0 to language at
     * 7. Reordering or inserting a name means renumbering those branches. The JSON name poi_link
     * maps to the Kotlin property poiLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tariff", "cpo", "price",
        "poi_link", "notes", "email", "context", "language")

    /**
     * One non-null String adapter serves all eight members in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tariff")

    /**
     * The capacity is the exact result length: 21 characters for the prefix, 31 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ChargepriceMissingPriceFeedback").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargepriceMissingPriceFeedback {
        var tariff: String? = null
        var cpo: String? = null
        var price: String? = null
        var poiLink: String? = null
        var notes: String? = null
        var email: String? = null
        var context: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known member throws at once, naming both the Kotlin property
                // and the JSON name. A repeated member overwrites the earlier value, so the last
                // one wins.
                0 -> tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff",
                    "tariff", reader)
                1 -> cpo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpo", "cpo",
                    reader)
                2 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                3 -> poiLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poiLink",
                    "poi_link", reader)
                4 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes",
                    "notes", reader)
                5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                6 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
                    "context", reader)
                7 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including any nested object or array, must
                    // both be consumed. Otherwise the next selectName would land on the value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        // Absent members are checked only after the object is closed, in declaration order. For
        // example, {"tariff":"x"} fails on cpo, the first absent member, not on all of them.
        reader.endObject()
        return ChargepriceMissingPriceFeedback(
            tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
            cpo = cpo ?: throw Util.missingProperty("cpo", "cpo", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            poiLink = poiLink ?: throw Util.missingProperty("poiLink", "poi_link", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            context = context ?: throw Util.missingProperty("context", "context", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargepriceMissingPriceFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order never follows input order, and every member is always written. A record
        // parsed from {"cpo":"a","tariff":"b",...} comes back out with tariff first.
        writer.beginObject()
        writer.name("tariff")
        stringAdapter.toJson(writer, value_.tariff)
        writer.name("cpo")
        stringAdapter.toJson(writer, value_.cpo)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("poi_link")
        stringAdapter.toJson(writer, value_.poiLink)
        writer.name("notes")
        stringAdapter.toJson(writer, value_.notes)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
