/*
 * Converts the nearby-sites object between JSON and its Kotlin type with Moshi; its only required
 * key, sitesAndDistances, holds a list of charging sites. The list adapter is built once in the
 * constructor from a parameterized List type and reused for each read and write. Reading collects
 * null and missing-key messages in a set and throws them as one JsonDataException after the object
 * ends. Writing always emits the key and delegates the list to the nested adapter.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import kotlin.KotlinNullPointerException

class TeslaChargingOwnershipGraphQlApi_GetNearbyChargingSitesResponseDataChargingNearbySitesJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sitesAndDistances")
    private val listOfChargingSiteAdapter: JsonAdapter<List<TeslaChargingOwnershipGraphQlApi.ChargingSite>>
    override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites {
        var sitesAndDistances: List<TeslaChargingOwnershipGraphQlApi.ChargingSite>? = null
        var sitesAndDistancesWasNull = false
        reader.beginObject()
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value_ = listOfChargingSiteAdapter.fromJson(reader)
                    // If the key appears twice, the last non-null list wins, but an earlier null
                    // still leaves its message in the set and the read fails.
                    if (value_ == null) {
                        errors += Util.unexpectedNull(
                            "sitesAndDistances",
                            "sitesAndDistances",
                            reader
                        ).message.orEmpty()
                        sitesAndDistancesWasNull = true
                    } else {
                        sitesAndDistances = value_
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reached when the key never appeared: for example, {"other":1} skips the unknown
        // key, so this adds a missing-property message and the read throws.
        if (!sitesAndDistancesWasNull && sitesAndDistances == null) {
            errors += Util.missingProperty(
                "sitesAndDistances",
                "sitesAndDistances",
                reader
            ).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites(
            sitesAndDistances!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sitesAndDistances")
        listOfChargingSiteAdapter.toJson(writer, value_.sitesAndDistances)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingOwnershipGraphQlApi.GetNearbyChargingSitesResponseDataChargingNearbySites)"

    init {
        // A plain List class literal loses the element type to erasure, so the type is rebuilt as
        // List<ChargingSite> to make Moshi read each element as a charging site.
        val type: Type = Types.newParameterizedType(
            List::class.java,
            TeslaChargingOwnershipGraphQlApi.ChargingSite::class.java
        )
        this.listOfChargingSiteAdapter = moshi.adapter(type, setOf(), "sitesAndDistances")
    }
}
