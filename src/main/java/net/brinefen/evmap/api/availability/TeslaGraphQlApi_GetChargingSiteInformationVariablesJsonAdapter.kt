/*
 * Converts between JSON objects and TeslaGraphQlApi.GetChargingSiteInformationVariables values
 * through Moshi. fromJson reads each known key with a per-type adapter fetched once from the Moshi
 * instance when the adapter is built. It records in a bit mask which of the three string fields
 * were seen. It then calls the plain constructor when all three were read, or otherwise a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all five fields back
 * in a fixed order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeslaGraphQlApi_GetChargingSiteInformationVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<TeslaGraphQlApi.GetChargingSiteInformationVariables>() {
    /**
     * selectName returns an index into this list, or -1 for an unknown key, so the order here must
     * stay in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "vehicleMakeType", "deviceLanguage",
            "deviceCountry", "ttpLocale")

    private val chargingSiteIdentifierAdapter:
            JsonAdapter<TeslaGraphQlApi.ChargingSiteIdentifier> =
            moshi.adapter<TeslaGraphQlApi.ChargingSiteIdentifier>(TeslaGraphQlApi.ChargingSiteIdentifier::class.java,
                    emptySet(), "id")

    private val vehicleMakeTypeAdapter: JsonAdapter<TeslaGraphQlApi.VehicleMakeType> =
            moshi.adapter<TeslaGraphQlApi.VehicleMakeType>(TeslaGraphQlApi.VehicleMakeType::class.java,
                    emptySet(), "vehicleMakeType")

    /**
     * One String adapter is shared by deviceLanguage, deviceCountry and ttpLocale.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "deviceLanguage")

    @Volatile
    private var constructorRef:
            Constructor<TeslaGraphQlApi.GetChargingSiteInformationVariables>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(TeslaGraphQlApi.GetChargingSiteInformationVariables)"

    override fun fromJson(reader: JsonReader):
            TeslaGraphQlApi.GetChargingSiteInformationVariables? {
        var id: TeslaGraphQlApi.ChargingSiteIdentifier? = null
        var vehicleMakeType: TeslaGraphQlApi.VehicleMakeType? = null
        var deviceLanguage: String? = null
        var deviceCountry: String? = null
        var ttpLocale: String? = null
        // Starts with every bit set; bits 2, 3 and 4 (values 4, 8 and 16) match the parameter
        // positions of deviceLanguage, deviceCountry and ttpLocale and are cleared as each one is
        // read. A bit still set tells the defaults constructor to use that parameter's default
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws a JsonDataException here rather than
                // counting as absent; a repeated key simply overwrites the earlier value.
                0 -> id = chargingSiteIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> vehicleMakeType = vehicleMakeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleMakeType",
                        "vehicleMakeType", reader)
                2 -> {
                    deviceLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceLanguage",
                            "deviceLanguage", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deviceCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCountry",
                            "deviceCountry", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ttpLocale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttpLocale",
                            "ttpLocale", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2 to 4 cleared (4+8+16 = 0x1c), so it means all three strings
        // were read and the casts below cannot meet a null. Example: if only deviceLanguage is
        // present, the mask is 0xfffffffb, the else branch runs, and deviceCountry and ttpLocale
        // take their defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TeslaGraphQlApi.GetChargingSiteInformationVariables(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    vehicleMakeType = vehicleMakeType ?: throw Util.missingProperty("vehicleMakeType",
                            "vehicleMakeType", reader),
                    deviceLanguage = deviceLanguage as String,
                    deviceCountry = deviceCountry as String,
                    ttpLocale = ttpLocale as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TeslaGraphQlApi.GetChargingSiteInformationVariables> =
                    this.constructorRef ?: TeslaGraphQlApi.GetChargingSiteInformationVariables::class.java.getDeclaredConstructor(TeslaGraphQlApi.ChargingSiteIdentifier::class.java,
                    TeslaGraphQlApi.VehicleMakeType::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
                    { this.constructorRef = it }
            // A missing id or vehicleMakeType is detected only here, after the whole object has
            // been consumed. Strings that were not read are passed as null and replaced by
            // defaults according to their mask bits, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    vehicleMakeType ?: throw Util.missingProperty("vehicleMakeType", "vehicleMakeType", reader),
                    deviceLanguage, deviceCountry, ttpLocale, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: TeslaGraphQlApi.GetChargingSiteInformationVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including the defaulted ones, so reading this output back clears
        // all three mask bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("id")
        chargingSiteIdentifierAdapter.toJson(writer, value_.id)
        writer.name("vehicleMakeType")
        vehicleMakeTypeAdapter.toJson(writer, value_.vehicleMakeType)
        writer.name("deviceLanguage")
        stringAdapter.toJson(writer, value_.deviceLanguage)
        writer.name("deviceCountry")
        stringAdapter.toJson(writer, value_.deviceCountry)
        writer.name("ttpLocale")
        stringAdapter.toJson(writer, value_.ttpLocale)
        writer.endObject()
    }
}
