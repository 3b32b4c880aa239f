/*
 * Holds the Open Charge Map records and the reference data that is needed to read them. A
 * charger's record names its operator, country and connection types only by numeric id, so convert
 * looks each one up in OCMReferenceData to build the app's ChargeLocation. Photos keep a full-size
 * URL and a thumbnail URL.
 */
package net.brinefen.evmap.api.openchargemap

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import net.brinefen.evmap.api.ReferenceData
import net.brinefen.evmap.model.Address
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.ChargepriceData
import net.brinefen.evmap.model.ChargerPhoto
import net.brinefen.evmap.model.Coordinate
import net.brinefen.evmap.model.Cost
import java.time.Instant

data class OCMReferenceData(
    val connectionTypes: List<OCMConnectionType>,
    val countries: List<OCMCountry>,
    val operators: List<OCMOperator>
) : ReferenceData {
    /** The app's plug type of an OCM connection type. */
    fun plugType(id: Long) = plugTypes[id] ?: connectionTypes.find { it.id == id }?.title ?: "?"

    companion object {
        /**
         * Only these ids map to app plug types; every other id falls back to its title.
         */
        val plugTypes = mapOf(
            1L to Chargepoint.TYPE_1, 25L to Chargepoint.TYPE_2, 1036L to Chargepoint.TYPE_2_TETHERED,
            33L to Chargepoint.CCS, 2L to Chargepoint.CHADEMO, 28L to Chargepoint.SCHUKO,
            27L to Chargepoint.SUPERCHARGER
        )
    }
}

data class OCMChargepoint(
    val id: Long,
    val operatorID: Long?,
    val usageCost: String?,
    val addressInfo: OCMAddressInfo,
    val connections: List<OCMConnection>,
    val generalComments: String?,
    val isRecentlyVerified: Boolean?,
    val mediaItems: List<OCMMediaItem>?
) {
    /**
     * An operator or country id that the reference data does not contain leaves the operator,
     * network or country as null rather than failing.
     */
    fun convert(ref: OCMReferenceData): ChargeLocation {
        val operator = ref.operators.find { it.id == operatorID }
        val country = ref.countries.find { it.id == addressInfo.countryID }
        // A connection without a quantity counts as one chargepoint. The power can stay null.
        val chargepoints = connections.map { Chargepoint(ref.plugType(it.connectionTypeID), it.powerKW, it.quantity ?: 1) }
        // Unlike GE, ChargepriceData gets the app's plug types and the country's isoCode. The
        // usage cost becomes the short cost description. The operator's title serves as both
        // network and operator.
        return ChargeLocation(
            id, "openchargemap", addressInfo.title,
            Coordinate(addressInfo.latitude, addressInfo.longitude),
            Address(addressInfo.town, country?.title, addressInfo.postcode, addressInfo.addressLine1),
            chargepoints, operator?.title,
            "https://openchargemap.org/", "https://map.openchargemap.io/?id=$id",
            "https://openchargemap.org/site/poi/edit/$id", null,
            isRecentlyVerified ?: false, null, operator?.title, generalComments, null,
            addressInfo.accessComments,
            mediaItems?.map { OCMChargerPhotoAdapter(it.id.toString(), it.itemURL, it.itemThumbnailURL) },
            null, null, null,
            usageCost?.let { Cost(null, null, it, null) },
            "© Open Charge Map contributors, CC BY 4.0",
            ChargepriceData(country?.isoCode, operator?.title, chargepoints.map { it.type }),
            operator?.websiteUrl, null, Instant.now(), true
        )
    }
}

data class OCMAddressInfo(
    val title: String,
    val addressLine1: String?,
    val town: String?,
    val postcode: String?,
    val countryID: Long?,
    val latitude: Double,
    val longitude: Double,
    val accessComments: String?
)

/**
 * connectionTypeID is looked up through OCMReferenceData.plugType.
 */
data class OCMConnection(val connectionTypeID: Long, val powerKW: Double?, val quantity: Int?)

data class OCMMediaItem(val id: Long, val itemURL: String, val itemThumbnailURL: String)

/** A photo on OCM's media server, at full size or as a thumbnail. */
@JsonClass(generateAdapter = true)
@Parcelize
data class OCMChargerPhotoAdapter(
    override val id: String,
    val largeUrl: String,
    val thumbUrl: String
) : ChargerPhoto(id) {
    /**
     * A size up to 400 gets the thumbnail, while a null or larger size gets the full image: 300
     * gives thumbUrl and 800 gives largeUrl.
     */
    override fun getUrl(size: Int?) = if (size != null && size <= 400) thumbUrl else largeUrl
}
