/*
 * Converts ChargerDetail to and from JSON; Moshi's ChargerAvailability adapter handles the
 * availability value and its ChargerId adapter handles the charger value. Both keys are required.
 * fromJson walks the object once and records each null or missing key as a message. After
 * endObject it throws them all together in one JsonDataException, so a payload lacking both fields
 * reports two lines. toJson writes both fields in a fixed order and rejects a null ChargerDetail.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.ChargerDetail
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.ChargerId

class TeslaChargingOwnershipGraphQlApi_ChargerDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargerDetail>() {

    /**
     * These positions map to the 0 and 1 branches of the when in fromJson, so reordering them
     * would swap which adapter reads each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "availability",
        "charger"
    )

    private val chargerAvailabilityAdapter =
        moshi.adapter<ChargerAvailability>(ChargerAvailability::class.java, emptySet(), "availability")
    private val chargerIdAdapter =
        moshi.adapter<ChargerId>(ChargerId::class.java, emptySet(), "charger")

    override fun fromJson(reader: JsonReader): ChargerDetail? {
        var errors = emptySet<String?>()
        var availability: ChargerAvailability? = null
        // Each WasNull flag keeps an explicit null from also being reported as missing.
        var availabilityWasNull = false
        var charger: ChargerId? = null
        var chargerWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = chargerAvailabilityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("availability", "availability", reader).message
                        availabilityWasNull = true
                    } else {
                        availability = value
                    }
                }
                1 -> {
                    val value = chargerIdAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("charger", "charger", reader).message
                        chargerWasNull = true
                    } else {
                        charger = value
                    }
                }
            }
        }
        reader.endObject()

        // Both checks run before anything is thrown, so one bad payload can yield several
        // messages, and the Set merges identical ones.
        if (!availabilityWasNull && availability == null) {
            errors = errors + Util.missingProperty("availability", "availability", reader).message
        }
        if (!chargerWasNull && charger == null) {
            errors = errors + Util.missingProperty("charger", "charger", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! are reached only when the error set was empty, which means both fields were read
        // as non-null.
        return ChargerDetail(
            availability!!,
            charger!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargerDetail?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("availability")
        chargerAvailabilityAdapter.toJson(writer, value.availability)
        writer.name("charger")
        chargerIdAdapter.toJson(writer, value.charger)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.ChargerDetail)"
    }
}
