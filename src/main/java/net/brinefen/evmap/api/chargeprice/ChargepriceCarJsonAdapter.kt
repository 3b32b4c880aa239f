/*
 * Converts ChargepriceCar values to and from JSON objects with seven keys using Moshi. Building
 * the adapter fetches one child adapter per value type from the given Moshi instance. fromJson
 * reads the object key by key into local variables and builds the car only after the whole object
 * is read. toJson writes every key in a fixed order. Keys in options map to the when branches by
 * position, so the list order and the branch indices must change together.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jsonapi.Id

class ChargepriceCarJsonAdapter(moshi: Moshi) : JsonAdapter<ChargepriceCar>() {
    /**
     * selectName returns the key's position in this list, e.g. "brand" gives 2, and -1 for any key
     * not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id_",
        "name",
        "brand",
        "dc_charge_ports",
        "usable_battery_size",
        "ac_max_power",
        "dc_max_power"
    )

    // the id field is read through the adapter qualified with @jsonapi.Id
    private val nullableStringAtIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(Id()), "id_"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "dcChargePorts"
    )

    /**
     * Uses the primitive float type for the two required numeric fields; the boxed type below
     * serves dc_max_power, which may be null.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(), "usableBatterySize"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "dcMaxPower"
    )

    /**
     * Capacity 36 is exactly the length of "GeneratedJsonAdapter(ChargepriceCar)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ChargepriceCar").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargepriceCar {
        // Every slot starts null, so after the loop null means the key never appeared; a key seen
        // twice keeps its last value.
        var id_: String? = null
        var name: String? = null
        var brand: String? = null
        var dcChargePorts: List<String>? = null
        var usableBatterySize: Float? = null
        var acMaxPower: Float? = null
        var dcMaxPower: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id_ may be JSON null or absent without raising an error.
                0 -> id_ = nullableStringAtIdAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here, at the offending token,
                // before the missing-key checks below.
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> brand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brand", "brand", reader)
                3 -> dcChargePorts = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dcChargePorts", "dc_charge_ports", reader)
                4 -> usableBatterySize = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usableBatterySize", "usable_battery_size", reader)
                5 -> acMaxPower = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acMaxPower", "ac_max_power", reader)
                // dc_max_power is optional and accepts null, so it needs no check.
                6 -> dcMaxPower = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required value still null here was absent from the object; e.g. a car without "brand"
        // throws missingProperty for brand.
        return ChargepriceCar(
            id_,
            name ?: throw Util.missingProperty("name", "name", reader),
            brand ?: throw Util.missingProperty("brand", "brand", reader),
            dcChargePorts ?: throw Util.missingProperty(
                "dcChargePorts",
                "dc_charge_ports",
                reader
            ),
            usableBatterySize ?: throw Util.missingProperty(
                "usableBatterySize",
                "usable_battery_size",
                reader
            ),
            acMaxPower
                ?: throw Util.missingProperty("acMaxPower", "ac_max_power", reader),
            dcMaxPower
        )
    }

    /**
     * This method writes only non-null values; a caller that must write null wraps this adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ChargepriceCar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order on every call, and id_ and dc_max_power go through the
        // nullable adapters so their null values are accepted.
        writer.name("id_")
        nullableStringAtIdAdapter.toJson(writer, value_.id_)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("dc_charge_ports")
        listOfStringAdapter.toJson(writer, value_.dcChargePorts)
        writer.name("usable_battery_size")
        floatAdapter.toJson(writer, value_.usableBatterySize)
        writer.name("ac_max_power")
        floatAdapter.toJson(writer, value_.acMaxPower)
        writer.name("dc_max_power")
        nullableFloatAdapter.toJson(writer, value_.dcMaxPower)
        writer.endObject()
    }
}
