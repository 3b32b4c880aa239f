/*
 * Reads and writes a missing-vehicle feedback record as a JSON object of six string members: brand
 * and model, then the four shared fields. fromJson gathers members into locals in any input order
 * and ignores unknown names. It calls the ChargepriceMissingVehicleFeedback constructor only after
 * the object is closed, so that constructor's 100-character limits on brand and model also apply
 * to parsed input. toJson writes all six names in one fixed order through the same String adapter.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargepriceMissingVehicleFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargepriceMissingVehicleFeedback>() {
    /**
     * Positions here are the branch numbers in fromJson, brand 0 through language 5, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "model", "notes",
        "email", "context", "language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "brand")

    /**
     * Sized exactly: 21 prefix characters, 33 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ChargepriceMissingVehicleFeedback").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargepriceMissingVehicleFeedback {
        var brand: String? = null
        var model: String? = null
        var notes: String? = null
        var email: String? = null
        var context: String? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately. A repeated name keeps only its last value.
                0 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                    "brand", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                    "model", reader)
                2 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes",
                    "notes", reader)
                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                4 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
                    "context", reader)
                5 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested content included, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A 101-character brand passes every missing-property check here. It then fails inside the
        // constructor's require with IllegalArgumentException rather than a missing-property
        // error.
        return ChargepriceMissingVehicleFeedback(
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            context = context ?: throw Util.missingProperty("context", "context", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargepriceMissingVehicleFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written on each call, in this order, whatever order the parsed input
        // used.
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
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
