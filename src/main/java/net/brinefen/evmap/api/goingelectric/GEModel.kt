/*
 * Holds the GoingElectric answers as Moshi reads them, plus their conversion into the app's model.
 * A list answer mixes chargers and clusters, so AdapterFactory looks ahead in each item to pick
 * the type. Each item's convert then builds the app's object, using the API key and base URL for
 * photo links. GEChargepoint's plug-name table turns GE's plug names into the app's types.
 */
package net.brinefen.evmap.api.goingelectric

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlinx.parcelize.Parcelize
import net.brinefen.evmap.api.ReferenceData
import net.brinefen.evmap.model.Address
import net.brinefen.evmap.model.ChargeCardId
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargeLocationCluster
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.ChargepriceData
import net.brinefen.evmap.model.ChargerPhoto
import net.brinefen.evmap.model.Coordinate
import net.brinefen.evmap.model.Cost
import net.brinefen.evmap.model.FaultReport
import net.brinefen.evmap.model.OpeningHours
import java.lang.reflect.Type
import java.time.Instant

/** An answer of GE's, with its status: "ok" unless the request failed. */
interface GEResponse {
    /**
     * Each answer class overrides this, so all of them can be checked the same way.
     */
    val status: String
}

/**
 * chargelocations may be null, for example in an answer without a result.
 */
data class GEChargepointList(override val status: String, val chargelocations: List<GEChargepointListItem>?) :
    GEResponse

@JsonClass(generateAdapter = true)
data class GEStringList(override val status: String, val result: List<String>?) : GEResponse

data class GEChargeCardList(override val status: String, val result: List<GEChargeCard>?) : GEResponse

/** An item of GE's charger list: a charger or, where GE clusters, a cluster. */
sealed class GEChargepointListItem {
    /**
     * The API key and base URL are needed only by GEChargeLocation, for the photo URLs.
     */
    abstract fun convert(apikey: String, baseUrl: String): net.brinefen.evmap.model.ChargepointListItem

    /** GE's list holds both kinds without a label: a cluster is the one with a clusterCount. */
    object AdapterFactory : JsonAdapter.Factory {
        /**
         * Only handles exactly GEChargepointListItem; returning null lets Moshi use its other
         * factories for every other type.
         */
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (type != GEChargepointListItem::class.java) return null
            // Both adapters are resolved once, when the factory is asked, and not for each item.
            val cluster = moshi.adapter(GEChargeLocationCluster::class.java)
            val location = moshi.adapter(GEChargeLocation::class.java)
            return object : JsonAdapter<GEChargepointListItem>() {
                override fun fromJson(reader: JsonReader): GEChargepointListItem? {
                    // peekJson reads ahead on a separate reader, so the real reader is still at
                    // the start of the item when it is parsed; use closes the peek reader.
                    val isCluster = reader.peekJson().use { peek ->
                        peek.beginObject()
                        // Yields each name while skipping its value, and ends when the object runs
                        // out. any stops at the first "clusterCount", so an item without it counts
                        // as a charger.
                        generateSequence { if (peek.hasNext()) peek.nextName().also { peek.skipValue() } else null }
                            .any { it == "clusterCount" }
                    }
                    // Only the key's presence decides the type, not its value.
                    return if (isCluster) cluster.fromJson(reader) else location.fromJson(reader)
                }

                // Only reading is supported; writing a list item throws.
                override fun toJson(writer: JsonWriter, value: GEChargepointListItem?) =
                    throw UnsupportedOperationException()
            }
        }
    }
}

/**
 * Converts into the app's cluster with its count and centre.
 */
@JsonClass(generateAdapter = true)
data class GEChargeLocationCluster(val clusterCount: Int, val coordinates: GECoordinate) :
    GEChargepointListItem() {
    /**
     * Ignores the key and URL, which only charger photos need.
     */
    override fun convert(apikey: String, baseUrl: String) =
        ChargeLocationCluster(clusterCount, coordinates.convert())
}

data class GECoordinate(val lat: Double, val lng: Double) {
    fun convert() = Coordinate(lat, lng)
}

/**
 * The full charger record from GoingElectric. Fields with defaults may be absent from a list
 * answer and then stay null.
 */
