/*
 * Converts PricebookDetails to and from JSON for Moshi, which finds this adapter through the
 * @JsonClass on PricebookDetails. fromJson reads the object once and matches each key against
 * options. It hands the value to one of four delegate adapters and holds the result in a local
 * until the closing brace, and only then checks the eight values and builds the instance. toJson
 * writes the same eight keys through the same delegates. The delegates are created once in the
 * constructor from the given Moshi, and every later call shares them.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PricebookDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PricebookDetails>() {

    /**
     * The when branches 0 to 7 in fromJson follow this order. Reordering or inserting a name here
     * without renumbering those branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bucketUom", "buckets",
            "currencyCode", "programType", "rates", "touRates", "uom", "vehicleMakeType")

    /**
     * This single String adapter serves all five String fields: bucketUom, currencyCode,
     * programType, uom and vehicleMakeType.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bucketUom")

    /**
     * Each array element is decoded by Moshi's adapter for Bucket, so one malformed bucket makes
     * the whole pricebook fail to parse.
     */
    private val listOfBucketAdapter =
        moshi.adapter<List<Bucket>>(Types.newParameterizedType(List::class.java, Bucket::class.java), emptySet(), "buckets")

    /**
     * List elements are objects, so the boxed Double type is the type argument.
     */
    private val listOfDoubleAdapter =
        moshi.adapter<List<Double>>(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "rates")

    /**
     * touRates is one nested object, not a list, and its adapter comes from the same Moshi as the
     * others.
     */
    private val touRatesAdapter = moshi.adapter<TouRates>(TouRates::class.java, emptySet(), "touRates")

    override fun fromJson(reader: JsonReader): PricebookDetails {
        // Each local starts as null, which means the key has not been seen yet. A value overwrites
        // it, and an absent key leaves it null. Example: {"uom":"kWh","foo":1} sets only uom,
        // skips foo, and then throws missingProperty for bucketUom.
        var bucketUom: String? = null
        var buckets: List<Bucket>? = null
        var currencyCode: String? = null
        var programType: String? = null
        var rates: List<Double>? = null
        var touRates: TouRates? = null
        var uom: String? = null
        var vehicleMakeType: String? = null

        // beginObject throws when the next token is not an object, so a JSON array or string here
        // fails before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value. An explicit null
            // for any known key throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull takes the Kotlin property name and the JSON key, which are
                    // the same for every field here. The exception it returns carries the reader's
                    // path.
                    bucketUom = stringAdapter.fromJson(reader)
                    if (bucketUom == null) {
                        throw Util.unexpectedNull("bucketUom", "bucketUom", reader)
                    }
                }
                1 -> {
                    // buckets is required, but an empty array is accepted and gives an empty list.
                    // Only a JSON null or an absent key fails.
                    buckets = listOfBucketAdapter.fromJson(reader)
                    if (buckets == null) {
                        throw Util.unexpectedNull("buckets", "buckets", reader)
                    }
                }
                2 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }
                3 -> {
                    programType = stringAdapter.fromJson(reader)
                    if (programType == null) {
                        throw Util.unexpectedNull("programType", "programType", reader)
                    }
                }
                4 -> {
                    // Moshi's Double adapter reads any JSON number, so an integer rate such as 0
                    // arrives as 0.0.
                    rates = listOfDoubleAdapter.fromJson(reader)
                    if (rates == null) {
                        throw Util.unexpectedNull("rates", "rates", reader)
                    }
                }
                5 -> {
                    touRates = touRatesAdapter.fromJson(reader)
                    if (touRates == null) {
                        throw Util.unexpectedNull("touRates", "touRates", reader)
                    }
                }
                6 -> {
                    uom = stringAdapter.fromJson(reader)
                    if (uom == null) {
                        throw Util.unexpectedNull("uom", "uom", reader)
                    }
                }
                7 -> {
                    vehicleMakeType = stringAdapter.fromJson(reader)
                    if (vehicleMakeType == null) {
                        throw Util.unexpectedNull("vehicleMakeType", "vehicleMakeType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a key it cannot match, so skipName has to run
                    // first. skipValue then drops the value together with everything nested inside
                    // it.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader just after this object for
        // the enclosing adapter.
        reader.endObject()
        // All eight properties are required. Presence is checked only after endObject, left to
        // right, so the first absent name in this list is the one reported.
        return PricebookDetails(
                bucketUom = bucketUom ?: throw Util.missingProperty("bucketUom", "bucketUom", reader),
                buckets = buckets ?: throw Util.missingProperty("buckets", "buckets", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                "currencyCode", reader),
                programType = programType ?: throw Util.missingProperty("programType", "programType",
                reader),
                rates = rates ?: throw Util.missingProperty("rates", "rates", reader),
                touRates = touRates ?: throw Util.missingProperty("touRates", "touRates", reader),
                uom = uom ?: throw Util.missingProperty("uom", "uom", reader),
                vehicleMakeType = vehicleMakeType ?: throw Util.missingProperty("vehicleMakeType",
                "vehicleMakeType", reader)
        )
    }

    /**
     * All eight names are written in the same order as options, and no field is ever omitted.
     */
    override fun toJson(writer: JsonWriter, value_: PricebookDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name() call must be followed by exactly one value, which the delegate writes. A
        // pricebook with no buckets writes "buckets":[].
        writer.name("bucketUom")
        stringAdapter.toJson(writer, value_.bucketUom)
        writer.name("buckets")
        listOfBucketAdapter.toJson(writer, value_.buckets)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("programType")
        stringAdapter.toJson(writer, value_.programType)
        writer.name("rates")
        // Rates are written as JSON doubles, so a rate read from 0 comes back out as 0.0.
        listOfDoubleAdapter.toJson(writer, value_.rates)
        writer.name("touRates")
        touRatesAdapter.toJson(writer, value_.touRates)
        writer.name("uom")
        stringAdapter.toJson(writer, value_.uom)
        writer.name("vehicleMakeType")
        stringAdapter.toJson(writer, value_.vehicleMakeType)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PricebookDetails").append(')')
    }
}
