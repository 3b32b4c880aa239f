/*
 * Converts a JSON object to a ChargingSite and back with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per field type, and each field's value is read or written through
 * its delegate. fromJson accepts the keys in any order and matches each name by its index in
 * options. It holds the values in local nullable variables and builds the ChargingSite only after
 * the closing brace. toJson always writes all ten keys in one fixed order. Only availableStalls
 * and drivingDistanceMiles may be null or absent; every other field is required.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.ChargingSite
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Coordinate
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Outage
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Text
import net.brinefen.evmap.api.availability.TeslaGraphQlApi.Value
import kotlin.collections.emptySet

class TeslaGraphQlApi_ChargingSiteJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingSite>() {
    /**
     * selectName returns a position in this list, so this order must match the when branches in
     * fromJson (0 is activeOutages, 9 is totalStalls); reordering either side would send values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeOutages",
            "availableStalls", "centroid", "drivingDistanceMiles", "entryPoint",
            "haversineDistanceMiles", "id", "localizedSiteName", "maxPowerKw", "totalStalls")

    private val listOfOutageAdapter: JsonAdapter<List<Outage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Outage::class.java),
            emptySet(), "activeOutages")

    /**
     * fromJson applies no null check to this adapter's result, so a JSON null for availableStalls
     * is stored as null instead of being rejected.
     */
    private val nullableValueOfIntAdapter: JsonAdapter<Value<Int>?> =
            moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
            Value::class.java, Int::class.javaObjectType), emptySet(), "availableStalls")

    /**
     * Both centroid and entryPoint have type Coordinate and share this one adapter.
     */
    private val coordinateAdapter: JsonAdapter<Coordinate> =
            moshi.adapter(Coordinate::class.java, emptySet(), "centroid")

    /**
     * This resolves the same Value<Double> type as valueOfDoubleAdapter, but its result is taken
     * as nullable for drivingDistanceMiles, while haversineDistanceMiles rejects null.
     */
    private val nullableValueOfDoubleAdapter: JsonAdapter<Value<Double>?> =
            moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
                    Value::class.java, Double::class.javaObjectType), emptySet(), "drivingDistanceMiles")

    private val valueOfDoubleAdapter: JsonAdapter<Value<Double>> =
            moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
                    Value::class.java, Double::class.javaObjectType), emptySet(), "haversineDistanceMiles")

    private val textAdapter: JsonAdapter<Text> =
            moshi.adapter(Text::class.java, emptySet(), "id")

    private val valueOfStringAdapter: JsonAdapter<Value<String>> =
            moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
                    Value::class.java, String::class.java), emptySet(), "localizedSiteName")

    /**
     * Shared by maxPowerKw and totalStalls, which both reject null; availableStalls has the same
     * type but goes through the nullable adapter above.
     */
    private val valueOfIntAdapter: JsonAdapter<Value<Int>> =
            moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaGraphQlApi::class.java,
                    Value::class.java, Int::class.javaObjectType), emptySet(), "maxPowerKw")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.ChargingSite").append(')') }

    /**
     * Worked case: for {"id":…, "extra":1, …} with no availableStalls key, "extra" gives -1 and is
     * skipped, and availableStalls stays null; if totalStalls were missing, the exception would
     * come only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): ChargingSite {
        var activeOutages: List<Outage>? = null
        var availableStalls: Value<Int>? = null
        var centroid: Coordinate? = null
        var drivingDistanceMiles: Value<Double>? = null
        var entryPoint: Coordinate? = null
        var haversineDistanceMiles: Value<Double>? = null
        var id: Text? = null
        var localizedSiteName: Value<String>? = null
        var maxPowerKw: Value<Int>? = null
        var totalStalls: Value<Int>? = null
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject()
        // A repeated key is read again and its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // which is a different error from a missing key, reported when the object is
                // built.
                0 -> activeOutages = listOfOutageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeOutages", "activeOutages", reader)
                1 -> availableStalls = nullableValueOfIntAdapter.fromJson(reader)
                2 -> centroid = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centroid", "centroid", reader)
                3 -> drivingDistanceMiles = nullableValueOfDoubleAdapter.fromJson(reader)
                4 -> entryPoint = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryPoint", "entryPoint", reader)
                5 -> haversineDistanceMiles = valueOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("haversineDistanceMiles", "haversineDistanceMiles", reader)
                6 -> id = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> localizedSiteName = valueOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localizedSiteName", "localizedSiteName", reader)
                8 -> maxPowerKw = valueOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPowerKw", "maxPowerKw", reader)
                9 -> totalStalls = valueOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalStalls", "totalStalls", reader)
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means the key never appeared, so missingProperty reports
        // it; the two nullable fields pass through as null.
        return ChargingSite(
                activeOutages = activeOutages ?: throw Util.missingProperty("activeOutages", "activeOutages", reader),
                availableStalls = availableStalls,
                centroid = centroid ?: throw Util.missingProperty("centroid", "centroid", reader),
                drivingDistanceMiles = drivingDistanceMiles,
                entryPoint = entryPoint ?: throw Util.missingProperty("entryPoint", "entryPoint", reader),
                haversineDistanceMiles = haversineDistanceMiles ?: throw Util.missingProperty("haversineDistanceMiles", "haversineDistanceMiles", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                localizedSiteName = localizedSiteName ?: throw Util.missingProperty("localizedSiteName", "localizedSiteName", reader),
                maxPowerKw = maxPowerKw ?: throw Util.missingProperty("maxPowerKw", "maxPowerKw", reader),
                totalStalls = totalStalls ?: throw Util.missingProperty("totalStalls", "totalStalls", reader)
        )
    }

    /**
     * A null ChargingSite throws because this adapter does not accept null itself; a caller with a
     * nullable value must use nullSafe(). Null nullable fields are handed to their adapters rather
     * than left out here.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingSite?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeOutages")
        listOfOutageAdapter.toJson(writer, value_.activeOutages)
        writer.name("availableStalls")
        nullableValueOfIntAdapter.toJson(writer, value_.availableStalls)
        writer.name("centroid")
        coordinateAdapter.toJson(writer, value_.centroid)
        writer.name("drivingDistanceMiles")
        nullableValueOfDoubleAdapter.toJson(writer, value_.drivingDistanceMiles)
        writer.name("entryPoint")
        coordinateAdapter.toJson(writer, value_.entryPoint)
        writer.name("haversineDistanceMiles")
        valueOfDoubleAdapter.toJson(writer, value_.haversineDistanceMiles)
        writer.name("id")
        textAdapter.toJson(writer, value_.id)
        writer.name("localizedSiteName")
        valueOfStringAdapter.toJson(writer, value_.localizedSiteName)
        writer.name("maxPowerKw")
        valueOfIntAdapter.toJson(writer, value_.maxPowerKw)
        writer.name("totalStalls")
        valueOfIntAdapter.toJson(writer, value_.totalStalls)
        writer.endObject()
    }
}