data class GEChargeLocation(
    @Json(name = "ge_id") val id: Long,
    val name: String,
    val coordinates: GECoordinate,
    val address: GEAddress,
    val chargepoints: List<GEChargepoint>,
    val network: String?,
    val url: String,
    @Json(name = "fault_report") val faultReport: GEFaultReport?,
    val verified: Boolean,
    val barrierfree: Boolean? = null,
    val operator: String?,
    @Json(name = "general_information") val generalInformation: String? = null,
    val amenities: String? = null,
    @Json(name = "location_description") val locationDescription: String? = null,
    val photos: List<GEPhotoId>? = null,
    val chargecards: List<GEChargeCardId>? = null,
    val openinghours: GEOpeningHours? = null,
    val cost: GECost? = null
) : GEChargepointListItem() {
    /**
     * The plug types passed to ChargepriceData are GE's own names, such as "Typ2", because they
     * come from this record's chargepoints before conversion. The fault report's created value is
     * read as epoch seconds. The edit link is url plus "edit/".
     */
    override fun convert(apikey: String, baseUrl: String) = ChargeLocation(
        id, "goingelectric", name, coordinates.convert(),
        Address(address.city, address.country, address.postcode, address.street),
        chargepoints.map { it.convert() }, network,
        "https://www.goingelectric.de/", url, url + "edit/",
        faultReport?.let { FaultReport(it.created?.let(Instant::ofEpochSecond), it.description) },
        verified, barrierfree, operator, generalInformation, amenities, locationDescription,
        photos?.map {
            // The photo URL carries the API key and the photo id, and getUrl may add a size.
            GEChargerPhotoAdapter(it.id, "${baseUrl}chargepoints/photo/?key=$apikey&id=${it.id}")
        },
        chargecards?.map { ChargeCardId(it.id) }, null,
        openinghours?.let { OpeningHours(it.twentyfourSeven, it.description, null) },
        cost?.let { Cost(it.freecharging, it.freeparking, it.descriptionShort, it.descriptionLong) },
        null,
        ChargepriceData(address.country, network, chargepoints.map { it.type }),
        null, null, Instant.now(), true
    )
}

/**
 * Every part may be null and is passed on as it is.
 */
data class GEAddress(val city: String?, val country: String?, val postcode: String?, val street: String?)

/**
 * count is the number of identical chargepoints of this type and power.
 */
data class GEChargepoint(val type: String, val power: Double, val count: Int) {
    fun convert() = Chargepoint(type(type), power, count)

    companion object {
        // An unknown GE name passes through unchanged: "Typ2" gives TYPE_2, and any name not in
        // the table is returned as it is.
        fun type(plug: String) = plugTypes[plug] ?: plug

        /** GE's plug names and the app's plug types. */
        val plugTypes = mapOf(
            "Typ1" to Chargepoint.TYPE_1, "Typ2" to Chargepoint.TYPE_2,
            "Typ3A" to Chargepoint.TYPE_3A, "Typ3C" to Chargepoint.TYPE_3C,
            "CCS" to Chargepoint.CCS, "CHAdeMO" to Chargepoint.CHADEMO,
            "Schuko" to Chargepoint.SCHUKO, "CEE Blau" to Chargepoint.CEE_BLAU,
            "CEE Rot" to Chargepoint.CEE_ROT, "Tesla Supercharger" to Chargepoint.SUPERCHARGER,
            "Tesla HPC" to Chargepoint.ROADSTER_HPC, "MCS" to Chargepoint.MCS
        )
    }
}

data class GEFaultReport(val created: Long?, val description: String?)

/**
 * "24/7" is not a valid Kotlin name, so the key is mapped to twentyfourSeven.
 */
data class GEOpeningHours(@Json(name = "24/7") val twentyfourSeven: Boolean, val description: String?)

/**
 * The short and long descriptions may be missing and then default to null.
 */
data class GECost(
    val freecharging: Boolean?,
    val freeparking: Boolean?,
    @Json(name = "description_short") val descriptionShort: String? = null,
    @Json(name = "description_long") val descriptionLong: String? = null
)

/**
 * id is interpolated into the photo URL as it is.
 */
data class GEPhotoId(val id: String)

data class GEChargeCardId(val id: Long)

/** A photo on GE's server; [url] asks for it with the API key. */
@Parcelize
data class GEChargerPhotoAdapter(override val id: String, val url: String) : ChargerPhoto(id) {
    /**
     * Adds the size as an extra query parameter: size 300 appends "&size=300", and null leaves the
     * URL unchanged.
     */
    override fun getUrl(size: Int?) = url + (size?.let { "&size=$it" } ?: "")
}

/**
 * The lists of plugs, networks and charge cards that GE offers, used as reference data.
 */
data class GEReferenceData(
    val plugs: List<String>,
    val networks: List<String>,
    val chargecards: List<GEChargeCard>
) : ReferenceData
