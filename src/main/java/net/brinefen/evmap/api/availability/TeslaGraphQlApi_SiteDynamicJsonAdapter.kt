/*
 * Converts SiteDynamic values to and from JSON objects with Moshi. The constructor asks the given
 * Moshi instance for one adapter per property type. fromJson and toJson both route each field
 * through its matching adapter. fromJson matches keys against a fixed name table and collects the
 * values in locals. It builds SiteDynamic only after the whole object is read, so key order in the
 * input does not matter. Every property except chargersAvailable must be present and non-null.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.ChargerDetail
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Outage
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.SiteDynamic
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Text
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Value
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.WaitEstimateBucket

class TeslaGraphQlApi_SiteDynamicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SiteDynamic>() {

    /**
     * selectName returns an index into this table, so the order here must match cases 0 to 5 in
     * fromJson; reordering names without renumbering the cases would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeOutages", "chargerDetails",
            "chargersAvailable", "currentCongestion", "id", "waitEstimateBucket")

    private val listOfOutageAdapter: JsonAdapter<List<Outage>> =
            moshi.adapter<List<Outage>>(Types.newParameterizedType(List::class.java, Outage::class.java),
            emptySet(), "activeOutages")

    private val listOfChargerDetailAdapter: JsonAdapter<List<ChargerDetail>> =
            moshi.adapter<List<ChargerDetail>>(Types.newParameterizedType(List::class.java,
            ChargerDetail::class.java), emptySet(), "chargerDetails")

    /**
     * Value is resolved as a type nested in TeslaGraphQlApi with a boxed Integer argument, because
     * a primitive int cannot be a generic type argument; this is the only adapter whose result is
     * allowed to be null.
     */
    private val nullableValueOfIntAdapter: JsonAdapter<Value<Int>?> =
            moshi.adapter<Value<Int>?>(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
            Value::class.java, Int::class.javaObjectType), emptySet(), "chargersAvailable")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "currentCongestion")

    private val textAdapter: JsonAdapter<Text> = moshi.adapter<Text>(Text::class.java, emptySet(),
            "id")

    private val waitEstimateBucketAdapter: JsonAdapter<WaitEstimateBucket> =
            moshi.adapter<WaitEstimateBucket>(WaitEstimateBucket::class.java, emptySet(),
            "waitEstimateBucket")

    /**
     * The capacity of 49 equals the label length, 21 + 27 + 1 characters, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.SiteDynamic").append(')') }

    /**
     * The locals start as null so that an absent key can be told apart after the loop; a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SiteDynamic {
        var activeOutages: List<Outage>? = null
        var chargerDetails: List<ChargerDetail>? = null
        var chargersAvailable: Value<Int>? = null
        var currentCongestion: Double? = null
        var id: Text? = null
        var waitEstimateBucket: WaitEstimateBucket? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, with the reader's
                // path; an absent key fails only after endObject.
                0 -> activeOutages = listOfOutageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("activeOutages", "activeOutages", reader)
                1 -> chargerDetails = listOfChargerDetailAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("chargerDetails", "chargerDetails", reader)
                // Both an explicit null and an absent key leave chargersAvailable null, and
                // neither case throws.
                2 -> chargersAvailable = nullableValueOfIntAdapter.fromJson(reader)
                3 -> currentCongestion = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentCongestion", "currentCongestion", reader)
                4 -> id = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                5 -> waitEstimateBucket = waitEstimateBucketAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("waitEstimateBucket", "waitEstimateBucket",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the unknown value as the next token, so the value
                    // must be skipped too to reach the next key.
                    reader.skipValue()
                }
            }
        }
        // The required checks run in constructor-argument order, so an object holding only id
        // throws missingProperty for activeOutages first.
        reader.endObject()
        return SiteDynamic(
            activeOutages = activeOutages ?: throw Util.missingProperty("activeOutages",
                    "activeOutages", reader),
            chargerDetails = chargerDetails ?: throw Util.missingProperty("chargerDetails",
                    "chargerDetails", reader),
            chargersAvailable = chargersAvailable,
            currentCongestion = currentCongestion ?: throw Util.missingProperty(
                    "currentCongestion", "currentCongestion", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            waitEstimateBucket = waitEstimateBucket ?: throw Util.missingProperty(
                    "waitEstimateBucket", "waitEstimateBucket", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers who need null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SiteDynamic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("activeOutages")
        listOfOutageAdapter.toJson(writer, value_.activeOutages)
        writer.name("chargerDetails")
        listOfChargerDetailAdapter.toJson(writer, value_.chargerDetails)
        writer.name("chargersAvailable")
        nullableValueOfIntAdapter.toJson(writer, value_.chargersAvailable)
        writer.name("currentCongestion")
        doubleAdapter.toJson(writer, value_.currentCongestion)
        writer.name("id")
        textAdapter.toJson(writer, value_.id)
        writer.name("waitEstimateBucket")
        waitEstimateBucketAdapter.toJson(writer, value_.waitEstimateBucket)
        writer.endObject()
    }
}
