/*
 * Converts between JSON objects and TeslaGraphQlApi.GetNearbyChargingSitesArgs values through
 * Moshi, following the same scheme as the adapter for GetChargingSiteInformationVariables.
 * fromJson routes each known key to a coordinate, filter or string adapter obtained once at
 * construction. Only languageCode and countryCode are tracked in the bit mask; the four other
 * fields must be present and non-null. Complete input goes straight to the constructor. Input
 * missing either code goes through a reflectively looked-up defaults constructor, which is cached
 * in constructorRef between calls. toJson writes all six fields in the order of options.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeslaGraphQlApi_GetNearbyChargingSitesArgsJsonAdapter(moshi: Moshi) :
        JsonAdapter<TeslaGraphQlApi.GetNearbyChargingSitesArgs>() {
    /**
     * The indices returned by selectName follow this order, from 0 for userLocation to 5 for
     * countryCode, and -1 means the key is unknown, so entries must not be reordered without
     * updating fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userLocation", "northwestCorner", "southeastCorner",
            "openToNonTeslasFilter", "languageCode", "countryCode")

    /**
     * A single Coordinate adapter serves userLocation, northwestCorner and southeastCorner.
     */
    private val coordinateAdapter: JsonAdapter<TeslaGraphQlApi.Coordinate> =
            moshi.adapter<TeslaGraphQlApi.Coordinate>(TeslaGraphQlApi.Coordinate::class.java,
                    emptySet(), "userLocation")

    private val openToNonTeslasFilterValueAdapter:
            JsonAdapter<TeslaGraphQlApi.OpenToNonTeslasFilterValue> =
            moshi.adapter<TeslaGraphQlApi.OpenToNonTeslasFilterValue>(TeslaGraphQlApi.OpenToNonTeslasFilterValue::class.java,
            emptySet(), "openToNonTeslasFilter")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "languageCode")

    @Volatile
    private var constructorRef:
            Constructor<TeslaGraphQlApi.GetNearbyChargingSitesArgs>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(TeslaGraphQlApi.GetNearbyChargingSitesArgs)"

    override fun fromJson(reader: JsonReader):
            TeslaGraphQlApi.GetNearbyChargingSitesArgs? {
        var userLocation: TeslaGraphQlApi.Coordinate? = null
        var northwestCorner: TeslaGraphQlApi.Coordinate? = null
        var southeastCorner: TeslaGraphQlApi.Coordinate? = null
        var openToNonTeslasFilter: TeslaGraphQlApi.OpenToNonTeslasFilterValue? = null
        var languageCode: String? = null
        var countryCode: String? = null
        // Begins as all ones; bit 4 (value 16) stands for languageCode and bit 5 (value 32) for
        // countryCode, matching their parameter positions. Bits 0 to 3 are never cleared because
        // those parameters are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws a JsonDataException at once, and a duplicate key
                // replaces the earlier value.
                0 -> userLocation = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLocation",
                        "userLocation", reader)
                1 -> northwestCorner = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northwestCorner",
                        "northwestCorner", reader)
                2 -> southeastCorner = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southeastCorner",
                        "southeastCorner", reader)
                3 -> openToNonTeslasFilter = openToNonTeslasFilterValueAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("openToNonTeslasFilter", "openToNonTeslasFilter", reader)
                4 -> {
                    languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
                            "languageCode", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                            "countryCode", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 minus 0x30 (16+32), meaning both codes were read, so the casts below
        // hold. Example: an object with only languageCode leaves 0xffffffef, which differs, so
        // countryCode takes its default through the else branch; with neither code present the
        // mask stays -1 and both take their defaults.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TeslaGraphQlApi.GetNearbyChargingSitesArgs(
                    userLocation = userLocation ?: throw Util.missingProperty("userLocation",
                            "userLocation", reader),
                    northwestCorner = northwestCorner ?: throw Util.missingProperty("northwestCorner",
                            "northwestCorner", reader),
                    southeastCorner = southeastCorner ?: throw Util.missingProperty("southeastCorner",
                            "southeastCorner", reader),
                    openToNonTeslasFilter = openToNonTeslasFilter ?:
                                    throw Util.missingProperty("openToNonTeslasFilter",
                                    "openToNonTeslasFilter", reader),
                    languageCode = languageCode as String,
                    countryCode = countryCode as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TeslaGraphQlApi.GetNearbyChargingSitesArgs> =
                    this.constructorRef ?: TeslaGraphQlApi.GetNearbyChargingSitesArgs::class.java.getDeclaredConstructor(TeslaGraphQlApi.Coordinate::class.java,
                    TeslaGraphQlApi.Coordinate::class.java, TeslaGraphQlApi.Coordinate::class.java,
                    TeslaGraphQlApi.OpenToNonTeslasFilterValue::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
                    { this.constructorRef = it }
            // The four required fields are checked only after endObject, so a missing one is
            // reported once the object has been fully read. Missing codes arrive as null and are
            // replaced according to their set bits, and the final null fills the
            // constructor-marker slot.
            return localConstructor.newInstance(userLocation ?: throw Util.missingProperty("userLocation",
                    "userLocation", reader),
                    northwestCorner ?: throw Util.missingProperty("northwestCorner", "northwestCorner",
                            reader), southeastCorner ?: throw Util.missingProperty("southeastCorner",
                    "southeastCorner", reader), openToNonTeslasFilter ?: throw Util.missingProperty("openToNonTeslasFilter",
                    "openToNonTeslasFilter", reader), languageCode, countryCode,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: TeslaGraphQlApi.GetNearbyChargingSitesArgs?) {
        // Only non-null values are accepted; callers that need JSON null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field, including both codes, is always written, so this output read back by
        // fromJson clears bits 4 and 5 and uses the direct constructor.
        writer.beginObject()
        writer.name("userLocation")
        coordinateAdapter.toJson(writer, value_.userLocation)
        writer.name("northwestCorner")
        coordinateAdapter.toJson(writer, value_.northwestCorner)
        writer.name("southeastCorner")
        coordinateAdapter.toJson(writer, value_.southeastCorner)
        writer.name("openToNonTeslasFilter")
        openToNonTeslasFilterValueAdapter.toJson(writer, value_.openToNonTeslasFilter)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
