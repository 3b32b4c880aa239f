/*
 * Converts Pricebook objects to and from JSON objects with the keys charging, parking and
 * priceBookID, using Moshi adapters for each value type. Reading matches each key against a
 * prebuilt options table and hands its value to the matching adapter. It skips unknown keys and
 * collects problems so that a null or absent charging value ends in one JsonDataException. Writing
 * emits the three keys in a fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PricebookJsonAdapter(moshi: Moshi) : JsonAdapter<Pricebook>() {

    /**
     * The index of each name here (0, 1, 2) must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charging", "parking",
            "priceBookID")

    private val pricebookDetailsAdapter: JsonAdapter<PricebookDetails> =
            moshi.adapter(PricebookDetails::class.java, emptySet(), "charging")

    private val nullablePricebookDetailsAdapter: JsonAdapter<PricebookDetails?> =
            moshi.adapter(PricebookDetails::class.java, emptySet(), "parking")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "priceBookID")

    override fun fromJson(reader: JsonReader): Pricebook {
        // Errors are kept in a set, so identical messages appear only once in the thrown
        // exception.
        var errors = emptySet<String?>()
        var charging: PricebookDetails? = null
        var parking: PricebookDetails? = null
        var priceBookID: Long? = null

        var unexpectedNull = false
        reader.run {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        charging = pricebookDetailsAdapter.fromJson(reader)
                        // A JSON null for charging is recorded rather than thrown at once, so the
                        // loop still consumes the remaining keys before failing.
                        if (charging == null) {
                            errors = errors + Util.unexpectedNull("charging", "charging", reader).message
                            unexpectedNull = true
                        }
                    }
                    1 -> {
                        parking = nullablePricebookDetailsAdapter.fromJson(reader)
                    }
                    2 -> {
                        priceBookID = nullableLongAdapter.fromJson(reader)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }

            endObject()
        }

        // The flag keeps a present-but-null charging from also being reported as missing; for
        // example {"parking":null} gets only the missing-property message.
        if (!unexpectedNull && charging == null) {
            errors = errors + Util.missingProperty("charging", "charging", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The non-null assertion cannot fail here, because a null charging always adds an error
        // and throws above.
        return Pricebook(
                charging = charging!!,
                parking = parking,
                priceBookID = priceBookID
        )
    }

    override fun toJson(writer: JsonWriter, value: Pricebook?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("charging")
            pricebookDetailsAdapter.toJson(writer, value.charging)
            name("parking")
            // Parking and priceBookID are handed to their adapters even when null.
            nullablePricebookDetailsAdapter.toJson(writer, value.parking)
            name("priceBookID")
            nullableLongAdapter.toJson(writer, value.priceBookID)
            endObject()
        }
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Pricebook").append(')')
    }
}
