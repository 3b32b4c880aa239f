/*
 * Reads and writes a ChargepriceMeta as a JSON object whose only known key, "charge_points", holds
 * an array. The whole array goes to a list adapter built from the Moshi instance, and that adapter
 * parses each element as a ChargepriceChargepointMeta. Any other key is skipped, and the object is
 * built only once the closing brace has been read.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargepriceMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargepriceMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("charge_points")

    /**
     * Types.newParameterizedType builds List<ChargepriceChargepointMeta>, because a plain class
     * literal cannot carry the element type.
     */
    private val listOfChargepriceChargepointMetaAdapter: JsonAdapter<List<ChargepriceChargepointMeta>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ChargepriceChargepointMeta::class.java), emptySet(), "chargePoints")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChargepriceMeta").append(')') }

    override fun fromJson(reader: JsonReader): ChargepriceMeta {
        var chargePoints: List<ChargepriceChargepointMeta>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for charge_points throws here, but an empty array is accepted and
                // gives an empty list.
                0 -> chargePoints = listOfChargepriceChargepointMetaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargePoints", "charge_points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown instead of returning an object.
        return ChargepriceMeta(
                chargePoints = chargePoints ?: throw Util.missingProperty("chargePoints",
                        "charge_points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargepriceMeta?) {
        if (value == null) {
            // Nullable values must be written through nullSafe(), which writes JSON null without
            // calling this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charge_points")
        listOfChargepriceChargepointMetaAdapter.toJson(writer, value.chargePoints)
        writer.endObject()
    }
}
