/*
 * Converts a CongestionPriceHistogram JSON object to and from Kotlin. The object holds a "data"
 * list of doubles and a "dataAttributes" list of attribute objects. Each element of the second
 * list goes through whatever adapter Moshi supplies for CongestionHistogramDataAttributes. Both
 * keys are required and non-null, and unknown keys are skipped. Nothing here checks that the two
 * lists have the same length.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.CongestionHistogramDataAttributes
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.CongestionPriceHistogram
import kotlin.collections.emptySet

class TeslaGraphQlApi_CongestionPriceHistogramJsonAdapter(moshi: Moshi) :
        JsonAdapter<CongestionPriceHistogram>() {
    /**
     * The JSON name "data" is index 0, and its value goes into the local data_, not a variable
     * named data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "dataAttributes")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "data")

    private val listOfCongestionHistogramDataAttributesAdapter:
            JsonAdapter<List<CongestionHistogramDataAttributes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CongestionHistogramDataAttributes::class.java), emptySet(),
            "dataAttributes")

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.CongestionPriceHistogram").append(')') }

    override fun fromJson(reader: JsonReader): CongestionPriceHistogram {
        // Error messages pass two names: "data_" as the property and "data" as the JSON key. A
        // missing key therefore reports missingProperty("data_", "data").
        var data_: List<Double>? = null
        var dataAttributes: List<CongestionHistogramDataAttributes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the whole list throws here; the element adapter decides how null
                // entries inside the list are handled.
                0 -> data_ = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> dataAttributes = listOfCongestionHistogramDataAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataAttributes", "dataAttributes", reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader on the next key of
                    // this object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the object fails with
        // missingProperty instead of being built.
        return CongestionPriceHistogram(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                dataAttributes = dataAttributes ?: throw Util.missingProperty("dataAttributes", "dataAttributes", reader)
        )
    }

    /**
     * A null histogram is rejected, while the data property is written under the JSON name "data".
     */
    override fun toJson(writer: JsonWriter, value_: CongestionPriceHistogram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDoubleAdapter.toJson(writer, value_.data)
        writer.name("dataAttributes")
        listOfCongestionHistogramDataAttributesAdapter.toJson(writer, value_.dataAttributes)
        writer.endObject()
    }
}
